/*
 * Compares two commands by their leading bytes only, so commands that differ only after a given
 * prefix count as equal.
 */
package com.oblario.sdk.util;

import com.oblario.sdk.command.OblarioCommand;

public class OblarioCommandUtils {

    /**
     * Returns false for a null command or byte array, or when either array is shorter than length.
     * A length of 0 with both arrays present returns true. Example: [1,2,3] and [1,2,9] are equal
     * for length 2 but not for length 3.
     */
    public static boolean isEqual(OblarioCommand oldCommand, OblarioCommand newCommand, int length){
        if(oldCommand == null || newCommand == null)
            return false;

        byte[] oldData = oldCommand.getBytes();
        byte[] newData = newCommand.getBytes();

        if(oldData == null || newData == null)
            return false;

        if(oldData.length < length || newData.length < length)
            return false;

        for (int i = 0; i < length; i++) {
            if(oldData[i] != newData[i])
                return false;
        }

        return true;
    }
}
