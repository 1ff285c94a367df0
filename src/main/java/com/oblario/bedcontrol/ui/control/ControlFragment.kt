/*
 * Shows the control screen for one bed setup and turns the user's presses into BedIntents on the
 * view model. onCreateView fills pages with one BedBindable per drive, or three for a double bed
 * (both drives, primary, secondary). The pager's selected page then decides the control target,
 * which bottom controls appear and which sections the single up/down controls move. Streams tied
 * to the view start in onActivityCreated and go into viewDisposables, which onDestroyView clears.
 * Streams tied to visibility start in onStart and go into disposables, which onStop clears, so
 * they are rebuilt on every start.
 */
package com.oblario.bedcontrol.ui.control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.jakewharton.rxbinding3.viewpager.pageSelections
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.databinding.ControlBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedCapabilitiesCache
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.preferences.UserPreferences
import com.oblario.bedcontrol.ui.BedIntent
import com.oblario.bedcontrol.ui.BedViewModel
import com.oblario.bedcontrol.ui.ConnectionErrorInflatable
import com.oblario.bedcontrol.ui.DoubleBedViewModel
import com.oblario.bedcontrol.ui.connecting.ConnectingDialog
import com.oblario.bedcontrol.ui.control.MainControlsInflatable.MainControl.DOUBLE_DOWN
import com.oblario.bedcontrol.ui.control.MainControlsInflatable.MainControl.DOUBLE_UP
import com.oblario.bedcontrol.ui.control.MainControlsInflatable.MainControl.SINGLE_DOWN
import com.oblario.bedcontrol.ui.control.MainControlsInflatable.MainControl.SINGLE_UP
import com.oblario.bedcontrol.ui.favourites.FavouritePositionsDialog
import com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog
import com.oblario.bedcontrol.util.bedViewModelProvider
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.exhaustive
import com.oblario.bedcontrol.util.isOverload
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.sdk.bed.models.BedCapabilities
import com.oblario.sdk.bed.models.BedSection
import com.oblario.sdk.connect.BleConnectionState
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import kotlinx.coroutines.rx2.asObservable
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter
import java.util.concurrent.TimeUnit

class ControlFragment : Fragment() {
    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        /**
         * The setup is stored as a parcelable argument, so it survives fragment recreation and is
         * read back lazily by bedSetup.
         */
        fun newInstance(
            bedSetup: BedSetup
        ) = ControlFragment().apply {
            arguments = bundleOf(
                EXTRA_BED_SETUP to bedSetup
            )
        }
    }

    /**
     * Read on first access, so arguments must already be set; without the extra it falls back to
     * errorWithMissingArgument.
     */
    internal val bedSetup by unsafeLazy { arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP) ?: errorWithMissingArgument(EXTRA_BED_SETUP) }
    internal val model: BedViewModel by bedViewModelProvider { bedSetup }
    private val binding by bindingProvider<ControlBinding>(R.layout.control, BR.binding to this)
    private val bedCapabilitiesCache by unsafeLazy { BedCapabilitiesCache(requireContext()) }
    private val bedSetupPrefs by lazy { BedSetupPreferences(requireContext()) }
    private val userPrefs by lazy { UserPreferences(requireContext()) }
    /**
     * disposables holds the subscriptions started in onStart, and viewDisposables holds those
     * started in onActivityCreated; each set is cleared at the matching teardown callback.
     */
    private val disposables = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()

    val inflatable = ObservableField<Inflatable?>()
    val errorInflatable = ObservableField<Inflatable?>()
    val pages = ObservableArrayList<BedBindable>()
    /**
     * Tab titles come straight from each page's BedBindable.title.
     */
    val titles = BindingViewPagerAdapter.PageTitles<BedBindable> { _, item -> item.title }

    val mainControlsInflatable by lazy { MainControlsInflatable(requireContext()) }
    /**
     * Swapped between the favourite and flat-position controls by
     * changeBottomControlsWhenPageChanges.
     */
    val bottomControlsInflatable = ObservableField<Inflatable?>()

    /**
     * Receives onEmptyFavoriteClick as a function reference, so tapping an empty favourite slot
     * opens the save prompt.
     */
    internal val favoritePositionsInflatable by lazy { FavoritePositionsInflatable(requireContext(), ::onEmptyFavoriteClick) }
    private val flatPositionInflatable by lazy { FlatPositionInflatable(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onCreateView runs again whenever the view is recreated, for example when returning from
        // the back stack; clearing first keeps pages from being duplicated.
        pages.clear()

        when (bedSetup.bedType) {
            BedType.SINGLE -> pages.add(BedBindable(bedSetup))
            BedType.DOUBLE_SYNC -> pages.add(BedBindable(bedSetup))
            // Page 0 drives both sides, page 1 is the primary drive shown as a single bed and page
            // 2 is the secondary drive moved into the primary slot. The !! operators throw if a
            // double setup lacks secondary device data.
            BedType.DOUBLE -> {
                pages.add(BedBindable(bedSetup))
                val primaryDrive = bedSetup.copy(bedType = BedType.SINGLE)
                pages.add(BedBindable(primaryDrive))
                val secondaryDrive = bedSetup.copy(
                    bedType = BedType.SINGLE,
                    primaryDevice = bedSetup.secondaryDevice!!,
                    primaryDeviceName = bedSetup.secondaryDeviceName!!
                )
                pages.add(BedBindable(secondaryDrive))
            }
        }
        // Flushes the bindings now so the pager adapter already holds the pages before the posted
        // tab selection runs.
        binding.executePendingBindings()

        // Posted so the tab selection runs after layout. For a double bed this opens the primary
        // page; with a single page getTabAt(1) returns null and nothing is selected.
        binding.tabs.post {
            binding.tabs.getTabAt(1)?.select()
        }

        return binding.root
    }

    /**
     * Subscriptions made here read binding views and go into viewDisposables, so they last as long
     * as the view does.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        changeControlTargetWhenPageChanges()
        changeBottomControlsWhenPageChanges()
        relayUiControlHoldEventsToModel()
        relayLightToggleEventsToModel()
    }

    /**
     * Made on every start and disposed in onStop, so these streams run only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        updateFavoriteInflatableWhenPrefsChange()
        releaseFavoriteButtonsWhenBedStopsMoving()
        showConnectionErrorWhenDisconnected()
        showControlErrorFromBedState()
        selectAllBedSectionWhenUsingMultiDrive()
    }

    private fun changeControlTargetWhenPageChanges() {
        // model is a delegated property, so Kotlin cannot smart cast it; the local val holds the
        // cast instead.
        if (model is DoubleBedViewModel) {
            val model = model as DoubleBedViewModel
            binding.pager.pageSelections().subscribe {
                when (it) {
                    0 -> model.changeControlTarget(DoubleBedViewModel.ControlTarget.BOTH)
                    1 -> model.changeControlTarget(DoubleBedViewModel.ControlTarget.PRIMARY)
                    2 -> model.changeControlTarget(DoubleBedViewModel.ControlTarget.SECONDARY)
                    else -> error("Page index should never be another number than 0,1,2")
                }.exhaustive
            }.also { viewDisposables += it }
        }
    }

    private fun changeBottomControlsWhenPageChanges() {
        // pageSelections emits the current page on subscribe. distinctUntilChanged keeps a
        // repeated index from rerunning the transition.
        val pageSelectionEvents = binding.pager.pageSelections().distinctUntilChanged()
        val capabilities = bedCapabilitiesCache.observeCapabilities(bedSetup.primaryDevice)
        // combineLatest waits for both a page and the capabilities, then re-evaluates when either
        // changes.
        Observables.combineLatest(pageSelectionEvents, capabilities.asObservable()).subscribe { (page, capabilities) ->
            // Set up crossfade between ui elements
            TransitionManager.endTransitions(binding.bottomControlsContainer)
            TransitionManager.beginDelayedTransition(binding.bottomControlsContainer)

            when (page) {
                // For example, a SINGLE bed with favoritePositionCount 3 shows favourites on page
                // 0. A DOUBLE bed's page 0 (both drives) always shows flat, and so does page 2.
                0 -> bottomControlsInflatable.set(when {
                    bedSetup.bedType != BedType.DOUBLE && capabilities.favoritePositionCount > 0 -> favoritePositionsInflatable
                    else -> flatPositionInflatable
                })
                1 -> bottomControlsInflatable.set(when {
                    capabilities.favoritePositionCount > 0 -> favoritePositionsInflatable
                    else -> flatPositionInflatable
                })
                2 -> bottomControlsInflatable.set(flatPositionInflatable)
                else -> error("Page index should never be another number than 0,1,2")
            }.exhaustive
        }.also { viewDisposables += it }
    }

    private fun relayUiControlHoldEventsToModel() {
        // Map the hold events of all UI controls to UiControls and
        // relay them to the ViewModel for as long as they are held

        val currentBedBindable = binding.pager
            .pageSelections()
            .map { pages[it] }

        // Each source is tagged with its UiControl, and the favourites stream already emits such
        // pairs. SingleUp/SingleDown capture the current page's selected sections, and the !!
        // throws if that selection is null.
        val uiHoldStates = listOf(
            flatPositionInflatable.observeFlatPositionHoldEvents().map { UiControl.FlatPosition to it },
            mainControlsInflatable.observeMainControlHoldEvents(DOUBLE_UP).map { UiControl.DoubleUp to it },
            mainControlsInflatable.observeMainControlHoldEvents(DOUBLE_DOWN).map { UiControl.DoubleDown to it },
            mainControlsInflatable.observeMainControlHoldEvents(SINGLE_UP).withLatestFrom(currentBedBindable).map { (state, bedBindable) -> UiControl.SingleUp(bedBindable.selectedSections.get()!!) to state },
            mainControlsInflatable.observeMainControlHoldEvents(SINGLE_DOWN).withLatestFrom(currentBedBindable).map { (state, bedBindable) -> UiControl.SingleDown(bedBindable.selectedSections.get()!!) to state },
            favoritePositionsInflatable.observeFavoritesHoldEvents()
        )

        // publish lets the outer FIRST_TOUCH filter and each inner per-control filter share one
        // subscription to the merged sources.
        Observable.merge(uiHoldStates)
            .publish { states ->
                // Map the hold events to a Start event + End event,
                // which is useful for when you're acting upon the
                // action for the duration of the
                // hold-event rather than reacting to it
                states.filter { (uiControl, touch) ->
                    touch == HoldState.FIRST_TOUCH
                }.switchMap { (uiControl, touch) ->
                    // Filter: Only return the UiControl that was pressed
                    // Takeuntil: Make sure to stop moving when released
                    // Takeuntil2: Make sure to stop moving when bed state carries an error
                    states.filter { (targetUiControl, _) ->
                        targetUiControl == uiControl
                    }.takeUntil(Predicate { (_, state) ->
                        state == HoldState.RELEASED
                    }).takeUntil(Observable.defer {
                        // Deferred so bed state is only observed once a hold begins. Any state
                        // that carries an error ends the hold.
                        model.observeBedState().filter { it.error != null }
                    }).doFinally {
                        // Stop the bed when the hold ends, also when the BedState carried an error
                        model.acceptIntent(BedIntent.Control.StopMovement)

                        // Release the favorite buttons whenever the bed stops moving
                        favoritePositionsInflatable.releaseButtons()
                    }
                }.map { (uiControl, _) -> uiControl }
            }
            .subscribe { uiControl ->
                when (uiControl) {
                    is UiControl.SingleUp -> model.acceptIntent(BedIntent.Control.MoveUp(uiControl.sections))
                    is UiControl.SingleDown -> model.acceptIntent(BedIntent.Control.MoveDown(uiControl.sections))
                    // Each branch yields a value so that exhaustive forces every UiControl case to
                    // be handled. An intent is sent for every event that passes while the control
                    // stays held.
                    UiControl.DoubleUp -> model.acceptIntent(BedIntent.Control.MoveAllUp)
                    UiControl.DoubleDown -> model.acceptIntent(BedIntent.Control.MoveAllDown)
                    is UiControl.FavoritePosition -> model.acceptIntent(BedIntent.Control.MoveToFavorite(uiControl.index))
                    UiControl.FlatPosition -> model.acceptIntent(BedIntent.Control.MoveToFlatPosition)
                }.exhaustive
            }.also { viewDisposables += it }
    }

    /**
     * Each light button click sends one ToggleLight intent.
     */
    private fun relayLightToggleEventsToModel() {
        mainControlsInflatable.observeLightButtonClicks().subscribe {
            model.acceptIntent(BedIntent.Control.ToggleLight)
        }.also { viewDisposables += it }
    }

    private fun showControlErrorFromBedState() {
        // distinctUntilChanged on the error means a repeated state with the same error does not
        // re-trigger the banner.
        disposables += model
            .observeBedState()
            .distinctUntilChanged { it.error }
            // Overload errors are only shown for beds without standard capabilities
            .filter { !it.error.isOverload() || bedCapabilitiesCache.getCapabilities(bedSetup.primaryDevice) != BedCapabilities.STANDARD }
            .subscribe {
                // A banner is only set when none is showing, so an existing connection or control
                // error is not replaced.
                if (it.error != null && errorInflatable.get() == null) {
                    val onClick: () -> Unit
                    // Overload errors are only dismissed, while other errors first open the
                    // troubleshooting dialog.
                    if (it.error.isOverload()) {
                        onClick = { errorInflatable.set(null) }
                    } else {
                        onClick = {
                            TroubleshootingDialog.newInstance().show(childFragmentManager, null)
                            errorInflatable.set(null)
                        }
                    }
                    errorInflatable.set(ControlErrorInflatable(requireContext(), it.error!!, onClick))
                }
            }
    }

    /**
     * Because of skip(1), the first distinct pressed/released value after subscribing is ignored,
     * and only later changes swap the selection.
     */
    private fun selectAllBedSectionWhenUsingMultiDrive() {
        // Select all bed sections while a double control is held
        Observable.merge(
            mainControlsInflatable.observeMainControlHoldEvents(DOUBLE_UP),
            mainControlsInflatable.observeMainControlHoldEvents(DOUBLE_DOWN))
            .map { it != HoldState.RELEASED }
            .distinctUntilChanged()
            .skip(1)
            .subscribe { isPressed ->
                val bedBindable = pages[binding.pager.currentItem]
                if (isPressed) {
                    // Store the current selection and change to 'all' sections
                    binding.pager.tag = bedBindable.selectedSections.get() ?: setOf<BedSection>()
                    bedBindable.selectedSections.set(BedSection.values().toSet())
                } else {
                    // Restore selection to state from before
                    val origSelection = (binding.pager.tag as? Set<BedSection>)
                    bedBindable.selectedSections.set(origSelection)
                }
            }.also { disposables += it }
    }

    /**
     * Each first touch on a favourite starts a 2-second timeout on bed state, and
     * switchMapCompletable cancels the previous wait. The timer resets with every state emission,
     * so the buttons release 2 s after states stop arriving. A timeout error is turned into
     * completion by onErrorComplete.
     */
    private fun releaseFavoriteButtonsWhenBedStopsMoving() {
        disposables += favoritePositionsInflatable.observeFavoritesHoldEvents()
            .filter { (_, state) -> state == HoldState.FIRST_TOUCH }
            .switchMapCompletable {
                model.observeBedState()
                    .timeout(2, TimeUnit.SECONDS)
                    .ignoreElements()
                    .onErrorComplete()
                    .doOnComplete {
                        // Make sure favorite buttons are released when bed stops operating
                        favoritePositionsInflatable.releaseButtons()
                    }
            }
            .subscribe()
    }

    /**
     * Any state other than Connected counts as disconnected, and distinctUntilChanged reacts only
     * to transitions.
     */
    private fun showConnectionErrorWhenDisconnected() {
        disposables += model
            .observeConnectedState()
            .map { it !is BleConnectionState.Connected }
            .distinctUntilChanged()
            .subscribe { isDisconnected ->
                if (isDisconnected) {
                    // Tapping the connection banner opens the connecting dialog for this setup.
                    errorInflatable.set(ConnectionErrorInflatable(requireContext()) {
                        ConnectingDialog.newInstance(bedSetup).show(childFragmentManager, null)
                    })
                } else {
                    // On reconnect the banner is cleared, and so is any control error banner
                    // occupying the same field.
                    errorInflatable.set(null)
                }
            }
    }

    /**
     * combineLatest needs both preferences before the first update. distinctUntilChanged compares
     * the pair, so an unchanged pair is skipped.
     */
    private fun updateFavoriteInflatableWhenPrefsChange() {
        Observables.combineLatest(
            bedSetupPrefs.observeFavoritePositions(),
            userPrefs.observeAutomaticDrive()
        )
            .distinctUntilChanged()
            .subscribe { (favoritePositions, automaticDrive) ->
                favoritePositionsInflatable.setFavoritePositions(favoritePositions, automaticDrive)
            }.also { disposables += it }
    }

    /**
     * Pausing can interrupt a touch before its release arrives.
     */
    override fun onPause() {
        super.onPause()
        // Release buttons when pausing to make sure they aren't "stuck in pressed state"
        favoritePositionsInflatable.releaseButtons()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hidden fragment gets no release touches, so the buttons are released here.
        if (hidden) favoritePositionsInflatable.releaseButtons()
    }

    override fun onStop() {
        super.onStop()
        // clear disposes every subscription but keeps the container usable, which the next onStart
        // needs.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the view-bound streams before the binding's views are gone.
        viewDisposables.clear()
    }

    /**
     * Releases the buttons before showing the prompt; confirming opens FavouritePositionsDialog
     * for that slot index.
     */
    internal fun onEmptyFavoriteClick(index: Int) {
        favoritePositionsInflatable.releaseButtons()
        AlertDialog.Builder(requireContext(), R.style.Oblario_Dialog)
                .setMessage(Translation.control.saveDialog)
                .setNegativeButton(Translation.defaultSection.cancel) { _, _ -> }
                .setPositiveButton(Translation.defaultSection.ok) { _, _ ->
                    FavouritePositionsDialog.newInstance(bedSetup, index, null).show(childFragmentManager, null)
                }
                .show()
    }

    /**
     * The View parameter gives it a click-handler signature; it is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onBackgroundClick(view: View) {
        favoritePositionsInflatable.releaseButtons()
    }
}
