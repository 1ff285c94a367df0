/*
 * Chooses the scan filter: control service UUID for LEGACY, manufacturer ID for DEFAULT.
 */
package com.oblario.sdk.scan

enum class ScanType {
    LEGACY, DEFAULT
}
