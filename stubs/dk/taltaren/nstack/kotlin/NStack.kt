// Stand-in for the NStack translation client (dk.taltaren.nstack, not served; its server can't be had): serves the texts the app's Translation class holds, in the languages it holds.
package dk.taltaren.nstack.kotlin

import android.content.Context
import dk.taltaren.nstack.kotlin.models.Language
import dk.taltaren.nstack.kotlin.models.Result
import java.lang.reflect.Modifier
import java.util.Locale

object NStack {

    /** The languages the translation class holds texts for. */
    private val translatedLanguages = listOf(Locale.ENGLISH)

    private var translationClass: Class<*>? = null
    /** The texts of each language: "group.field" to text, taken from the translation class. */
    private val texts = mutableMapOf<Locale, Map<String, String>>()

    /** The language whose texts the translation class shows. */
    var language: Locale = translatedLanguages.first()
        private set

    @get:JvmName("availableLocales")
    val availableLanguages: List<Locale>
        get() = translatedLanguages

    fun setTranslationClass(translationClass: Class<*>) {
        this.translationClass = translationClass
        if (texts.isEmpty()) texts[translatedLanguages.first()] = readTexts(translationClass)
    }

    /** Starts in the device's language when it is held. */
    fun init(context: Context, debugMode: Boolean) {
        language = translatedLanguages.firstOrNull { it.language == Locale.getDefault().language } ?: language
    }

    /** Brings the translation class up to date with the current language. */
    suspend fun appOpen(): Result {
        val translationClass = translationClass ?: return Result.Error(IllegalStateException("No translation class set"))
        applyTexts(translationClass, language)
        return Result.Success
    }

    /** Switches to [locale] when its language is held; other languages keep the current one. */
    fun setLanguage(locale: Locale) {
        language = translatedLanguages.firstOrNull { it.language == locale.language } ?: return
        translationClass?.let { applyTexts(it, language) }
    }

    fun getCurrentLocale(): Locale = language

    fun setCurrentLocale(locale: String) = setLanguage(Locale.forLanguageTag(locale.replace('_', '-')))

    fun getAvailableLanguages(): Map<String, Language> =
        translatedLanguages.associate { it.toLanguageTag() to Language(it.getDisplayName(it), it.toLanguageTag()) }

    private fun textFields(translationClass: Class<*>) = translationClass.declaredClasses.flatMap { group ->
        group.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && it.type == String::class.java }
            .map { "${group.simpleName}.${it.name}" to it }
    }

    private fun readTexts(translationClass: Class<*>): Map<String, String> =
        textFields(translationClass).mapNotNull { (key, field) -> (field.get(null) as String?)?.let { key to it } }.toMap()

    private fun applyTexts(translationClass: Class<*>, locale: Locale) {
        val languageTexts = texts[locale] ?: return
        textFields(translationClass).forEach { (key, field) -> languageTexts[key]?.let { field.set(null, it) } }
    }
}
