/*
 * Decodes raw command bytes received in demo mode into fields of the device model: the desk
 * offset, per-reference speed settings, reminder flags and times, and memory positions. A
 * move-to-position command is forwarded to the DemoDevice. Most decoders check the byte length
 * first, but two of them only log a wrong length and carry on decoding. Reference indexes differ
 * between methods: decodeReferenceSpeed takes a 0-based array index, decodeSetMemoryPosition a
 * 1-based slot, and decodeDeskMoveToPosition produces a 1-based reference id.
 */
package com.oblario.sdk.util;

import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.models.ReminderSetting;
import com.oblario.sdk.models.demo.DemoDevice;
import com.oblario.sdk.models.device.Device;
import com.oblario.sdk.models.device.Dpg;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class DemoDeskUtils {

    public static final String TAG = DemoDeskUtils.class.getSimpleName();

    /**
     * Writes the decoded offset into reference 0 of the device.
     */
    public static void decodeDeskOffset(Device device, OblarioCommand command){

        NLog.d(TAG, "Decoding Desk Offset: "+ Arrays.toString(command.getBytes()));

        byte[] data = command.getBytes();

        // A wrong length is only logged. Decoding still reads bytes 4 and 5.
        if(data.length != 6)
            NLog.e(TAG, "Incorrect Command Length");

        // Offset is stored little-endian in bytes 4 and 5
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(data[4]);
        buffer.put(data[5]);
        // An absolute read at index 0 is needed because the two puts leave the buffer position at
        // 2. For example, bytes 0x10, 0x01 give 0x0110 = 272.
        short deskOffset = buffer.getShort(0);
        NLog.v(TAG, "Desk Offset: " + deskOffset);

        // Catches failures from the assignment itself, such as a device whose references array is
        // missing or empty, and logs them instead of throwing.
        try {
            device.references[0].offset = deskOffset;
        } catch (Exception e){
            NLog.e(TAG, "Failed Offset");
        }
    }

    /**
     * index addresses the references array directly (0 to 7). The data must hold at least 13
     * bytes, since five 2-byte values are read from bytes 3 to 12, each pair passed to
     * ByteUtils.bytesToShort.
     */
    public static void decodeReferenceSpeed(Device device, int index, byte[] data) {
        NLog.d(TAG, "Decoding Reference " + String.valueOf(index) + " Speed:["+String.valueOf(data.length)+"] "+ Arrays.toString(data));
        device.references[index].maxSpeedUp = ByteUtils.bytesToShort(data[3], data[4]);
        device.references[index].maxSpeedDown = ByteUtils.bytesToShort(data[5], data[6]);
        device.references[index].accelerationUp = ByteUtils.bytesToShort(data[7], data[8]);
        device.references[index].accelerationDown = ByteUtils.bytesToShort(data[9], data[10]);
        device.references[index].stopAcceleration = ByteUtils.bytesToShort(data[11], data[12]);
        NLog.d(TAG, "decodeReferenceSpeed(" + index + "): " + device.references[index]);
    }

    public static void decodeReminderSettings(OblarioCommand command, Dpg dpg) {
        NLog.d(TAG, "Decoding Reminder Settings: " + Arrays.toString(command.getBytes()));

        byte[] data = command.getBytes();

        // As with the desk offset, a wrong length is only logged; bytes 3 to 9 are still read.
        if(data.length != 10)
            NLog.e(TAG, "Incorrect Command Length");

        byte send = data[3];

        NLog.d(TAG, "REMINDER SETTINGS: " + dpg.reminderSetting);
        // The low two bits give a setting from 0 to 3. Example: send = 0x2D gives reminderSetting
        // 1, cmEnabled false (0x04 is set), impulseMemoryUp true, impulseMemoryDown false,
        // wakeEnabled true and lightGuideEnabled false.
        dpg.reminderSetting = send & 0x03;
        NLog.d(TAG, "REMINDER SETTINGS: " + dpg.reminderSetting);
        // Inverted compared with the other flags: cm is enabled when bit 0x04 is clear.
        dpg.cmEnabled = (send & 0x04) == 0;
        dpg.impulseMemoryUp = (send & 0x08) != 0;
        dpg.impulseMemoryDown = (send & 0x10) != 0;
        dpg.wakeEnabled = (send & 0x20) != 0;
        dpg.lightGuideEnabled = (send & 0x40) != 0;

        byte sitTimeHi = data[4];
        byte sitTimeLo = data[5];
        byte standTimeHi = data[6];
        byte standTimeLo = data[7];
        byte maxDeviationHi = data[8];
        byte maxDeviationLo = data[9];

        // Handle reminder part
        dpg.reminder1 = new ReminderSetting(sitTimeHi, sitTimeLo);
        dpg.reminder2 = new ReminderSetting(standTimeHi, standTimeLo);
        dpg.reminder3 = new ReminderSetting(maxDeviationHi, maxDeviationLo);
    }

    /**
     * memoryPos is 1-based, so slot 1 writes index 0. The value goes into the DPG's favourite
     * array, not Device.favoritePositions.
     */
    public static void decodeSetMemoryPosition(Device device, int memoryPos, OblarioCommand command) {
        byte[] data = command.getBytes();
        NLog.d(TAG, String.format("Decoding Memory Position (%s) Settings: %s", memoryPos, (Arrays.toString(data))));
        // Unlike the offset and reminder decoders, a wrong length here stops decoding without
        // changing anything.
        if(data.length != 6){
            NLog.e(TAG, "Invalid Data Length");
            return;
        }

        short position = ByteUtils.bytesToShort(data[4], data[5]);

        NLog.d(TAG, String.format("Decoded Position: %s", position));

        device.dpg.favoritePositions[memoryPos-1].positions[0] = position;
    }

    public static void decodeDeskMoveToPosition(DemoDevice device, int demoIndex, OblarioCommand command){
        byte[] data = command.getBytes();
        NLog.d(TAG, String.format("Decoding Move To Position (%s): %s", demoIndex, (Arrays.toString(data))));

        // Only a 2-byte payload is accepted; anything else is logged and ignored.
        if(data.length != 2){
            NLog.e(TAG, "Invalid Data Length");
            return;
        }
        short position = ByteUtils.bytesToShort(data[0], data[1]);

        // The id comes from which ReferenceInput characteristic carried the command, compared by
        // identity. A characteristic other than ONE to FOUR leaves the id at 0, and 0 is still
        // passed on.
        int referenceId = 0;
        if (command.getCharacteristic() == OblarioServices.Characteristic.ReferenceInput.ONE) {
            // Reference 1
            referenceId = 1;
        } else if (command.getCharacteristic() == OblarioServices.Characteristic.ReferenceInput.TWO) {
            // Reference 2
            referenceId = 2;
        } else if (command.getCharacteristic() == OblarioServices.Characteristic.ReferenceInput.THREE) {
            // Reference 3
            referenceId = 3;
        } else if (command.getCharacteristic() == OblarioServices.Characteristic.ReferenceInput.FOUR) {
            referenceId = 4;
        }

        NLog.d(TAG, "Moving " + referenceId + " to position: "+position);

        device.moveReferenceToPosition(referenceId, position);
    }
}
