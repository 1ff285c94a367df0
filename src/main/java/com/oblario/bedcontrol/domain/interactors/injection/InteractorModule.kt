/*
 * Empty Dagger module that adds no bindings to any component including it.
 */
package com.oblario.bedcontrol.domain.interactors.injection

import dagger.Module

@Module()
class InteractorModule {
}
