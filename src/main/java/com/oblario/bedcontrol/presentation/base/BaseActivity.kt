package com.oblario.bedcontrol.presentation.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An old-generation screen: its presenter is injected before onCreate's body runs, and its texts
 * are set once the subclass has set its content view.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupTranslations()
    }

    abstract fun injectDependencies()

    abstract fun setupTranslations()
}
