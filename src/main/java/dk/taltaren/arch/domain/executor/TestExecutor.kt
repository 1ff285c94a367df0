/*
 * Runs both kinds of work synchronously on the calling thread, so results are ready when the call
 * returns.
 */
package dk.taltaren.arch.domain.executor

class TestExecutor : Executor {
    override fun runOnUIThread(code: () -> Unit) {
        code()
    }

    override fun execute(runnable: Runnable) {
        runnable.run()
    }
}
