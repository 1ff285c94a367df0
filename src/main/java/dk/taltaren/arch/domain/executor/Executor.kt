/*
 * Abstracts running code on the UI thread versus on a background thread.
 */
package dk.taltaren.arch.domain.executor

interface Executor {
    fun runOnUIThread(code: () -> Unit)
    fun execute(runnable: Runnable)
}
