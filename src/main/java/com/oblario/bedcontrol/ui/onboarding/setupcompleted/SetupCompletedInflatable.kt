/*
 * Backs the setup-completed layout: the lazily inflated data binding gets this object as a
 * variable, and the layout then reads the headline, image, property rows and button texts from it
 * and routes taps to onNextClick and onEditClick. The property rows are built once at construction
 * from the BedSetup passed in. Button taps only forward to the callbacks supplied by the owner.
 */
package com.oblario.bedcontrol.ui.onboarding.setupcompleted

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.SetupCompletedBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.MattressType
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.underlined

class SetupCompletedInflatable(
    context: Context,
    setup: BedSetup,
    private val onNextClick: () -> Unit,
    private val onEditClick: () -> Unit
) : Inflatable(context) {

    /**
     * Inflated on the first read of binding, with no parent and not attached, so the caller is
     * responsible for attaching the root view.
     */
    override val binding: SetupCompletedBinding by lazy {
        DataBindingUtil.inflate<SetupCompletedBinding>(
            LayoutInflater.from(context),
            R.layout.setup_completed,
            null,
            false
        ).apply {
            // Binding variable id 1 receives this inflatable
            setVariable(BR.binding, this@SetupCompletedInflatable)
        }
    }

    val headlineText: CharSequence = Translation.setupcompleted.titleInfo

    @DrawableRes
    val imageResource = R.drawable.ic_bed_full_filled

    /**
     * listOfNotNull drops the other-bed row when secondaryDeviceName is null, so a single bed
     * yields three rows (name, motor count, massage) and a paired bed yields four.
     */
    val bedProperties = listOfNotNull(
        SetupCompletedPropertyItemBindable(
            Translation.setupcompleted.titleBebName,
            setup.primaryDeviceName
        ),
        setup.secondaryDeviceName?.let {
            SetupCompletedPropertyItemBindable(
                Translation.setupcompleted.titleOtherBed,
                it
            )
        },
        SetupCompletedPropertyItemBindable(
            Translation.setupcompleted.titleNumberOfMotor,
            setup.motors.toString()
        ),
        SetupCompletedPropertyItemBindable(
            Translation.setupcompleted.titleMassage,
            toYesOrNo(setup.massage)
        )
    )

    /**
     * The IoT flavor gets its own label for the next button.
     */
    val primaryButtonText: String = if (Flavor.isIoT)
        Translation.setupcompleted.buttonNextIoT
    else Translation.setupcompleted.buttonNext

    val secondaryButtonText = Translation.setupcompleted.buttonBack.underlined()

    /**
     * The clicked View is ignored; the method only forwards to the constructor callback.
     */
    fun onNextClick(view: View) {
        onNextClick.invoke()
    }

    fun onEditClick(view: View) {
        onEditClick.invoke()
    }

    private fun toTranslatedString(mattressType: MattressType): String = when (mattressType) {
        MattressType.SPLIT -> Translation.mattresstype.titleSplit
        MattressType.TOP_SPLIT -> Translation.mattresstype.titleTopSplit
        MattressType.BOTTOM_SPLIT -> Translation.mattresstype.titleBottomSplit
        MattressType.TOP_AND_BOTTOM_SPLIT -> Translation.mattresstype.titleTopBottomSplit
        MattressType.FULL -> Translation.mattresstype.titleFull
    }

    /**
     * Maps the massage flag to the translated yes or no text, e.g. true gives
     * Translation.defaultSection.yes.
     */
    private fun toYesOrNo(value: Boolean): String = when (value) {
        true -> Translation.defaultSection.yes
        else -> Translation.defaultSection.no
    }
}
