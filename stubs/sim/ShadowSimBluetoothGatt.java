// Stand-in for the phone's Bluetooth stack on the GATT client side (no Bluetooth here): a Robolectric shadow of BluetoothGatt that links a client opened with connectGatt to a simulated device, as a phone's stack does.
package sim;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

/**
 * Registered in src/test/resources/robolectric.properties. The link comes up a moment after connectGatt; services are
 * the device's own; reads, writes and descriptor writes go one at a time (false while one is pending, as Android
 * answers) and their callbacks, like notifications of the characteristics enabled with setCharacteristicNotification,
 * arrive on the main looper. A device that is plugged out drops the link; connect() again reaches the device nearby
 * under the client's address then. Clients of other devices keep Robolectric's behaviour.
 */
@Implements(BluetoothGatt.class)
public class ShadowSimBluetoothGatt extends ShadowBluetoothGatt {

    private static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
    /** BluetoothGatt's own mConnState values, which the phone's stack keeps up to date. */
    private static final int CONN_STATE_IDLE = 0;
    private static final int CONN_STATE_CONNECTED = 2;
    private static final int CONN_STATE_CLOSED = 4;
    private static final long CONNECT_MS = 200;
    /** The clients linked now, for the phone to end when the app's process ends. */
    private static final Set<ShadowSimBluetoothGatt> LINKED = ConcurrentHashMap.newKeySet();

    @RealObject
    private BluetoothGatt gatt;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable establish = this::establish;
    private final Map<UUID, Disposable> notifications = new HashMap<>();
    private SimulatedDevice device;
    private Disposable linkLoss;
    private volatile boolean linked;
    private boolean busy;

    /** The client reaches [device]: called by ShadowSimBluetoothDevice.connectGatt. */
    void link(SimulatedDevice device) {
        this.device = device;
        for (Map.Entry<UUID, List<UUID>> entry : device.getServices().entrySet()) {
            BluetoothGattService service = new BluetoothGattService(entry.getKey(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (UUID uuid : entry.getValue()) {
                BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
                characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE));
                service.addCharacteristic(characteristic);
            }
            addDiscoverableService(service);
        }
        connect();
    }

    @Implementation
    @Override
    protected boolean connect() {
        if (device == null) return super.connect();
        handler.removeCallbacks(establish);
        handler.postDelayed(establish, CONNECT_MS);
        return true;
    }

    /** The device in range under the client's address, if free, answers: the link is up. */
    private void establish() {
        SimulatedDevice nearby = NearbyDevices.find(device.getMacAddress());
        if (linked || nearby == null || !nearby.connect()) return;
        device = nearby;
        synchronized (this) {
            linked = true;
        }
        LINKED.add(this);
        ReflectionHelpers.setField(gatt, "mConnState", CONN_STATE_CONNECTED);
        linkLoss = device.disconnections().subscribe(lost -> handler.post(() -> {
            if (linked) {
                unlink();
                notifyDisconnection(device.getMacAddress());
            }
        }));
        notifyConnection(device.getMacAddress());
    }

    /** The app's process ended: the phone's stack drops its links, with no one left to tell. */
    public static void endLinks() {
        LINKED.forEach(ShadowSimBluetoothGatt::unlink);
    }

    private synchronized void unlink() {
        LINKED.remove(this);
        linked = false;
        busy = false;
        handler.removeCallbacks(establish);
        if (linkLoss != null) linkLoss.dispose();
        notifications.values().forEach(Disposable::dispose);
        notifications.clear();
        device.disconnect();
        ReflectionHelpers.setField(gatt, "mConnState", CONN_STATE_IDLE);
    }

    @Implementation
    @Override
    protected void disconnect() {
        if (device != null) {
            if (linked) unlink(); else handler.removeCallbacks(establish);
        }
        super.disconnect();
    }

    @Implementation
    @Override
    protected void close() {
        if (device != null) {
            if (linked) unlink(); else handler.removeCallbacks(establish);
            ReflectionHelpers.setField(gatt, "mConnState", CONN_STATE_CLOSED);
        }
        super.close();
    }

    @Implementation
    @Override
    protected boolean discoverServices() {
        if (device == null) return super.discoverServices();
        if (!linked) return false;
        handler.post(() -> {
            if (linked) super.discoverServices();
        });
        return true;
    }

    @Implementation
    @Override
    protected synchronized boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        if (device == null) return super.setCharacteristicNotification(characteristic, enable);
        if (!linked || characteristic.getService() == null) return false;
        Disposable previous = notifications.remove(characteristic.getUuid());
        if (previous != null) previous.dispose();
        if (enable) {
            notifications.put(characteristic.getUuid(), device.notifications(characteristic.getUuid()).subscribe(value -> handler.post(() -> {
                if (!linked) return;
                characteristic.setValue(value);
                getGattCallback().onCharacteristicChanged(gatt, characteristic, value);
            })));
        }
        return true;
    }

    @Implementation
    @Override
    protected boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (device == null) return super.readCharacteristic(characteristic);
        if (!begin(characteristic)) return false;
        handler.post(() -> {
            if (!end()) return;
            byte[] value = new byte[0];
            int status = BluetoothGatt.GATT_SUCCESS;
            try {
                value = device.read(characteristic.getUuid());
            } catch (IllegalArgumentException notReadable) {
                status = BluetoothGatt.GATT_READ_NOT_PERMITTED;
            }
            characteristic.setValue(value);
            getGattCallback().onCharacteristicRead(gatt, characteristic, value, status);
        });
        return true;
    }

    @Implementation
    @Override
    protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (device == null) return super.writeCharacteristic(characteristic);
        if (!begin(characteristic)) return false;
        byte[] value = characteristic.getValue().clone();
        handler.post(() -> {
            if (!end()) return;
            device.write(characteristic.getUuid(), value);
            getGattCallback().onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS);
        });
        return true;
    }

    @Implementation
    @Override
    protected boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        if (device == null) return super.writeDescriptor(descriptor);
        if (!begin(descriptor.getCharacteristic())) return false;
        handler.post(() -> {
            if (end()) getGattCallback().onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS);
        });
        return true;
    }

    /** One operation at a time: false while another is pending or without a link. */
    private synchronized boolean begin(BluetoothGattCharacteristic characteristic) {
        if (!linked || busy || characteristic == null || characteristic.getService() == null) return false;
        busy = true;
        return true;
    }

    /** The pending operation is done; false when the link went meanwhile. */
    private synchronized boolean end() {
        busy = false;
        return linked;
    }
}
