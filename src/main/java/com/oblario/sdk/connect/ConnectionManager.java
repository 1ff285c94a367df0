/*
 * Keeps one process-wide set of GATT connections and sends writes to them through a single command
 * queue. connect opens or reuses a gatt for each device, registers the Device and starts a
 * watchdog. Every second the watchdog drops commands for disconnected devices and restarts the
 * queue. sendCommand adds (gatt, command) pairs to commandBuffer. sendNext writes one pair at a
 * time, with writes at least MIN_DELAY apart, and holds it in currentCommand until
 * ConnectionCallback clears it. Notification descriptor writes use a separate runnable queue,
 * which ConnectionCallback starts after service discovery.
 */
package com.oblario.sdk.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import android.util.Log;

import com.oblario.sdk.command.OblarioCommand;
import com.oblario.sdk.linakservices.OblarioServices;
import com.oblario.sdk.models.device.Device;
import com.oblario.sdk.util.ByteUtils;
import com.oblario.sdk.util.NLog;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ConnectionManager {
    /**
     * Retry limit shared by command timeouts, descriptor writes and characteristic reads.
     */
    private static final int MAX_RETRIES = 3;
    /**
     * Milliseconds between retries; command timeouts scale it by the retry count.
     */
    private static final int RETRY_INTERVAL = 400;
    private final static int HANDLER_DELAY = 50;
    static final String TAG = "ConnectionManager";
    /**
     * One entry per connectGatt call. The entry is removed only when the gatt is closed in
     * connect, getConnectionState or close.
     */
    static ConcurrentLinkedQueue<BluetoothGatt> connectedGatts = new ConcurrentLinkedQueue<>();
    static BluetoothGatt gatt;
    static ConcurrentHashMap<BluetoothDevice, Device> registeredDevices = new ConcurrentHashMap<>();
    static ConcurrentLinkedQueue<Runnable> notificationEnableQueue = new ConcurrentLinkedQueue<>();
    private final static int MIN_DELAY = 100;
    /**
     * A deque so that a timed-out command can be pushed back to the front and retried before newer
     * commands.
     */
    private static ConcurrentLinkedDeque<Pair<BluetoothGatt, OblarioCommand>> commandBuffer = new ConcurrentLinkedDeque<>();
    private static Timer retryTimer = new Timer();
    /**
     * Counts timeouts of the current command. It is reset whenever a command completes or is
     * skipped.
     */
    volatile int retries = 0;
    /**
     * Non-null while a command is waiting for its acknowledgement; sendNext sends nothing while it
     * is set.
     */
    volatile Pair<BluetoothGatt, OblarioCommand> currentCommand;
    /**
     * Created by the first connect, so sendNext and the descriptor-write chain need connect to
     * have been called first.
     */
    Handler handler;
    private BluetoothGattCallback gattCallback = new ConnectionCallback(this);
    private static Timer watchDogTimer;
    private TimerTask timeout;
    /**
     * Time of the last command write, used to keep writes at least MIN_DELAY ms apart.
     */
    private static long lastTime;
    private static final ConnectionManager instance = new ConnectionManager();

    /**
     * The manager that every legacy Device sends through.
     */
    public static ConnectionManager getInstance() {
        return instance;
    }

    public void connect(Context context, Device device) {
        if (handler == null) {
            // The handler is tied to the main looper of the first context passed in.
            handler = new Handler(context.getMainLooper());
        }
        if (watchDogTimer == null) {
            watchDogTimer = new Timer();
            // Periodically drops commands for devices that are no longer connected and resumes the queue.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {

                    Pair<BluetoothGatt, OblarioCommand> current = currentCommand;
                    // Clears a command stuck on a device that is no longer connected, so the queue
                    // cannot stall waiting for its acknowledgement.
                    if (current != null && getConnectionState(current.first.getDevice()) != BluetoothAdapter.STATE_CONNECTED) {
                        currentCommand = null;
                    }
                    for (Pair<BluetoothGatt, OblarioCommand> pair :
                            commandBuffer) {
                        if (getConnectionState(pair.first.getDevice()) != BluetoothAdapter.STATE_CONNECTED) {
                            // Removing while iterating is allowed, because the concurrent deque's
                            // iterator is weakly consistent.
                            commandBuffer.remove(pair);
                        }
                    }
                    sendNext();
                }
            };
            // First run after 2 s, then every 1 s. watchDogTimer is static and checked for null,
            // so only one watchdog runs until close cancels it.
            watchDogTimer.schedule(task, 2000, 1000);
        }
        boolean existingConnection = false;
        for (BluetoothGatt gatt :
                connectedGatts) {
            if (gatt.getDevice().equals(device.getBluetoothDevice())) {
                // The state comes from the gatt's hidden field and is compared against the
                // BluetoothProfile constants.
                switch (getConnectionState(device)) {
                    case BluetoothProfile.STATE_CONNECTED:
                        Log.d("TAG", "ConnectionManager, CONN_STATE_CONNECTED");
                        existingConnection = true;
                        if (registeredDevices.containsKey(gatt.getDevice())) {
                            Device d = registeredDevices.get(gatt.getDevice());
                            d.onConnectionStateChanged(ConnectionListener.STATE_CONNECTED);
                        }
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        Log.d("TAG", "ConnectionManager, CONN_STATE_IDLE");

                        // Reconnects the existing gatt. If connect() returns false, a new gatt is
                        // created below.
                        existingConnection = gatt.connect();
                        break;
                    default:
                        // Any other state (connecting, disconnecting or -1 from a failed lookup)
                        // closes and drops the gatt, so a fresh connectGatt follows.
                        gatt.close();
                        connectedGatts.remove(gatt);
                        if (registeredDevices.containsKey(gatt.getDevice())) {
                            Log.d("TAG", "ConnectionManager, connect() disconnected ");

                            Device d = registeredDevices.get(gatt.getDevice());
                            d.onConnectionStateChanged(ConnectionListener.STATE_DISCONNECTED);
                        }
                }
            }
        }
        if (!existingConnection) {
            BluetoothGatt gatt = device.getBluetoothDevice().connectGatt(context, false, gattCallback);
            connectedGatts.add(gatt);
        }
        // Replaces any Device registered earlier for the same BluetoothDevice.
        registeredDevices.put(device.getBluetoothDevice(), device);
    }

    public void updateDevice(Device device) {
        if (registeredDevices != null && !registeredDevices.isEmpty()) {
            // replace only changes an existing entry; an unregistered device is not added.
            registeredDevices.replace(device.getBluetoothDevice(), device);
        }
    }

    /**
     * Keeps the gatt and the registration; ConnectionCallback reports the disconnect when the
     * stack confirms it.
     */
    public void disconnect(Device device) {
        for (BluetoothGatt gatt : connectedGatts) {
            if (gatt.getDevice().equals(device.getBluetoothDevice())) {
                gatt.disconnect();
            }
        }
    }

    /**
     * Tears down every connection, registration, queued command and the watchdog. The handler is
     * kept.
     */
    public void close() {
        for (BluetoothGatt gatt :
                connectedGatts) {
            gatt.disconnect();
            gatt.close();
            if (registeredDevices.containsKey(gatt.getDevice())) {
                Log.d("TAG", "ConnectionManager, CLOSE() disconnected ");

                Device d = registeredDevices.get(gatt.getDevice());
                d.onConnectionStateChanged(ConnectionListener.STATE_DISCONNECTED);
            }
        }
        registeredDevices.clear();
        connectedGatts.clear();
        commandBuffer.clear();
        if (watchDogTimer != null) {
            watchDogTimer.cancel();
            watchDogTimer = null;
        }
    }

    public static int getConnectionState(Device device) {
        return getConnectionState(device.getBluetoothDevice());
    }

    /**
     * Returns -1 when no gatt exists for the device; callers compare against the connected state,
     * so -1 counts as not connected.
     */
    private static int getConnectionState(BluetoothDevice device) {
        int state = -1;
        for (BluetoothGatt gatt :
                connectedGatts) {
            if (gatt.getDevice().equals(device)) {
                // The GATT client's connection state is only reachable through its hidden field.
                try {
                    Field mConnState = gatt.getClass().getDeclaredField("mConnState");
                    mConnState.setAccessible(true);
                    return (Integer) mConnState.get(gatt);
                } catch (Exception e) {
                    // If the hidden field cannot be read, the gatt is closed and dropped and its
                    // device is told it is disconnected; the method then returns -1.
                    gatt.close();

                    connectedGatts.remove(gatt);
                    if (registeredDevices.containsKey(gatt.getDevice())) {
                        Log.d("TAG", "ConnectionManager, getConnectionState() disconnected ");

                        Device d = registeredDevices.get(gatt.getDevice());
                        d.onConnectionStateChanged(ConnectionListener.STATE_DISCONNECTED);
                    }
                }
            }
        }
        return state;
    }

    /**
     * Enables notifications locally, then queues one runnable per descriptor that writes the
     * enable value to the device; the runnables only run once ConnectionCallback starts the queue.
     */
    final void enableNotification(@NonNull final BluetoothGatt gatt, @NonNull final OblarioServices.Characteristics characteristic) {
        BluetoothGattCharacteristic c = getCharacteristic(gatt, characteristic);
        if (c == null) {
            return;
        }
        c.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (gatt.setCharacteristicNotification(c, true)) {
            NLog.i(TAG, "Subscribed to " + characteristic + " notifications");
            if (c.getDescriptors() != null && c.getDescriptors().size() > 0) {
                for (final BluetoothGattDescriptor descriptor : c.getDescriptors()) {
                    Runnable r = new Runnable() {
                        // Each descriptor runnable keeps its own retry count.
                        int retries = 0;

                        @Override
                        public void run() {
                            boolean result = descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            boolean result2 = gatt.writeDescriptor(descriptor);
                            if (!result || !result2) {
                                // A failed set or write requeues the runnable while retries++ is
                                // below 3, which allows requeues at 0, 1 and 2, or four attempts
                                // in all.
                                if (retries++ < MAX_RETRIES) {
                                    ConnectionManager.notificationEnableQueue.add(this);
                                }
                            }
                            // Each run posts the next queued runnable 400 ms later, so descriptor
                            // writes are spaced out one by one. The chain stops when the queue is
                            // empty.
                            if (!ConnectionManager.notificationEnableQueue.isEmpty()) {
                                Handler h = handler;
                                Runnable r = ConnectionManager.notificationEnableQueue.poll();
                                h.postDelayed(r, RETRY_INTERVAL);
                            }
                        }
                    };
                    notificationEnableQueue.add(r);
                }
            }
        } else {
            NLog.d(TAG, "Subscription to " + characteristic + "  notification failed.");
        }
    }

    /**
     * Returns the characteristic from the first service whose UUID matches. It returns null if no
     * service matches or the lookup throws.
     */
    final BluetoothGattCharacteristic getCharacteristic(@NonNull final BluetoothGatt gatt, @NonNull final OblarioServices.Characteristics characteristic) {
        for (BluetoothGattService service :
                gatt.getServices()) {
            boolean found = service.getUuid().equals(characteristic.serviceUuid());
            try {
                if (found) {
                    return service.getCharacteristic(characteristic.uuid());
                }
            } catch (Exception e) {
                break;
            }
        }
        return null;
    }

    /**
     * Uses the last gatt seen by the callback and writes directly, without going through the
     * command queue.
     */
    public void writeDeviceName(@NonNull String name) {
        if (gatt != null) {
            BluetoothGattCharacteristic c = getCharacteristic(gatt, OblarioServices.Characteristic.GenericAccess.DEVICE_NAME);
            if (c == null) {
                return;
            }
            c.setValue(name.getBytes());
            gatt.writeCharacteristic(c);
        }
    }

    /**
     * Retries on a background thread while the stack refuses the read. The refusals trace to five
     * attempts: readRetries goes 0 to 3 with a 400 ms sleep after each, and the fifth refusal
     * aborts.
     */
    final void readCharacteristic(@NonNull final BluetoothGatt gatt, @NonNull final OblarioServices.Characteristics c) {
        final BluetoothGattCharacteristic characteristic = getCharacteristic(gatt, c);
        final String name = c.toString();
        if (characteristic == null) {
            return;
        }
        new Thread(() -> {
            int readRetries = 0;
            try {
                while (!gatt.readCharacteristic(characteristic)) {
                    NLog.w(TAG, "Read characteristic " + name + " - Retrying");

                    if (readRetries > MAX_RETRIES) {
                        NLog.e(TAG, "Couldn't read characteristic " + name + " - Aborting");
                        break;
                    } else {
                        Thread.sleep(RETRY_INTERVAL);
                    }
                    readRetries++;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Returns false when the characteristic is missing or the stack rejects the write; sendNext
     * then schedules a timeout retry.
     */
    private boolean writeCharacteristic(@NonNull final BluetoothGatt gatt, @NonNull OblarioCommand command) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(gatt, command.getCharacteristic());
        if (characteristic == null) {
            return false;
        }
        characteristic.setValue(command.getBytes());
        boolean result = gatt.writeCharacteristic(characteristic);
        NLog.d(TAG, "writeCharacteristic() - " + command.getCharacteristic().uuid() + " :" + result + " (" + characteristic.getValue().length + "): " + ByteUtils.toString(characteristic.getValue()));
        return result;
    }

    /**
     * A null command only restarts the queue. A device with no gatt in connectedGatts queues
     * nothing.
     */
    public void sendCommand(BluetoothDevice device, OblarioCommand command) {
        if(command == null) {
            sendNext();
            return;
        }
        for (BluetoothGatt gatt : connectedGatts) {
            if (gatt.getDevice().equals(device)) {
                NLog.v(TAG, "sendCommand() writing " + command);
                commandBuffer.add(new Pair<>(gatt, command));
            }
        }
        sendNext();
    }

    /**
     * Synchronized because the watchdog timer, retry timer, handler and GATT callback threads can
     * all call it.
     */
    synchronized final void sendNext() {
        if (commandBuffer.isEmpty() || currentCommand != null) {
            return;
        }
        long timeSince = System.currentTimeMillis() - lastTime;
        // For example, a write 30 ms ago reposts this call after 70 ms.
        if (timeSince < MIN_DELAY) {
            ConnectionManager manager = this;
            handler.postDelayed(() -> manager.sendNext(), MIN_DELAY - timeSince);
        } else {
            lastTime = System.currentTimeMillis();

            if (timeout != null) {
                // Only one timeout is kept; a new send cancels the previous one.
                timeout.cancel();
            }

            currentCommand = commandBuffer.poll();
            if (currentCommand == null) {
                return;
            }
            // After a successful write, the command stays pending until ConnectionCallback clears
            // it, or until the watchdog clears it because its device disconnected.
            boolean success = writeCharacteristic(currentCommand.first, currentCommand.second);
            if (!success) {
                timeout = new TimerTask() {
                    @Override
                    public void run() {
                        // Reads currentCommand once, because other threads may clear it.
                        Pair<BluetoothGatt, OblarioCommand> temp = currentCommand;
                        if (retries < MAX_RETRIES && temp != null) {
                            retries++;
                            NLog.w(TAG, "Timeout number " + retries + " - trying again: " + temp.second);
                            commandBuffer.push(temp);
                        } else {
                            if (temp != null) {
                                NLog.e(TAG, "Timeout - skipping: " + temp.second);
                            }
                            retries = 0;
                        }
                        currentCommand = null;
                        sendNext();
                    }
                };
                // The delay is 400 ms times the retry count: 0 ms on the first failure, then 400
                // and 800 ms. The command is skipped after three retries, when retries reaches 3.
                retryTimer.schedule(timeout, RETRY_INTERVAL * retries);
            } else {
                retries = 0;
            }
        }
    }
}
