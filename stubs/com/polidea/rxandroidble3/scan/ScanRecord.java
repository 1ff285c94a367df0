// Stand-in for RxAndroidBle 3's ScanRecord (not served): the manufacturer data a simulated device advertises.
package com.polidea.rxandroidble3.scan;

import android.util.SparseArray;

public class ScanRecord {
    private final SparseArray<byte[]> manufacturerSpecificData;

    public ScanRecord(SparseArray<byte[]> manufacturerSpecificData) {
        this.manufacturerSpecificData = manufacturerSpecificData;
    }

    public SparseArray<byte[]> getManufacturerSpecificData() {
        return manufacturerSpecificData;
    }
}
