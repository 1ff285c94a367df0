/*
 * Simulates a bed device with no hardware link, so connecting and disconnecting only flip a flag
 * and report the new state. sendOblarioCommand maps each known LinCommand either to one-unit steps
 * on slots of the inherited references array or to saving and recalling snapshots in the inherited
 * favoritePositions array. Steps go through moveReferenceUp, moveReferenceDown or
 * moveReferenceToPosition, and each of these calls onDeviceStateChanged, so listeners hear about
 * every single step. The move methods never write a negative position, but nothing caps a position
 * from above.
 */
package com.oblario.sdk.models.demo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.oblario.sdk.command.legacy.LinCommand;
import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.connect.ConnectionListener;
import com.oblario.sdk.models.FavoritePosition;
import com.oblario.sdk.models.device.Device;

@SuppressLint("LogNotTimber")
public class DemoBed extends Device {
	public static final String TAG = DemoBed.class.getSimpleName();

	/**
	 * Slot indices into references: 0 to 3 are the first four references and 4 to 7 are the four
	 * rests. The rests must stay contiguous and in this order, because the whole-bed loop in
	 * sendOblarioCommand walks from REFERENCE_FOOT_REST to REFERENCE_BACK_REST.
	 */
	private static final int REF_1 = 0, REF_2 = 1, REF_3 = 2, REF_4 = 3, REFERENCE_FOOT_REST = 4, REFERENCE_HEAD_REST = 5, REFERENCE_LEG_REST = 6, REFERENCE_BACK_REST = 7;
	/**
	 * Step size in raw position units, used by every move this class makes.
	 */
	public static final int INCREMENT_AMOUNT = 1;
	/**
	 * Reported by isConnected and changed only by connect and disconnect.
	 */
	private boolean connected;

	public DemoBed(int numberOfAvailableMemories) {
		super(numberOfAvailableMemories);
		name = "Demo";
	}

	@Override
	public void connect(Context context) {
		Log.w(TAG, "Connecting Demo Device");
		connected = true;
		// The state is reported at once with no real link. STATE_CONNECTED here and STATE_DISCONNECTED
		// in disconnect are the only codes this class sends.
		onConnectionStateChanged(ConnectionListener.STATE_CONNECTED);
	}

	@Override
	public void disconnect() {
		Log.w(TAG, "Disconnecting Demo Device");
		connected = false;
		onConnectionStateChanged(ConnectionListener.STATE_DISCONNECTED);
	}

	@Override
	public boolean isConnected() {
		return connected;
	}

	/**
	 * Any DemoBed equals any other, whatever its name or positions, and hashCode returns one
	 * constant for the class, so the two stay consistent.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof DemoBed;
	}

	@Override
	public int hashCode() {
		return DemoBed.class.hashCode();
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Tests the command against each known LinCommand in turn. The first match does its moves and
	 * returns, and a command that matches nothing leaves the state untouched. REF_5 to REF_8 drive
	 * the foot, head, leg and back rest slots 4 to 7.
	 */
	@Override
	public void sendOblarioCommand(OblarioCommand command) {
		if (command.equals(LinCommand.REF_1_DOWN)) {
			moveReferenceDown(REF_1, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_1_UP)) {
			moveReferenceUp(REF_1, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_2_DOWN)) {
			moveReferenceDown(REF_2, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_2_UP)) {
			moveReferenceUp(REF_2, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_3_DOWN)) {
			moveReferenceDown(REF_3, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_3_UP)) {
			moveReferenceUp(REF_3, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_4_DOWN)) {
			moveReferenceDown(REF_4, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_4_UP)) {
			moveReferenceUp(REF_4, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_5_DOWN)) {
			moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_5_UP)) {
			moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_6_DOWN)) {
			moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_6_UP)) {
			moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_7_DOWN)) {
			moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_7_UP)) {
			moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_8_DOWN)) {
			moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.REF_8_UP)) {
			moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		// Driving the whole bed moves the four rests together.
		if (command.equals(LinCommand.INITIALIZE_UP) || command.equals(LinCommand.INITIALIZE_DOWN)) {
			// Each rest is stepped on its own, so INITIALIZE_UP or INITIALIZE_DOWN sends four
			// state notifications.
			for (int reference = REFERENCE_FOOT_REST; reference <= REFERENCE_BACK_REST; reference++) {
				if (command.equals(LinCommand.INITIALIZE_UP)) moveReferenceUp(reference, INCREMENT_AMOUNT);
				else moveReferenceDown(reference, INCREMENT_AMOUNT);
			}
			return;
		}
		// A combined command moves the first named rest, then the second, each with its own
		// notification. On a down step, a rest already at zero stays there while the other rest
		// still moves.
		if (command.equals(LinCommand.FOOT_REST_DOWN_HEAD_REST_DOWN)) {
			moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_DOWN_LEG_REST_DOWN)) {
			moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_DOWN_BACK_REST_DOWN)) {
			moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_DOWN_HEAD_REST_UP)) {
			moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_DOWN_LEG_REST_UP)) {
			moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_DOWN_BACK_REST_UP)) {
			moveReferenceDown(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_UP_HEAD_REST_DOWN)) {
			moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_UP_LEG_REST_DOWN)) {
			moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_UP_BACK_REST_DOWN)) {
			moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_UP_HEAD_REST_UP)) {
			moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_UP_LEG_REST_UP)) {
			moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.FOOT_REST_UP_BACK_REST_UP)) {
			moveReferenceUp(REFERENCE_FOOT_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.HEAD_REST_DOWN_LEG_REST_DOWN)) {
			moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.HEAD_REST_DOWN_BACK_REST_DOWN)) {
			moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.HEAD_REST_DOWN_LEG_REST_UP)) {
			moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.HEAD_REST_DOWN_BACK_REST_UP)) {
			moveReferenceDown(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.HEAD_REST_UP_LEG_REST_DOWN)) {
			moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.HEAD_REST_UP_BACK_REST_DOWN)) {
			moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.HEAD_REST_UP_LEG_REST_UP)) {
			moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.HEAD_REST_UP_BACK_REST_UP)) {
			moveReferenceUp(REFERENCE_HEAD_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.LEG_REST_DOWN_BACK_REST_DOWN)) {
			moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.LEG_REST_DOWN_BACK_REST_UP)) {
			moveReferenceDown(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.LEG_REST_UP_BACK_REST_DOWN)) {
			moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			moveReferenceDown(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		if (command.equals(LinCommand.LEG_REST_UP_BACK_REST_UP)) {
			moveReferenceUp(REFERENCE_LEG_REST, INCREMENT_AMOUNT);
			moveReferenceUp(REFERENCE_BACK_REST, INCREMENT_AMOUNT);
			return;
		}
		// MEMORY_1 to MEMORY_6 recall favorite slots 0 to 5, so these indices must lie within
		// favoritePositions.
		if (command.equals(LinCommand.MEMORY_1)) {
			moveToFavoritePosition(0);
			return;
		}
		if (command.equals(LinCommand.MEMORY_2)) {
			moveToFavoritePosition(1);
			return;
		}
		if (command.equals(LinCommand.MEMORY_3)) {
			moveToFavoritePosition(2);
			return;
		}
		if (command.equals(LinCommand.MEMORY_4)) {
			moveToFavoritePosition(3);
			return;
		}
		if (command.equals(LinCommand.MEMORY_5)) {
			moveToFavoritePosition(4);
			return;
		}
		if (command.equals(LinCommand.MEMORY_6)) {
			moveToFavoritePosition(5);
			return;
		}
		// STORE_MEM_1 to STORE_MEM_6 snapshot the current positions into slots 0 to 5. This is the
		// last check, so no return follows it.
		if (command.equals(LinCommand.STORE_MEM_1)) {
			saveFavoritePosition(0);
			return;
		}
		if (command.equals(LinCommand.STORE_MEM_2)) {
			saveFavoritePosition(1);
			return;
		}
		if (command.equals(LinCommand.STORE_MEM_3)) {
			saveFavoritePosition(2);
			return;
		}
		if (command.equals(LinCommand.STORE_MEM_4)) {
			saveFavoritePosition(3);
			return;
		}
		if (command.equals(LinCommand.STORE_MEM_5)) {
			saveFavoritePosition(4);
			return;
		}
		if (command.equals(LinCommand.STORE_MEM_6)) {
			saveFavoritePosition(5);
		}
	}

	/**
	 * Copies each reference's current position into a new FavoritePosition and replaces slot
	 * favoriteIndex with it, so fav.positions needs at least as many entries as references. No
	 * state notification is sent, because no position changes.
	 */
	public void saveFavoritePosition(int favoriteIndex) {
		FavoritePosition fav = new FavoritePosition();
		for (int index = 0; index < references.length; index++) {
			int position = getReferencePosition(index);
			fav.positions[index] = position;
		}
		favoritePositions[favoriteIndex] = fav;
	}

	/**
	 * Steps every reference once toward its saved target rather than all the way. For example, a
	 * rest at 10 with target 3 ends at 9, so reaching a memory takes repeated calls. The slot must
	 * already hold a saved position. Listeners get one notification per reference plus a final
	 * one.
	 */
	public void moveToFavoritePosition(int favoriteIndex) {
		FavoritePosition fav = favoritePositions[favoriteIndex];
		for (int index = 0; index < fav.positions.length; index++) {
			int targetPosition = fav.positions[index];
			moveReferenceToPosition(index, targetPosition, INCREMENT_AMOUNT);
		}
		onDeviceStateChanged();
	}

	public int getReferencePosition(int referenceNumber) {
		return references[referenceNumber].position;
	}

	/**
	 * Adds amount and keeps the new value only if it is zero or more. Listeners are notified even
	 * when the value is left unchanged.
	 */
	public void moveReferenceUp(int referenceNumber, int amount) {
		int newValue = references[referenceNumber].position + amount;
		if (newValue >= 0) {
			references[referenceNumber].position = newValue;
		}
		onDeviceStateChanged();
	}

	/**
	 * At position 0 a step of 1 gives -1, which is discarded, so the reference stays at 0 but
	 * listeners are still notified.
	 */
	public void moveReferenceDown(int referenceNumber, int amount) {
		int newValue = references[referenceNumber].position - amount;
		if (newValue >= 0) {
			references[referenceNumber].position = newValue;
		}
		onDeviceStateChanged();
	}

	/**
	 * Negative positions are ignored. Unlike the move methods, this sends no notification and has
	 * no upper bound.
	 */
	public void setReferencePosition(int referenceNumber, int position) {
		if (position >= 0) {
			references[referenceNumber].position = position;
		}
	}

	/**
	 * Moves one amount toward position: with amount 1, 5 toward 8 gives 6, 5 toward 2 gives 4, and
	 * an equal value stays put. The result passes through setReferencePosition, so a negative
	 * result is dropped.
	 */
	public void moveReferenceToPosition(int referenceNumber, int position, int amount) {
		int currentHeight = getReferencePosition(referenceNumber);

		if (currentHeight > position) {
			currentHeight -= amount;
		} else if (currentHeight < position) {
			currentHeight += amount;
		}

		setReferencePosition(referenceNumber, currentHeight);
		onDeviceStateChanged();
	}
}
