// Stand-in for RxAndroidBle 3's ScanResult (not served): one advertisement of a simulated device.
package com.polidea.rxandroidble3.scan

import com.polidea.rxandroidble3.RxBleDevice

class ScanResult(val bleDevice: RxBleDevice, val scanRecord: ScanRecord?)
