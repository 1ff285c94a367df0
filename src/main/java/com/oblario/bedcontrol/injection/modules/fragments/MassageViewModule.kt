/*
 * Dagger module that supplies the massage screen's presenter, built with the bed repository and
 * returned as its contract interface.
 */
package com.oblario.bedcontrol.injection.modules.fragments

import com.oblario.bedcontrol.domain.repositories.BedRepository
import com.oblario.bedcontrol.presentation.ui.control.fragments.massage.MassageContract
import com.oblario.bedcontrol.presentation.ui.control.fragments.massage.MassagePresenter

import dagger.Provides

import dk.taltaren.arch.domain.injection.scopes.FragmentScope

@dagger.Module
class MassageViewModule {
    /**
     * The scope annotation makes Dagger keep one presenter per scoped component.
     */
    @Provides
    @FragmentScope
    fun providesPresenter(bedRepository: BedRepository): MassageContract.MassagePresenter {
        return MassagePresenter(bedRepository)
    }
}
