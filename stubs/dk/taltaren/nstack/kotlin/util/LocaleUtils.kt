// Stand-in for the NStack client's locale helper (dk.taltaren.nstack, not served here).
package dk.taltaren.nstack.kotlin.util

import java.util.Locale

object LocaleUtils {
    /** Reads "en_GB" and "en-GB" alike. */
    fun getLocalFromString(locale: String): Locale = Locale.forLanguageTag(locale.replace('_', '-'))
}
