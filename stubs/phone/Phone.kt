// Stand-in for the phone and its user: boots the real App and MainActivity (or the activity named by
// --activity=<class>) under Robolectric, plays the user's steps given on the command line, and after the start
// and each step prints the texts visible on screen and the simulated devices' state when it changed. Like Android,
// it starts the activities that the app asks for, fires its alarms and runs the work that it queues. Run by ./start.
package phone

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.job.JobScheduler
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.LocationManager
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.JobIntentService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import cloud.CloudServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import sim.ShadowSimBluetoothGatt
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [PhoneJobScheduler::class])
class Phone {

    /** The app's task: its activities, the one on screen last. */
    private val task = mutableListOf<ActivityController<out Activity>>()
    private var activityClass = "com.oblario.bedcontrol.ui.MainActivity"
    private var lastScreen = ""
    private var lastDevices = ""
    /** What the phone did at a step, besides the screen: reported under the step. */
    private val events = mutableListOf<String>()
    /** The screen's frames are drawn into, one reused bitmap. */
    private val frame by lazy {
        val screen = RuntimeEnvironment.getApplication().resources.displayMetrics
        Canvas(Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888))
    }

    @Test
    fun run() {
        val args = System.getProperty(ARGS).orEmpty().split(SEPARATOR).filter { it.isNotEmpty() }
        args.filter { it.startsWith("--activity=") }.forEach { activityClass = it.substringAfter('=') }
        Devices.place(args.lastOrNull { it.startsWith("--devices=") }?.substringAfter('='))
        prepare()
        start()
        report("start")
        args.filterNot { it.startsWith("--") }.forEach { step ->
            play(step)
            follow()
            report(step)
        }
        task.reversed().forEach { close(it) }
    }

    /** The phone as its user keeps it: Bluetooth and location on, the app's permissions granted and exact alarms allowed. */
    private fun prepare() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Frames come as the clock reaches them, one each FRAME_MS, instead of each frame moving the clock on.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME_MS))
    }

    private fun start() {
        val context = RuntimeEnvironment.getApplication()
        launch(Intent(Intent.ACTION_MAIN).setComponent(ComponentName(context, activityClass)))
        follow()
    }

    /** Starts the activity on top of the task, as Android does; CLEAR_TASK ends the ones below. */
    private fun launch(intent: Intent) {
        val below = task.toList()
        below.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        task += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) below.forEach { close(it) } else below.lastOrNull()?.stop()
        advance(500)
    }

    /** Ends an activity; its windows (dialogs) go with it. */
    private fun close(activity: ActivityController<out Activity>) {
        val windows = WindowManagerGlobal.getInstance()
        val owned = windows.windowViews.filter { ownerOf(it) === activity.get() }
        activity.close()
        task -= activity
        owned.filter { it in windows.windowViews }.forEach { windows.removeView(it, true) }
    }

    /** What Android does after the app acted: starts the activities it asked for and returns from finished ones. */
    private fun follow() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity
            val finished = task.firstOrNull { it.get().isFinishing }
            when {
                intent?.component?.packageName == app.packageName -> {
                    events += "(starts ${intent!!.component!!.className.substringAfterLast('.')})"
                    launch(intent)
                }
                intent != null -> events += "(opens another app: ${intent.action} ${intent.dataString.orEmpty()})"
                finished == task.lastOrNull() && finished != null -> {
                    finished.pause()
                    task.getOrNull(task.size - 2)?.restart()?.resume()
                    close(finished)
                    if (task.isEmpty()) events += "(the app is closed)"
                    advance(300)
                }
                finished != null -> close(finished)
                else -> return
            }
        }
    }

    private fun play(step: String) {
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (kind) {
            "tap" -> click(find(arg))
            "hold" -> hold(find(arg.substringBeforeLast(':')), arg.substringAfterLast(':').toLong())
            "type" -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
            "back" -> back()
            "wait" -> advance(arg.toLong())
            "shot" -> shot(File(arg))
            "alarm" -> alarm()
            "devices" -> Devices.plug(arg)
            "restart" -> {
                task.reversed().forEach { close(it) }
                endProcess()
                start()
            }
            else -> error("unknown step: $step")
        }
        advance(300)
    }

    /**
     * The app's process ends, as when its user restarts it: the work that the app left on the main looper goes, and
     * the phone's Bluetooth drops the app's GATT links.
     */
    private fun endProcess() {
        val ended = generateSequence(ReflectionHelpers.getField<Message?>(Looper.getMainLooper().queue, "mMessages")) {
            ReflectionHelpers.getField<Message?>(it, "next")
        }.filter { it.callback?.javaClass?.name?.startsWith(APP_CODE) == true }.toList()
        ended.forEach { it.target.removeCallbacks(it.callback) }
        ShadowSimBluetoothGatt.endLinks()
    }

    /**
     * Runs the main looper for [ms] of its clock, letting the same real time pass alongside for background threads (the
     * looper's and the drawing's own work counts in it), and draws the shown windows at each frame, as a phone does
     * (scrolls and view animations move on only in drawing).
     */
    private fun advance(ms: Long) {
        val start = System.nanoTime()
        var done = 0L
        while (done < ms) {
            val chunk = minOf(ms - done, FRAME_MS)
            done += chunk
            val ahead = done - (System.nanoTime() - start) / 1_000_000
            if (ahead > 0) Thread.sleep(ahead)
            ShadowLooper.idleMainLooper(chunk, TimeUnit.MILLISECONDS)
            draw(frame)
        }
        ShadowLooper.idleMainLooper()
    }

    /** The alarm's time comes: the phone sends the app's next alarm and runs the work that it queues, as Android's job service does. */
    private fun alarm() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val next = alarms.peekNextScheduledAlarm()
        if (next == null) {
            events += "(no alarm is set)"
            return
        }
        alarms.fireAlarm(next)
        advance(300)
        while (PhoneJobScheduler.queued.isNotEmpty()) {
            val (job, work) = PhoneJobScheduler.queued.removeAt(0)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobIntentService>).create()
            val onHandleWork = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            onHandleWork.isAccessible = true
            val worker = thread { onHandleWork.invoke(service.get(), work.intent) }
            while (worker.isAlive) advance(100)
            service.destroy()
            app.getSystemService(JobScheduler::class.java).cancel(job.id)
        }
    }

    /** The shown windows of the activity on screen: its own and its dialogs'. */
    private fun windows(): List<View> {
        val top = task.lastOrNull()?.get()
        return WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && ownerOf(it).let { owner -> owner == null || owner === top } }
    }

    private fun ownerOf(window: View): Activity? = task.map { it.get() }.firstOrNull { it.window.decorView === window }
        ?: generateSequence(window.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown || !root.getGlobalVisibleRect(Rect())) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The view or parent that takes a finger's tap on [view], if any. */
    private fun tappable(view: View): View? =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable || it.isLongClickable }

    /**
     * The shown view of the topmost window (a finger can't reach under a dialog) named by `@id/<name>`, or showing the
     * text (or content description); of several, one that takes taps.
     */
    private fun find(what: String): View {
        val all = windows().lastOrNull()?.let { views(it).toList() }.orEmpty()
        val found = if (what.startsWith("@id/")) {
            val context = RuntimeEnvironment.getApplication()
            val id = context.resources.getIdentifier(what.removePrefix("@id/"), "id", context.packageName)
            all.firstOrNull { it.id == id && id != 0 }
        } else {
            val showing = all.filter { (it as? TextView)?.text?.toString()?.trim() == what }
                .ifEmpty { all.filter { (it as? TextView)?.text?.toString()?.trim().equals(what, ignoreCase = true) } }
                .ifEmpty { all.filter { it.contentDescription?.toString() == what } }
            showing.firstOrNull { tappable(it) != null } ?: showing.firstOrNull()
        }
        return found ?: error("nothing on screen shows \"$what\"")
    }

    /** A finger's tap on [view]: a short touch on the view that takes it; a click follows as Android gives it. */
    private fun click(view: View) {
        val target = tappable(view) ?: view
        if (target.isEnabled) touch(target, view, TAP_MS) else events += "(disabled: the tap does nothing)"
    }

    private fun hold(view: View, ms: Long) = touch(view, view, ms)

    /** Touches down on [at]'s centre, through [target] (at or a parent of it), and up after [ms]. */
    private fun touch(target: View, at: View, ms: Long) {
        val down = SystemClock.uptimeMillis()
        val (targetPlace, atPlace) = listOf(target, at).map { IntArray(2).also(it::getLocationInWindow) }
        val x = atPlace[0] - targetPlace[0] + at.width / 2f
        val y = atPlace[1] - targetPlace[1] + at.height / 2f
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        advance(ms)
        target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun back() {
        val top = task.last().get()
        val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && ownerOf(it.window.decorView) === top }
        if (dialog != null) dialog.onBackPressed() else top.onBackPressed()
    }

    /** Draws the shown windows, each at its place on the screen, at the clock's time (view animations run on it). */
    private fun draw(canvas: Canvas) = windows().forEach { window ->
        val attachInfo = ReflectionHelpers.getField<Any?>(window, "mAttachInfo")
        if (attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis())
        val location = IntArray(2).also { window.getLocationOnScreen(it) }
        canvas.save()
        canvas.translate(location[0].toFloat(), location[1].toFloat())
        window.draw(canvas)
        canvas.restore()
    }

    private fun shot(file: File) {
        val root = windows().firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        events += "(saved ${file.path})"
    }

    private fun report(step: String) {
        val texts = windows().flatMap { window ->
            views(window).mapNotNull { view ->
                when (view) {
                    is EditText -> "[${view.text}]"
                    is TextView -> view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                    else -> null
                }
            }.toList()
        }
        val toast = ShadowToast.getTextOfLatestToast()
        val screen = (texts + listOfNotNull(toast?.let { "toast: $it" })).joinToString("\n  ", prefix = "  ")
        println("== $step (${task.lastOrNull()?.get()?.javaClass?.simpleName ?: "app closed"})")
        events.forEach { println("  $it") }
        events.clear()
        if (screen != lastScreen) println(screen) else println("  (screen unchanged)")
        lastScreen = screen
        val devices = Devices.describe()
        if (devices != lastDevices) println(devices)
        lastDevices = devices
    }

    companion object {
        private const val ARGS = "phone.args"
        private const val SEPARATOR = "\u0000"
        /** The packages of the app and its SDK. */
        private const val APP_CODE = "com.oblario."
        /** A frame's time on the looper clock, as a phone's 60 Hz screen. */
        private const val FRAME_MS = 16L
        /** A finger's tap: down, and up this much later (shorter than a long press). */
        private const val TAP_MS = 80L

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty(ARGS, args.joinToString(SEPARATOR))
            val cloud = CloudServer()
            System.setProperty("oblario.api.url", cloud.start())
            val result = JUnitCore.runClasses(Phone::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            cloud.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
