// Stand-in for the radio neighbourhood (no BLE radio here): the registry of simulated devices in range, read from the system property sim.devices or set by tests and the start command.
package sim

/**
 * The simulated devices that are "nearby".
 *
 * Setting: system property `sim.devices`, read on first use unless [set] or [setFromSpec] came first.
 * Devices are separated by `;`, fields by `,`: `kind,name,mac[,key=value...]`
 * - kind `bed`: keys `capability=STANDARD|TD3|ADVANCED` (default ADVANCED), `motors=1..4` (default 4:
 *   back, legs, head, feet), `massage=true|false` (default true).
 * - kind `wifi`: keys `pairing=true|false` (default true), `aps=SSID/SECURITY/RSSI/PASSPHRASE|...`
 *   (SECURITY 0..6 or OPEN, WEP, WPA_PSK, WPA2_PSK, WPA_WPA2_PSK, WPA2_ENTERPRISE; RSSI and passphrase optional).
 * Example: `-Dsim.devices="bed,Oblario Bed,C4:64:E3:00:00:01,capability=ADVANCED;wifi,Wi2Lin,C4:64:E3:00:00:02,aps=Home/WPA2_PSK/-45/secret|Guest/OPEN"`
 * Unset or empty: nothing is nearby.
 */
object NearbyDevices {

    private var devices: List<SimulatedDevice>? = null

    @JvmStatic
    @Synchronized
    fun all(): List<SimulatedDevice> = devices ?: parse(System.getProperty("sim.devices").orEmpty()).also { devices = it }

    @JvmStatic
    @Synchronized
    fun set(vararg nearby: SimulatedDevice) {
        devices = nearby.toList()
    }

    /** Forgets what was set, so the next use reads `sim.devices` again. */
    @JvmStatic
    @Synchronized
    fun reset() {
        devices = null
    }

    @JvmStatic
    fun setFromSpec(spec: String) = set(*parse(spec).toTypedArray())

    /** The nearby device with this name or MAC address (case-insensitive), or null. */
    @JvmStatic
    fun find(nameOrMac: String): SimulatedDevice? =
        all().firstOrNull { it.macAddress.equals(nameOrMac, true) } ?: all().firstOrNull { it.name.equals(nameOrMac, true) }

    @JvmStatic
    fun bed(nameOrMac: String): SimulatedBed? = find(nameOrMac) as? SimulatedBed

    @JvmStatic
    fun wifiModule(nameOrMac: String): SimulatedWifiModule? = find(nameOrMac) as? SimulatedWifiModule

    private val SECURITY = listOf("UNKNOWN", "OPEN", "WEP", "WPA_PSK", "WPA2_PSK", "WPA_WPA2_PSK", "WPA2_ENTERPRISE")

    @JvmStatic
    fun parse(spec: String): List<SimulatedDevice> = spec.split(';').map { it.trim() }.filter { it.isNotEmpty() }.map { entry ->
        val fields = entry.split(',').map { it.trim() }
        require(fields.size >= 3) { "sim.devices entry needs kind,name,mac: $entry" }
        val options = fields.drop(3).associate { it.substringBefore('=').lowercase() to it.substringAfter('=') }
        when (fields[0].lowercase()) {
            "bed" -> SimulatedBed(
                fields[1], fields[2],
                SimulatedBed.Capability.valueOf(options["capability"]?.uppercase() ?: "ADVANCED"),
                options["motors"]?.toInt() ?: 4,
                options["massage"]?.toBoolean() ?: true
            )
            "wifi" -> SimulatedWifiModule(
                fields[1], fields[2],
                options["pairing"]?.toBoolean() ?: true,
                options["aps"].orEmpty().split('|').filter { it.isNotBlank() }.map { ap ->
                    val parts = ap.split('/')
                    val security = parts.getOrNull(1)?.let { s -> s.toIntOrNull() ?: SECURITY.indexOf(s.uppercase()).also { require(it >= 0) { "Unknown security $s" } } } ?: 4
                    SimulatedWifiModule.AccessPoint(parts[0], security, parts.getOrNull(2)?.toIntOrNull() ?: -50, parts.getOrNull(3).orEmpty())
                }
            )
            else -> throw IllegalArgumentException("Unknown sim.devices kind ${fields[0]} (bed or wifi)")
        }
    }
}
