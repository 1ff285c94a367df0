/*
 * Shows a full-screen, non-cancelable dialog while a ConnectingViewModel connects the devices of
 * the BedSetup passed through newInstance. On a fresh start it either shows
 * SearchRequirementsFragment first, connecting once that child reports its requirements fulfilled,
 * or connects right away. Model uiState drives the outcome: Success and Exit dismiss the dialog,
 * Error shows an alert whose OK acknowledges the error. The layout is bound to this dialog, so it
 * reads the label fields and calls onCancelClick.
 */
package com.oblario.bedcontrol.ui.connecting

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.ConnectingBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedCapabilitiesCache
import com.oblario.bedcontrol.ui.common.FullScreenDialog
import com.oblario.bedcontrol.ui.onboarding.search.requirements.SearchRequirementsFragment
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.underlined
import com.oblario.bedcontrol.util.unsafeLazy

class ConnectingDialog : FullScreenDialog() {
    internal val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP) ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }

    internal val bedCapabilitiesCache: BedCapabilitiesCache by unsafeLazy { BedCapabilitiesCache(requireContext()) }
    /**
     * The factory passes bedSetup and bedCapabilitiesCache to the model, so first access to model
     * needs the arguments and an attached context.
     */
    internal val model: ConnectingViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConnectingViewModel(bedSetup, bedCapabilitiesCache) as T
        }
        val canonicalName = ConnectingViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Scoped to this fragment
        ViewModelProvider(this, factory).get("$canonicalName:", ConnectingViewModel::class.java)
    }
    override val binding: ConnectingBinding by bindingProvider<ConnectingBinding>(R.layout.connecting, BR.binding to this)

    val bedLabel: CharSequence = Translation.connecting.bed
    val bedName: CharSequence by unsafeLazy { bedSetup.primaryDeviceName }
    val buttonText: CharSequence = Translation.defaultSection.cancel.underlined()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog; only the Success or Exit
        // states dismiss it.
        isCancelable = false
        // Registered on every onCreate, so a SearchRequirementsFragment restored after recreation
        // gets its callback wired again.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is SearchRequirementsFragment) {
                fragment.onRequirementsFulfilled = {
                    childFragmentManager.commit { remove(fragment) }
                    model.connectDevices()
                }
            }
        }
        // Runs only on first creation; after recreation the child fragment or the retained model
        // already holds the progress, so connecting is not started twice.
        if (savedInstanceState == null) {
            if (SearchRequirementsFragment.shouldShow(requireContext())) {
                childFragmentManager.commit {
                    add(R.id.container, SearchRequirementsFragment.newInstance())
                }
            } else {
                model.connectDevices()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tick starts hidden while the connection icon spins.
        binding.connectionIvTick.alpha = 0f
        binding.connectionIvConnection.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_infinite)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // States other than these three are ignored.
        model.uiState.observe(this, Observer { uiState ->
            when (uiState) {
                ConnectingViewModel.UiState.Success -> dismiss()
                ConnectingViewModel.UiState.Error -> showErrorDialog()
                ConnectingViewModel.UiState.Exit -> dismiss()
                else -> Unit
            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.Oblario_Dialog_Connecting)
    }

    /**
     * A new alert is built for each Error emission; tapping OK calls acknowledgeError.
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(requireContext(), R.style.Oblario_Dialog)
                .setMessage(Translation.error.connectionError)
                .setPositiveButton(Translation.defaultSection.ok) { _, _ ->
                    model.acknowledgeError()
                }
                .show()
    }

    /**
     * Called from the layout, which gets this dialog as its binding variable.
     */
    fun onCancelClick(view: View) {
        model.cancelConnection()
    }

    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        /**
         * The setup goes into the arguments, so bedSetup can still be read after the fragment is
         * recreated.
         */
        fun newInstance(setup: BedSetup): ConnectingDialog = ConnectingDialog().apply {
            arguments = bundleOf(EXTRA_BED_SETUP to setup)
        }
    }
}
