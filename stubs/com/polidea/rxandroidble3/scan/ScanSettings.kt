// Stand-in for RxAndroidBle 3's scan settings (not served); the simulated devices answer in every mode.
package com.polidea.rxandroidble3.scan

class ScanSettings private constructor(val scanMode: Int) {

    class Builder {
        private var scanMode = SCAN_MODE_LOW_POWER

        fun setScanMode(scanMode: Int) = apply { this.scanMode = scanMode }

        fun build() = ScanSettings(scanMode)
    }

    companion object {
        const val SCAN_MODE_LOW_POWER = 0
        const val SCAN_MODE_BALANCED = 1
    }
}
