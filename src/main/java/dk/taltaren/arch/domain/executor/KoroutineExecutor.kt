/*
 * Runs UI code on Dispatchers.Main and background work on Dispatchers.Default. Each is launched in
 * GlobalScope, so calls return at once and are not tied to any lifecycle.
 */
package dk.taltaren.arch.domain.executor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KoroutineExecutor : Executor {
    override fun runOnUIThread(code: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            code()
        }
    }

    override fun execute(runnable: Runnable) {
        GlobalScope.launch(Dispatchers.Default) {
            runnable.run()
        }
    }
}
