/*
 * Arguments from newInstance feed lazily read fields, and the layout is bound to the dialog
 * itself. The picker in favouritesInflatable sets selection and enables saving, and between
 * onStart and onStop the bed's connection state sets connected. The button sends the slot to the
 * bed and stores it in BedSetupPreferences, then either finishes or waits for favouritesModel's
 * uiState.
 */
package com.oblario.bedcontrol.ui.favourites

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.BedIntent
import com.oblario.bedcontrol.ui.BedViewModel
import com.oblario.bedcontrol.ui.common.FullScreenDialog
import com.oblario.bedcontrol.util.bedViewModelProvider
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.bedcontrol.util.viewModelProvider
import com.oblario.sdk.connect.BleConnectionState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * Saves the bed's current position into favourite slot [index]: the user picks the kind of
 * position (or names their own), and saving stores the slot on the bed and in the bed setup
 * preferences (and, with the cloud, on the user's bed record).
 */
class FavouritePositionsDialog : FullScreenDialog() {

    companion object {
        private const val EXTRA_BED_SETUP = "extra_bed_setup"
        private const val EXTRA_INDEX = "extra_index"
        private const val EXTRA_CURRENT_POSITION = "extra_current_position"

        /**
         * bedSetup and currentPosition are read back with getParcelable, and index as an Int;
         * currentPosition may be null.
         */
        fun newInstance(bedSetup: BedSetup, index: Int, currentPosition: FavouritePosition?) =
            FavouritePositionsDialog().apply {
                arguments = bundleOf(
                    EXTRA_BED_SETUP to bedSetup,
                    EXTRA_INDEX to index,
                    EXTRA_CURRENT_POSITION to currentPosition
                )
            }
    }

    /**
     * The caller sets this after newInstance. It is not kept in the arguments, so a dialog rebuilt
     * from them has it null until it is set again; finish() calls it with the saved position.
     */
    var onFavoritePositionSaved: ((FavouritePosition) -> Unit)? = null

    private val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable<BedSetup>(EXTRA_BED_SETUP) ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }
    /**
     * requireArguments() throws when there are no arguments; a bundle without EXTRA_INDEX gives
     * slot 0.
     */
    private val index: Int by unsafeLazy { requireArguments().getInt(EXTRA_INDEX) }
    private val currentPosition: FavouritePosition? by unsafeLazy { arguments?.getParcelable(EXTRA_CURRENT_POSITION) }

    private val bedViewModel: BedViewModel by bedViewModelProvider { bedSetup }
    /**
     * Needs requireContext(), so it must first be read while the dialog is attached, as
     * favouritesModel and onButtonClick do.
     */
    private val bedSetupPrefs by lazy { BedSetupPreferences(requireContext()) }
    private val favouritesModel by viewModelProvider { FavouritesPositionViewModel(bedSetupPrefs) }
    private val disposables = CompositeDisposable()
    /**
     * The last position picked; it stays null until the user picks one, and onButtonClick does
     * nothing while it is null.
     */
    private var selection: FavouritePosition? = null

    /**
     * The pair BR.binding to this gives the layout this dialog as its binding variable.
     */
    override val binding: ViewDataBinding by bindingProvider(R.layout.set_favourite_positions, BR.binding to this)

    val description: String = Translation.favoritePositions.subtitle
    val buttonText: String = Translation.savefavorite.saveButton
    val positionSelected = ObservableBoolean(false)
    val connected = ObservableBoolean(false)
    val favouritesInflatable = ObservableField<Inflatable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        favouritesInflatable.set(
            FavouritePositionsInflatable(requireContext(), FavouritePositionsInflatable.Style.Set, currentPosition) { _, position ->
                selection = position
                // A custom position needs a name before it can be saved.
                positionSelected.set(position !is FavouritePosition.Custom || position.name.isNotBlank())
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer goes away with the view. Success
        // finishes, Error shows an alert whose OK and cancel both call acknowledgeError, and other
        // states change nothing.
        favouritesModel.uiState.observe(viewLifecycleOwner, Observer { uiState ->
            when (uiState) {
                FavouritesPositionViewModel.UiState.Success -> finish()
                FavouritesPositionViewModel.UiState.Error -> AlertDialog.Builder(requireContext(), R.style.Oblario_Dialog)
                    .setMessage(Translation.error.somethingWentWrong)
                    .setPositiveButton(Translation.defaultSection.ok) { _, _ -> favouritesModel.acknowledgeError() }
                    .setOnCancelListener { favouritesModel.acknowledgeError() }
                    .show()
                else -> Unit
            }
        })
    }

    /**
     * Connection states are mapped to a Boolean and moved to the main thread before they set
     * connected, which updates the bound views.
     */
    override fun onStart() {
        super.onStart()
        // The bed stores its current position, so saving needs a connection.
        disposables += bedViewModel.observeConnectedState()
            .map { it is BleConnectionState.Connected }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { connected.set(it) }
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() leaves the CompositeDisposable reusable, so the next
        // onStart can subscribe again.
        disposables.clear()
    }

    fun onButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val position = selection ?: return
        // The bed is told to save its current position into slot index before the slot's kind is
        // written to BedSetupPreferences.
        bedViewModel.acceptIntent(BedIntent.Settings.SaveToFavorites(index))
        bedSetupPrefs.saveFavoritePosition(index, position)
        // With the cloud, the dialog closes once the bed record holds the new favourites.
        if (Flavor.isIoT) favouritesModel.updateFavoritePositions() else finish()
    }

    private fun finish() {
        // Reports the saved position only when one was picked, then closes; this runs both on a
        // direct save and on the view model's Success.
        selection?.let { onFavoritePositionSaved?.invoke(it) }
        dismiss()
    }
}
