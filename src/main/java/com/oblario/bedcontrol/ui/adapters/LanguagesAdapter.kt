/*
 * Shows a list of NStack languages as buttons, each showing only the first word of the language
 * name with its first letter made upper case. A check mark is shown on the row whose locale
 * matches NStack's current locale. setLanguages replaces the whole list, and each bind reports the
 * tapped Language to the listener given to the constructor.
 */
package com.oblario.bedcontrol.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import com.oblario.bedcontrol.R

import dk.taltaren.nstack.kotlin.NStack
import dk.taltaren.nstack.kotlin.models.Language

import java.util.ArrayList
import java.util.regex.Pattern

class LanguagesAdapter(private val languageClickListener: LanguageClickListener) : RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder>() {

    private var languageList: ArrayList<Language> = ArrayList()

    /**
     * Replaces the current entries and redraws every row, so callers pass the full set each time.
     */
    fun setLanguages(languages: List<Language>) {
        languageList.clear()
        languageList.addAll(languages)
        notifyDataSetChanged()
    }

    interface LanguageClickListener {
        fun onClick(language: Language)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_language, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languageList[position]
        holder.bindLanguage(language, languageClickListener)
    }

    override fun getItemCount(): Int = languageList.size

    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindLanguage(language: Language, languageClickListener: LanguageClickListener) {
            var name = language.name
            // Only the first word of the language name is shown
            val m = Pattern.compile("([^\\s]+)").matcher(name)
            // For "english (UK)" the first match is "english", which then becomes "English"; a
            // name with no non-space character is kept unchanged.
            if (m.find()) {
                name = m.group(0)
            }
            // The name needs at least one character here, because substring(0, 1) reads the first
            // one.
            name = capitalizeFirstLetter(name)
            itemView.findViewById<Button>(R.id.listItemLanguageBtnLanguage).text = name
            // The listener is set again on every bind because a recycled holder may still carry
            // the listener of an earlier language.
            itemView.findViewById<Button>(R.id.listItemLanguageBtnLanguage).setOnClickListener {
                languageClickListener.onClick(language)
            }

            val languageCheckImageView = itemView.findViewById<ImageView>(R.id.listItemLanguageIvCheck)
            // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
            // they are checked.
            languageCheckImageView.visibility = if (isSelectedLanguage(language.locale)) View.VISIBLE else View.INVISIBLE
        }

        private fun isSelectedLanguage(localeString: String): Boolean {
            // The comparison ignores case, so "en-GB" matches "en-gb"; when NStack has no current
            // locale, no row is checked.
            return NStack.getCurrentLocale()?.toLanguageTag()?.equals(localeString, true) ?: false
        }

        private fun capitalizeFirstLetter(string: String): String =
                StringBuilder().append(string.substring(0, 1).uppercase()).append(string.substring(1)).toString()
    }
}
