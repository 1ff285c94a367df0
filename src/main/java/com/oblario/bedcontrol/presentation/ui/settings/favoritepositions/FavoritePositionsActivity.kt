/*
 * Lets the user pick one of four favorite slots in a bar, choose a preset type for it (TV, sleep,
 * read or a named custom one) and hand that choice to the presenter to store. Every change of slot
 * selection is followed by showRadioGroup, showSaveButton and selectRadioButton, which each read
 * the bar's current selection, so they must run after the bar changes. Saving builds a
 * FavoritePosition from the checked radio button and the selected index. The presenter then calls
 * clearSelected and pushes the reloaded slots back through setFavoritePosition.
 */
package com.oblario.bedcontrol.presentation.ui.settings.favoritepositions

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import android.view.View

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.presentation.base.trackScreenHit
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.FavoritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.activities.DaggerFavoritePositionsViewComponent
import com.oblario.bedcontrol.injection.modules.activities.FavoritePositionsViewModule
import com.oblario.bedcontrol.presentation.base.BaseActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_favorite_positions.*

import timber.log.Timber

class FavoritePositionsActivity : BaseActivity(), FavoritePositionsContract.FavoritePositionsView {

    @Inject
    lateinit var presenter: FavoritePositionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_positions)
        // The presenter is used here, so injectDependencies must have filled the lateinit field
        // before this line or it throws.
        presenter.onViewCreated(this, lifecycle)
        App.instance.trackScreenHit("Favorites")

        setupClickListeners()
        setupTranslations()
    }

    override fun setupTranslations() {
        favoritesToolbar.title = Translation.settings.favoritePositions
        favoritesRbTelevision.text = Translation.favoritePositions.tv
        favoritesRbSleep.text = Translation.favoritePositions.sleep
        favoritesRbRead.text = Translation.favoritePositions.read
        favoritesBtnSave.text = Translation.defaultSection.save
        favoritesRbCustom.textDefault = Translation.favoritePositions.createMyOwn
        favoritesRbCustom.textBtnEdit = Translation.defaultSection.edit
        favoritesRbCustom.hint = Translation.favoritePositions.typeFavoritePositionName
    }

    override fun injectDependencies() {
        DaggerFavoritePositionsViewComponent.builder()
                .appComponent((application as App).appComponent)
                .favoritePositionsViewModule(FavoritePositionsViewModule())
                .build()
                .inject(this)
    }

    override fun setupClickListeners() {
        favoritesBtnSave.setOnClickListener {
            // If the selected slot already holds a position, the user confirms the overwrite
            // first; otherwise the save goes straight through.
            if (favoritesFavoriteBar.selectedView?.favoritePosition != null) {
                showOverrideDialog()
            } else
                saveFavoritePosition()
        }
        favoritesToolbar.setOnClickListener {
            finish()
        }
        favoritesCustomRadioGroup.setOnCheckedChangeListener {
            showSaveButton()
        }
        favoritesRbCustom.onTextChangedListener = {
            showSaveButton()
        }
        // withIndex yields 0 to 3, so each button's index is the slot index handed to the bar and
        // later read back as selectedIndex.
        for ((i, btn) in arrayOf(favoritesBtn1, favoritesBtn2, favoritesBtn3, favoritesBtn4).withIndex()) {
            btn.setOnClickListener {
                // The toggle comes first so the three refreshes below see the new selection.
                // selectRadioButton runs last, because checking a radio button fires the group
                // listener, which recomputes the save button again.
                favoritesFavoriteBar.toggleSelect(i)
                showRadioGroup()
                showSaveButton()
                selectRadioButton()
            }
        }
    }

    override fun setFavoritePosition(favorites: Array<FavoritePosition?>) {
        // Null entries become default positions, so the bar always gets one non-null item per slot
        // and the array keeps its size.
        favoritesFavoriteBar.favorites = favorites.map { it ?: FavoritePosition() }.toTypedArray()
    }

    override fun showRadioGroup() {
        favoritesCustomRadioGroup.visibility = if (favoritesFavoriteBar.selectedView != null) View.VISIBLE else View.GONE
    }

    override fun showSaveButton() {
        // The button shows only when both a slot and a radio button are selected; checkedId -1
        // means nothing is checked.
        var visibility = if (favoritesCustomRadioGroup.checkedId != -1 && favoritesFavoriteBar.selectedView != null) View.VISIBLE else View.GONE
        // A custom choice with an empty name also hides the button, even when a slot is selected.
        if (favoritesCustomRadioGroup.checkedId == R.id.favoritesRbCustom && favoritesRbCustom.text.isNullOrEmpty()) {
            visibility = View.GONE
        }
        favoritesBtnSave.visibility = visibility
    }

    override fun selectRadioButton() {
        // Clearing first stops a name from a previously selected slot from lingering; it is
        // refilled only in the CUSTOM branch.
        favoritesRbCustom.clear()
        val favoritePosition = favoritesFavoriteBar.selectedView?.favoritePosition
        when {
            favoritePosition == null -> {
                favoritesCustomRadioGroup.clearCheck()
            }
            favoritePosition.type == FavoritePosition.Type.TV -> {
                favoritesCustomRadioGroup.check(R.id.favoritesRbTelevision)
            }
            favoritePosition.type == FavoritePosition.Type.SLEEP -> {
                favoritesCustomRadioGroup.check(R.id.favoritesRbSleep)
            }
            favoritePosition.type == FavoritePosition.Type.READ -> {
                favoritesCustomRadioGroup.check(R.id.favoritesRbRead)
            }
            favoritePosition.type == FavoritePosition.Type.CUSTOM -> {
                // The name is set before check, because check fires the listener and
                // showSaveButton would hide the button while the custom text is still empty.
                favoritesRbCustom.text = favoritePosition.name
                favoritesCustomRadioGroup.check(R.id.favoritesRbCustom)
            }
            else -> {
                // UNSET or any other type leaves no radio button checked, which also hides the
                // save button.
                favoritesCustomRadioGroup.clearCheck()
            }
        }
    }

    /**
     * Called by the presenter after a save, so the screen returns to a state with no slot and no
     * radio button selected.
     */
    override fun clearSelected() {
        favoritesFavoriteBar.clearSelection()
        showRadioGroup()
        showSaveButton()
        selectRadioButton()
    }

    override fun showOverrideDialog() {
        Timber.d("Show Override Dialog")
        AlertDialog.Builder(this, R.style.BaseDialog)
                .setTitle(Translation.settings.overwritePresetTitle)
                .setMessage(Translation.settings.overwritePresetMessage)
                .setPositiveButton(Translation.defaultSection.yes, { dialog, _ ->
                    saveFavoritePosition()
                    dialog.dismiss()
                })
                .setNegativeButton(Translation.defaultSection.no, { dialog, _ ->
                    dialog.dismiss()
                })
                .create()
                .show()
    }

    override fun saveFavoritePosition() {
        // With no selected slot the index falls back to 0.
        val index = (favoritesFavoriteBar.selectedIndex ?: 0)
        val favoritePosition = when (favoritesCustomRadioGroup.checkedId) {
            R.id.favoritesRbTelevision -> {
                FavoritePosition(index, type = FavoritePosition.Type.TV)
            }
            R.id.favoritesRbSleep -> {
                FavoritePosition(index, type = FavoritePosition.Type.SLEEP)
            }
            R.id.favoritesRbRead -> {
                FavoritePosition(index, type = FavoritePosition.Type.READ)
            }
            R.id.favoritesRbCustom -> {
                FavoritePosition(index, favoritesRbCustom.text, type = FavoritePosition.Type.CUSTOM)
            }
            else -> {
                // With no radio button checked, an UNSET position is stored.
                FavoritePosition(index, type = FavoritePosition.Type.UNSET)
            }
        }
        presenter.saveFavoritePosition(index, favoritePosition)
    }
}
