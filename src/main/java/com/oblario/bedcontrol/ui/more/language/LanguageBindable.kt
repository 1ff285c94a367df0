/*
 * Wraps one Locale as a language-picker row that shows the locale's name in its own language and
 * passes the locale to a callback when clicked.
 */
package com.oblario.bedcontrol.ui.more.language

import android.view.View

import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

import dk.taltaren.nstack.kotlin.NStack

import java.util.Locale

class LanguageBindable(
        private val locale: Locale,
        private val onLanguageClick: (locale: Locale) -> Unit
) : Bindable, OblarioListItemDecoration.Decorable {
    override val layoutResource = R.layout.languages_item

    val name: CharSequence = locale.getDisplayName(locale).capitalize()

    /**
     * This is computed once at construction, so it does not change if the NStack language changes
     * later.
     */
    val selected = NStack.language == locale

    fun onClick(view: View) {
        onLanguageClick(locale)
    }
}
