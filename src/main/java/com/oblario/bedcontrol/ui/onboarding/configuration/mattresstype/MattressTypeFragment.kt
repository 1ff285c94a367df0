/*
 * Mattress-type step whose view comes from MattressTypeInflatable. Its up and next presses are
 * forwarded to the two callback properties, which do nothing until the flow host sets them.
 */
package com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.domain.models.MattressType

/**
 * Configuration step that asks for the mattress type of a two-sided bed.
 */
class MattressTypeFragment : Fragment() {

    var onUpClick: (() -> Unit)? = null
    var onNextClick: ((MattressType) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lambdas read the properties at click time, so a host may set them after this view
        // exists.
        return MattressTypeInflatable(
            context = requireContext(),
            onUpClick = { onUpClick?.invoke() },
            onNextClick = { onNextClick?.invoke(it) }
        ).binding.root
    }

    companion object {
        fun newInstance() = MattressTypeFragment()
    }
}
