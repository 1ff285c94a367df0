/*
 * Encodes an access point's channel, security type and SSID, plus a passphrase, into one payload
 * for the Wi-Fi configuration characteristic. configure takes these values from an AccessPoint and
 * defaults to permanent storage. Lengths are checked while the UTF-8 arrays are built, before
 * anything is written.
 */
package com.oblario.sdk.command

import com.oblario.sdk.wifi.models.AccessPoint
import com.oblario.sdk.wifi.models.SecurityType
import okio.Buffer

class WifiConnectConfigCommand private constructor(
    configurationType: ConfigurationType,
    channel: Int,
    securityType: SecurityType,
    ssid: String,
    passphrase: String
) : BleCommand {
    enum class ConfigurationType(val code: Int) {
        TEMPORARY(0x01),
        PERMANENT(0x02)
    }

    private val ssidBytes = ssid.toByteArray(Charsets.UTF_8).also {
        // (1 shl 8) / 8 is 32, so SSIDs of up to 32 bytes are accepted.
        require(it.size <= (1 shl Byte.SIZE_BITS) / 8) {
            "AP SSID too long (>32 bytes)"
        }
    }
    private val passphraseBytes = passphrase.toByteArray(Charsets.UTF_8).also {
        // (1 shl 8) / 4 is 64, so this strict check lets through at most 63 bytes.
        require(it.size < (1 shl Byte.SIZE_BITS) / 4) {
            "Passphrase is too long (>63 bytes)"
        }
    }

    override val characteristic: BleCharacteristic = BleCharacteristics.WifiConnect.CONFIGURATION
    /**
     * The layout is type, channel, security code, SSID length, SSID, passphrase length, then
     * passphrase, and writeByte keeps only the low eight bits of each int.
     */
    override val bytes = Buffer().run {
        writeByte(configurationType.code)
        writeByte(channel)
        writeByte(securityType.code.toInt())
        writeByte(ssidBytes.size)
        write(ssidBytes)
        writeByte(passphraseBytes.size)
        write(passphraseBytes)
        readByteArray()
    }

    companion object {
        fun configure(
            accessPoint: AccessPoint,
            passphrase: String,
            configurationType: ConfigurationType = ConfigurationType.PERMANENT
        ): WifiConnectConfigCommand {
            return WifiConnectConfigCommand(
                configurationType,
                accessPoint.channel,
                accessPoint.securityType,
                accessPoint.ssid,
                passphrase
            )
        }
    }
}
