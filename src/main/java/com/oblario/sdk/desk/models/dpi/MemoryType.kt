/*
 * Lists the memory kinds, each carrying the integer code used as its position type.
 */
package com.oblario.sdk.desk.models.dpi

enum class MemoryType(val positionType: Int) {
  STANDARD(1),
  RESTRICTED(2),
  PROTECTED(3)
}
