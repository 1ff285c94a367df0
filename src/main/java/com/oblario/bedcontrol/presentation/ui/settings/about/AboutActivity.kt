/*
 * Shows the About screen. It fills the toolbar, buttons and body with translated text and picks a
 * website link and a troubleshooting link according to the build flavor. Tapping either button
 * opens its link in an external viewer, and tapping the toolbar closes the screen. onCreate fills
 * the link fields in setupTranslations before it attaches the listeners, and the listeners read
 * the fields only when tapped.
 */
package com.oblario.bedcontrol.presentation.ui.settings.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.widget.Button
import android.widget.TextView

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.presentation.base.trackScreenHit
import com.oblario.bedcontrol.BuildConfig
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation

import timber.log.Timber

class AboutActivity : AppCompatActivity() {

    /**
     * This stays empty until setupTranslations assigns it from the flavor's translation entry.
     */
    private var websiteLink: String = ""
    private var troubleShootLink: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setupTranslations()
        setupClickListeners()
        // The screen hit is reported under the name "About" once the layout and listeners are in
        // place.
        App.instance.trackScreenHit("About")
    }

    private fun setupTranslations() {
        findViewById<Toolbar>(R.id.aboutToolbar).title = Translation.settings.about

        findViewById<Button>(R.id.aboutBtnWebsite).text = Translation.about.website
        findViewById<Button>(R.id.aboutBtnTrouble).text = Translation.about.troubleshooting

        // Only the link sources differ by flavor, since every branch sets the same body text. A
        // flavor not listed here falls back to the same links as "oblario".
        when (BuildConfig.FLAVOR) {
            "oblario" -> {
                findViewById<TextView>(R.id.aboutTvContent).text = Translation.about.content
                websiteLink = Translation.about.websiteLink
                troubleShootLink = Translation.about.troubleshootingLink
            }
            "american" -> {
                findViewById<TextView>(R.id.aboutTvContent).text = Translation.about.content
                websiteLink = Translation.americanadjustables.websiteLink
                troubleShootLink = Translation.americanadjustables.troubleshootingLink
            }
            "tempur" -> {
                findViewById<TextView>(R.id.aboutTvContent).text = Translation.about.content
                websiteLink = Translation.tempur.webSiteUrl
                troubleShootLink = Translation.tempur.troubleshootingLink
            }
            "leesa" -> {
                findViewById<TextView>(R.id.aboutTvContent).text = Translation.about.content
                websiteLink = Translation.leesa.webSiteUrl
                troubleShootLink = Translation.leesa.troubleshootingLink
            }
            else -> {
                findViewById<TextView>(R.id.aboutTvContent).text = Translation.about.content
                websiteLink = Translation.about.websiteLink
                troubleShootLink = Translation.about.troubleshootingLink
            }
        }
    }

    private fun setupClickListeners() {
        // The whole toolbar acts as a back control and closes this activity.
        findViewById<Toolbar>(R.id.aboutToolbar).setOnClickListener { finish() }

        findViewById<Button>(R.id.aboutBtnTrouble).setOnClickListener {
            startUrl(troubleShootLink)
        }

        findViewById<Button>(R.id.aboutBtnWebsite).setOnClickListener {
            startUrl(websiteLink)
        }
    }

    private fun startUrl(url: String) {
        val uri = Uri.parse(if (!url.startsWith("http://") && !url.startsWith("https://")) "http://" + url else url)

        val intent = Intent(Intent.ACTION_VIEW).setData(uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("Unable to find web activity")
            Timber.e(e)
        }
    }
}
