/*
 * Shows the bed control screen, turns button touches into presenter calls and reports which bed
 * sections are selected. Every movement and favorite button gets a RepeatListener built with the
 * same intervalTime, and a second lambda that calls presenter.stopBed(). Favorite buttons turn
 * their String tag into a position. A third lambda on those buttons opens a confirmation dialog
 * that can start FavoritePositionActivity. The presenter is attached in onViewCreated and detached
 * in onDestroyView.
 */
package com.oblario.bedcontrol.presentation.ui.control.fragments.bedcontrol

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.FavoritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.fragments.DaggerBedControlViewComponent
import com.oblario.bedcontrol.injection.modules.fragments.BedControlViewModule
import com.oblario.bedcontrol.presentation.base.BaseFragment
import com.oblario.bedcontrol.presentation.ui.control.favoriteposition.FavoritePositionActivity
import com.oblario.bedcontrol.ui.listeners.RepeatListener
import com.oblario.bedcontrol.ui.views.BedView
import com.oblario.bedcontrol.ui.views.favorites.FavoriteButton

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_bed_control.*

import timber.log.Timber

/**
 * Fragment responsible for the control of the bed
 */
class BedControlFragment : BaseFragment(), BedControlContract.BedControlView {

    /**
     * Lateinit: injection must have run before onViewCreated, since onViewCreated and every
     * listener read presenter, and an uninjected read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: BedControlPresenter

    /**
     * Passed as the first argument to every RepeatListener built in this fragment, so movement and
     * favorite buttons share one timing value.
     */
    private val intervalTime = 300

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_bed_control, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches this view with the fragment lifecycle before any listener is wired, so the
        // presenter is set up before the first touch can reach it.
        presenter.onViewCreated(this, lifecycle)

        setupButtonListeners()
        setupFavoriteButtonListeners()
    }

    override fun setupTranslations() {
        bedControlTvFavoriteTitle.text = Translation.control.favoritePositions
        flatPosBtn.text = Translation.control.flatPositionButton
    }

    override fun injectDependencies() {
        val appComponent = (requireActivity().application as App).appComponent
        val bedControlViewComponent = DaggerBedControlViewComponent
                .builder()
                .appComponent(appComponent)
                .bedControlViewModule(BedControlViewModule())
                .build()

        bedControlViewComponent.inject(this)
    }

    /**
     * Each movement button first adjusts the selection in bedControlBedView and only then calls
     * the presenter, so isWholeBedSelected and getSelectedSections already reflect the change when
     * the move is requested.
     */
    override fun setupButtonListeners() {
        bedControlBtnLightToggle.setOnClickListener {
            presenter.toggleBedLight()
        }

        controlMultiUp.setOnTouchListener(getMovementTouchListener {
            Timber.d("Multi Up Pressed")
            bedControlBedView.selectAllSections()
            presenter.moveAllUp()
        })

        controlMultiDown.setOnTouchListener(getMovementTouchListener {
            Timber.d("Multi Down Pressed")
            bedControlBedView.selectAllSections()
            presenter.moveAllDown()
        })

        controlSingleUp.setOnTouchListener(getMovementTouchListener {
            Timber.d("Single Down Pressed")
            // A whole-bed selection is cleared first, so the single buttons never act on a full
            // selection left behind by a multi or flat button.
            if(bedControlBedView.isWholeBedSelected) bedControlBedView.deselectAllSections()

            // The move is sent only when fewer than three actuators are selected: with two
            // selected the legs move up, and with three or more nothing is sent, though the stop
            // lambda still calls stopBed.
            if (bedControlBedView.getSelectedActuators().size < 3) {
                presenter.moveSelectedLegsUp()
            }
        })

        controlSingleDown.setOnTouchListener(getMovementTouchListener {
            Timber.d("Single Down Pressed")
            if(bedControlBedView.isWholeBedSelected) bedControlBedView.deselectAllSections()

            if (bedControlBedView.getSelectedActuators().size < 3) {
                presenter.moveSelectedLegsDown()
            }
        })

        // Same steps as controlMultiDown: all sections are selected and moved down together.
        flatPosBtn.setOnTouchListener(getMovementTouchListener {
            Timber.d("Flat pressed")
            bedControlBedView.selectAllSections()
            presenter.moveAllDown()
        })
    }

    /**
     * The second lambda always calls presenter.stopBed(), giving every movement button the same
     * stop path.
     */
    private fun getMovementTouchListener(onRepeatAction: () -> Unit): RepeatListener {
        return RepeatListener(intervalTime,
                onRepeatAction,
                { presenter.stopBed() }
        )
    }

    /**
     * Swaps the favorites row and its title for the flat position button.
     */
    override fun hideFavoriteButtons() {
        bedControlFavoritesLinearLayout.visibility = View.GONE
        bedControlTvFavoriteTitle.visibility = View.GONE
        flatPosBtn.visibility = View.VISIBLE
    }

    override fun isWholeBedSelected(): Boolean {
        return bedControlBedView.isWholeBedSelected
    }

    //Deselect the bed
    override fun deSelectBed() {
        bedControlBedView.deselectAllSections()
    }

    /**
     * Each listener is built around its own button, so it reads that button's tag and drives that
     * button's progress bar.
     */
    override fun setupFavoriteButtonListeners() {
        bedControlBtnFav1.apply {
            setOnTouchListener(getFavoritesTouchListener(this))
        }

        bedControlBtnFav2.apply {
            setOnTouchListener(getFavoritesTouchListener(this))
        }

        bedControlBtnFav3.apply {
            setOnTouchListener(getFavoritesTouchListener(this))
        }
        bedControlBtnFav4.apply {
            setOnTouchListener(getFavoritesTouchListener(this))
        }
    }

    private fun getFavoritesTouchListener(favoriteButton: FavoriteButton): RepeatListener {
        return RepeatListener(intervalTime,
                {
                    // The tag must be a String holding an integer, or the cast throws
                    // ClassCastException or valueOf throws NumberFormatException; the progress bar
                    // shown here is hidden again by the other two lambdas.
                    val favoritePosition = Integer.valueOf(favoriteButton.tag as String)
                    favoriteButton.showProgressbar(true)
                    presenter.moveToFavorite(favoritePosition)
                },
                {
                    favoriteButton.showProgressbar(false)
                    presenter.stopBed()
                },
                {
                    favoriteButton.showProgressbar(false)
                    Timber.e("Show Set Favorite Dialog")
                    val favoritePosition = Integer.valueOf(favoriteButton.tag as String)
                    // The dialog gets the tag minus one: tag "2" gives moveToFavorite(2) above but
                    // position 1 here, which is later sent to FavoritePositionActivity as
                    // BK_POSITION.
                    showFavoritesAlertDialog(favoritePosition - 1)
                }
        )
    }

    override fun getSelectedSections(): List<BedView.Section> {
        return bedControlBedView.getSelectedActuators()
    }

    override fun setNumberOfMotors(motorCount: Int) {
        bedControlBedView.setNumberOfMotors(motorCount)
    }

    override fun setFavorites(favorites: Array<FavoritePosition?>) {
        val favoriteButtons = arrayOf(bedControlBtnFav1,
                bedControlBtnFav2,
                bedControlBtnFav3,
                bedControlBtnFav4)

        // The sizes must match exactly: an array of three entries for four buttons leaves every
        // button unchanged, not just the fourth.
        if (favoriteButtons.size != favorites.size) return

        // Entry i goes to button i + 1, and a null entry is assigned as it is.
        for (i in favoriteButtons.indices) {
            favoriteButtons[i].favoritePosition = favorites[i]
        }
    }

    //Show messageBox
    override fun showFavoritesAlertDialog(position: Int) {
        // Only the positive button starts FavoritePositionActivity, and both buttons dismiss the
        // dialog.
        AlertDialog.Builder(requireContext(), R.style.BaseDialog)
                .setTitle(Translation.control.favoritePositions)
                .setMessage(Translation.control.saveDialog)
                .setPositiveButton(Translation.defaultSection.yes) { dialog, _ ->
                    startFavoriteActivity(position)
                    dialog.dismiss()
                }
                .setNegativeButton(Translation.defaultSection.no) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
    }

    /**
     * The position from the dialog is put unchanged into the BK_POSITION extra.
     */
    override fun startFavoriteActivity(position: Int) {
        val intent = Intent(context, FavoritePositionActivity::class.java)
        intent.putExtra(FavoritePositionActivity.BK_POSITION, position)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with presenter.onViewCreated, so every view created in onViewCreated is detached
        // here when it is destroyed.
        presenter.onViewDetached()
    }

}
