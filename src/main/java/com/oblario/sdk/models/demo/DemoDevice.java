/*
 * Simulates a desk without hardware. The constructor records the requested capabilities on the
 * inherited dpg object, and connect and disconnect only report a state change. sendOblarioCommand
 * routes reference input commands to steps on reference 0, DPG commands to DemoDeskUtils decoders,
 * and memory commands on the control characteristic to moveToFavoritePosition. The up, down and
 * move-to-position methods clamp positions to 0..MAX_LIMIT through withinLimits and notify
 * listeners through onDeviceStateChanged.
 */
package com.oblario.sdk.models.demo;

import android.content.Context;

import com.oblario.sdk.command.DpgCommand;
import com.oblario.sdk.command.LinCommand;
import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.connect.ConnectionListener;
import com.oblario.sdk.command.ReferenceInputCommand;
import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.models.FavoritePosition;
import com.oblario.sdk.models.device.Device;
import com.oblario.sdk.util.DemoDeskUtils;
import com.oblario.sdk.util.NLog;

public class DemoDevice extends Device{
	public static final String TAG = DemoDevice.class.getSimpleName();
	/**
	 * Raw units per step. It matches the literal 50 used as the snap window in
	 * moveReferenceToPosition, so changing only one of them alters how targets are reached.
	 */
	private static final int INCREMENT_AMOUNT = 50;
	/**
	 * Upper bound that withinLimits applies to every clamped position.
	 */
	private static final int MAX_LIMIT = 10000;

	public DemoDevice(int	numberOfAvailableMemories,
					  boolean automaticUp,
					  boolean automaticDown,
					  boolean ble,
					  boolean display,
					  boolean light) {
		super(numberOfAvailableMemories);
		name = "Demo";

		dpg.capabilityMemorySize = numberOfAvailableMemories;
		dpg.capabilityAutoUp = automaticUp;
		dpg.capabilityAutoDown = automaticDown;
		dpg.capabilityBleAllowed = ble;
		dpg.capabilityHasDisplay = display;
		dpg.capabilityHasLight = light;
	}

	@Override
	public void connect(Context context) {
		NLog.w(TAG, "Connecting Demo Device");
		onConnectionStateChanged(ConnectionListener.STATE_CONNECTED);
	}

	@Override
	public void disconnect() {
		NLog.w(TAG, "Disconnecting Demo Device");
		onConnectionStateChanged(ConnectionListener.STATE_DISCONNECTED);
	}

	/**
	 * Any DemoDevice equals any other, whatever its name or positions.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof DemoDevice;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void sendOblarioCommand(OblarioCommand command) {
		byte commandCode = command.getControlCommand();

		NLog.d(TAG, "Faking Oblario Command: "+command.getCharacteristic()+" - "+Byte.toString(commandCode));

		// Reference inputs are matched by position value against the desk up, down and stop
		// presets. Up and down step reference 0 by INCREMENT_AMOUNT, and stop changes nothing.
		if (command instanceof ReferenceInputCommand) {
			ReferenceInputCommand inputCmnd = (ReferenceInputCommand) command;

			if (inputCmnd.getPosition() == ReferenceInputCommand.deskUp.getPosition()) {
				moveReferenceUp(0, INCREMENT_AMOUNT);
				return;
			}
			if (inputCmnd.getPosition() == ReferenceInputCommand.deskDown.getPosition()) {
				moveReferenceDown(0, INCREMENT_AMOUNT);
				return;
			}
			if (inputCmnd.getPosition() == ReferenceInputCommand.deskStop.getPosition()) {
				// STOP
				return;
			}
			// Any other position is treated as a move-to-position request for reference 0 and
			// decoded by DemoDeskUtils.
			DemoDeskUtils.decodeDeskMoveToPosition(this, 0, command);

		} else if (command instanceof DpgCommand) {
			// Speed codes 1 to 8 map to reference indices 0 to 7, and a code that matches no
			// branch is ignored.
			if (commandCode == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_1.code) {
				DemoDeskUtils.decodeReferenceSpeed(this, 0, command.getBytes());
			} else if (commandCode == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_2.code) {
				DemoDeskUtils.decodeReferenceSpeed(this, 1, command.getBytes());
			} else if (commandCode == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_3.code) {
				DemoDeskUtils.decodeReferenceSpeed(this, 2, command.getBytes());
			} else if (commandCode == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_4.code) {
				DemoDeskUtils.decodeReferenceSpeed(this, 3, command.getBytes());
			} else if (commandCode == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_5.code) {
				DemoDeskUtils.decodeReferenceSpeed(this, 4, command.getBytes());
			} else if (commandCode == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_6.code) {
				DemoDeskUtils.decodeReferenceSpeed(this, 5, command.getBytes());
			} else if (commandCode == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_7.code) {
				DemoDeskUtils.decodeReferenceSpeed(this, 6, command.getBytes());
			} else if (commandCode == DpgCommand.ControlCommand.READ_WRITE_REFERENCE_SPEED_8.code) {
				DemoDeskUtils.decodeReferenceSpeed(this, 7, command.getBytes());
			}
			else if (commandCode == DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_1.code) {
				// Memory positions are passed on as the numbers 1 to 4, not converted to indices.
				DemoDeskUtils.decodeSetMemoryPosition(this, 1, command);
			} else if (commandCode == DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_2.code) {
				DemoDeskUtils.decodeSetMemoryPosition(this, 2, command);
			} else if (commandCode == DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_3.code) {
				DemoDeskUtils.decodeSetMemoryPosition(this, 3, command);
			} else if (commandCode == DpgCommand.ControlCommand.GET_SET_MEMORY_POSITION_4.code) {
				DemoDeskUtils.decodeSetMemoryPosition(this, 4, command);
			} else if (commandCode == DpgCommand.ControlCommand.REMINDER_SETTING.code) {
				DemoDeskUtils.decodeReminderSettings(command, dpg);
			} else if (commandCode == DpgCommand.ControlCommand.DESK_OFFSET.code) {
				DemoDeskUtils.decodeDeskOffset(this, command);
			}

		} else if (command.getCharacteristic() == OblarioServices.Characteristic.Control.COMMAND) {
			if (commandCode == LinCommand.MEMORY_1.getControlCommand()) {
				moveToFavoritePosition(1);
			} else	if (commandCode == LinCommand.MEMORY_2.getControlCommand()) {
				moveToFavoritePosition(2);
			}	else	if (commandCode == LinCommand.MEMORY_3.getControlCommand()) {
				moveToFavoritePosition(3);
			}	else	if (commandCode == LinCommand.MEMORY_4.getControlCommand()) {
				moveToFavoritePosition(4);
			}
		}
	}

	/**
	 * favoriteDpgIndex is 1-based: 1 writes slot 0, and 0 would index -1 and throw. Stores a
	 * snapshot of every reference without notifying listeners.
	 */
	public void saveFavoritePosition(int favoriteDpgIndex) {
		FavoritePosition fav = new FavoritePosition();
		for (int index = 0; index < references.length; index++) {
			int position = getReferencePosition(index);
			fav.positions[index] = position;
		}
		favoritePositions[favoriteDpgIndex-1] = fav;
	}

	/**
	 * Each call moves every reference at most one step toward its saved value, so reaching a
	 * memory takes repeated calls. The slot must already hold a saved position.
	 */
	public void moveToFavoritePosition(int favoriteDpgIndex) {
		FavoritePosition fav = favoritePositions[favoriteDpgIndex-1];
		NLog.d(TAG, "Moving to Favorite Position - "+String.valueOf(favoriteDpgIndex)+": "+fav);

		for (int index = 0; index < references.length; index++) {
			int targetPosition = fav.positions[index];
			// moveReferenceToPosition takes a 1-based reference number
			moveReferenceToPosition(index + 1, targetPosition);
		}
		onDeviceStateChanged();
	}

	public int getReferencePosition(int referenceIndex) {
		return references[referenceIndex].position;
	}

	/**
	 * Ignores negative values, but unlike the move methods it neither clamps to MAX_LIMIT nor
	 * notifies listeners.
	 */
	public void setReferencePosition(int referenceIndex, int position) {
		if (position >= 0) {
			references[referenceIndex].position = position;
		}
	}

	/**
	 * Clamps instead of discarding, so 9980 plus 50 becomes 10000.
	 */
	public void moveReferenceUp(int referenceIndex, int amount) {
		int newValue = references[referenceIndex].position + amount;
		references[referenceIndex].position = withinLimits(newValue);
		onDeviceStateChanged();
	}

	/**
	 * 20 minus 50 clamps to 0 rather than going negative.
	 */
	public void moveReferenceDown(int referenceIndex, int amount) {
		int newValue = references[referenceIndex].position - amount;
		references[referenceIndex].position = withinLimits(newValue);
		onDeviceStateChanged();
	}

	/**
	 * @param referenceNumber 1-based, e.g. 2 for the second reference
	 */
	public void moveReferenceToPosition(int referenceNumber, int targetPosition) {
		NLog.i(TAG, "moveReferenceToPosition: "+referenceNumber+", "+targetPosition);

		int referenceIndex = referenceNumber - 1;
		int currentHeight = references[referenceIndex].position;
		// A current height equal to the target takes the upward step, but the next check snaps
		// back to the target, so nothing moves.
		int amount = (currentHeight > targetPosition ? -INCREMENT_AMOUNT : INCREMENT_AMOUNT);
		int amountTarget = currentHeight + amount;

		// Steps while more than 50 units would remain after the step, and otherwise lands exactly.
		// From 1000 toward 1120, the step to 1050 leaves 70, so 1050 is kept; the next call from
		// 1050 would leave 20, so it lands on 1120.
		if (Math.abs(targetPosition - amountTarget) > 50) {
			// Step one increment towards the target
			references[referenceIndex].position = withinLimits(amountTarget);
		} else {
			// Hit target position
			references[referenceIndex].position = withinLimits(targetPosition);
		}

		NLog.i(TAG, "moveReferenceToPosition - c:"+currentHeight+", a: "+amount+", r: "+references[referenceIndex].position);
		onDeviceStateChanged();
	}

	/**
	 * Clamps pos into 0..MAX_LIMIT, so -30 gives 0 and 12000 gives 10000.
	 */
	private int withinLimits(int pos) {
		int nPos = pos;
		nPos = Math.max(0, nPos);
		nPos = Math.min(MAX_LIMIT, nPos);
		return nPos;
	}
}
