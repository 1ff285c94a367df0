/*
 * Shows a full-screen dialog that lists NStack's available languages as LanguageBindable rows,
 * converted with toActualLocale and sorted by each locale's own display name. The layout binds to
 * the fragment itself and reads toolbarTitle, languages and itemDecoration. It also calls
 * onUpClick and each row's click handler. Picking a row stores the locale through App.setLocale
 * and then relaunches MainActivity, so the screens are rebuilt in the new language.
 */
package com.oblario.bedcontrol.ui.more.language

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.databinding.LanguagesBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.MainActivity
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.toActualLocale
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.ui.commons.itemdecoration.OblarioListItemDecoration

import dk.taltaren.nstack.kotlin.NStack

import java.util.Locale

class LanguagesDialog : DialogFragment() {

    private val binding by bindingProvider<LanguagesBinding>(R.layout.languages, BR.binding to this)

    val toolbarTitle: CharSequence = Translation.settings.language
    val languages: List<LanguageBindable> = NStack.availableLanguages
            .map { it.toActualLocale() }
            .sortedBy { it.getDisplayName(it) }
            .map { LanguageBindable(it, this::onLanguageClick) }

    /**
     * This is lazy because requireContext throws until the fragment is attached, and the languages
     * list is built before that.
     */
    val itemDecoration: RecyclerView.ItemDecoration by unsafeLazy { OblarioListItemDecoration(requireContext(), languages) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this call sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Oblario_Dialog_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = binding.root

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so this is where it can be stretched to fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun onLanguageClick(locale: Locale) {
        App.instance.setLocale(locale)
        restartUi()
    }

    private fun restartUi() {
        val intent = Intent(requireContext(), MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    fun onUpClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance(): LanguagesDialog = LanguagesDialog()
    }
}
