/*
 * Provides the bed-name screen's presenter, typed as the BedNameContract interface and built from
 * the app-wide BedRepository.
 */
package com.oblario.bedcontrol.injection.modules.activities

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.presentation.ui.settings.bedname.BedNameContract
import com.oblario.bedcontrol.presentation.ui.settings.bedname.BedNamePresenter

import dagger.Module
import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.ActivityScope

@Module
class BedNameViewModule {

    /**
     * ActivityScope caches one presenter per component instance, so every injection site in that
     * component gets the same object.
     */
    @ActivityScope
    @Provides
    fun providesPresenter(bedRepository: BedRepository): BedNameContract.BedNamePresenter {
        return BedNamePresenter(bedRepository)
    }
}
