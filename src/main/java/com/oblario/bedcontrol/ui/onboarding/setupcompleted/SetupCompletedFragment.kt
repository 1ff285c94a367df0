/*
 * Shows the finished-setup summary: newInstance stores the BedSetup in the arguments, and it is
 * read lazily and passed with two click forwarders to SetupCompletedInflatable, whose root view
 * becomes this fragment's view.
 */
package com.oblario.bedcontrol.ui.onboarding.setupcompleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy

class SetupCompletedFragment : Fragment() {

    private val bedSetup by unsafeLazy {
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP)
            ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }

    /**
     * Assigned by the host; while null, the matching tap does nothing.
     */
    var onNextClick: (() -> Unit)? = null
    var onEditClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These references resolve to the private forwarder functions, not the properties, so
        // callbacks assigned after the view is built are still picked up at tap time.
        return SetupCompletedInflatable(requireContext(), bedSetup, ::onNextClick, ::onEditClick)
            .binding.root
    }

    private fun onNextClick() {
        onNextClick?.invoke()
    }

    private fun onEditClick() {
        onEditClick?.invoke()
    }

    companion object {
        private const val EXTRA_BED_SETUP = "extra_setup_completed"
        fun newInstance(bedSetup: BedSetup): SetupCompletedFragment {
            val fragment = SetupCompletedFragment()
            fragment.arguments = bundleOf(
                EXTRA_BED_SETUP to bedSetup
            )
            return fragment
        }
    }
}
