/*
 * Lists the key lock modes; their order matches KeyLock's byte codes 0 to 3.
 */
package com.oblario.sdk.desk.models.dpi

enum class KeyLockType {
    INACTIVE,
    DOUBLE_TAB_SECOND_PRESS,
    DOUBLE_TAB,
    UNIT_LOCKED
}
