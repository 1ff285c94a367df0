/*
 * Builds the BLE scan filter list used to find control boxes by the services they advertise. It
 * returns two filters, one for the CONTROL service UUID and one for the DPG service UUID. Android
 * reports a result when it matches any filter in the list, so a device advertising either service
 * is found.
 */
package com.oblario.sdk.scan;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

import com.oblario.sdk.linakservices.OblarioServices;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for creating various Scan Filters.
 */
public final class ScanFilters {

    public static List<ScanFilter> getScanFilters() {
        List<ScanFilter> scanFilters = new ArrayList<>();
        scanFilters.add(new ScanFilter.Builder()
                .setServiceUuid(new ParcelUuid(OblarioServices.Services.CONTROL.uuid()))
                .build());
        scanFilters.add(new ScanFilter.Builder()
                .setServiceUuid(new ParcelUuid(OblarioServices.Services.DPG.uuid()))
                .build());
        return scanFilters;
    }
}
