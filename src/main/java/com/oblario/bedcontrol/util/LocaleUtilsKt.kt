/*
 * Reparses a Locale's underscore string as a hyphenated language tag.
 */
package com.oblario.bedcontrol.util

import java.util.Locale

fun Locale.toActualLocale(): Locale = Locale.forLanguageTag(toString().replace('_', '-'))
