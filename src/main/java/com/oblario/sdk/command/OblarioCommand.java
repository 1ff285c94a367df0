package com.oblario.sdk.command;

import com.oblario.sdk.linakservices.OblarioServices;

/**
 * A write for the legacy GATT client: the characteristic it goes to and its payload.
 */
public interface OblarioCommand {
    OblarioServices.Characteristics getCharacteristic();

    byte[] getBytes();

    /**
     * The code byte that tells commands to the same characteristic apart.
     */
    byte getControlCommand();
}
