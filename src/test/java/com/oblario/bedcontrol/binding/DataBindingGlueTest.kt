/*
 * Checks that an inflatable is bound through the data binding mapper: its layout shows the
 * translated texts, and a click on its button reaches the lambda the inflatable was given.
 */
package com.oblario.bedcontrol.binding

import android.view.ContextThemeWrapper
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.GenericErrorBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.ConnectionErrorInflatable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingGlueTest {

    @Test
    fun anInflatableIsBoundThroughTheMapperAndItsClicksComeBack() {
        // Wrapping in AppTheme lets the layout's theme attributes resolve when it is inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        var clicks = 0
        val inflatable = ConnectionErrorInflatable(context) { clicks++ }

        val binding: GenericErrorBinding = inflatable.binding
        // Applies the bound values now rather than on the next frame, so the texts can be read.
        binding.executePendingBindings()

        assertEquals(Translation.error.notConnectedMainTitle, binding.headline.text.toString())
        assertEquals(Translation.error.notConnectedMainButton, binding.button.text.toString())
        // performClick returns true only when a click listener was set, and the listener must
        // count exactly one click.
        assertTrue(binding.button.performClick())
        assertEquals(1, clicks)
    }
}
