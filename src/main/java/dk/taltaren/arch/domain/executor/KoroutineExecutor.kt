package dk.taltaren.arch.domain.executor

import kotlinx.coroutines.experimental.CommonPool
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch

class KoroutineExecutor : Executor {
    override fun runOnUIThread(code: () -> Unit) {
        // Posts to the main thread and returns before code runs.
        launch(UI) {
            code()
        }
    }

    override fun execute(runnable: Runnable) {
        // Runs on a shared background pool, off the caller's thread.
        launch(CommonPool) {
            runnable.run()
        }
    }
}
