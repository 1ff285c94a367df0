/*
 * Enumerates the BLE services the SDK addresses, each constant carrying its service UUID through
 * the BleService interface and printing as that UUID.
 */
package com.oblario.sdk.command

import java.util.UUID

/**
 * All services are defined here.
 *
 * @property uuid of the service.
 */
enum class BleServices(override val uuid: UUID): BleService {
    GENERIC_ACCESS(UUID.fromString("00001800-0000-1000-8000-00805F9B34FB")),
    GENERIC_ATTRIBUTE(UUID.fromString("00001801-0000-1000-8000-00805F9B34FB")),
    DEVICE_INFORMATION(UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB")),
    /**
     * Upper- and lower-case UUID strings below parse to equal values, because UUID.fromString
     * ignores hex case.
     */
    CONTROL(UUID.fromString("99FA0001-338A-1024-8A49-009C0215F78A")),
    CONFIGURATION(UUID.fromString("99FA0010-338A-1024-8A49-009C0215F78A")),
    REFERENCE_OUTPUT(UUID.fromString("99FA0020-338A-1024-8A49-009C0215F78A")),
    REFERENCE_INPUT(UUID.fromString("99fa0030-338a-1024-8a49-009c0215f78a")),
    TIMER(UUID.fromString("99fa0050-338a-1024-8a49-009c0215f78a")),
    WIFI_SCAN(UUID.fromString("ffff0010-338a-1024-8a49-009c0215f78a")),
    WIFI_CONNECT(UUID.fromString("ffff0020-338a-1024-8a49-009c0215f78a")),
    FIRMWARE(UUID.fromString("ffff0030-338a-1024-8a49-009c0215f78a")),
    LIP(UUID.fromString("ffff0100-338a-1024-8a49-009c0215f78a")),
    ;

    /**
     * Prints the UUID in lowercase, so CONTROL shows as 99fa0001-338a-1024-8a49-009c0215f78a
     * whatever casing it was declared with.
     */
    override fun toString(): String {
        return uuid.toString()
    }
}
