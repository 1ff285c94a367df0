/*
 * Models one Bluetooth control box as seen by the app: its name, eight reference slots, favourite
 * positions and a DPG sub-model that shares the same reference array. Every action, whether
 * connecting, renaming, moving a reference, switching an auxiliary output or factory reset, is
 * turned into a command and handed to the ConnectionManager singleton for this object's
 * BluetoothDevice. The device passes itself to the manager as a ConnectionListener and relays any
 * connection, state or error callback it receives to the one listener set by
 * setConnectionListener. It can be parcelled, but only the name and Bluetooth device are carried
 * across.
 */
package com.oblario.sdk.models.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.oblario.sdk.command.DpgCommand;
import com.oblario.sdk.command.legacy.LinCommand;
import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.connect.ConnectionListener;
import com.oblario.sdk.connect.ConnectionManager;
import com.oblario.sdk.connect.ControlError;
import com.oblario.sdk.models.Auxiliary;
import com.oblario.sdk.models.FavoritePosition;
import com.oblario.sdk.models.Reference;
import com.oblario.sdk.util.BluetoothDeviceUtils;
import com.oblario.sdk.util.NLog;

@SuppressLint("LogNotTimber")
public class Device implements ConnectionListener, Parcelable {
    /**
     * Log tag taken from the simple class name, shared by every log line in this class.
     */
    public static final String TAG = Device.class.getSimpleName();

    /**
     * Created eagerly so that createReferences, which runs in every constructor, can hand it the
     * reference array.
     */
    public Dpg dpg = new Dpg();
    /**
     * Always eight slots once a constructor finishes, and the same array object the DPG holds, so
     * writes through either one are seen by both.
     */
    public Reference[] references;
    public FavoritePosition[] favoritePositions;
    /**
     * Count of favourite slots; createFavoritePositions keeps this equal to
     * favoritePositions.length.
     */
    public int numberOfPositions;

    public String name;

    /**
     * Identity of the device: equals, hashCode and every command send key on it.
     */
    private BluetoothDevice bluetoothDevice;
    private ConnectionListener connectionListener;

    /**
     * The name comes from the alias the platform stores for the device. numberOfPositions still
     * holds its default of 0 here, so the favourites array starts empty until setNumberOfPositions
     * is called.
     */
    public Device(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
        this.name = BluetoothDeviceUtils.getAlias(bluetoothDevice);
        createFavoritePositions(numberOfPositions);
        createReferences();
    }

    /**
     * No BluetoothDevice is set by this constructor, so commands and equality have no device to
     * key on.
     */
    public Device(int numberOfPositions) {
        createFavoritePositions(numberOfPositions);
        createReferences();
    }

    /**
     * Connects to a OBLARIO device.
     */
    public void connect(Context context) {
        Log.w(TAG, "Connecting Real Device");
        // Passes this object as the listener, which is how callbacks come back through
        // onConnectionStateChanged, onDeviceStateChanged and onError.
        ConnectionManager.getInstance().connect(context, this);
    }

    /**
     * Disconnects from a OBLARIO device.
     */
    public void disconnect() {
        Log.w(TAG, "Disconnecting Real Device");
        ConnectionManager.getInstance().disconnect(this);
    }

    /**
     * Forwards the given device rather than this one to the manager.
     */
    public void updateDevice(Device device) {
        ConnectionManager.getInstance().updateDevice(device);
    }

    /**
     * Replaces the whole favourites array with new empty entries, so any positions already stored
     * are dropped.
     */
    public void setNumberOfPositions(int numberOfPositions) {
        createFavoritePositions(numberOfPositions);
    }

    /**
     * Keeps three copies of the name in step: the field, the platform alias and the name written
     * to the device through the manager.
     */
    public void setName(String name) {
        this.name = name;
        BluetoothDeviceUtils.setAlias(bluetoothDevice, name);
        ConnectionManager.getInstance().writeDeviceName(name);
    }

    public void factoryReset() {
        ConnectionManager.getInstance().sendCommand(bluetoothDevice, DpgCommand.factoryReset());
    }

    /**
     * Each call builds eight new Reference objects and re-points the DPG at them, so the two never
     * hold different arrays.
     */
    private void createReferences() {
        NLog.d(TAG, "creating references");
        references = new Reference[8];
        references[0] = new Reference();
        references[1] = new Reference();
        references[2] = new Reference();
        references[3] = new Reference();
        references[4] = new Reference();
        references[5] = new Reference();
        references[6] = new Reference();
        references[7] = new Reference();
        dpg.setReferences(references);
    }

    /**
     * A count of 0 gives an empty array. A negative count makes the array allocation throw
     * NegativeArraySizeException.
     */
    private void createFavoritePositions(int numberOfPositions) {
        this.numberOfPositions = numberOfPositions;
        favoritePositions = new FavoritePosition[numberOfPositions];
        for (int i = 0; i < numberOfPositions; i++) {
            favoritePositions[i] = new FavoritePosition();
        }
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    @Override
    public boolean equals(Object o) {
        // Two Device objects are equal when they wrap equal Bluetooth devices, whatever their
        // names or stored positions.
        return o instanceof Device && bluetoothDevice.equals(((Device) o).getBluetoothDevice());
    }

    @Override
    public int hashCode() {
        // Consistent with equals, so a Device can be used as a key in hash-based collections.
        return bluetoothDevice.hashCode();
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * Maps the reference index to its LIN up command. An index outside One to Eight is logged and
     * nothing is sent.
     */
    public void moveReferenceUp(Reference.Index index) {
        LinCommand command;
        switch (index) {
            case One:
                command = (LinCommand.REF_1_UP);
                break;
            case Two:
                command = (LinCommand.REF_2_UP);
                break;
            case Three:
                command = (LinCommand.REF_3_UP);
                break;
            case Four:
                command = (LinCommand.REF_4_UP);
                break;
            case Five:
                command = (LinCommand.REF_5_UP);
                break;
            case Six:
                command = (LinCommand.REF_6_UP);
                break;
            case Seven:
                command = (LinCommand.REF_7_UP);
                break;
            case Eight:
                command = (LinCommand.REF_8_UP);
                break;
            default:
                Log.e(TAG, "Reference Invalid Index -> 1 - 8");
                return;
        }
        ConnectionManager.getInstance().sendCommand(bluetoothDevice, command);
    }

    /**
     * Mirrors moveReferenceUp but uses the down commands. It sends through the manager directly
     * rather than through sendOblarioCommand, with the same effect.
     */
    public void moveReferenceDown(Reference.Index index) {
        LinCommand command;
        switch (index) {
            case One:
                command = (LinCommand.REF_1_DOWN);
                break;
            case Two:
                command = (LinCommand.REF_2_DOWN);
                break;
            case Three:
                command = (LinCommand.REF_3_DOWN);
                break;
            case Four:
                command = (LinCommand.REF_4_DOWN);
                break;
            case Five:
                command = (LinCommand.REF_5_DOWN);
                break;
            case Six:
                command = (LinCommand.REF_6_DOWN);
                break;
            case Seven:
                command = (LinCommand.REF_7_DOWN);
                break;
            case Eight:
                command = (LinCommand.REF_8_DOWN);
                break;
            default:
                Log.e(TAG, "Reference Invalid Index -> 1 - 8");
                return;
        }
        ConnectionManager.getInstance().sendCommand(bluetoothDevice, command);
    }

    /**
     * The status is an int from the connection layer and is compared against BluetoothProfile
     * states in isConnected.
     */
    @Override
    public void onConnectionStateChanged(int status) {
        NLog.d(TAG, "onConnectionStateChanged() - " + name + ": " + status);
        // Callbacks that arrive before a listener is set are dropped, not queued.
        if (connectionListener != null) {
            connectionListener.onConnectionStateChanged(status);
        }
    }

    @Override
    public void onDeviceStateChanged() {
        if (connectionListener != null) {
            connectionListener.onDeviceStateChanged();
        }
    }

    @Override
    public void onError(ControlError controlError) {
        if (connectionListener != null) {
            connectionListener.onError(controlError);
        }
    }

    public boolean isConnected() {
        // Asks the manager for the state of this device; any state other than STATE_CONNECTED
        // counts as not connected.
        return ConnectionManager.getConnectionState(this) == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * Auxiliary One to Four map to their toggle commands. Any other value returns silently, with
     * no log.
     */
    public void auxToggle(Auxiliary auxiliary) {
        LinCommand command;
        switch (auxiliary) {
            case One:
                command = (LinCommand.AUX_1_TOGGLE);
                break;
            case Two:
                command = (LinCommand.AUX_2_TOGGLE);
                break;
            case Three:
                command = (LinCommand.AUX_3_TOGGLE);
                break;
            case Four:
                command = (LinCommand.AUX_4_TOGGLE);
                break;
            default:
                return;
        }
        sendOblarioCommand(command);
    }

    /**
     * Same mapping as auxToggle, but to the explicit on commands.
     */
    public void auxOn(Auxiliary auxiliary) {
        LinCommand command;
        switch (auxiliary) {
            case One:
                command = LinCommand.AUX_1_ON;
                break;
            case Two:
                command = LinCommand.AUX_2_ON;
                break;
            case Three:
                command = LinCommand.AUX_3_ON;
                break;
            case Four:
                command = LinCommand.AUX_4_ON;
                break;
            default:
                return;
        }
        sendOblarioCommand(command);
    }

    /**
     * Same mapping as auxToggle, but to the explicit off commands.
     */
    public void auxOff(Auxiliary auxiliary) {
        LinCommand command;
        switch (auxiliary) {
            case One:
                command = LinCommand.AUX_1_OFF;
                break;
            case Two:
                command = LinCommand.AUX_2_OFF;
                break;
            case Three:
                command = LinCommand.AUX_3_OFF;
                break;
            case Four:
                command = LinCommand.AUX_4_OFF;
                break;
            default:
                return;
        }
        sendOblarioCommand(command);
    }

    public void massageToggle() {
        sendOblarioCommand(LinCommand.MASSAGE_TOGGLE);
    }

    /**
     * Common send path for the aux and massage helpers; it works for any OblarioCommand, so
     * callers can also send raw commands.
     */
    public void sendOblarioCommand(OblarioCommand command) {
        ConnectionManager.getInstance().sendCommand(bluetoothDevice, command);
    }

    // Parcelable implementation

    protected Device(Parcel in) {
        // Reads must follow the order used in writeToParcel: the name string first, then the
        // BluetoothDevice.
        name = in.readString();
        bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        // References are rebuilt as fresh entries, so any offsets or speeds set before parcelling
        // are lost.
        createReferences();
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor, or the name and device would be read
        // into the wrong fields.
        dest.writeString(name);
        dest.writeParcelable(bluetoothDevice, flags);
    }
}
