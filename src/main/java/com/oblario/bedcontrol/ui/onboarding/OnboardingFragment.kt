/*
 * Runs the onboarding wizard by showing one step at a time as a child fragment in a single
 * container and moving between steps through the child back stack. When a child attaches,
 * onAttachFragment wires its callbacks to push the next step. The next step depends on the flavor
 * flags, the chosen bed type and which devices the view model already holds. Every forward move
 * goes through pushFragment, which records a back stack entry named by a flow tag. Going back pops
 * to a tag chosen per step in moveFlowBackwards, and the last step hands the view model's BedSetup
 * to onOnboardingFinished.
 */
package com.oblario.bedcontrol.ui.onboarding

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.FlowContainerBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeFragment
import com.oblario.bedcontrol.ui.onboarding.configuration.ConfigurationFlowFragment
import com.oblario.bedcontrol.ui.onboarding.connection.ConnectionFlowFragment
import com.oblario.bedcontrol.ui.onboarding.createuser.CreateUserFlowFragment
import com.oblario.bedcontrol.ui.onboarding.firmwareupdate.FirmwareUpdateFragment
import com.oblario.bedcontrol.ui.onboarding.introduction.IntroductionFlowFragment
import com.oblario.bedcontrol.ui.onboarding.login.LoginFlowFragment
import com.oblario.bedcontrol.ui.onboarding.registration.RegistrationFragment
import com.oblario.bedcontrol.ui.onboarding.search.SearchFlowFragment
import com.oblario.bedcontrol.ui.onboarding.search.SearchFlowTarget
import com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedFragment
import com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment
import com.oblario.bedcontrol.ui.onboarding.voicecontrol.VoiceControlOnboardingFragment
import com.oblario.bedcontrol.ui.onboarding.wifisetup.WifiSetupFlowFragment
import com.oblario.bedcontrol.util.ViewModelScope
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.viewModelProvider

class OnboardingFragment : Fragment() {
    /**
     * Back stack entry names used by pushFragment and popFragment; FLOW_TAG_SEARCH is pushed for
     * both the primary and the secondary search, so a pop by that name reaches the most recent
     * search entry.
     */
    companion object {
        private const val FLOW_TAG_INTRODUCTION = "flow_tag_introduction"
        private const val FLOW_TAG_TERMS_SUMMARY = "flow_tag_terms_summary"
        private const val FLOW_TAG_CREATE_USER = "flow_tag_create_user"
        private const val FLOW_TAG_LOG_IN = "flow_tag_log_in"
        private const val FLOW_TAG_BED_TYPE = "flow_tag_bed_type"
        private const val FLOW_TAG_SEARCH = "flow_tag_search"
        private const val FLOW_TAG_CONNECTION = "flow_tag_connection"
        private const val FLOW_TAG_WIFI_SETUP = "flow_tag_wifi_setup"
        private const val FLOW_TAG_FIRMWARE_UPDATE = "flow_tag_firmware_update"
        private const val FLOW_TAG_CONFIGURATION = "flow_tag_configuration"
        private const val FLOW_TAG_REGISTRATION = "flow_tag_registration"
        private const val FLOW_TAG_SETUP_VOICE = "flow_tag_setup_voice"
        private const val FLOW_TAG_SETUP_COMPLETED = "flow_tag_setup_completed"

        fun newInstance(): OnboardingFragment = OnboardingFragment()
    }

    /**
     * Set by the host; it is called from the setup-completed or voice-control step with
     * model.getBedSetup(), and while it is null those finish taps do nothing.
     */
    var onOnboardingFinished: ((BedSetup) -> Unit)? = null

    private val binding: FlowContainerBinding by bindingProvider(R.layout.flow_container)
    /**
     * Collects bed type, devices, Wi-Fi modules, names and bed ids across steps; later steps read
     * these with requireNotNull, so a step reached without its earlier data throws
     * IllegalArgumentException.
     */
    private val model: OnboardingViewModel by viewModelProvider(ViewModelScope.FRAGMENT) { OnboardingViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled only when a step beyond the introduction is on the restored back stack; the
        // listener below keeps this up to date.
        val onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(
            this,
            childFragmentManager.backStackEntryCount > 1
        ) {
            // Called with no argument, so the step to go back from is whichever child is currently
            // in the container.
            moveFlowBackwards()
        }
        // The enabled flag passed at creation is only a starting value; once only the introduction
        // entry is left (count 1), the callback turns off and a system back press goes to the
        // activity.
        childFragmentManager.addOnBackStackChangedListener {
            onBackPressedCallback.isEnabled = (childFragmentManager.backStackEntryCount > 1)
        }
        // After recreation the fragment manager restores the child back stack itself, so adding
        // the introduction again would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(R.id.container, IntroductionFlowFragment.newInstance())
                // This is the bottom entry; a non-inclusive pop to FLOW_TAG_INTRODUCTION leaves
                // the introduction on screen.
                addToBackStack(FLOW_TAG_INTRODUCTION)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Runs for every child attach, both new and restored, so each step's callbacks are assigned
     * again whenever that step comes back.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is IntroductionFlowFragment -> {
                childFragment.onCreateUserClick = {
                    pushFragment(CreateUserFlowFragment.newInstance(), FLOW_TAG_CREATE_USER)
                }
                childFragment.onSignInClick = {
                    pushFragment(LoginFlowFragment.newInstance(), FLOW_TAG_LOG_IN)
                }
                childFragment.onNextClick = {
                    // Show the terms summary only for the isOblario() flavor without IoT
                    if (Flavor.isOblario && !Flavor.isIoT)
                        pushFragment(TermsSummaryFragment.newInstance(), FLOW_TAG_TERMS_SUMMARY)
                    else
                        pushFragment(BedTypeFragment.newInstance(), FLOW_TAG_BED_TYPE)
                }
            }
            is TermsSummaryFragment -> {
                childFragment.onUpClick = { moveFlowBackwards(childFragment) }
                childFragment.onNextClick = {
                    pushFragment(BedTypeFragment.newInstance(), FLOW_TAG_BED_TYPE)
                }
            }
            is CreateUserFlowFragment -> {
                childFragment.onUpClick = { moveFlowBackwards(childFragment) }
                childFragment.onUserCreated = {
                    pushFragment(BedTypeFragment.newInstance(), FLOW_TAG_BED_TYPE)
                }
            }
            is LoginFlowFragment -> {
                childFragment.onUpClick = { moveFlowBackwards(childFragment) }
                childFragment.onLoginCompleted = {
                    pushFragment(BedTypeFragment.newInstance(), FLOW_TAG_BED_TYPE)
                }
            }
            // Common setup flows
            is BedTypeFragment -> {
                // SINGLE and DOUBLE_SYNC need one device, while DOUBLE starts with the primary
                // side and searches for the secondary later.
                childFragment.onBedTypeSelected = { bedType ->
                    model.bedType = bedType

                    val target = when (bedType) {
                        BedType.SINGLE -> SearchFlowTarget.SINGLE_DEVICE
                        BedType.DOUBLE -> SearchFlowTarget.PRIMARY_DEVICE
                        BedType.DOUBLE_SYNC -> SearchFlowTarget.SINGLE_DEVICE
                    }
                    pushFragment(SearchFlowFragment.newInstance(target), FLOW_TAG_SEARCH)
                }
            }
            is SearchFlowFragment -> {
                childFragment.onUpClick = { moveFlowBackwards(childFragment) }
                // The device is stored before isLastDevice runs, so the comparison sees it. For
                // example, on a DOUBLE bed the primary search gives false because secondaryDevice
                // is still null, and the secondary search gives true because bed equals the stored
                // secondaryDevice.
                childFragment.onBedFound = { bed ->
                    // Remember the found device for the side being searched
                    if (childFragment.searchTarget == SearchFlowTarget.SECONDARY_DEVICE) {
                        model.secondaryDevice = bed
                    } else {
                        model.primaryDevice = bed
                    }
                    pushFragment(ConnectionFlowFragment.newInstance(bed, null, isLastDevice(bed)), FLOW_TAG_CONNECTION)
                }
                childFragment.onBedAndWifiModuleFound = { bed, wifiModule ->
                    // Remember the found devices for the side being searched
                    if (childFragment.searchTarget == SearchFlowTarget.SECONDARY_DEVICE) {
                        model.secondaryDevice = bed
                        model.secondaryWifiModule = wifiModule
                    } else {
                        model.primaryDevice = bed
                        model.primaryWifiModule = wifiModule
                    }
                    pushFragment(ConnectionFlowFragment.newInstance(bed, wifiModule, isLastDevice(bed)), FLOW_TAG_CONNECTION)
                }
            }
            is ConnectionFlowFragment -> {
                childFragment.onConnectionFailed = { moveFlowBackwards(childFragment) }
                // Pin sync is pending for SINGLE and DOUBLE_SYNC, and for DOUBLE only when this
                // device is the stored secondary. For example, the primary side of a DOUBLE bed
                // gives false.
                childFragment.onDevicesConnected = { bleDevice, wifiModule ->
                    val bedType = requireNotNull(model.bedType)
                    val withPendingPinSync = bedType == BedType.SINGLE ||
                            bedType == BedType.DOUBLE_SYNC ||
                            (bedType == BedType.DOUBLE && bleDevice == model.secondaryDevice)

                    if (wifiModule == null) {
                        // No Wi-Fi module to set up

                        // Check for the secondary device
                        if (bedType == BedType.DOUBLE && model.secondaryDevice == null) {
                            // DOUBLE with no secondary yet starts the second search. For example,
                            // after the primary connects without Wi-Fi the flow returns to search,
                            // and after the secondary connects it goes to configuration.
                            pushFragment(SearchFlowFragment.newInstance(SearchFlowTarget.SECONDARY_DEVICE), FLOW_TAG_SEARCH)
                        } else {
                            pushFragment(ConfigurationFlowFragment.newInstance(bedType), FLOW_TAG_CONFIGURATION)
                        }
                    } else {
                        // Wi-Fi module setup is needed
                        pushFragment(WifiSetupFlowFragment.newInstance(bleDevice, wifiModule, withPendingPinSync), FLOW_TAG_WIFI_SETUP)
                    }
                }
            }
            is WifiSetupFlowFragment -> {
                childFragment.onUpClick = { moveFlowBackwards(childFragment) }
                // Same branching as a connection without Wi-Fi; the two arguments are ignored
                // because the devices are already on the model.
                childFragment.onWifiModuleSetUp = { _, _ ->
                    val bedType = requireNotNull(model.bedType)
                    // Check for the secondary device
                    if (bedType == BedType.DOUBLE && model.secondaryDevice == null) {
                        pushFragment(SearchFlowFragment.newInstance(SearchFlowTarget.SECONDARY_DEVICE), FLOW_TAG_SEARCH)
                    } else {
                        pushFragment(ConfigurationFlowFragment.newInstance(bedType), FLOW_TAG_CONFIGURATION)
                    }
                }
                // Uses the same pin-sync rule as onDevicesConnected, so the firmware step gets the
                // same flag the Wi-Fi step got.
                childFragment.onWifiModuleUpdating = { bleDevice, wifiModule ->
                    val bedType = requireNotNull(model.bedType)
                    val withPendingPinSync = bedType == BedType.SINGLE ||
                            bedType == BedType.DOUBLE_SYNC ||
                            (bedType == BedType.DOUBLE && bleDevice == model.secondaryDevice)
                    pushFragment(FirmwareUpdateFragment.newInstance(bleDevice, wifiModule, withPendingPinSync), FLOW_TAG_FIRMWARE_UPDATE)
                }
            }
            is FirmwareUpdateFragment -> {
                // This step sets no up callback, and moveFlowBackwards does nothing for it. While
                // the back callback is enabled, a back press during the update is consumed without
                // leaving the step.
                childFragment.onFirmwareUpdateCompleted = {
                    val bedType = requireNotNull(model.bedType)
                    // Check for the secondary device
                    if (bedType == BedType.DOUBLE && model.secondaryDevice == null) {
                        pushFragment(SearchFlowFragment.newInstance(SearchFlowTarget.SECONDARY_DEVICE), FLOW_TAG_SEARCH)
                    } else {
                        pushFragment(ConfigurationFlowFragment.newInstance(bedType), FLOW_TAG_CONFIGURATION)
                    }
                }
            }
            is ConfigurationFlowFragment -> {
                // The IoT path requires the primary Wi-Fi module and name, and requireNotNull
                // throws if they were not recorded; the secondary values may be null for
                // single-device setups.
                childFragment.onConfigurationFinished = {
                    if (Flavor.isIoT) {
                        pushFragment(
                            RegistrationFragment.newInstance(
                                primaryWifiModule = requireNotNull(model.primaryWifiModule),
                                primaryBedName = requireNotNull(model.primaryDeviceName),
                                secondaryWifiModule = model.secondaryWifiModule,
                                secondaryBedName = model.secondaryDeviceName,
                            ),
                            FLOW_TAG_REGISTRATION
                        )
                    } else {
                        pushFragment(SetupCompletedFragment.newInstance(model.getBedSetup()), FLOW_TAG_SETUP_COMPLETED)
                    }
                }
            }
            is RegistrationFragment -> {
                // The ids are stored before the voice step is pushed, so the BedSetup built on its
                // next tap is read after they are set.
                childFragment.onRegistrationSuccessful = { primaryId, secondaryId ->
                    model.primaryBedId = primaryId
                    model.secondaryBedId = secondaryId
                    pushFragment(VoiceControlOnboardingFragment.newInstance(), FLOW_TAG_SETUP_VOICE)
                }
                // A non-inclusive pop to the configuration tag leaves the configuration step
                // showing, so the user can finish it again and retry registration.
                childFragment.onRegistrationFailed = { moveFlowBackwards(childFragment) }
            }
            is SetupCompletedFragment -> {
                childFragment.onNextClick = {
                    onOnboardingFinished?.invoke(model.getBedSetup())
                }
                childFragment.onEditClick = { moveFlowBackwards(childFragment) }
            }
            is VoiceControlOnboardingFragment -> {
                childFragment.onNextClick = {
                    onOnboardingFinished?.invoke(model.getBedSetup())
                }
            }
        }
    }

    /**
     * Maps each step to the tag it returns to. A plain pop keeps the tagged entry visible, while
     * an inclusive pop removes it too. For example, from a connection step the inclusive pop
     * removes the latest search entry and shows whatever was beneath it: bed type for the first
     * search, or the primary side's last step for a DOUBLE bed's secondary search. Any child type
     * not listed throws IllegalStateException.
     */
    private fun moveFlowBackwards(currentFragment: Fragment = requireChildFragment()) {
        when (currentFragment) {
            is IntroductionFlowFragment -> Unit
            is TermsSummaryFragment -> popFragment(FLOW_TAG_INTRODUCTION)
            is CreateUserFlowFragment -> popFragment(FLOW_TAG_INTRODUCTION)
            is LoginFlowFragment -> popFragment(FLOW_TAG_INTRODUCTION)
            is BedTypeFragment -> {
                // Go back to the terms summary where that step was shown
                if (Flavor.isOblario && !Flavor.isIoT && hasBackStackEntry(FLOW_TAG_TERMS_SUMMARY))
                    // The stack check returns to the terms summary only when that step was
                    // actually pushed; otherwise the flow falls back to the introduction.
                    popFragment(FLOW_TAG_TERMS_SUMMARY)
                else
                    popFragment(FLOW_TAG_INTRODUCTION)
            }
            is SearchFlowFragment -> popFragment(FLOW_TAG_SEARCH, inclusive = true)
            is ConnectionFlowFragment -> popFragment(FLOW_TAG_SEARCH, inclusive = true)
            is WifiSetupFlowFragment -> popFragment(FLOW_TAG_SEARCH, inclusive = true)
            is FirmwareUpdateFragment -> Unit
            is ConfigurationFlowFragment -> popFragment(FLOW_TAG_CONFIGURATION, inclusive = true)
            is RegistrationFragment -> popFragment(FLOW_TAG_CONFIGURATION)
            is SetupCompletedFragment -> popFragment(FLOW_TAG_CONFIGURATION)
            is VoiceControlOnboardingFragment -> popFragment(FLOW_TAG_CONFIGURATION)
            else -> error("Unknown fragment type")
        }
    }

    /**
     * The connected bed is the last one to set up unless a DOUBLE bed still needs its second side.
     */
    private fun isLastDevice(bed: BluetoothDevice) = model.bedType != BedType.DOUBLE || bed == model.secondaryDevice

    /**
     * Compares entry names from bottom to top and returns false when the child back stack is
     * empty.
     */
    private fun hasBackStackEntry(backStackTag: String): Boolean =
        (0 until childFragmentManager.backStackEntryCount).any {
            childFragmentManager.getBackStackEntryAt(it).name == backStackTag
        }

    /**
     * Throws IllegalStateException when nothing is in the container, for example during a back
     * press before any child is added.
     */
    private fun requireChildFragment(): Fragment =
        childFragmentManager.findFragmentById(R.id.container) ?: error("Expected a child fragment attached")

    /**
     * The four animations are enter and exit for this push, then pop-enter and pop-exit, which
     * play in reverse when this entry is later popped.
     */
    private fun pushFragment(fragment: Fragment, backStackTag: String) {
        childFragmentManager.commit {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            // Replace removes the current step's view, and the back stack entry recorded with it
            // lets a pop bring that step back.
            replace(R.id.container, fragment)
            addToBackStack(backStackTag)
        }
    }

    /**
     * Pops down to the most recent entry with this name; inclusive also removes that entry.
     * popBackStack is asynchronous, so the stack changes only after the call returns.
     */
    private fun popFragment(backStackTag: String, inclusive: Boolean = false) {
        childFragmentManager.popBackStack(
            backStackTag,
            if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
        )
    }
}
