// Stand-in for the phone's bonding and GATT connections (no Bluetooth stack here): a Robolectric shadow of BluetoothDevice that bonds simulated devices on createBond, sends the bond-state broadcasts, keeps the adapter's bonded devices and links connectGatt clients to them.
package sim;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import java.util.HashSet;
import java.util.Set;

/**
 * Registered in src/test/resources/robolectric.properties. Bonding takes a moment, as the bed answers:
 * BOND_BONDED comes [BONDING_MS] after BOND_BONDING.
 */
@Implements(BluetoothDevice.class)
public class ShadowSimBluetoothDevice extends ShadowBluetoothDevice {

    private static final long BONDING_MS = 1000;

    @RealObject
    private BluetoothDevice device;

    private SimulatedDevice simulated() {
        return NearbyDevices.find(device.getAddress());
    }

    @Implementation
    @Override
    protected boolean createBond() {
        SimulatedDevice simulated = simulated();
        if (simulated == null) return super.createBond();
        if (simulated.getBondState() != BluetoothDevice.BOND_NONE) return false;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> changeBondState(simulated, BluetoothDevice.BOND_BONDING));
        // In this stub, bonding to a simulated device always ends in BOND_BONDED after a fixed
        // BONDING_MS, with no pairing request and no failure. On Android, bonding can fail and
        // fall back to BOND_NONE.
        handler.postDelayed(() -> changeBondState(simulated, BluetoothDevice.BOND_BONDED), BONDING_MS);
        return true;
    }

    @Implementation
    @Override
    protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback) {
        BluetoothGatt gatt = super.connectGatt(context, autoConnect, callback);
        SimulatedDevice simulated = simulated();
        if (simulated != null) ((ShadowSimBluetoothGatt) Shadow.extract(gatt)).link(simulated);
        return gatt;
    }

    @Implementation
    @Override
    protected int getBondState() {
        SimulatedDevice simulated = simulated();
        return simulated == null ? super.getBondState() : simulated.getBondState();
    }

    @Implementation
    @Override
    protected String getName() {
        SimulatedDevice simulated = simulated();
        return simulated == null ? super.getName() : simulated.getName();
    }

    private void changeBondState(SimulatedDevice simulated, int state) {
        int previous = simulated.getBondState();
        simulated.setBondState(state);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        if (state == BluetoothDevice.BOND_BONDED) bonded.add(device); else bonded.remove(device);
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setBondedDevices(bonded);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous));
    }
}
