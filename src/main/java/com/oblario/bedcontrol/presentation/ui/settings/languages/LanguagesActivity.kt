/*
 * Shows the list of available languages and switches the app's language when one is tapped. The
 * injected presenter fills the list through setLanguages, which passes it to the LanguagesAdapter
 * made in setupRecycler. A tap goes from the adapter's listener to onLanguageClicked. That method
 * lets the presenter switch NStack first, then applies the same locale to the app and retitles the
 * toolbar. Presenter and adapter are both lateinit, so injection and setupRecycler must run before
 * either is used.
 */
package com.oblario.bedcontrol.presentation.ui.settings.languages

import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.presentation.base.trackScreenHit
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.AppComponent
import com.oblario.bedcontrol.injection.components.activities.DaggerLanguagesViewComponent
import com.oblario.bedcontrol.injection.modules.activities.LanguagesViewModule
import com.oblario.bedcontrol.presentation.base.BaseActivity
import com.oblario.bedcontrol.ui.adapters.LanguagesAdapter
import dk.taltaren.nstack.kotlin.models.Language
import dk.taltaren.nstack.kotlin.util.LocaleUtils
import kotlinx.android.synthetic.main.activity_languages.*
import java.util.Locale
import javax.inject.Inject

class LanguagesActivity : BaseActivity(), LanguagesContract.LanguagesView{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_languages)
        presenter.onViewCreated(this, lifecycle)

        App.instance.trackScreenHit("Languages")
        // Any tap on the toolbar, not only its navigation icon, closes the screen.
        languagesToolbar.setOnClickListener { finish() }

        setupRecycler()
    }

    override fun setupTranslations() {
        languagesToolbar.title = Translation.settings.language
    }

    @Inject
    lateinit var presenter: LanguagesPresenter

    override fun injectDependencies() {
        val appComponent : AppComponent = (application as App).appComponent
        DaggerLanguagesViewComponent
                .builder()
                .appComponent(appComponent)
                .languagesViewModule(LanguagesViewModule())
                .build()
                .inject(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reloads the list from NStack so it is current after the configuration change.
        presenter.loadLanguages()
    }

    override fun setupRecycler() {
        val layoutManager = LinearLayoutManager(this)

        adapter = LanguagesAdapter(object : LanguagesAdapter.LanguageClickListener{
            override fun onClick(language: Language) {
                onLanguageClicked(language)
            }
        })

        languagesRvLanguages.layoutManager = layoutManager
        languagesRvLanguages.adapter = adapter
    }

    override fun setLanguages(languages: List<Language>) {
        adapter.setLanguages(languages)
    }

    override fun onLanguageClicked(language: Language) {
        // The presenter runs first so NStack already holds the new locale and translation class
        // when setupTranslations reads Translation.
        presenter.setLanguage(language)

        updateLocale(language)
    }

    override fun updateLocale(language: Language) {
        // The language holds its locale as a string, and LocaleUtils turns it into the Locale
        // object that App.setLocale takes.
        val locale: Locale = LocaleUtils.getLocalFromString(language.locale)

        App.instance.setLocale(locale)

        setupTranslations()
    }

    lateinit var adapter: LanguagesAdapter
}
