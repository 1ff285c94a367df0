/*
 * Product segments recognised by ProductInformation.parse; only HOMELINE exists.
 */
package com.oblario.sdk.scan.models

internal enum class ProductSegment {
    HOMELINE
}
