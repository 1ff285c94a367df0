/*
 * Models the user commands passed to BedViewModel.acceptIntent, grouped into control, settings and
 * massage families. The nested sealed classes let a handler match a whole family or a single
 * action. Data classes carry either the bed sections an action targets or a favourite slot index,
 * and object singletons stand for actions without arguments.
 */
package com.oblario.bedcontrol.ui

import com.oblario.sdk.bed.models.BedSection

sealed class BedIntent {
    sealed class Control: BedIntent() {
        object MoveToFlatPosition : Control()
        data class MoveUp(val sections: Set<BedSection>) : Control()
        data class MoveDown(val sections: Set<BedSection>) : Control()
        object MoveAllUp : Control()
        object MoveAllDown : Control()
        object StopMovement : Control()
        data class MoveToFavorite(val index: Int) : Control()
        object ToggleLight: Control()
    }

    sealed class Settings : BedIntent() {
        data class SaveToFavorites(val index: Int) : Settings()
        object FactoryReset : Settings()
    }

    sealed class Massage: BedIntent() {
        data class IncreaseIntensity(val sections: Set<BedSection>) : Massage()
        data class DecreaseIntensity(val sections: Set<BedSection>) : Massage()
        object ChangeMode : Massage()
        data class SetMassage(val sections: Set<BedSection>) : Massage()
    }
}
