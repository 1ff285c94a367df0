/*
 * Static helpers that pack and unpack little-endian numbers in byte arrays and turn numbers or
 * byte arrays into readable strings. The position, status and speed readers take fixed offsets
 * into a received byte array; the other helpers stand alone.
 */
package com.oblario.sdk.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteUtils {

    /***
     *    current position from bytes 0-1, LITTLE_ENDIAN
     */
    @Deprecated
    public static short getPositionShort(byte[] data){
        // Byte 0 is the low byte: [0x10, 0x02] gives 0x0210, which is 528. Arrays shorter than two
        // bytes throw ArrayIndexOutOfBoundsException.
        byte[] result = new byte[2];
        result[0] = data[0];
        result[1] = data[1];
        ByteBuffer b = ByteBuffer.wrap(result);
        b.order(ByteOrder.LITTLE_ENDIAN);
        return b.getShort();
    }

    /***
     *    copy of position bytes 0-1
     */
    public static byte[] getPositionBytes(byte[] data){
        // The result is a new two-byte array, so changing it leaves data untouched.
        byte[] result = new byte[2];
        result[0] = data[0];
        result[1] = data[1];
        ByteBuffer b = ByteBuffer.wrap(result);
        b.order(ByteOrder.LITTLE_ENDIAN);
        return b.array();
    }

    /***
     *    current status: low nibble of byte 2
     */
    @Deprecated
    public static int getStatus(byte[] data){
        // Masking with 0b1111 keeps values 0 to 15; a byte of 0xA3 gives 3.
        return data[2]&0b1111;
    }

    /***
     *    current speed from bytes 2-3, BIG_ENDIAN
     *    return: 0~4095
     */
    @Deprecated
    public static short getSpeedShort(byte[] data){
        byte[] result = new byte[2];
        result[0] = data[2];
        result[1] = data[3];
        ByteBuffer b = ByteBuffer.wrap(result);
        b.order(ByteOrder.BIG_ENDIAN);
        // Byte 2 is the high byte here: 0xA1, 0x23 gives 0xA123, which the mask reduces to 0x123,
        // or 291.
        return (short)(b.getShort() & 0x0FFF); // take the last 12 bits
    }

    public static String binaryToString(int source,int fillCount){
        // toBinaryString writes a negative number as 32 two's-complement digits.
        String result = Integer.toBinaryString(source);

        // Pads with leading zeros up to fillCount: 5 with 8 gives 00000101. A longer string is
        // returned unchanged, since missing is then zero or negative.
        int missing = fillCount - result.length();
        for (int i = 0; i < missing; i++) {
            result = "0".concat(result);
        }

        return result;
    }

    public static byte[] intToBytes(int input){
        // 0x12345678 gives [0x78, 0x56, 0x34, 0x12].
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(input).array();
    }

    /**
     * (0x34, 0x12) gives 0x1234.
     */
    public static short bytesToShort(byte lowByte, byte highByte) {
        ByteBuffer b = ByteBuffer.allocate(2);
        b.order(ByteOrder.LITTLE_ENDIAN);
        b.put(lowByte);
        b.put(highByte);
        // getShort(0) reads from index 0 because the two puts moved the buffer position to the
        // end.
        return b.getShort(0);
    }

    public static byte[] shortToBytes(short input) {
        return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(input).array();
    }

    public static byte[] longToBytes(long input) {
        // Long.SIZE / 8 is 8 bytes, written low byte first.
        return ByteBuffer.allocate(Long.SIZE / 8).order(ByteOrder.LITTLE_ENDIAN).putLong(input).array();
    }

    public static String toString(byte[] buffer) {

        String msg = "[";
        for (byte value : buffer) {
            // A length above 1 means at least one value already follows the opening bracket.
            if (msg.length() > 1) msg += ", ";
            // Masking with 0xff prints each byte as 0 to 255, so -1 shows as 255; an empty array
            // gives [].
            msg += (value & 0xff);
        }
        msg += "]";

        return msg;
    }

}
