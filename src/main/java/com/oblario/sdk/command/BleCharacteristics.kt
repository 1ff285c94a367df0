/*
 * Names the GATT characteristics the SDK addresses, with one nested enum per service. Each
 * constant implements BleCharacteristic: its own UUID comes from the constructor and its
 * serviceUuid from the matching BleServices entry, so one constant carries the full service and
 * characteristic pair. The sealed outer class holds no state and serves only as a namespace, as in
 * BleCharacteristics.ReferenceOutput.FIVE.
 */
package com.oblario.sdk.command

import java.util.UUID

sealed class BleCharacteristics {
    /**
     * The three standard groups share the Bluetooth base UUID ending in
     * 0000-1000-8000-00805F9B34FB; only the four hex digits after the leading 0000 differ between
     * constants.
     */
    enum class GenericAccess(override val uuid: UUID) : BleCharacteristic {
        DEVICE_NAME(UUID.fromString("00002A00-0000-1000-8000-00805F9B34FB")),
        APPEARANCE(UUID.fromString("00002A01-0000-1000-8000-00805F9B34FB")),
        PERIPHERAL_PREFERRED_CONNECTION_PARAMETERS(UUID.fromString("00002A04-0000-1000-8000-00805F9B34FB"));

        /**
         * Declared in the enum body rather than the constructor, so every constant in this enum
         * reports the same service and a new constant needs only its own UUID.
         */
        override val serviceUuid: UUID = BleServices.GENERIC_ACCESS.uuid
    }

    enum class GenericAttribute(override val uuid: UUID) : BleCharacteristic {
        SERVICE_CHANGED(UUID.fromString("00002A05-0000-1000-8000-00805F9B34FB"));

        override val serviceUuid: UUID = BleServices.GENERIC_ATTRIBUTE.uuid
    }

    enum class DeviceInformation(override val uuid: UUID) : BleCharacteristic {
        MANUFACTURER_NAME(UUID.fromString("00002A29-0000-1000-8000-00805F9B34FB")),
        MODEL_NUMBER(UUID.fromString("00002A24-0000-1000-8000-00805F9B34FB")),
        SERIAL_NUMBER(UUID.fromString("00002A25-0000-1000-8000-00805F9B34FB")),
        HARDWARE_REVISION(UUID.fromString("00002A27-0000-1000-8000-00805F9B34FB")),
        FIRMWARE_REVISION(UUID.fromString("00002A26-0000-1000-8000-00805F9B34FB")),
        SOFTWARE_REVISION(UUID.fromString("00002A28-0000-1000-8000-00805F9B34FB"));

        override val serviceUuid: UUID = BleServices.DEVICE_INFORMATION.uuid
    }

    /**
     * From here on the UUIDs are vendor-specific: all share the tail 338A-1024-8A49-009C0215F78A
     * and differ in the first group, prefixed 99FA here and FFFF from WifiScan onward.
     */
    enum class Control(override val uuid: UUID) : BleCharacteristic {
        COMMAND(UUID.fromString("99FA0002-338A-1024-8A49-009C0215F78A")),
        ERROR(UUID.fromString("99FA0003-338A-1024-8A49-009C0215F78A"));

        override val serviceUuid: UUID = BleServices.CONTROL.uuid
    }

    enum class Configuration(override val uuid: UUID) : BleCharacteristic {
        CONFIGURATION(UUID.fromString("99FA0011-338A-1024-8A49-009C0215F78A"));

        override val serviceUuid: UUID = BleServices.CONFIGURATION.uuid
    }

    /**
     * ONE to EIGHT run 0021 to 0028 in order; MASK and DETECT_MASK continue at 0029 and 002A,
     * while BATTERY sits at 0061 but still resolves to the REFERENCE_OUTPUT service. BedSection
     * maps its four sections onto FIVE through EIGHT.
     */
    enum class ReferenceOutput(override val uuid: UUID) : BleCharacteristic {
        ONE(UUID.fromString("99FA0021-338A-1024-8A49-009C0215F78A")),
        TWO(UUID.fromString("99FA0022-338A-1024-8A49-009C0215F78A")),
        THREE(UUID.fromString("99FA0023-338A-1024-8A49-009C0215F78A")),
        FOUR(UUID.fromString("99FA0024-338A-1024-8A49-009C0215F78A")),
        FIVE(UUID.fromString("99FA0025-338A-1024-8A49-009C0215F78A")),
        SIX(UUID.fromString("99FA0026-338A-1024-8A49-009C0215F78A")),
        SEVEN(UUID.fromString("99FA0027-338A-1024-8A49-009C0215F78A")),
        EIGHT(UUID.fromString("99FA0028-338A-1024-8A49-009C0215F78A")),
        MASK(UUID.fromString("99FA0029-338A-1024-8A49-009C0215F78A")),
        DETECT_MASK(UUID.fromString("99FA002A-338A-1024-8A49-009C0215F78A")),
        BATTERY(UUID.fromString("99FA0061-338A-1024-8A49-009C0215F78A"));

        override val serviceUuid: UUID = BleServices.REFERENCE_OUTPUT.uuid
    }

    /**
     * Only four inputs exist, 0031 to 0034, so input and output numbering do not line up one to
     * one.
     */
    enum class ReferenceInput(override val uuid: UUID) : BleCharacteristic {
        ONE(UUID.fromString("99FA0031-338A-1024-8A49-009C0215F78A")),
        TWO(UUID.fromString("99FA0032-338A-1024-8A49-009C0215F78A")),
        THREE(UUID.fromString("99FA0033-338A-1024-8A49-009C0215F78A")),
        FOUR(UUID.fromString("99FA0034-338A-1024-8A49-009C0215F78A"));

        override val serviceUuid: UUID = BleServices.REFERENCE_INPUT.uuid
    }

    enum class Timer(override val uuid: UUID) : BleCharacteristic {
        TIMER_EVENT(UUID.fromString("99FA0051-338A-1024-8A49-009C0215F78A"));

        override val serviceUuid: UUID = BleServices.TIMER.uuid
    }

    /**
     * Results are spread over five characteristics whose names mark index ranges of ten, 0 to 9
     * through 40 to 49.
     */
    enum class WifiScan(override val uuid: UUID) : BleCharacteristic {
        SCAN_VERSION(UUID.fromString("FFFF0011-338A-1024-8A49-009C0215F78A")),
        SCAN_CONTROL(UUID.fromString("FFFF0012-338A-1024-8A49-009C0215F78A")),
        SCAN_RESULT_0_9(UUID.fromString("FFFF0013-338A-1024-8A49-009C0215F78A")),
        SCAN_RESULT_10_19(UUID.fromString("FFFF0014-338A-1024-8A49-009C0215F78A")),
        SCAN_RESULT_20_29(UUID.fromString("FFFF0015-338A-1024-8A49-009C0215F78A")),
        SCAN_RESULT_30_39(UUID.fromString("FFFF0016-338A-1024-8A49-009C0215F78A")),
        SCAN_RESULT_40_49(UUID.fromString("FFFF0017-338A-1024-8A49-009C0215F78A"));

        override val serviceUuid: UUID = BleServices.WIFI_SCAN.uuid
    }

    /**
     * WifiConnect and Firmware both define VERSION and CONTROL; the names stay distinct only
     * through the enclosing enum, so refer to them qualified.
     */
    enum class WifiConnect(override val uuid: UUID) : BleCharacteristic {
        VERSION(UUID.fromString("FFFF0021-338A-1024-8A49-009C0215F78A")),
        CONTROL(UUID.fromString("FFFF0022-338A-1024-8A49-009C0215F78A")),
        CONFIGURATION(UUID.fromString("FFFF0023-338A-1024-8A49-009C0215F78A"));

        override val serviceUuid: UUID = BleServices.WIFI_CONNECT.uuid
    }

    enum class Firmware(override val uuid: UUID) : BleCharacteristic {
        VERSION(UUID.fromString("FFFF0031-338A-1024-8A49-009C0215F78A")),
        /**
         * CONTROL is 0034, not 0032, so UUIDs here cannot be derived from constant order.
         */
        CONTROL(UUID.fromString("FFFF0034-338A-1024-8A49-009C0215F78A"));

        override val serviceUuid: UUID = BleServices.FIRMWARE.uuid
    }

    enum class Lip(override val uuid: UUID) : BleCharacteristic {
        CONNECTION_STATUS(UUID.fromString("FFFF0101-338A-1024-8A49-009C0215F78A")),
        PAIRING_CONTROL(UUID.fromString("FFFF0110-338A-1024-8A49-009C0215F78A"));

        override val serviceUuid: UUID = BleServices.LIP.uuid
    }
}
