/*
 * Builds raw byte frames for commands sent on the DPG characteristic that getCharacteristic
 * reports. Static factories pick an opcode from the nested ControlCommand enum and lay out a frame
 * in this order: a lead byte (0x7F, or 0x81 for reference speeds), the opcode, then 0x80 for
 * writes or 0x00 for reads, then any encoded values. Each frame is wrapped in a DpgCommand, which
 * stores the array as given. isReadOperation and getControlCommand later inspect that array by
 * position.
 */
package com.oblario.sdk.command;

import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.util.ByteUtils;

import java.nio.ByteBuffer;
import java.util.UUID;

public class DpgCommand implements OblarioCommand {
    /**
     * Holds the exact array passed to the constructor; getBytes hands back this same reference, so
     * changing the array afterwards changes what the command carries.
     */
    private byte[] bytes;

    /**
     * Generic read frame: lead byte, the opcode, then 0x00, which is what makes isReadOperation
     * report true.
     */
    public static DpgCommand readCommand(ControlCommand command) {
        byte[] writeArr = new byte[]{(byte) 0x7F, command.code, 0x00};
        return new DpgCommand(writeArr);
    }

    public DpgCommand(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * A frame counts as a read when it has at least three bytes and the third is 0x00; shorter
     * arrays return false rather than throwing. readDeskOffsetCommand yields true, factoryReset
     * (0x80 there) yields false.
     */
    public boolean isReadOperation() {
        return bytes.length >= 3 && bytes[2] == 0x00;
    }

    @Override
    public OblarioServices.Characteristics getCharacteristic() {
        return OblarioServices.Characteristic.DPG.DPG;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public byte getControlCommand(){
        // The opcode sits at index 1; an array shorter than two bytes yields 0 instead of an
        // out-of-bounds error.
        return bytes.length >= 2 ? bytes[1] : 0;
    }

    @Override
    public String toString() {
        return ByteUtils.toString(bytes);
    }

    /**
     * Maps memory index 1 to 4 onto opcodes 0x89 to 0x8C; any other index throws
     * IllegalArgumentException before a frame is built. The frame is six bytes: lead, opcode,
     * 0x80, 0x01, then two bytes of the height.
     */
    public static DpgCommand writeMemoryPosition(int memoryIndex, short height) {
        ControlCommand command = null;
        if(memoryIndex == 1) { command = ControlCommand.GET_SET_MEMORY_POSITION_1; }
        else if(memoryIndex == 2) { command = ControlCommand.GET_SET_MEMORY_POSITION_2; }
        else if(memoryIndex == 3) { command = ControlCommand.GET_SET_MEMORY_POSITION_3; }
        else if(memoryIndex == 4) { command = ControlCommand.GET_SET_MEMORY_POSITION_4; }
        else { throw new IllegalArgumentException("Memory index should be either 1, 2, 3 or 4"); }

        final byte code = command.code;
        // The short is widened to int for intToBytes, and only elements 0 and 1 of its result go
        // into the frame.
        byte[] heightInBytes = ByteUtils.intToBytes(height);
        byte[] writeArr = new byte[]{(byte) 0x7F, code, (byte) 0x80, 0x01, heightInBytes[0], heightInBytes[1]};
        return new DpgCommand(writeArr);
    }

    public static DpgCommand readMemoryPosition(int memoryIndex) {
        ControlCommand command = null;
        if(memoryIndex == 1) { command = ControlCommand.GET_SET_MEMORY_POSITION_1; }
        else if(memoryIndex == 2) { command = ControlCommand.GET_SET_MEMORY_POSITION_2; }
        else if(memoryIndex == 3) { command = ControlCommand.GET_SET_MEMORY_POSITION_3; }
        else if(memoryIndex == 4) { command = ControlCommand.GET_SET_MEMORY_POSITION_4; }
        else { throw new IllegalArgumentException("Memory index should be either 1, 2, 3 or 4"); }
        final byte code = command.code;
        byte[] writeArr = new byte[]{(byte) 0x7F, code, 0};
        return new DpgCommand(writeArr);
    }

    public static DpgCommand resetMemoryPosition(int memoryIndex) {
        ControlCommand command = null;
        if(memoryIndex == 1) { command = ControlCommand.GET_SET_MEMORY_POSITION_1; }
        else if(memoryIndex == 2) { command = ControlCommand.GET_SET_MEMORY_POSITION_2; }
        else if(memoryIndex == 3) { command = ControlCommand.GET_SET_MEMORY_POSITION_3; }
        else if(memoryIndex == 4) { command = ControlCommand.GET_SET_MEMORY_POSITION_4; }
        else { throw new IllegalArgumentException("Memory index should be either 1, 2, 3 or 4"); }
        final byte code = command.code;
        // Same layout as writeMemoryPosition with the fixed value 0x8001 in place of a height;
        // 0x8001 is 32769, above Short.MAX_VALUE, so it is passed as an int.
        int noMemory = 0x8001;
        byte[] heightInBytes = ByteUtils.intToBytes(noMemory);
        byte[] writeArr = new byte[]{(byte) 0x7F, code, (byte) 0x80, 0x01, heightInBytes[0], heightInBytes[1]};
        return new DpgCommand(writeArr);
    }

    /**
     * Three bytes only, with 0x80 as the write marker and no value bytes.
     */
    public static DpgCommand factoryReset() {
        byte[] writeArr = new byte[]{(byte) 0x7F, ControlCommand.FACTORY_RESET.code, (byte) 0x80};
        return new DpgCommand(writeArr);
    }

    public static DpgCommand writeDeskOffsetCommand(short height) {
        final byte [] heightInBytes = ByteUtils.shortToBytes(height);
        final byte [] bytes = new byte[]{(byte) 0x7F, ControlCommand.DESK_OFFSET.code, (byte) 0x80, 0x01, heightInBytes[0], heightInBytes[1]};
        return new DpgCommand(bytes);
    }

    public static DpgCommand readDeskOffsetCommand() {
        // Unlike readCommand, this read frame has a fourth byte, 0x01, after the 0x00 marker.
        final byte [] bytes = new byte[]{(byte) 0x7F, ControlCommand.DESK_OFFSET.code, (byte) 0x00, 0x01};
        return new DpgCommand(bytes);
    }

    /**
     * Five bytes: lead, opcode, 0x80 and the two minute bytes, with no 0x01 between marker and
     * value as the desk-offset and memory writes have.
     */
    public static DpgCommand writeReminderTime(short minutes) {
        final byte [] minutesInBytes = ByteUtils.shortToBytes(minutes);
        final byte [] bytes = new byte[]{(byte) 0x7F, ControlCommand.GET_SET_REMINDER_TIME.code, (byte) 0x80, minutesInBytes[0], minutesInBytes[1]};
        return new DpgCommand(bytes);
    }

    public static DpgCommand writeUserIDCommand(int index, UUID uuid) {
        ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        bb.rewind();

        // The frame is exactly 20 bytes: lead, USER_ID opcode, 0x80, index, then the UUID's most
        // and least significant halves as two 8-byte longs. ByteBuffer writes big-endian by
        // default, so the UUID bytes appear most significant first.
        final ByteBuffer buffer = ByteBuffer.allocate(20);
        buffer.put((byte) 0x7F);
        buffer.put(ControlCommand.USER_ID.code);
        buffer.put((byte) 0x80);
        // The cast keeps only the low 8 bits of index, so 256 would be written as 0.
        buffer.put((byte)index);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        final byte [] bytes = buffer.array();
        return new DpgCommand(bytes);
    }

    /**
     * Indexes 1 to 8 select opcodes 0xD8 to 0xDF; any other index matches no case, leaving code at
     * 0, and a frame is still returned.
     */
    public static DpgCommand readReferenceCustomSpeeds(int referenceIndex) {
        byte code = 0;
        switch (referenceIndex) {
            case 1 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_1.code;
            case 2 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_2.code;
            case 3 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_3.code;
            case 4 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_4.code;
            case 5 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_5.code;
            case 6 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_6.code;
            case 7 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_7.code;
            case 8 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_8.code;
        }
        // This family leads with 0x81 instead of 0x7F; the 0x00 third byte still makes
        // isReadOperation true.
        byte[] writeArr = new byte[]{(byte) 0x81, code, 0x00};
        return new DpgCommand(writeArr);
    }

    public static DpgCommand writeReferenceCustomSpeeds(int referenceIndex, int upMax, int downMax, int rampUpAccelerationMax, int rampUpDecelerationMax, int rampDownAccelerationMax) {
        byte code = 0;
        switch (referenceIndex) {
            case 1 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_1.code;
            case 2 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_2.code;
            case 3 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_3.code;
            case 4 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_4.code;
            case 5 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_5.code;
            case 6 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_6.code;
            case 7 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_7.code;
            case 8 -> code = ControlCommand.READ_WRITE_REFERENCE_SPEED_8.code;
        }
        // Each int is narrowed to short, keeping its low 16 bits, so 70000 becomes 4464 before
        // encoding; the frame then carries the five values in parameter order.
        byte[] upMaxBytes = ByteUtils.shortToBytes((short) upMax);
        byte[] downMaxBytes = ByteUtils.shortToBytes((short) downMax);
        byte[] rampUpAccelerationMaxBytes = ByteUtils.shortToBytes((short) rampUpAccelerationMax);
        byte[] rampUpDecelerationMaxBytes = ByteUtils.shortToBytes((short) rampUpDecelerationMax);
        byte[] rampDownAccelerationMaxBytes = ByteUtils.shortToBytes((short) rampDownAccelerationMax);
        byte[] writeArr = new byte[]{(byte) 0x81, code, (byte) 0x80, upMaxBytes[0], upMaxBytes[1], downMaxBytes[0], downMaxBytes[1], rampUpAccelerationMaxBytes[0], rampUpAccelerationMaxBytes[1], rampUpDecelerationMaxBytes[0], rampUpDecelerationMaxBytes[1], rampDownAccelerationMaxBytes[0], rampDownAccelerationMaxBytes[1]};
        return new DpgCommand(writeArr);
    }

    public static DpgCommand writeSettings(boolean reminderOn, boolean duskModeOn, boolean readingModeOn, boolean squeezeProtectionOn, boolean autoPostureEnabled, int heightUnit,
                                           int indicator0, int indicator1, int indicator2, int indicator3, int indicator4, int indicator5) {
        int auto = (autoPostureEnabled) ? 1 : 0;
        // Inverted because bit 2 flags a disabled reminder, so reminderOn true writes 0.
        int reminder = (reminderOn) ? 0 : 1;
        int dusk = (duskModeOn) ? 1 : 0;
        int reading = (readingModeOn) ? 1 : 0;
        int squeeze = (squeezeProtectionOn) ? 1 : 0;
        //Bit 0-1=Height unit, bit2=disable reminder, bit3=Dusk:0-1, bit4=reading Mode:0-1, bit5=SqueezeProtection:0-1, bit6=AutoUnderLiftAdjust:0-1, Unused bit:7
        int reminderSettingVal = (reminder << 2) + (heightUnit & 0b11) + (dusk << 3) + (reading << 4) + (squeeze << 5) + (auto << 6);
        // The fields occupy separate bits, so adding them equals OR-ing them, and heightUnit is
        // masked to two bits (5 becomes 1). Example: reminder on, heightUnit 1, dusk on, reading
        // off, squeeze on, auto off gives 0 + 1 + 8 + 0 + 32 + 0 = 41 (0x29). The six indicators
        // follow, each narrowed to its low 8 bits.
        final byte [] bytes = new byte[]{0x7F, ControlCommand.REMINDER_SETTING.code, (byte) 0x80, (byte) reminderSettingVal, (byte) indicator0, (byte) indicator1,
                (byte) indicator2, (byte) indicator3, (byte) indicator4, (byte) indicator5};
        return new DpgCommand(bytes);
    }

    /**
     * Opcodes placed at index 1 of each frame; values are given as ints and stored as signed
     * bytes.
     */
    public enum ControlCommand {
        PRODUCT_INFO(0x08),
        GET_SETUP(0x0A),
        CURRENT_TIME(0x16),
        FACTORY_RESET(0x18),
        GET_CAPABILITIES(0x80),
        DESK_OFFSET(0x81),
        GET_OEM_ID(0x82),
        GET_OEM_NAME(0x83),
        GET_SET_COMPANY_ID(0x84),
        GET_SET_COMPANY_NAME(0x85),
        USER_ID(0x86),
        GET_SET_REMINDER_TIME(0x87),
        REMINDER_SETTING(0x88),
        GET_SET_MEMORY_POSITION_1(0x89),
        GET_SET_MEMORY_POSITION_2(0x8A),
        GET_SET_MEMORY_POSITION_3(0x8B),
        GET_SET_MEMORY_POSITION_4(0x8C),
        READ_WRITE_REFERENCE_SPEED_1(0xD8),
        READ_WRITE_REFERENCE_SPEED_2(0xD9),
        READ_WRITE_REFERENCE_SPEED_3(0xDA),
        READ_WRITE_REFERENCE_SPEED_4(0xDB),
        READ_WRITE_REFERENCE_SPEED_5(0xDC),
        READ_WRITE_REFERENCE_SPEED_6(0xDD),
        READ_WRITE_REFERENCE_SPEED_7(0xDE),
        READ_WRITE_REFERENCE_SPEED_8(0xDF),
        GET_MASSAGE_PARAMETERS(0xF4),
        GET_SET_MASSAGE_VALUES(0xF5),
        GET_LOG_ENTRY(0x90);

        public final byte code;

        ControlCommand(int code) {
            // Narrowing cast: codes of 0x80 and above become negative, e.g. 0xD8 is stored as -40,
            // but the bit pattern written into frames is unchanged.
            this.code = (byte) code;
        }

    }

}
