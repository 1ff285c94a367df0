/*
 * Receives the GATT events for every connection that ConnectionManager opens and turns them into
 * device updates and follow-up requests. A connect starts service discovery. Discovery subscribes
 * to the error, reference output and DPG characteristics, queues the DPG reads and reads the
 * device name; a successful device-name read is what reports the device as connected. A DPG
 * notification completes a pending read command and a write acknowledgement completes any other
 * command. Both clear currentCommand, reset retries and call sendNext, so the manager's
 * one-command-at-a-time queue moves on. All shared state lives on the ConnectionManager passed in.
 */
package com.oblario.sdk.connect;

import static com.oblario.sdk.connect.ConnectionManager.TAG;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.oblario.sdk.command.DpgCommand;
import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.linakservices.OblarioServices.Characteristic;
import com.oblario.sdk.linakservices.OblarioServices.Services;
import com.oblario.sdk.models.Reference;
import com.oblario.sdk.models.device.Device;
import com.oblario.sdk.util.ByteUtils;
import com.oblario.sdk.util.NLog;

/**
 * Reads and writes the manager's package-private fields directly, so it has to stay in the same
 * package as ConnectionManager.
 */
class ConnectionCallback extends BluetoothGattCallback {

    private final ConnectionManager connectionManager;

    ConnectionCallback(ConnectionManager connectionManager) {
        super();
        this.connectionManager = connectionManager;
    }

    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        // Stores whichever gatt reported last in the manager's single gatt field, which
        // writeDeviceName uses; with several devices it points at the most recent one.
        connectionManager.gatt = gatt;
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                // Connecting does not report STATE_CONNECTED to the device yet; that happens only
                // after discovery, when onCharacteristicRead gets the device name.
                gatt.discoverServices();

                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                // Only devices registered through connect are told. The gatt stays in
                // connectedGatts, so a later connect can reuse it with gatt.connect().
                if (connectionManager.registeredDevices.containsKey(gatt.getDevice())) {
                    Device device = connectionManager.registeredDevices.get(gatt.getDevice());
                    device.onConnectionStateChanged(ConnectionListener.STATE_DISCONNECTED);
                    Log.d("TAG", "ConnectionManager, BluetoothGattCallback() disconnected ");

                }
                NLog.d(TAG, "onConnectionStateChange: STATE_DISCONNECTED: " + gatt.getDevice().getName());
                break;
            default:
                break;
        }
        NLog.i(TAG, "onConnectionStateChange - status: " + status + ", count: " + connectionManager.connectedGatts.size());
    }

    @Override
    public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        // Any status other than GATT_SUCCESS logs and disconnects, so no services are subscribed
        // on a failed discovery.
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS:
                Log.d("onServicesDiscovered", "GATT_SUCCESS");
            // Each service is matched by UUID. A service that matches none of the four checks
            // below is only logged.
            for (BluetoothGattService service : gatt.getServices()) {

                StringBuilder sb = new StringBuilder();
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    sb.append("\n")
                            .append(characteristic.getUuid());
                }
                NLog.i(TAG, "onServicesDiscovered: service: " + service.getUuid());
                NLog.d(TAG, "Characteristics: " + sb.toString());

                if (service.getUuid().equals(Services.DPG.uuid())) {

                    NLog.v(TAG, "Subscribing to DPG 1");

                    boolean result = false;

                    // The DPG characteristic must be present; if getCharacteristic returns null,
                    // no DPG subscription or commands are queued.
                    BluetoothGattCharacteristic c = connectionManager.getCharacteristic(gatt, OblarioServices.Characteristic.DPG.DPG);
                    result = c != null;

                    if (result){
                        NLog.v(TAG, "Subscribing to DPG 2");
                        connectionManager.enableNotification(gatt, OblarioServices.Characteristic.DPG.DPG);

                        // All six tasks are posted on the main looper with the same 50 ms delay,
                        // so they run in the order posted. The sendCommand calls only add commands
                        // to commandBuffer, which sendNext then writes one at a time; each
                        // readCharacteristic starts its own retrying thread.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> connectionManager.sendCommand(gatt.getDevice(), DpgCommand.readCommand(DpgCommand.ControlCommand.USER_ID)), 50L);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> connectionManager.sendCommand(gatt.getDevice(), DpgCommand.readCommand(DpgCommand.ControlCommand.GET_CAPABILITIES)), 50L);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> connectionManager.readCharacteristic(gatt, OblarioServices.Characteristic.DPG.DPG), 50L);

                        new Handler(Looper.getMainLooper()).postDelayed(() -> connectionManager.sendCommand(gatt.getDevice(), DpgCommand.readCommand(DpgCommand.ControlCommand.DESK_OFFSET)), 50L);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> connectionManager.readCharacteristic(gatt, OblarioServices.Characteristic.DPG.DPG), 50L);

                        new Handler(Looper.getMainLooper()).postDelayed(() -> connectionManager.sendCommand(gatt.getDevice(), DpgCommand.readCommand(DpgCommand.ControlCommand.REMINDER_SETTING)), 50L);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> connectionManager.readCharacteristic(gatt, OblarioServices.Characteristic.DPG.DPG), 50L);

                    }
                }

                if (service.getUuid().equals(OblarioServices.Services.GENERIC_ACCESS.uuid())) {
                    NLog.d(TAG, "Trying to read device name to confirm connection success");
                        // A successful read of this characteristic is the step that marks the
                        // device connected (see onCharacteristicRead).
                        connectionManager.readCharacteristic(gatt, OblarioServices.Characteristic.GenericAccess.DEVICE_NAME);
                }

                if (service.getUuid().equals(OblarioServices.Services.CONTROL.uuid())) {
                    NLog.v(TAG, "Subscribing to control errors");

                    connectionManager.enableNotification(gatt, OblarioServices.Characteristic.Control.ERROR);
                }

                if (service.getUuid().equals(OblarioServices.Services.REFERENCE_OUTPUT.uuid())) {
                    // Requires the device to be in registeredDevices, as connect guarantees for
                    // the gatts it opens.
                    connectionManager.registeredDevices.get(gatt.getDevice()).setNumberOfPositions(4);
                    NLog.v(TAG, "Subscribing to reference outputs");

                    // enableNotification only queues descriptor-write runnables. Nothing is
                    // written to the device until the queue is started after the service loop.
                    connectionManager.enableNotification(gatt, OblarioServices.Characteristic.ReferenceOutput.ONE);
                    // Reads the initial value of the first reference; onCharacteristicRead stores
                    // it in references[0].
                    connectionManager.readCharacteristic(gatt, OblarioServices.Characteristic.ReferenceOutput.ONE);
                    connectionManager.enableNotification(gatt, OblarioServices.Characteristic.ReferenceOutput.TWO);
                    connectionManager.enableNotification(gatt, OblarioServices.Characteristic.ReferenceOutput.THREE);
                    connectionManager.enableNotification(gatt, OblarioServices.Characteristic.ReferenceOutput.FOUR);
                    connectionManager.enableNotification(gatt, OblarioServices.Characteristic.ReferenceOutput.FIVE);
                    connectionManager.enableNotification(gatt, OblarioServices.Characteristic.ReferenceOutput.SIX);
                    connectionManager.enableNotification(gatt, OblarioServices.Characteristic.ReferenceOutput.SEVEN);
                    connectionManager.enableNotification(gatt, OblarioServices.Characteristic.ReferenceOutput.EIGHT);

                    // The mask value is only logged when it arrives.
                    connectionManager.readCharacteristic(gatt, OblarioServices.Characteristic.ReferenceOutput.MASK);
                }
            }
            // Starts the descriptor-write chain once, after every service has queued its
            // runnables. Each runnable posts the next one itself, so posting only the head is
            // enough.
            if (!connectionManager.notificationEnableQueue.isEmpty()) {
                connectionManager.handler.post(connectionManager.notificationEnableQueue.poll());
            }
            break;
            default:
                NLog.d(TAG, "onServicesDiscovered GATT_FAILURE: " + gatt.getDevice().getName());
                ServicesDiscoveredErrorCodes.getError(status);
                gatt.disconnect();
                break;
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        NLog.i(TAG, "onCharacteristicRead: " + gatt.getDevice().getName() + " - " + characteristic);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Reads for devices that are not registered are dropped.
            Device d = connectionManager.registeredDevices.get(gatt.getDevice());
            if(d == null) {
                return;
            }
            if (characteristic.getUuid().equals(Characteristic.GenericAccess.DEVICE_NAME.uuid())) {
                NLog.v(TAG, "DeviceName read: " + new String(characteristic.getValue()));
                d.name = new String(characteristic.getValue());
                d.onConnectionStateChanged(ConnectionListener.STATE_CONNECTED);
            }
            if (characteristic.getUuid().equals(Characteristic.ReferenceOutput.MASK.uuid())) {
                // Only the first byte is used, and it is sign-extended: a byte of 0xFF is logged
                // as -1.
                int mask = characteristic.getValue()[0];
                NLog.v(TAG, "MASK read: " + mask);
            }
            if (characteristic.getUuid().equals(Characteristic.ReferenceOutput.ONE.uuid())) {
                // Only reference ONE is read during discovery; the other references are filled by
                // notifications in onCharacteristicChanged.
                d.references[0].update(characteristic.getValue());
            }
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        NLog.i(TAG, "onCharacteristicChanged: " + gatt.getDevice().getName() + " - " + characteristic.getUuid());
        // Notifications from unregistered devices are ignored, and no state-change callback fires
        // for them.
        Device d = connectionManager.registeredDevices.get(gatt.getDevice());
        if(d == null) {
            return;
        }

        if (characteristic.getUuid().equals(Characteristic.Control.ERROR.uuid())) {
            NLog.i(TAG, "Characteristic.DPG.ERROR()");

        }

        if (characteristic.getUuid().equals(Characteristic.DPG.DPG.uuid())) {
            NLog.i(TAG, "Characteristic.DPG.DPG.uuid()");

            // A DPG notification answers the pending read command. onCharacteristicWrite leaves
            // read commands pending so that this notification can finish them with the response
            // bytes.
            if (connectionManager.currentCommand != null) {
                OblarioCommand command = connectionManager.currentCommand.second;
                NLog.i(TAG, "DPG-changed: " + ByteUtils.toString(characteristic.getValue()));
                if (command instanceof DpgCommand && ((DpgCommand) command).isReadOperation()) {
                    d.dpg.handleChangeDPG((DpgCommand) command, characteristic.getValue());
                    // Frees the queue and sends the next buffered command, if any.
                    connectionManager.currentCommand = null;
                    connectionManager.retries = 0;
                    connectionManager.sendNext();
                }
            }
        } else if (characteristic.getUuid().equals(Characteristic.Control.ERROR.uuid())) {
            // A parse failure is only logged; the device still gets onDeviceStateChanged at the
            // end.
            if (ControlErrors.hasError(characteristic.getValue())){
                try {
                    ControlError error = ControlErrors.parse(characteristic.getValue());
                    d.onError(error);
                    NLog.e(TAG, "Parsed error: " + error);
                } catch (Exception e) {
                    NLog.e(TAG, "Unknown error! " + e);
                }
            }
        } else {
            // Maps reference output characteristics ONE to EIGHT onto references[0] to
            // references[7], so the array needs at least eight entries.
            Reference r = null;
            if(characteristic.getUuid().equals(Characteristic.ReferenceOutput.ONE.uuid())) {
                r = d.references[0];
            } else if (characteristic.getUuid().equals(Characteristic.ReferenceOutput.TWO.uuid())) {
                r = d.references[1];
            }else if (characteristic.getUuid().equals(Characteristic.ReferenceOutput.THREE.uuid())) {
                r = d.references[2];
            }else if (characteristic.getUuid().equals(Characteristic.ReferenceOutput.FOUR.uuid())) {
                r = d.references[3];
            }else if (characteristic.getUuid().equals(Characteristic.ReferenceOutput.FIVE.uuid())) {
                r = d.references[4];
            }else if (characteristic.getUuid().equals(Characteristic.ReferenceOutput.SIX.uuid())) {
                r = d.references[5];
            }else if (characteristic.getUuid().equals(Characteristic.ReferenceOutput.SEVEN.uuid())) {
                r = d.references[6];
            }else if (characteristic.getUuid().equals(Characteristic.ReferenceOutput.EIGHT.uuid())) {
                r = d.references[7];
            } else {
                // An unmatched characteristic still notifies the device, then returns before r,
                // which is null here, is used.
                d.onDeviceStateChanged();
                return;
            }
            r.update(characteristic.getValue());
        }
        // Reached after the DPG, error and reference branches alike.
        d.onDeviceStateChanged();
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        // A write acknowledgement that arrives while no command is pending is ignored.
        if(connectionManager.currentCommand == null) {
            return;
        }
        OblarioCommand command = connectionManager.currentCommand.second;
        // DPG read commands are completed by their notification in onCharacteristicChanged, not by
        // the write acknowledgement.
        if(command instanceof DpgCommand && ((DpgCommand) command).isReadOperation()) {
            return;
        }
        // The write status is not checked, so a write that reports failure also completes the
        // command.
        connectionManager.currentCommand = null;
        connectionManager.retries = 0;
        connectionManager.sendNext();
    }
}
