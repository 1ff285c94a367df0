// Stand-in for the phone's bonding (no Bluetooth stack here): a Robolectric shadow of BluetoothDevice that bonds simulated devices on createBond and sends the bond-state broadcasts.
package sim;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Registered in src/test/resources/robolectric.properties (shadows=sim.ShadowSimBluetoothDevice). */
@Implements(BluetoothDevice.class)
public class ShadowSimBluetoothDevice extends ShadowBluetoothDevice {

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
        new Handler(Looper.getMainLooper()).post(() -> {
            changeBondState(simulated, BluetoothDevice.BOND_BONDING);
            changeBondState(simulated, BluetoothDevice.BOND_BONDED);
        });
        return true;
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
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous));
    }
}
