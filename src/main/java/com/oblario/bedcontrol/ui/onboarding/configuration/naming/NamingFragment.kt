/*
 * Hosts the onboarding naming step: it reads the bed type passed in by newInstance, builds a
 * NamingInflatable with no toolbar and a next button, and passes the chosen names on to
 * onInputSubmit. The bed type is read lazily on the first onCreateView, so the arguments must be
 * set before then. The host must assign onInputSubmit before the button is pressed, or the names
 * are dropped.
 */
package com.oblario.bedcontrol.ui.onboarding.configuration.naming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy

class NamingFragment : Fragment() {

    /**
     * Fails with an error if the argument is absent or is not a BedType.
     */
    private val bedType: BedType by unsafeLazy {
        val value = arguments?.getSerializable(EXTRA_BED_TYPE) ?: errorWithMissingArgument(EXTRA_BED_TYPE)
        value as? BedType
            ?: error(
                "The required argument {$EXTRA_BED_TYPE} had the wrong type. Expected one of [${BedType.values().joinToString()}]"
            )
    }

    var onInputSubmit: ((first: String, second: String?) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only DOUBLE asks for a second name; both fields start empty, and up clicks do nothing
        // because the toolbar is hidden.
        return NamingInflatable(
            context = requireContext(),
            requireTwoNames = bedType == BedType.DOUBLE,
            existingNames = null to null,
            showToolbar = false,
            buttonText = Translation.defaultSection.next,
            onUpClick = {},
            onNameSelected = ::onNamesSelected
        ).binding.root
    }

    private fun onNamesSelected(one: String, two: String?) {
        onInputSubmit?.invoke(one, two)
    }

    companion object {

        private const val EXTRA_BED_TYPE = "extra_bed_type"

        fun newInstance(bedType: BedType): NamingFragment {
            return NamingFragment().apply {
                arguments = bundleOf(EXTRA_BED_TYPE to bedType)
            }
        }
    }
}
