// Stand-in for the Wi-Fi module (Wi2Lin, no such device here): answers the SDK's Wi-Fi GATT protocol with a configured list of access points, a cloud (LIP) link and pairing codes.
package sim

import java.util.Random
import java.util.UUID

/**
 * A simulated Wi-Fi module. It advertises manufacturer data 0xA4 with a product-information record
 * (WIFI2LIN, pairing-mode flag in bit 3). An access-point scan completes after [STEP_MS]; connecting
 * succeeds when the SSID is in range and the passphrase matches (any for OPEN), after which the LIP
 * (cloud) link connects. A pairing request gets a 6-digit code while LIP is connected.
 */
class SimulatedWifiModule @JvmOverloads constructor(
    name: String,
    macAddress: String,
    val isInPairingMode: Boolean = true,
    val accessPoints: List<AccessPoint> = emptyList()
) : SimulatedDevice(name, macAddress) {

    /** security: 0 unknown, 1 open, 2 WEP, 3 WPA, 4 WPA2, 5 WPA/WPA2, 6 WPA2 enterprise; frequency 0 = 2.4 GHz, 1 = 5 GHz. */
    data class AccessPoint @JvmOverloads constructor(
        val ssid: String,
        val security: Int = 4,
        val rssi: Int = -50,
        val passphrase: String = "",
        val channel: Int = 6,
        val frequency: Int = 0
    )

    private var scanStatus = 0
    private var scanCount = 0
    private var configuredSsid = ""
    private var configuredPassphrase = ""
    @Volatile var connectedSsid: String? = null; private set
    private var connectionStatus = 0
    @Volatile var lipState = 0; private set
    private var pairingStatus = 0
    /** The last pairing code handed out, or null. */
    @Volatile var pairingCode: String? = null; private set
    /** The key sent with the last pairing request. */
    @Volatile var pairingKey: String? = null; private set
    private var firmwareStatus = 0
    private var firmwareProgress = 0
    private val random = Random()

    override val advertisedServices: List<UUID> = emptyList()
    override val manufacturerData: Map<Int, ByteArray> =
        mapOf(0xA4 to byteArrayOf(0x05, 0x00, 0x90.toByte(), if (isInPairingMode) 0x28 else 0x20, 0x01, 0x00))
    override val services: Map<UUID, List<UUID>> = linkedMapOf(
        GENERIC_ACCESS to listOf(DEVICE_NAME),
        wifi(0x0010) to (0x0011..0x0017).map { wifi(it) },
        wifi(0x0020) to listOf(wifi(0x0021), CONNECT_CONTROL, CONNECT_CONFIGURATION),
        wifi(0x0030) to listOf(wifi(0x0031), FIRMWARE_CONTROL),
        wifi(0x0100) to listOf(LIP_STATUS, PAIRING_CONTROL)
    )

    @Synchronized
    override fun read(characteristic: UUID): ByteArray = when (characteristic) {
        DEVICE_NAME -> name.toByteArray()
        SCAN_CONTROL -> scanState()
        CONNECT_CONTROL -> connectionState()
        FIRMWARE_CONTROL -> byteArrayOf(firmwareStatus.toByte(), firmwareProgress.toByte())
        LIP_STATUS -> byteArrayOf(lipState.toByte())
        PAIRING_CONTROL -> pairingState()
        CONNECT_CONFIGURATION -> byteArrayOf()
        in RESULTS -> results(RESULTS.indexOf(characteristic))
        else -> byteArrayOf(0x01)
    }

    @Synchronized
    override fun write(characteristic: UUID, bytes: ByteArray) {
        when (characteristic) {
            DEVICE_NAME -> name = String(bytes)
            SCAN_CONTROL -> if (bytes.firstOrNull() == 1.toByte()) startScan() else setScan(0, scanCount)
            CONNECT_CONFIGURATION -> configure(bytes)
            CONNECT_CONTROL -> if (bytes.firstOrNull() == 1.toByte()) connectAccessPoint() else disconnectAccessPoint()
            PAIRING_CONTROL -> if (bytes.firstOrNull() == 1.toByte()) requestPairing(String(bytes, 1, bytes.size - 1)) else setPairing(0, null)
            FIRMWARE_CONTROL -> if (bytes.firstOrNull() == 0xFF.toByte()) firmwareUpdate(1)
        }
    }

    private fun startScan() {
        setScan(1, 0)
        later { setScan(2, accessPoints.size.coerceAtMost(50)) }
    }

    private fun setScan(status: Int, count: Int) {
        scanStatus = status
        scanCount = count
        notify(SCAN_CONTROL, scanState())
    }

    private fun scanState() = byteArrayOf(scanStatus.toByte(), scanCount.toByte())

    /** Records [len, state, channel, frequency, security, rssi, ssid] of access points 10*block ... 10*block+9. */
    private fun results(block: Int): ByteArray =
        accessPoints.take(scanCount).drop(block * 10).take(10).fold(byteArrayOf()) { acc, ap ->
            val ssid = ap.ssid.toByteArray()
            acc + byteArrayOf((6 + ssid.size).toByte(), 0, ap.channel.toByte(), ap.frequency.toByte(), ap.security.toByte(), ap.rssi.toByte()) + ssid
        }

    /** [type, channel, security, ssidLen, ssid, passLen, pass] */
    private fun configure(bytes: ByteArray) {
        val ssidLength = bytes[3].toInt() and 0xFF
        configuredSsid = String(bytes, 4, ssidLength)
        val passLength = bytes[4 + ssidLength].toInt() and 0xFF
        configuredPassphrase = String(bytes, 5 + ssidLength, passLength)
    }

    private fun connectAccessPoint() {
        val ssid = configuredSsid
        setConnection(1, ssid)
        later {
            val ap = accessPoints.firstOrNull { it.ssid == ssid }
            if (ap != null && (ap.security == 1 || ap.passphrase == configuredPassphrase)) {
                setConnection(2, ssid)
                setLip(1)
                later { if (connectedSsid == ssid) setLip(2) }
            } else {
                setConnection(0, "")
            }
        }
    }

    private fun disconnectAccessPoint() {
        setConnection(0, "")
        setLip(0)
    }

    private fun setConnection(status: Int, ssid: String) {
        connectionStatus = status
        connectedSsid = ssid.takeIf { status == 2 }
        notify(CONNECT_CONTROL, connectionState())
    }

    private fun connectionState(): ByteArray {
        val ssid = (if (connectionStatus == 0) "" else configuredSsid).toByteArray()
        return byteArrayOf(connectionStatus.toByte(), ssid.size.toByte()) + ssid
    }

    private fun setLip(state: Int) {
        lipState = state
        notify(LIP_STATUS, byteArrayOf(state.toByte()))
    }

    private fun requestPairing(key: String) {
        pairingKey = key
        setPairing(1, null)
        later {
            if (lipState == 2) setPairing(2, String.format("%06d", random.nextInt(1_000_000))) else setPairing(0x80, null)
        }
    }

    private fun setPairing(status: Int, code: String?) {
        pairingStatus = status
        pairingCode = code
        notify(PAIRING_CONTROL, pairingState())
    }

    private fun pairingState() = byteArrayOf(pairingStatus.toByte()) + (pairingCode ?: "").toByteArray()

    /** Searching, downloading 0..100 %, installing, completed, rebooting (the link drops), then idle. */
    private fun firmwareUpdate(status: Int) {
        firmwareStatus = status
        firmwareProgress = if (status == 2) (firmwareProgress + 25).coerceAtMost(100) else 0
        notify(FIRMWARE_CONTROL, byteArrayOf(firmwareStatus.toByte(), firmwareProgress.toByte()))
        when {
            status == 5 -> later { firmwareStatus = 0; dropLink() }
            status == 2 && firmwareProgress < 100 -> later { firmwareUpdate(2) }
            else -> later { firmwareUpdate(status + 1) }
        }
    }

    private fun later(action: () -> Unit) {
        handler.postDelayed({ synchronized(this) { action() } }, STEP_MS)
    }

    companion object {
        const val STEP_MS = 1000L

        fun wifi(short: Int): UUID = vendor(0xFFFF, short)

        val SCAN_CONTROL: UUID = wifi(0x0012)
        val RESULTS: List<UUID> = (0x0013..0x0017).map { wifi(it) }
        val CONNECT_CONTROL: UUID = wifi(0x0022)
        val CONNECT_CONFIGURATION: UUID = wifi(0x0023)
        val FIRMWARE_CONTROL: UUID = wifi(0x0034)
        val LIP_STATUS: UUID = wifi(0x0101)
        val PAIRING_CONTROL: UUID = wifi(0x0110)
    }
}
