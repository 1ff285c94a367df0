package com.oblario.sdk.models.device;

import com.oblario.sdk.command.DpgCommand;
import com.oblario.sdk.models.Reference;

/**
 * The DPG (configuration) side of a device: answers to DPG reads are handed to the listener
 * together with the code of the read that asked for them.
 */
public class Dpg {
    private Reference[] references;
    private DpgListener dpgListener;

    public void setReferences(Reference[] references) {
        this.references = references;
    }

    public Reference[] getReferences() {
        return references;
    }

    public void setDpgListener(DpgListener dpgListener) {
        this.dpgListener = dpgListener;
    }

    public void handleChangeDPG(DpgCommand command, byte[] value) {
        if (dpgListener != null) {
            dpgListener.onDpgChanged(command.getControlCommand(), value);
        }
    }

    public interface DpgListener {
        void onDpgChanged(byte controlCommand, byte[] value);
    }
}
