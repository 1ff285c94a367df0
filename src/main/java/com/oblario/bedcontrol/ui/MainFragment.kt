package com.oblario.bedcontrol.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.badge.BadgeDrawable
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.MainFragmentBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedCapabilitiesCache
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.bedcontrol.ui.alarm.AlarmFragment
import com.oblario.bedcontrol.ui.connecting.ConnectingDialog
import com.oblario.bedcontrol.ui.control.ControlFragment
import com.oblario.bedcontrol.ui.massage.MassageFragment
import com.oblario.bedcontrol.ui.more.MoreFragment
import com.oblario.bedcontrol.util.Option
import com.oblario.bedcontrol.util.bedViewModelProvider
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.dp
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.sdk.bed.models.BedCapabilities
import com.oblario.sdk.connect.BleConnectionState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import java.util.concurrent.TimeUnit
import com.oblario.bedcontrol.connection.ConnectionKeepAliveBus

/**
 * A [Fragment] that hosts four different fragments, using a bottom navigation view to
 * navigate between them:
 *
 * > `ControlFragment` - Hosted by default.
 * > `AlarmFragment`
 * > `MassageFragment`
 * > `MoreFragment`
 */
class MainFragment : Fragment(), BackPressListener {

    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        fun newInstance(bedSetup: BedSetup) =
            MainFragment().apply {
                arguments = bundleOf(
                    EXTRA_BED_SETUP to bedSetup
                )
            }
    }

    private val bedSetup: BedSetup by unsafeLazy {
        // Only newInstance sets this argument; a fragment created any other way fails here on
        // first access.
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP) ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }

    private val model: BedViewModel by bedViewModelProvider { bedSetup }

    private val binding: MainFragmentBinding by bindingProvider(R.layout.main_fragment, BR.binding to this)

    private val bedCapabilitiesCache: BedCapabilitiesCache by unsafeLazy { BedCapabilitiesCache(requireContext()) }

    private val disposables = CompositeDisposable()

    // The hosted fragments are created lazily, only when first needed.
    private val controlFragment: ControlFragment by lazy { restoredOr { ControlFragment.newInstance(bedSetup) } }

    private val massageFragment: MassageFragment by lazy { restoredOr { MassageFragment.newInstance(bedSetup) } }

    private val alarmFragment: AlarmFragment by lazy { restoredOr { AlarmFragment.newInstance(bedSetup) } }

    private val moreFragment: MoreFragment by lazy { restoredOr { MoreFragment.newInstance(bedSetup) } }

    // A hosted fragment that the child fragment manager restored, under the tag that showFragment
    // adds it with, is reused; else a new one is made.
    private inline fun <reified T : Fragment> restoredOr(create: () -> T): T =
        childFragmentManager.findFragmentByTag(T::class.java.name) as? T ?: create()

    /**
     * Lifecycle callback method for when the [Fragment] is about to instantiate it's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    /**
     * Lifecycle callback method for when the view of the [Fragment] is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateBottomNavigationTranslations()
    }

    /**
     * Lifecycle callback method for when the [Fragment]s parent activity is created. This method
     * will also make sure that the control fragment is the current displayed fragment, and sets
     * up the `OnNavigationItemSelectedListener` to properly respond when the user presses the
     * bottom navigation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.main_navigation_control -> showFragment(controlFragment)
                R.id.main_navigation_massage -> showFragment(massageFragment)
                R.id.main_navigation_alarm -> showFragment(alarmFragment)
                R.id.main_navigation_more -> showFragment(moreFragment)
                else -> throw IllegalStateException("Unknown main navigation ID")
            }
            // Returning true marks the tapped item as selected.
            true
        }
        // Collection is bound to the view lifecycle, so capability updates stop once the view is
        // destroyed.
        bedCapabilitiesCache
            .observeCapabilities(bedSetup.primaryDevice)
            .onEach { bedCapabilities -> updateBottomNavigationAvailability(bedSetup, bedCapabilities) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The control tab is the default one shown once the listener and the availability updates
        // are set up.
        showFragment(controlFragment)
    }

    /**
     * Lifecycle callback method for when the [Fragment] is about to be started. This method
     * periodically posts keep-alive requests, shows the connecting dialog if the bed is
     * disconnected, and updates the alarm badge.
     */
    override fun onStart() {
        super.onStart()
        Timber.d("== onStart ==")
        // A keep-alive request is posted every 500 ms while the fragment is started; onStop clears
        // this subscription, so no requests are sent while stopped.
        disposables += Observable
            .interval(500, TimeUnit.MILLISECONDS)
            .subscribe { ConnectionKeepAliveBus.postKeepAliveRequest() }
        // Only the first connection state after each start is checked, so the connecting dialog
        // opens at most once per start, and only if that state is disconnected.
        disposables += model
            .observeConnectedState()
            .take(1)
            .singleElement()
            .subscribe { state ->
                if (state is BleConnectionState.Disconnected) {
                    ConnectingDialog.newInstance(bedSetup).show(childFragmentManager, null)
                }
            }
        disposables += UserPreferences(requireContext())
            .observeAlarm()
            .subscribe { storedAlarm ->
                binding.bottomNavigation.doOnLayout {
                    // If the menu has no alarm item, no badge is created.
                    binding.bottomNavigation.menu.findItem(R.id.main_navigation_alarm)
                        ?: return@doOnLayout
                    val badgeDrawable = binding.bottomNavigation.getOrCreateBadge(R.id.main_navigation_alarm)
                    badgeDrawable.backgroundColor = ContextCompat.getColor(requireContext(), R.color.alarmOnBadgeColor)
                    badgeDrawable.badgeGravity = BadgeDrawable.BOTTOM_END
                    // The badge is shown whenever any alarm is stored and hidden when none is.
                    badgeDrawable.isVisible = storedAlarm !is Option.None
                    badgeDrawable.horizontalOffset = 4.dp
                    badgeDrawable.verticalOffset = 4.dp
                }
            }
    }

    /**
     * Lifecycle callback method for when the [Fragment] is about to stop. The method makes sure
     * to dispose all disposables.
     */
    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() keeps the container usable, so the next onStart can add
        // new subscriptions to it.
        disposables.clear()
    }

    /**
     * This method is responsible for updating the the texts in the bottom navigation view. This
     * method is required due to the fact that the text source is dynamic at runtime.
     */
    private fun updateBottomNavigationTranslations() {
        fun setupMenuItems() {
            binding.bottomNavigation.menu.run {
                findItem(R.id.main_navigation_control)?.title = Translation.home.control
                findItem(R.id.main_navigation_massage)?.title = Translation.home.massage
                findItem(R.id.main_navigation_alarm)?.title = Translation.home.alarm
                findItem(R.id.main_navigation_more)?.title = Translation.home.more
            }
        }
        // Titles come from runtime translations rather than menu resources, so they are set after
        // layout.
        binding.bottomNavigation.doOnLayout { setupMenuItems() }
    }

    /**
     * This method is responsible for updating the the availability of the items in the bottom
     * navigation view. The method will show/hide and enable/disable the massage and alarm menu
     * items, depending on the bed setup and the bed capabilities.
     *
     * @param bedSetup The bed setup that reflects the current configuration of the Oblario actuator.
     * @param bedCapabilities The capabilities of the Oblario actuator.
     */
    private fun updateBottomNavigationAvailability(bedSetup: BedSetup, bedCapabilities: BedCapabilities) {
        val massageAvailable = bedSetup.massage
        // The alarm tab is offered when the setup has massage or when the bed reports reference
        // state updates; the massage tab depends on the setup alone.
        val alarmAvailable = bedSetup.massage || bedCapabilities.referenceStateUpdates
        // The menu is changed only after the navigation view is laid out; if it is already laid
        // out, the block runs immediately.
        binding.bottomNavigation.doOnLayout {
            binding.bottomNavigation.menu.run {
                findItem(R.id.main_navigation_massage)?.run {
                    isVisible = massageAvailable
                    isEnabled = massageAvailable
                }
                findItem(R.id.main_navigation_alarm)?.run {
                    isVisible = alarmAvailable
                    isEnabled = alarmAvailable
                }
            }
        }
    }

    /**
     * This method is responsible for displaying the given fragment. Any other fragments will
     * be hidden and can be reviewed again rather than instantiated again.
     *
     * @param fragment The fragment to display.
     */
    private fun showFragment(fragment: Fragment) {
        // Returning early skips a transaction when the requested fragment is already on screen, so
        // pressing the current tab again does nothing.
        if (fragment.isVisible) {
            return
        }
        val transaction = childFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        // Hide any existing fragments
        childFragmentManager.fragments.forEach { fragment ->
            transaction.hide(fragment)
        }
        // The lazy delegates keep one instance per tab, so a fragment added earlier is only shown
        // again; adding the same instance a second time would make FragmentManager throw.
        if (childFragmentManager.fragments.contains(fragment)) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.main_fragment_container, fragment, fragment.javaClass.name)
        }
        transaction.commit()
    }

    /**
     * Callback used if the user tries to navigate back. This method will either handle the back navigation if
     * there are any visible fragments that implements the `BackPressListener`, or the method will
     * manually navigate back, if there are more than zero fragments in the child backstack.
     *
     * @return `True` if the back navigation was handled, else `false` is returned.
     */
    override fun onBackPressed(): Boolean {
        // Locate the first visible child fragment, if it implements the back press listener
        val listener = childFragmentManager
            .fragments
            .find { fragment -> fragment.isVisible }
            .let { fragment -> fragment as? BackPressListener }
        // If no child reacted to the back navigation, then pop the current fragment backstack
        return (listener?.onBackPressed() == true) || if (childFragmentManager.backStackEntryCount > 0) {
            // The pop runs asynchronously, but the back press is reported as handled at once.
            childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }
}
