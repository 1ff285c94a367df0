// Stand-in for the NStack client's language model (dk.taltaren.nstack, not served here).
package dk.taltaren.nstack.kotlin.models

/** A language by its display name and its locale tag, e.g. "English" and "en". */
data class Language(val name: String, val locale: String)
