/*
 * Backs the bed naming layout through data binding: the layout reads the texts, hints and
 * observable inputs declared here and calls onUpClick and onButtonClick. A button press turns the
 * current inputs into final names and passes them to onNameSelected. The onboarding fragment
 * builds this class directly, while newInstance builds the settings variant.
 */
package com.oblario.bedcontrol.ui.onboarding.configuration.naming

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.NamingBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.Translation

class NamingInflatable(
    context: Context,
    val requireTwoNames: Boolean,
    existingNames: Pair<String?, String?>,
    val showToolbar: Boolean,
    val buttonText: CharSequence,
    private val onUpClick: () -> Unit = {},
    private val onNameSelected: (String, String?) -> Unit
) : Inflatable(context) {

    // Inflated once without a parent. Setting variable BR.binding to this lets the layout bind to the
    // properties below.
    override val binding: NamingBinding by lazy {
        DataBindingUtil.inflate<NamingBinding>(
            LayoutInflater.from(context),
            R.layout.naming,
            null,
            false
        ).also { it.setVariable(BR.binding, this) }
    }

    val toolbarTitle: String = Translation.settings.bedName
    val headlineText: String =
        if (requireTwoNames) Translation.bedName.titleDoubleBed else Translation.bedName.titleSingleBedName

    val textAboveInputOne: String = Translation.bedName.titleYourBed
    val inputOneHint = "My bed"
    // Starts with the existing name, or null when there is none; onButtonClick reads its value at
    // the moment of the press.
    val inputOne = ObservableField<String>(existingNames.first)
    val textAboveInputTwo: String = Translation.bedName.titleOtherBed
    val inputTwoHint = "Bed 2"
    val inputTwo = ObservableField<String>(existingNames.second)
    val voiceControlInfo: String = Translation.bedName.infoVoiceControl
    // Shown only in the IoT flavor and only when the translated text is not empty.
    val shouldShowVoiceControlInfo = Flavor.isIoT && voiceControlInfo.isNotEmpty()

    // Click handler for the layout; it forwards to the onUpClick lambda given to the constructor.
    fun onUpClick(view: View) {
        onUpClick.invoke()
    }

    // A blank or null input falls back to its hint, so "  " becomes "My bed". An empty second
    // input becomes "Bed 2" when two names are required and null otherwise, while a non-blank
    // second input is passed as typed in either case.
    fun onButtonClick(view: View) {
        onNameSelected(
            inputOne.get()?.takeUnless(String::isBlank) ?: inputOneHint,
            inputTwo.get()?.takeUnless(String::isBlank) ?: inputTwoHint.takeIf { requireTwoNames }
        )
    }

    companion object {

        /**
         * Settings variant with the toolbar shown and the current device names prefilled. Only
         * DOUBLE asks for a second name.
         */
        fun newInstance(
            context: Context,
            setup: BedSetup,
            onUpClick: () -> Unit,
            onNameSelected: (String, String?) -> Unit
        ): NamingInflatable = NamingInflatable(
            context = context,
            requireTwoNames = setup.bedType == BedType.DOUBLE,
            existingNames = setup.primaryDeviceName to setup.secondaryDeviceName,
            showToolbar = true,
            buttonText = Translation.defaultSection.save,
            onUpClick = onUpClick,
            onNameSelected = onNameSelected
        )
    }
}
