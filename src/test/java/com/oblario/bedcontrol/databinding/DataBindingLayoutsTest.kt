package com.oblario.bedcontrol.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.oblario.bedcontrol.DataBinderMapperImpl
import com.oblario.bedcontrol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every layout the mapper knows inflates into its binding: the root tag, the binding_k tags, the
 * ids and the view types of each layout match what its binding class maps.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        var count = 0
        for (field in R.layout::class.java.fields) {
            if (mapper.getLayoutId("layout/${field.name}_0") == 0) continue
            count++
            try {
                // The binding's constructor maps the tagged views and casts each to its type.
                DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                    inflater, field.getInt(null), FrameLayout(context), false
                )
            } catch (e: Throwable) {
                failures += "${field.name}: $e"
            }
        }
        assertEquals(94, count)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
