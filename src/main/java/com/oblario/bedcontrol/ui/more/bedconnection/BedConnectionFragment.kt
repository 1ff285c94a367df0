/*
 * Shows one saved bed setup, with its bed-type picture, device names and a live connection label,
 * and lets the user discard it and start over. newInstance stores the BedSetup in the arguments,
 * and bedSetup reads it back lazily to feed the view model, the picture and the names. A
 * connection-state subscription made in onStart restyles the image and label, and onStop clears
 * it. Confirming the dialog wipes the stored preferences, disconnects in the background and
 * relaunches MainActivity.
 */
package com.oblario.bedcontrol.ui.more.bedconnection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.adapters.setDrawableTintColorRes
import com.oblario.bedcontrol.databinding.BedConnectionBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.BedViewModel
import com.oblario.bedcontrol.ui.MainActivity
import com.oblario.bedcontrol.util.bedViewModelProvider
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.sdk.Oblario
import com.oblario.sdk.connect.BleConnectionState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BedConnectionFragment : Fragment() {
    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        fun newInstance(setup: BedSetup) = BedConnectionFragment().also { fragment ->
            fragment.arguments = bundleOf(EXTRA_BED_SETUP to setup)
        }
    }

    private val bedSetup: BedSetup by unsafeLazy {
        // Without the argument, the elvis falls through to errorWithMissingArgument.
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP) ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }

    private val model: BedViewModel by bedViewModelProvider { bedSetup }
    // Binding variable 1 is bound to this fragment
    private val binding: BedConnectionBinding by bindingProvider(R.layout.bed_connection, BR.binding to this)
    /**
     * Lazy so requireContext runs only on first use, once the fragment is attached, not at
     * construction.
     */
    private val bedSetupPreferences by lazy { BedSetupPreferences(requireContext()) }
    /**
     * Cleared rather than disposed in onStop, so each later onStart can add a fresh subscription.
     */
    private val disposables = CompositeDisposable()

    /**
     * Public so the layout, which gets this fragment as a binding variable, can read the title and
     * button text.
     */
    val toolbarTitle: CharSequence = Translation.bedstatus.title
    val buttonText: CharSequence = Translation.bedstatus.buttonConnectToNewBed

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The when has no else and covers each BedType, so adding a bed type breaks compilation
        // until a picture is chosen here.
        binding.image.setImageResource(when (bedSetup.bedType) {
            BedType.SINGLE -> R.drawable.ic_bed_type_single_bed
            BedType.DOUBLE -> R.drawable.ic_bed_type_double_bed
            BedType.DOUBLE_SYNC -> R.drawable.ic_bed_type_double_bed_sync
        })

        // Without a secondary device the second line is left blank; for example, a primary named
        // Left gives "Left\n".
        binding.bedNames.text = "${bedSetup.primaryDeviceName}\n${bedSetup.secondaryDeviceName ?: ""}"

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Only Connected maps to true, and every other state shows as not connected; views are
        // updated on the main thread.
        model.observeConnectedState()
            .map { it is BleConnectionState.Connected }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    binding.image.alpha = 1.0f
                    binding.label.setDrawableTintColorRes(R.color.connected_green)
                    binding.label.text = Translation.bedstatus.titleConnectedTo
                } else {
                    // Dimmed to 0.6 alpha while disconnected and back to full opacity once
                    // connected.
                    binding.image.alpha = 0.6f
                    binding.label.setDrawableTintColorRes(R.color.disconnected_grey)
                    binding.label.text = Translation.bedstatus.titleNotConnected
                }
            }.also { disposables += it }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    fun onUpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        parentFragmentManager.popBackStack()
    }

    fun onButtonClick(view: View) {
        AlertDialog.Builder(view.context, R.style.Oblario_Dialog)
            .setMessage(Translation.bedstatus.alertConnectToNew)
            .setNegativeButton(Translation.defaultSection.no) { _, _ ->  }
            .setPositiveButton(Translation.defaultSection.yes) { _, _ ->
                wipeSetupAndRestart()
            }.show()
    }

    /**
     * Clears the stored setup, starts disconnectAll in GlobalScope without waiting for it, and
     * then starts MainActivity with NEW_TASK and CLEAR_TASK, which finishes the current task.
     */
    private fun wipeSetupAndRestart() {
        bedSetupPreferences.clear()
        GlobalScope.launch {
            Oblario.connectionManager.disconnectAll()
        }
        val intent = Intent(requireContext(), MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
