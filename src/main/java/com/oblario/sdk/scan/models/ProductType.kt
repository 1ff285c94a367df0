/*
 * Product types decoded by ProductInformation.parse; DESK has no DeviceInformation subclass.
 */
package com.oblario.sdk.scan.models

internal enum class ProductType {
    WIFI2LIN,
    RECLINER,
    DPI,
    DESK
}
