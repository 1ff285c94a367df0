/*
 * Shows the terms and conditions screen. On creation it fills the toolbar, title and body from
 * Translation, and any tap on the toolbar closes it.
 */
package com.oblario.bedcontrol.presentation.ui.settings.terms

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.presentation.base.trackScreenHit
import com.oblario.bedcontrol.BuildConfig
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import kotlinx.android.synthetic.main.activity_terms.*

class TermsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)
        setupTranslations()
        setupClickListeners()
        App.instance.trackScreenHit("Terms")
    }

    private fun setupTranslations(){
        termsToolbar.title = Translation.settings.termsConditions
        termsTvTitle.text = Translation.terms.title
        // Terms text depends on the build flavor
        termsTvContent.text = when (BuildConfig.FLAVOR){
            "tempur" -> Translation.tempur.termsAndConditions
            "american" -> Translation.terms.content
            "leesa" -> Translation.terms.content
            "oblario" -> Translation.terms.content
            else -> Translation.terms.content
        }

    }

    private fun setupClickListeners(){
        termsToolbar.setOnClickListener { finish() }
    }
}
