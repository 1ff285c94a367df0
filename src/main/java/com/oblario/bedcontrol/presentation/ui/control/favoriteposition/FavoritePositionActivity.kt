/*
 * Lets the user choose a label for one favorite-position slot and saves it. The slot index arrives
 * as an Int extra under BK_POSITION. onCreate inflates the layout, attaches the presenter, records
 * a screen hit, then sets texts and listeners. On save, the checked radio button is mapped to a
 * FavoritePosition and passed with the index to the presenter, which stores it and closes the
 * screen.
 */
package com.oblario.bedcontrol.presentation.ui.control.favoriteposition

import android.os.Bundle

import com.oblario.bedcontrol.App
import com.oblario.bedcontrol.presentation.base.trackScreenHit
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.FavoritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.injection.components.activities.DaggerFavoritePositionViewComponent
import com.oblario.bedcontrol.injection.modules.activities.FavoritePositionViewModule
import com.oblario.bedcontrol.presentation.base.BaseActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_favorite_position.*

class FavoritePositionActivity : BaseActivity(), FavoritePositionContract.FavoritePositionView {

    @Inject
    lateinit var presenter: FavoritePositionPresenter

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_position)
        // The presenter is a lateinit field, so it must already be injected here; otherwise this
        // access throws UninitializedPropertyAccessException.
        presenter.onViewCreated(this, lifecycle)
        App.instance.trackScreenHit("Favorite")

        setupTranslations()
        setupListeners()
    }

    override fun injectDependencies() {
        DaggerFavoritePositionViewComponent.builder()
                .appComponent((application as App).appComponent)
                .favoritePositionViewModule(FavoritePositionViewModule())
                .build()
                .inject(this)
    }

    override fun setupListeners() {
        favoriteBtnSave.setOnClickListener {
            saveFavoritePosition()
        }

        favoriteToolbar.setOnClickListener { finish() }

        // Saving becomes possible as soon as any option in the group is checked.
        favoriteCustomRadioGroup.setOnCheckedChangeListener { _ ->
            favoriteBtnSave.isEnabled = true
        }

        favoriteRbCustom.onTextChangedListener = {
        }
    }

    override fun setupTranslations() {
        favoriteToolbar.title = Translation.favoritePosition.save
        favoriteRbTelevision.text = Translation.favoritePositions.tv
        favoriteRbSleep.text = Translation.favoritePositions.sleep
        favoriteRbRead.text = Translation.favoritePositions.read
        favoriteBtnSave.text = Translation.defaultSection.save
        favoriteRbCustom.textDefault = Translation.favoritePositions.createMyOwn
        favoriteRbCustom.textBtnEdit = Translation.defaultSection.edit
        favoriteRbCustom.hint = Translation.favoritePositions.typeFavoritePositionName
    }

    // Gives -1 when there are no extras or the key is missing. In that case it asks the activity
    // to finish but still returns -1, so every caller has to check the result itself.
    override fun getFavoritePositionFromBundle(): Int {
        val index = intent?.extras?.getInt(BK_POSITION, -1) ?: -1
        if (index == -1){
            finishActivity()
        }

        return index
    }

    override fun saveFavoritePosition() {
        val index = getFavoritePositionFromBundle()
        if (index == -1) return
        // Only the custom option carries a name, taken from the text typed into it; the preset
        // options pass null. Any checked id not listed here, including no selection, becomes
        // UNSET.
        val favoritePosition = when(favoriteCustomRadioGroup.checkedId){
            R.id.favoriteRbTelevision   -> FavoritePosition(index, null, FavoritePosition.Type.TV)
            R.id.favoriteRbSleep        -> FavoritePosition(index, null, FavoritePosition.Type.SLEEP)
            R.id.favoriteRbRead         -> FavoritePosition(index, null, FavoritePosition.Type.READ)
            R.id.favoriteRbCustom       -> FavoritePosition(index, favoriteRbCustom.text, FavoritePosition.Type.CUSTOM)
            else                        -> FavoritePosition(index, null, FavoritePosition.Type.UNSET)
        }

        presenter.saveFavoritePosition(index, favoritePosition)
    }


    override fun finishActivity() {
        finish()
    }

    companion object {
        /**
         * Intent extra key for the zero-based slot index; it must be stored as an Int for getInt
         * to find it.
         */
        val BK_POSITION = "BK_POSITION"
    }
}
