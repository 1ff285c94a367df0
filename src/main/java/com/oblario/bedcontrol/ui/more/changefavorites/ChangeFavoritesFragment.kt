/*
 * Shows the stored favourite positions as a list of slots and lets the user assign or overwrite
 * one. While the fragment is started, it subscribes to the preferences' favourite-position stream
 * and rebuilds the bound list on each emission, with one item per position. The subscription is
 * cleared in onStop, so the list only updates while the screen is visible. Tapping an empty slot
 * opens the position picker dialog at once. Tapping a filled slot asks for confirmation before
 * opening it.
 */
package com.oblario.bedcontrol.ui.more.changefavorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.DiffBindableCallback
import com.oblario.bedcontrol.databinding.ChangeFavoritesBinding
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.FavouritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.preferences.BedSetupPreferences
import com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable
import com.oblario.bedcontrol.ui.favourites.FavouritePositionsDialog
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

class ChangeFavoritesFragment : Fragment() {

    /**
     * Read lazily from the arguments set by newInstance, so it is first resolved when a slot is
     * tapped. If the key is absent, the fallback is errorWithMissingArgument.
     */
    private val bedSetup: BedSetup by unsafeLazy {
        arguments?.getParcelable(EXTRA_BED_SETUP)
            ?: errorWithMissingArgument(EXTRA_BED_SETUP)
    }
    // Binding variable 1 is this fragment
    private val binding: ChangeFavoritesBinding by bindingProvider(R.layout.change_favorites, BR.binding to this)
    /**
     * Created on first access in onStart, from the application instance rather than the fragment's
     * context.
     */
    private val bedPreferences by lazy { BedSetupPreferences(App.instance) }
    private val disposables = CompositeDisposable()

    val toolbarTitle = Translation.favoritePositions.title
    val buttonText = Translation.defaultSection.save

    /**
     * update() diffs each new list against the current one using DiffBindableCallback, instead of
     * replacing every item.
     */
    val targets = DiffObservableList<FavouritePositionItemBindable>(DiffBindableCallback())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Each emission rebuilds the whole item list. The index is the entry's place in the
        // emitted list, so the third entry gets index 2, and that index is handed back to
        // onFavoriteClick as the slot number.
        disposables += bedPreferences.observeFavoritePositions().subscribe { favouritePositions ->
            targets.update(favouritePositions.mapIndexed { index, favPosition ->
                FavouritePositionItemBindable(
                    index = index,
                    position = favPosition,
                    style = FavouritePositionItemBindable.Style.Target,
                    onClick = ::onFavoriteClick
                )
            })
        }
    }

    /**
     * An Unset slot opens the picker with null as the current position. A filled slot passes its
     * existing position to the picker, but only after the user confirms the overwrite. The cancel
     * button only dismisses the alert.
     */
    fun onFavoriteClick(index: Int, position: FavouritePosition) {
        if (position is FavouritePosition.Unset) {
            FavouritePositionsDialog.newInstance(bedSetup, index, null).show(childFragmentManager, null)
        } else {
            AlertDialog.Builder(requireContext(), R.style.Oblario_Dialog)
                .setMessage(Translation.settings.overwritePresetMessage)
                .setNegativeButton(Translation.defaultSection.cancel) { dialog, which -> }
                .setPositiveButton(Translation.defaultSection.ok) { dialog, which ->
                    FavouritePositionsDialog.newInstance(bedSetup, index, position).show(childFragmentManager, null)
                }
                .show()
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose(), so the same container can accept a new subscription on
        // the next onStart.
        disposables.clear()
    }

    /**
     * When the fragment has no fragment manager, the call is skipped and nothing happens.
     */
    fun onUpClick(view: View) {
        fragmentManager?.popBackStack()
    }

    companion object {

        private const val EXTRA_BED_SETUP = "extra_bed_setup"

        /**
         * The bed setup travels as a Parcelable argument, so it survives fragment recreation.
         */
        fun newInstance(bedSetup: BedSetup) = ChangeFavoritesFragment().apply {
            arguments = bundleOf(
                EXTRA_BED_SETUP to bedSetup
            )
        }
    }
}
