/*
 * Holds the live state of one reference, decoded from a little-endian byte array, and turns its
 * raw position, offset and speed into centimetre readings and a moving flag.
 */
package com.oblario.sdk.models;

import com.oblario.sdk.util.NLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class Reference {
	public static final String TAG = Reference.class.getSimpleName();

	public enum Index {
		One,
		Two,
		Three,
		Four,
		Five,
		Six,
		Seven,
		Eight
	}

	public int maxSpeedUp = 0, maxSpeedDown = 0, accelerationUp = 0, accelerationDown = 0, stopAcceleration = 0, offset = 0, speed = 0, position = 0;
	private boolean moving = false;

	public void update(byte[] bytes) {
		NLog.w(TAG, "Reference Update: " + Arrays.toString(bytes));
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		// Position, speed and offset are consecutive 16-bit values, so bytes 0x34 0x12 give
		// position 0x1234, which is 4660. An array of two or four bytes updates only the leading
		// fields, and the rest keep their earlier values.
		if (buffer.hasRemaining()) {
			position = buffer.getShort();
			NLog.v("=:","position: " +position);
		}
		if (buffer.hasRemaining()) {
			// Only the low 12 bits count, so speed runs from 0 to 4095; raw 0xF123 becomes 0x123,
			// which is 291.
			speed = buffer.getShort() & 0xfff;
		}
		if (buffer.hasRemaining()) {
			offset = buffer.getShort();
			NLog.v("=:", "offset: " +offset);
		}
	}

	public float getSpeedCm() {
		return speed * 0.09765625f;
	}

	public float getHeightCm() {
		// Offset is added before scaling, so position 6500 with offset 200 gives 67.0.
		return (position + offset) * 0.01f;
	}

	public boolean isMoving() {
		return speed > 0;
	}

	public float getOffset() {
		return offset;
	}

	@Override
	public String toString() {
		return String.format("Ref- raw: %s, cm: %s, speed: %s, offset: %s", position, getHeightCm(),getSpeedCm(), getOffset());
	}
}
