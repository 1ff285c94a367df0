/*
 * Decodes a scan response into a list of access points. Each record is a six-byte header (length,
 * state, channel, frequency code, security code, RSSI) followed by a UTF-8 SSID. The parser walks
 * the buffer one record at a time and maps the frequency and security codes onto their enums.
 */
package com.oblario.sdk.wifi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import okio.Buffer

/**
 * Access Point
 */
@Parcelize
data class AccessPoint(
    val state: Int,
    val channel: Int,
    val frequency: AccessPointFrequency,
    val securityType: SecurityType,
    val rssi: Int,
    val ssid: String
) : Parcelable {

    companion object {
        /**
         * Parse Scan Response to Access Points List
         *
         * @return Parsed Access Points
         */
        @ExperimentalStdlibApi
        internal fun parse(bytes: ByteArray): List<AccessPoint> {
            if (bytes.isEmpty()) return emptyList()
            val source = Buffer().write(bytes)

            val result = mutableListOf<AccessPoint>()
            // Each pass consumes one record. Fewer than six leftover bytes cannot hold a header,
            // so they are left unread and the loop ends.
            while (source.size >= 6L) {
                // record length includes the 6 header bytes before the SSID
                val length = source.readByte()
                val state = source.readByte().toInt()
                val channel = source.readByte().toInt()
                // `first` throws NoSuchElementException when a code matches no entry, so one
                // unknown code aborts the whole parse.
                val frequency = source.readByte().let { code ->
                    AccessPointFrequency.values().first { it.code == code }
                }
                val securityType = source.readByte().let { code ->
                    SecurityType.values().first { it.code == code }
                }
                // This is read as a signed byte, so 0xC4 becomes -60.
                val rssi = source.readByte().toInt()
                // The SSID length is the record length minus six, clamped to the bytes remaining.
                // A length of 11 gives 5 bytes, a length of 4 gives 0, and a truncated last record
                // yields only the bytes left.
                val ssid = source.readUtf8((length - 6L).coerceIn(0L, source.size))
                val acessPoint = AccessPoint(state, channel, frequency, securityType, rssi, ssid)
                result += acessPoint
            }

            return result
        }
    }
}
