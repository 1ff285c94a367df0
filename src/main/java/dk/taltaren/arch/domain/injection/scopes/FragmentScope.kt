/*
 * Declares one more javax.inject scope annotation with runtime retention.
 */
package dk.taltaren.arch.domain.injection.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
