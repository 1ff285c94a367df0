/*
 * Shows an automatic-drive setting whose state mirrors a stored user preference. Turning it off
 * writes false at once. Turning it on opens a terms dialog, and only that dialog's accept callback
 * writes true. The preference is observed from onStart to onStop, so the screen follows every
 * change to the stored value.
 */
package com.oblario.bedcontrol.ui.more.automaticdrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.AutomaticDriveBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.bedcontrol.util.bindingProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class AutomaticDriveFragment : Fragment() {

    // Binding variable 1 is bound to this fragment
    private val binding: AutomaticDriveBinding by bindingProvider(R.layout.automatic_drive, BR.binding to this)

    private val userPreferences: UserPreferences by lazy { UserPreferences(requireContext()) }
    /**
     * Holds only the preference subscription: filled in onStart and cleared in onStop, so the
     * observer is active only while the fragment is started.
     */
    private val disposables = CompositeDisposable()

    val title = Translation.automaticdrive.title
    val text = Translation.automaticdrive.titleInfo

    /**
     * Set only by the preference stream and read by onSettingClick. Until the first emission it is
     * false, so a click then opens the dialog.
     */
    val automaticDriveEnabled = ObservableBoolean()

    companion object {

        fun newInstance() = AutomaticDriveFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onStart() {
        super.onStart()
        disposables += userPreferences.observeAutomaticDrive()
            .subscribe { automaticDriveEnabled.set(it) }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        (childFragment as? AutomaticDriveTermsDialog)?.run {
            onPositiveClick = { userPreferences.automaticDrive = true }
        }
    }

    fun onSettingClick(view: View) {
        // Disabling needs no confirmation; the observer in onStart then pushes the new false value
        // back into automaticDriveEnabled.
        if (automaticDriveEnabled.get()) {
            userPreferences.automaticDrive = false
        } else {
            AutomaticDriveTermsDialog.newInstance().show(childFragmentManager, null)
        }
    }

    fun onUpClick(view: View) {
        fragmentManager?.popBackStack()
    }
}
