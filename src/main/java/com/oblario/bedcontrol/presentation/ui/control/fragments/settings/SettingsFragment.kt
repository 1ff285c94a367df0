/*
 * Shows the settings menu: a version line, the current bed name and language, and six buttons that
 * each open a separate settings activity. After injection and inflation, onViewCreated attaches
 * the fragment to SettingsPresenter, wires the buttons and records a screen hit. onResume then
 * refreshes the version text and every label from Translation. Navigation is handled entirely in
 * the fragment, while the bed name, the language and the favorites button are set from outside
 * through the SettingsView methods. Every view accessor reads the fragment's root view, so none of
 * them may run before onCreateView has returned it.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.presentation.base.trackScreenHit
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.fragments.DaggerSettingsViewComponent
import com.oblario.bedcontrol.injection.modules.fragments.SettingsViewModule
import com.oblario.bedcontrol.presentation.base.BaseFragment
import com.oblario.bedcontrol.presentation.ui.settings.about.AboutActivity
import com.oblario.bedcontrol.presentation.ui.settings.bedname.BedNameActivity
import com.oblario.bedcontrol.presentation.ui.settings.bedsettings.BedSettingsActivity
import com.oblario.bedcontrol.presentation.ui.settings.favoritepositions.FavoritePositionsActivity
import com.oblario.bedcontrol.presentation.ui.settings.languages.LanguagesActivity
import com.oblario.bedcontrol.presentation.ui.settings.terms.TermsActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_settings.view.*

import timber.log.Timber

class SettingsFragment : BaseFragment(), SettingsContract.SettingsView {

    @Inject
    lateinit var presenter: SettingsPresenter

    override fun injectDependencies() {
        // The presenter is only available after this builds the component on top of the App-wide
        // component.
        DaggerSettingsViewComponent.builder()
                .appComponent((requireActivity().application as App).appComponent)
                .settingsViewModule(SettingsViewModule())
                .build()
                .inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this, lifecycle)
        setupButtonListeners()
        // The screen hit is tracked once per view creation, not on every resume.
        App.instance.trackScreenHit("Settings")
    }

    override fun onResume() {
        super.onResume()
        // Re-reading the labels on each resume means that text changed in Translation while
        // another activity was in front, such as LanguagesActivity, shows up on return.
        setVersion()
        setupTranslations()
    }

    override fun setupTranslations() {
        view.settingsBtnChangeFavorites.text = Translation.settings.favoritePositions
        view.settingsBtnBedSetup.text = Translation.settings.setupBed
        view.settingsBtnSetLanguage.text = Translation.settings.language
        view.settingsBtnSetBedName.text = Translation.settings.bedName
        view.settingsBtnTerms.text = Translation.settings.termsConditions
        view.settingsBtnAbout.text = Translation.settings.about
    }

    override fun setVersion() {
        // The version number is fixed text appended after the translated label and a space; it is
        // not read from the build.
        view.settingsTvVersion.text = Translation.settings.version + " 3.1.3 (86)"
    }

    override fun setBedName(name: String) {
        Timber.d("setBedName %s ", name)
        view.settingsTvBedName.text = name
    }

    override fun setCurrentLanguage(language: String) {
        view.settingsTvLanguage.text = language
    }

    override fun setupButtonListeners() {

        // Each button only logs and starts its activity; none of these clicks go through the
        // presenter.
        view.settingsBtnChangeFavorites.setOnClickListener {
            Timber.d("Change Favorites Clicked")
            startFavoritesActivity()
        }

        view.settingsBtnBedSetup.setOnClickListener {
            Timber.d("Bed Setup Clicked")
            startBedSettingsActivity()
        }

        view.settingsBtnSetLanguage.setOnClickListener {
            Timber.d("Set Language Button Clicked")
            startSetLanguageActivity()
        }

        view.settingsBtnSetBedName.setOnClickListener {
            Timber.d("Set Bed Name Button Clicked")
            startBedNameActivity()
        }

        view.settingsBtnTerms.setOnClickListener {
            Timber.d("Terms Button Clicked")
            startTermsActivity()
        }

        view.settingsBtnAbout.setOnClickListener {
            Timber.d("About Button Clicked")
            startAboutActivity()
        }
    }

    override fun hideFavoriteButton() {
        // GONE also removes the button from layout, so it takes up no space.
        view.settingsBtnChangeFavorites.visibility = View.GONE
    }

    override fun startBedSettingsActivity() {
        // Each start method builds an explicit Intent from the host activity with no extras and
        // starts it without expecting a result.
        startActivity(Intent(activity, BedSettingsActivity::class.java))
    }

    override fun startFavoritesActivity() {
        Timber.d("Starting Favorites Activity")
        startActivity(Intent(activity, FavoritePositionsActivity::class.java))
    }

    override fun startSetLanguageActivity() {
        Timber.d("Starting Set Language Activity")
        startActivity(Intent(activity, LanguagesActivity::class.java))
    }

    override fun startBedNameActivity() {
        Timber.d("Starting Bed Name Activity")
        startActivity(Intent(activity, BedNameActivity::class.java))
    }

    override fun startAboutActivity() {
        Timber.d("Starting About Activity")
        startActivity(Intent(activity, AboutActivity::class.java))
    }

    override fun startTermsActivity() {
        Timber.d("Starting Terms Activity")
        startActivity(Intent(activity, TermsActivity::class.java))
    }

    /**
     * These three overrides only log lifecycle steps after calling through to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("SettingsFragment onDestroy()")
    }

    override fun onPause() {
        super.onPause()
        Timber.d("SettingsFragment onPause()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("SettingsFragment onDestroyView()")
    }


}
