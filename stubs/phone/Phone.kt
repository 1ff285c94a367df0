// Stand-in for the phone and its user: boots the real App and MainActivity (or the activity named by
// --activity=<class>) under Robolectric, plays the user's steps given on the command line, and after the start
// and each step prints the texts visible on screen and the simulated devices' state when it changed. Run by ./start.
package phone

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Phone {

    private lateinit var controller: ActivityController<out Activity>
    private var activityClass = "com.oblario.bedcontrol.ui.MainActivity"
    private var lastScreen = ""
    private var lastDevices = ""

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
            report(step)
        }
        controller.pause().stop().destroy()
    }

    /** The phone as its user keeps it: Bluetooth and location on, and the app's permissions granted when asked. */
    private fun prepare() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
    }

    private fun start() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).setComponent(ComponentName(context, activityClass))
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(activityClass) as Class<Activity>, intent).setup()
        advance(500)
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
            "restart" -> {
                controller.pause().stop().destroy()
                start()
            }
            else -> error("unknown step: $step")
        }
        advance(300)
    }

    /** Runs the main looper for [ms] of its clock, letting the same real time pass alongside for background threads. */
    private fun advance(ms: Long) {
        var left = ms
        while (left > 0) {
            val chunk = minOf(left, 50L)
            Thread.sleep(chunk)
            ShadowLooper.idleMainLooper(chunk, TimeUnit.MILLISECONDS)
            left -= chunk
        }
        ShadowLooper.idleMainLooper()
    }

    private fun windows(): List<View> =
        WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown || !root.getGlobalVisibleRect(Rect())) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The view or parent that takes a finger's tap on [view], if any. */
    private fun tappable(view: View): View? =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable || it.isLongClickable }

    /**
     * The topmost shown view named by `@id/<name>`, or showing the text (or content description); of several,
     * one that takes taps.
     */
    private fun find(what: String): View {
        val all = windows().reversed().flatMap { views(it).toList() }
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

    private fun click(view: View) {
        val target = tappable(view) ?: view
        if (target.isEnabled) target.performClick() else println("  (disabled: the tap does nothing)")
    }

    private fun hold(view: View, ms: Long) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        advance(ms)
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun back() {
        val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        if (dialog != null) dialog.onBackPressed() else controller.get().onBackPressed()
    }

    private fun shot(file: File) {
        val root = windows().firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows().forEach { window ->
            val location = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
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
        println("== $step (${controller.get().javaClass.simpleName})")
        if (screen != lastScreen) println(screen) else println("  (screen unchanged)")
        lastScreen = screen
        val devices = Devices.describe()
        if (devices != lastDevices) println(devices)
        lastDevices = devices
    }

    companion object {
        private const val ARGS = "phone.args"
        private const val SEPARATOR = "\u0000"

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
