/*
 * Drives TvActivity through the steps in start.steps and writes numbered screenshots to
 * start.out.dir. The single test launches the activity and runs the main looper, then for each
 * step applies a key or text, runs the looper again, and prints and saves the screen. Between
 * looper slices, follow() builds the activities the app started and tears down those that are
 * finishing. This keeps started as a stack whose top gets the keys, unless a dialog is showing.
 */
package start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.obritec.android.tv.ui.activity.TvActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import javax.imageio.ImageIO

/** The program as [Start] runs it: TvActivity on a 960x540 TV screen, driven by the given steps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class StartRun {
    /**
     * The TvActivity launched by start(); top falls back to it whenever no started activity is
     * left.
     */
    private lateinit var activity: TvActivity

    /** The activities the program started (the player), the newest on top; the steps go to the top one. */
    private val started = ArrayList<ActivityController<out Activity>>()
    private val top: Activity get() = started.lastOrNull()?.get() ?: activity
    /**
     * How many toasts show() has already seen, so a toast is printed only when the count rose
     * since the previous step.
     */
    private var toasts = 0

    @Test
    fun start() {
        // Blank lines are dropped, so with no steps only step-00 and step-01 are written.
        val steps = System.getProperty(STEPS, "").split("\n").filter { it.isNotBlank() }
        val out = File(System.getProperty(OUT, "target/start")).apply { mkdirs() }
        // A TV has no touch screen: views take focus from the remote.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
        show(0, "launch", out)
        // The splash checks the version and waits a second before it routes.
        settle(Duration.ofSeconds(3))
        show(1, "start", out)
        // Step i is saved as index i + 2, after launch (0) and start (1), so the first step writes
        // step-02.png.
        steps.forEachIndexed { index, step ->
            apply(step.trim())
            settle(Duration.ofSeconds(2))
            show(index + 2, step.trim(), out)
        }
    }

    /** Runs the main looper and its clock for [time], in small slices, while requests go out. */
    private fun settle(time: Duration) {
        // Only whole 100 ms slices run: 3 s gives 30 slices and anything under 100 ms gives none.
        // idleFor moves only Robolectric's clock, so the 30 ms sleep gives the app's real threads
        // wall time to answer.
        repeat((time.toMillis() / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
            // Runs after every slice, so an activity started in one slice is built before the next
            // slice runs.
            follow()
        }
    }

    /** Opens what the program started, as the system would, and closes what it finished. */
    private fun follow() {
        // Finishing activities go through the rest of their lifecycle and leave the stack, so top
        // falls back to the one below.
        started.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
        started.removeAll { it.get().isFinishing }
        // Each call takes one intent from Robolectric's queue, so several starts are built one per
        // slice; an intent without a component is taken and dropped.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
        // Throws when the named class is missing or is not an Activity, which fails the run.
        val type = Class.forName(intent.component?.className ?: return).asSubclass(Activity::class.java)
        started.add(Robolectric.buildActivity(type, intent).setup())
    }

    /**
     * The newest listed dialog that is still showing; key steps reach it before the top activity.
     */
    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun apply(step: String) {
        val window = topDialog()?.window ?: top.window
        // A step that presses nothing: the program runs on for the step's time.
        if (step == "wait") return
        if (step.startsWith("text:")) {
            val field = window.decorView.findFocus() as? EditText
            if (field == null) println("(no text field has the focus for \"$step\")") else field.append(step.removePrefix("text:"))
            return
        }
        // The step is lowercased, so UP and Up match; an unknown step is only reported and the run
        // goes on.
        val code = KEYS[step.lowercase()] ?: run { println("(unknown step \"$step\"; keys: ${KEYS.keys.joinToString()})"); return }
        var handled = false
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(action, code)
            // The dispatch comes before || handled, so ACTION_UP is still sent after ACTION_DOWN
            // was handled; handled is true if either was.
            handled = (topDialog()?.dispatchKeyEvent(event) ?: top.dispatchKeyEvent(event)) || handled
        }
        // An arrow no view takes moves the focus, as the window does on a device; with no view
        // focused, it focuses the screen's default view.
        val direction = DIRECTIONS[code]
        // Center and back have no direction, so they never move the focus here; at an edge
        // focusSearch gives null and the focus stays put.
        if (!handled && direction != null) {
            val focused = window.decorView.findFocus()
            if (focused == null) window.decorView.restoreDefaultFocus() else focused.focusSearch(direction)?.requestFocus(direction)
        }
    }

    private fun show(index: Int, step: String, out: File) {
        println("== step $index: $step")
        // The activity's root comes first, so screenshot sizes the image by it.
        val roots = listOfNotNull(top.window.decorView, topDialog()?.window?.decorView)
        roots.forEach { printTexts(it) }
        val shown = ShadowToast.shownToastCount()
        if (shown > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = shown
        val file = File(out, "step-%02d.png".format(index))
        screenshot(roots, file)
        println("  screenshot: ${file.path}")
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            println("  ${if (view.isFocused) ">" else " "} ${view.text}")
        } else if (view.isFocused) {
            println("  > (focus: ${view.javaClass.simpleName})")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun screenshot(roots: List<View>, file: File) {
        val screen = roots.first()
        // Start sets NATIVE only on amd64 or x86_64; on other machines the outline drawing is
        // used.
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            screen.draw(canvas)
            roots.drop(1).forEach { dialog ->
                canvas.save()
                // Centres the dialog: a 600 by 300 dialog on the 960 by 540 mdpi screen is drawn
                // at (180, 120).
                canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
                dialog.draw(canvas)
                canvas.restore()
            }
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } else {
            // Without native graphics: the visible views' outlines and texts, the focused one in yellow.
            val image = BufferedImage(screen.width, screen.height, BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            // Each root is drawn at positions inside its own window, so a dialog appears at the
            // top left here rather than centred.
            roots.forEach { outline(it, graphics) }
            graphics.dispose()
            ImageIO.write(image, "png", file)
        }
    }

    private fun outline(view: View, graphics: java.awt.Graphics2D) {
        if (!view.isShown) return
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        graphics.color = if (view.isFocused) Color.YELLOW else Color.DARK_GRAY
        graphics.drawRect(at[0], at[1], view.width, view.height)
        if (view is TextView && view.text.isNotBlank()) {
            graphics.color = Color.WHITE
            graphics.drawString(view.text.toString(), at[0] + 4, at[1] + view.height / 2 + 5)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) outline(view.getChildAt(i), graphics)
    }

    companion object {
        const val STEPS = "start.steps"
        const val OUT = "start.out.dir"
        /**
         * Arrow keys only, used for the focus move that apply makes when no view handled the key.
         */
        private val DIRECTIONS = mapOf(
            KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP,
            KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT,
            KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT,
        )
        private val KEYS = mapOf(
            "up" to KeyEvent.KEYCODE_DPAD_UP,
            "down" to KeyEvent.KEYCODE_DPAD_DOWN,
            "left" to KeyEvent.KEYCODE_DPAD_LEFT,
            "right" to KeyEvent.KEYCODE_DPAD_RIGHT,
            "center" to KeyEvent.KEYCODE_DPAD_CENTER,
            "back" to KeyEvent.KEYCODE_BACK,
        )
    }
}
