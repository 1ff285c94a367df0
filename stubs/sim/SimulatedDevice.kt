// Stand-in for a BLE peripheral (no such device here): the GATT server and advertisement of a simulated device that the rxandroidble3 stand-in talks to.
package sim

import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import com.polidea.rxandroidble3.scan.ScanRecord
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.UUID

/**
 * A simulated peripheral. Time-driven behaviour runs on the main Looper, so under Robolectric's
 * paused looper `ShadowLooper.idleFor` moves it on.
 */
abstract class SimulatedDevice(name: String, val macAddress: String) {

    @Volatile
    var name: String = name

    /** BluetoothDevice.BOND_NONE (10), BOND_BONDING (11) or BOND_BONDED (12). */
    @Volatile
    var bondState: Int = 10

    @Volatile
    var isConnected: Boolean = false
        private set

    abstract val advertisedServices: List<UUID>

    /** Manufacturer id to data, as advertised. */
    abstract val manufacturerData: Map<Int, ByteArray>

    /** Service UUID to its characteristic UUIDs. */
    abstract val services: Map<UUID, List<UUID>>

    protected val handler = Handler(Looper.getMainLooper())

    private val subjects = HashMap<UUID, Subject<ByteArray>>()
    private val linkLoss = PublishSubject.create<Unit>().toSerialized()

    abstract fun read(characteristic: UUID): ByteArray

    abstract fun write(characteristic: UUID, bytes: ByteArray)

    /** Values this device notifies on the characteristic. */
    fun notifications(characteristic: UUID): Observable<ByteArray> = subject(characteristic)

    @Synchronized
    private fun subject(characteristic: UUID) =
        subjects.getOrPut(characteristic) { PublishSubject.create<ByteArray>().toSerialized() }

    protected fun notify(characteristic: UUID, value: ByteArray) {
        if (isConnected) subject(characteristic).onNext(value)
    }

    /** One link at a time: false when already connected. */
    @Synchronized
    fun connect(): Boolean {
        if (isConnected) return false
        isConnected = true
        return true
    }

    @Synchronized
    fun disconnect() {
        isConnected = false
    }

    /** Drops the link from the device's side (e.g. out of range or rebooting). */
    fun dropLink() {
        disconnect()
        linkLoss.onNext(Unit)
    }

    fun disconnections(): Observable<Unit> = linkLoss

    fun scanRecord(): ScanRecord = ScanRecord(SparseArray<ByteArray>().apply {
        manufacturerData.forEach { (id, data) -> put(id, data) }
    })

    override fun toString() = "${javaClass.simpleName}($name, $macAddress)"

    companion object {
        /** The vendor base UUID 99FAxxxx-338A-1024-8A49-009C0215F78A (or FFFFxxxx for the Wi-Fi module). */
        fun vendor(prefix: Int, short: Int): UUID =
            UUID.fromString(String.format("%04X%04X-338A-1024-8A49-009C0215F78A", prefix, short))

        fun standard(short: Int): UUID = UUID.fromString(String.format("0000%04X-0000-1000-8000-00805F9B34FB", short))

        val GENERIC_ACCESS: UUID = standard(0x1800)
        val DEVICE_NAME: UUID = standard(0x2A00)
    }
}
