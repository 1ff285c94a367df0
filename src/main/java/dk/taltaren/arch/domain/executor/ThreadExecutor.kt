package dk.taltaren.arch.domain.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Posts UI work to the main looper and runs other work on a shared background pool.
 */
class ThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())
    private val pool = Executors.newCachedThreadPool()

    override fun runOnUIThread(code: () -> Unit) {
        handler.post(code)
    }

    override fun execute(runnable: Runnable) {
        pool.execute(runnable)
    }
}
