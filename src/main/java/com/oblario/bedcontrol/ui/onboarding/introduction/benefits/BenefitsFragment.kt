/*
 * Builds the onboarding benefits screen's content once, at construction, and exposes it as public
 * properties next to the click handlers. The init block assembles two pages of icon and text
 * pairs, the two button labels and the secondary button's visibility, with Flavor.isIoT choosing
 * between variants. Button clicks are forwarded to callback properties that the host must set;
 * while a callback is null, its click does nothing. onCreateView only returns the root of the
 * provided binding.
 */
package com.oblario.bedcontrol.ui.onboarding.introduction.benefits

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.BenefitsBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.bindingProvider

class BenefitsFragment : Fragment() {

    // Binds this fragment to the layout variable with BR id 1
    private val binding by bindingProvider<BenefitsBinding>(R.layout.benefits, BR.binding to this)

    var onCreateUserClick: (() -> Unit)? = null
    var onNextClick: (() -> Unit)? = null
    var onSignInClick: (() -> Unit)? = null

    /**
     * When Flavor.isIoT is true the primary button runs onCreateUserClick, otherwise it runs
     * onNextClick.
     */
    fun onPrimaryButtonClick(view: View) {
        if (Flavor.isIoT) onCreateUserClick?.invoke() else onNextClick?.invoke()
    }

    fun onSecondaryButtonClick(view: View) {
        onSignInClick?.invoke()
    }

    val pages: List<BenefitsPageBindable>
    val primaryButtonText: String
    val secondaryButtonText: SpannedString
    val secondaryButtonVisible: Boolean

    init {
        val pages = mutableListOf<BenefitsPageBindable>()

        pages += BenefitsPageBindable(
            title = Translation.onboarding.titleStepOne,
            items = listOf(
                R.drawable.ic_benefits_control to Translation.onboarding.titleControl,
                R.drawable.ic_benefits_favorite to Translation.onboarding.titleFavorite,
                R.drawable.ic_benefits_alarm to Translation.onboarding.titleAlarm
            ).run {
                // Only when Flavor.isIoT is true does the first page get the extra titleUseVoice
                // item, so it ends up with three or four items.
                if (Flavor.isIoT) {
                    plus(R.drawable.ic_benefits_mic to Translation.onboarding.titleUseVoice)
                } else {
                    this
                }
            }
        )

        pages += BenefitsPageBindable(
            title = Translation.onboarding.titleStepTwo,
            items = listOf(
                R.drawable.ic_benefits_morning to Translation.onboarding.titleMorning,
                R.drawable.ic_benefits_rest_recover to Translation.onboarding.titleRestRecover,
                R.drawable.ic_benefits_relax_work to Translation.onboarding.titleRelaxWork,
                R.drawable.ic_benefits_snoring to Translation.onboarding.titleSnoring
            )
        )

        this.pages = pages

        this.primaryButtonText =
            if (Flavor.isIoT) Translation.onboarding.buttonCreateUser else Translation.onboarding.buttonGetStarted

        this.secondaryButtonText =
            SpannableStringBuilder().apply {
                val underline = UnderlineSpan()
                // start is 0 because the builder is still empty, so the underline covers the whole
                // sign-in label; SPAN_INCLUSIVE_EXCLUSIVE would stretch it over text inserted at
                // the start but not at the end.
                var start = length
                append(Translation.onboarding.buttonSignIn)
                this.setSpan(underline, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let {
                // Copies into an immutable SpannedString so the exposed label cannot be changed
                // afterwards.
                SpannedString(it)
            }

        this.secondaryButtonVisible = Flavor.isIoT
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
