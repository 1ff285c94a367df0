// Part of the phone stand-in: how the start command shows the simulated devices (stubs/sim) and which ones it puts nearby.
package phone

import sim.NearbyDevices
import sim.SimulatedBed
import sim.SimulatedWifiModule

object Devices {

    /** `--devices=` presets; anything else is taken as a `sim.devices` spec (see sim.NearbyDevices). */
    private val PRESETS = mapOf(
        "bed" to "bed,Bedroom,C4:64:E3:00:00:01,capability=ADVANCED,massage=true",
        "none" to "",
        "two" to "bed,Bedroom,C4:64:E3:00:00:01;bed,Guest room,C4:64:E3:00:00:02",
        "wifi" to "bed,Bedroom,C4:64:E3:00:00:01;wifi,Wi2Lin,C4:64:E3:00:00:03,aps=Home/WPA2_PSK/-45/secret|Guest/OPEN"
    )

    fun place(choice: String?) {
        if (choice == null && System.getProperty("sim.devices") != null) return
        NearbyDevices.setFromSpec(PRESETS[choice ?: "bed"] ?: choice!!)
    }

    /**
     * The `devices:` step: from now on [choice]'s devices are plugged in nearby. One that stays plugged in keeps its
     * state and link; one that is plugged out loses its link.
     */
    fun plug(choice: String) {
        val before = NearbyDevices.all()
        val now = NearbyDevices.parse(PRESETS[choice] ?: choice)
            .map { device -> before.firstOrNull { it.macAddress.equals(device.macAddress, true) } ?: device }
        before.filter { it !in now && it.isConnected }.forEach { it.dropLink() }
        NearbyDevices.set(*now.toTypedArray())
    }

    fun describe(): String = NearbyDevices.all().joinToString("\n") { device ->
        when (device) {
            is SimulatedBed -> "  bed \"${device.name}\": " +
                device.sections.joinToString(", ") { "${it.name.lowercase()} %.2f".format(device.position(it)) } +
                "; light ${if (device.isLightOn) "on" else "off"}" +
                "; massage " + (1..2).joinToString(", ") { motor ->
                    "${motor}: ${if (device.isMassageOn(motor)) "on" else "off"} (${device.massageIntensity(motor)})"
                } + ", mode ${device.massageMode}" + if (device.isConnected) "; connected" else ""
            is SimulatedWifiModule -> "  wifi module \"${device.name}\": access point ${device.connectedSsid ?: "none"}, " +
                "cloud ${device.lipState}" + if (device.isConnected) "; connected" else ""
            else -> "  ${device.name}"
        }
    }
}
