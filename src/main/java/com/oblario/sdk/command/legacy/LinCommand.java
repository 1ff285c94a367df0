/*
 * Wraps one LinCode as a two-byte write, always aimed at the control COMMAND characteristic.
 * Callers take a prebuilt constant or call of for any code, including ones without a constant
 * here, such as STOP_MOVEMENT. getBytes, getControlCommand and toString all derive from the single
 * code field, and equality and hashing use that code alone, so instances built separately for one
 * code can be used interchangeably in sets and maps.
 */
package com.oblario.sdk.command.legacy;

import com.oblario.sdk.command.LinCommand.LinCode;
import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.util.ByteUtils;

/**
 * The legacy stack's form of a LIN command: a LinCode of the current SDK, sent as [code, 0x00] to
 * the control characteristic through the legacy GATT client. Two commands with the same code are
 * equal.
 */
public final class LinCommand implements OblarioCommand {
    /**
     * Each constant is built by of during class initialization; of is also called directly for
     * codes not listed.
     */
    public static final LinCommand AUX_1_OFF = of(LinCode.AUX_1_OFF);
    public static final LinCommand AUX_1_ON = of(LinCode.AUX_1_ON);
    public static final LinCommand AUX_1_TOGGLE = of(LinCode.AUX_1_TOGGLE);
    public static final LinCommand AUX_2_OFF = of(LinCode.AUX_2_OFF);
    public static final LinCommand AUX_2_ON = of(LinCode.AUX_2_ON);
    public static final LinCommand AUX_2_TOGGLE = of(LinCode.AUX_2_TOGGLE);
    public static final LinCommand AUX_3_OFF = of(LinCode.AUX_3_OFF);
    public static final LinCommand AUX_3_ON = of(LinCode.AUX_3_ON);
    public static final LinCommand AUX_3_TOGGLE = of(LinCode.AUX_3_TOGGLE);
    public static final LinCommand AUX_4_OFF = of(LinCode.AUX_4_OFF);
    public static final LinCommand AUX_4_ON = of(LinCode.AUX_4_ON);
    public static final LinCommand AUX_4_TOGGLE = of(LinCode.AUX_4_TOGGLE);
    public static final LinCommand FOOT_REST_DOWN_BACK_REST_DOWN = of(LinCode.FOOT_REST_DOWN_BACK_REST_DOWN);
    public static final LinCommand FOOT_REST_DOWN_BACK_REST_UP = of(LinCode.FOOT_REST_DOWN_BACK_REST_UP);
    public static final LinCommand FOOT_REST_DOWN_HEAD_REST_DOWN = of(LinCode.FOOT_REST_DOWN_HEAD_REST_DOWN);
    public static final LinCommand FOOT_REST_DOWN_HEAD_REST_UP = of(LinCode.FOOT_REST_DOWN_HEAD_REST_UP);
    public static final LinCommand FOOT_REST_DOWN_LEG_REST_DOWN = of(LinCode.FOOT_REST_DOWN_LEG_REST_DOWN);
    public static final LinCommand FOOT_REST_DOWN_LEG_REST_UP = of(LinCode.FOOT_REST_DOWN_LEG_REST_UP);
    public static final LinCommand FOOT_REST_UP_BACK_REST_DOWN = of(LinCode.FOOT_REST_UP_BACK_REST_DOWN);
    public static final LinCommand FOOT_REST_UP_BACK_REST_UP = of(LinCode.FOOT_REST_UP_BACK_REST_UP);
    public static final LinCommand FOOT_REST_UP_HEAD_REST_DOWN = of(LinCode.FOOT_REST_UP_HEAD_REST_DOWN);
    public static final LinCommand FOOT_REST_UP_HEAD_REST_UP = of(LinCode.FOOT_REST_UP_HEAD_REST_UP);
    public static final LinCommand FOOT_REST_UP_LEG_REST_DOWN = of(LinCode.FOOT_REST_UP_LEG_REST_DOWN);
    public static final LinCommand FOOT_REST_UP_LEG_REST_UP = of(LinCode.FOOT_REST_UP_LEG_REST_UP);
    public static final LinCommand INITIALIZE_DOWN = of(LinCode.INITIALIZE_DOWN);
    public static final LinCommand INITIALIZE_UP = of(LinCode.INITIALIZE_UP);
    public static final LinCommand HEAD_REST_DOWN_BACK_REST_DOWN = of(LinCode.HEAD_REST_DOWN_BACK_REST_DOWN);
    public static final LinCommand HEAD_REST_DOWN_BACK_REST_UP = of(LinCode.HEAD_REST_DOWN_BACK_REST_UP);
    public static final LinCommand HEAD_REST_DOWN_LEG_REST_DOWN = of(LinCode.HEAD_REST_DOWN_LEG_REST_DOWN);
    public static final LinCommand HEAD_REST_DOWN_LEG_REST_UP = of(LinCode.HEAD_REST_DOWN_LEG_REST_UP);
    public static final LinCommand HEAD_REST_UP_BACK_REST_DOWN = of(LinCode.HEAD_REST_UP_BACK_REST_DOWN);
    public static final LinCommand HEAD_REST_UP_BACK_REST_UP = of(LinCode.HEAD_REST_UP_BACK_REST_UP);
    public static final LinCommand HEAD_REST_UP_LEG_REST_DOWN = of(LinCode.HEAD_REST_UP_LEG_REST_DOWN);
    public static final LinCommand HEAD_REST_UP_LEG_REST_UP = of(LinCode.HEAD_REST_UP_LEG_REST_UP);
    public static final LinCommand LEG_REST_DOWN_BACK_REST_DOWN = of(LinCode.LEG_REST_DOWN_BACK_REST_DOWN);
    public static final LinCommand LEG_REST_DOWN_BACK_REST_UP = of(LinCode.LEG_REST_DOWN_BACK_REST_UP);
    public static final LinCommand LEG_REST_UP_BACK_REST_DOWN = of(LinCode.LEG_REST_UP_BACK_REST_DOWN);
    public static final LinCommand LEG_REST_UP_BACK_REST_UP = of(LinCode.LEG_REST_UP_BACK_REST_UP);
    public static final LinCommand MASSAGE_TOGGLE = of(LinCode.MASSAGE_TOGGLE);
    public static final LinCommand MEMORY_1 = of(LinCode.MEMORY_1);
    public static final LinCommand MEMORY_2 = of(LinCode.MEMORY_2);
    public static final LinCommand MEMORY_3 = of(LinCode.MEMORY_3);
    public static final LinCommand MEMORY_4 = of(LinCode.MEMORY_4);
    public static final LinCommand MEMORY_5 = of(LinCode.MEMORY_5);
    public static final LinCommand MEMORY_6 = of(LinCode.MEMORY_6);
    public static final LinCommand REF_1_DOWN = of(LinCode.REF_1_DOWN);
    public static final LinCommand REF_1_UP = of(LinCode.REF_1_UP);
    public static final LinCommand REF_2_DOWN = of(LinCode.REF_2_DOWN);
    public static final LinCommand REF_2_UP = of(LinCode.REF_2_UP);
    public static final LinCommand REF_3_DOWN = of(LinCode.REF_3_DOWN);
    public static final LinCommand REF_3_UP = of(LinCode.REF_3_UP);
    public static final LinCommand REF_4_DOWN = of(LinCode.REF_4_DOWN);
    public static final LinCommand REF_4_UP = of(LinCode.REF_4_UP);
    public static final LinCommand REF_5_DOWN = of(LinCode.REF_5_DOWN);
    public static final LinCommand REF_5_UP = of(LinCode.REF_5_UP);
    public static final LinCommand REF_6_DOWN = of(LinCode.REF_6_DOWN);
    public static final LinCommand REF_6_UP = of(LinCode.REF_6_UP);
    public static final LinCommand REF_7_DOWN = of(LinCode.REF_7_DOWN);
    public static final LinCommand REF_7_UP = of(LinCode.REF_7_UP);
    public static final LinCommand REF_8_DOWN = of(LinCode.REF_8_DOWN);
    public static final LinCommand REF_8_UP = of(LinCode.REF_8_UP);
    public static final LinCommand STORE_MEM_1 = of(LinCode.STORE_MEM_1);
    public static final LinCommand STORE_MEM_2 = of(LinCode.STORE_MEM_2);
    public static final LinCommand STORE_MEM_3 = of(LinCode.STORE_MEM_3);
    public static final LinCommand STORE_MEM_4 = of(LinCode.STORE_MEM_4);
    public static final LinCommand STORE_MEM_5 = of(LinCode.STORE_MEM_5);
    public static final LinCommand STORE_MEM_6 = of(LinCode.STORE_MEM_6);

    /**
     * The only state; every method result is derived from it.
     */
    private final LinCode code;

    /**
     * Private, so instances come only from of and the constants above.
     */
    private LinCommand(LinCode code) {
        this.code = code;
    }

    /**
     * Makes a new object on each call, so two commands for one code are equal by equals but not
     * the same object; compare with equals, not ==.
     */
    public static LinCommand of(LinCode code) {
        return new LinCommand(code);
    }

    @Override
    public OblarioServices.Characteristics getCharacteristic() {
        // Returned whatever the code, so every LIN command goes to the same characteristic.
        return OblarioServices.Characteristic.Control.COMMAND;
    }

    @Override
    public byte[] getBytes() {
        // A fresh array on each call, so a caller changing it affects no other. A code whose byte
        // is b gives {b, 0x00}.
        return new byte[]{code.getByte(), 0x00};
    }

    @Override
    public byte getControlCommand() {
        // The same byte that getBytes puts first.
        return code.getByte();
    }

    @Override
    public boolean equals(Object o) {
        // The enum codes are compared by identity; null or any other type gives false.
        return o instanceof LinCommand && ((LinCommand) o).code == code;
    }

    @Override
    public int hashCode() {
        // Same code gives the same hash, which keeps this consistent with equals.
        return code.hashCode();
    }

    @Override
    public String toString() {
        // The code's name followed by the payload as formatted by ByteUtils.
        return code + " " + ByteUtils.toString(getBytes());
    }
}
