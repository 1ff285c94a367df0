/*
 * Shows a bed as stacked ImageViews and lets the user pick up to two motor sections by tapping. An
 * invisible click-mask image on top reads the pixel colour under the finger, maps it to a Section
 * and, on finger up, hands it to addSelectedSection. That method folds sections together when
 * fewer motors exist and toggles the section in a newest-first list capped at two.
 * setSelectedSections then redraws by hiding every highlight layer and showing those in the
 * expanded list. nMotors stays 2 until setNumberOfMotors changes it, and it drives both the
 * folding and the expansion.
 */
package com.oblario.bedcontrol.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.oblario.bedcontrol.R

import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedList

// View responsible for presenting bed.
open class BedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Below 3 motors Head folds into Back, below 4 Feet folds into Legs.
     */
    private var nMotors: Int = 2
    /**
     * Newest first, at most two distinct sections, never None.
     */
    private val selectedMotors = LinkedList<Section>()
    /**
     * Set on each redraw; true only when four non-None sections are passed, which only
     * selectAllSections does.
     */
    var isWholeBedSelected: Boolean = false
        private set
    /**
     * Read by setSelectedSections to decide whether the massage overlays appear with Back and
     * Legs.
     */
    var isMassageMode = false

    private class BedOnTouchListener internal constructor(private val onSectionClicked: (Section) -> Unit) : View.OnTouchListener {
        /**
         * Opaque ARGB colours painted in the click mask; a pixel must match one exactly to count
         * as that section.
         */
        private val COLOR_CODE_HEAD = 0xFFff00ff
        private val COLOR_CODE_BACK = 0xFFff0000
        private val COLOR_CODE_FEET = 0xFF00ffff
        private val COLOR_CODE_LEGS = 0xFF00ff00

        internal var downSection: Section? = null

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val bitmap = v.drawingCache
            // The strict > 0 makes the first pixel row and column read as colour 0, so they pass
            // through as transparent.
            val inY = event.y.toInt() > 0 && event.y.toInt() < bitmap.height
            val inX = event.x.toInt() > 0 && event.x.toInt() < bitmap.width

            val intColor = if (inY && inX)
                bitmap.getPixel(event.x.toInt(), event.y.toInt())
            else
                0

            if (Color.alpha(intColor) == 0) {
                // Make areas with 0 alpha touch-through
                return false
            }

            // Any other opaque colour becomes None, which addSelectedSection ignores.
            val section = when (intColor) {
                COLOR_CODE_HEAD.toInt() -> Section.Head
                COLOR_CODE_BACK.toInt() -> Section.Back
                COLOR_CODE_LEGS.toInt() -> Section.Legs
                COLOR_CODE_FEET.toInt() -> Section.Feet
                else -> Section.None
            }

            // The section on UP comes from the pixel at release, so releasing over a different
            // part selects that part; MOVE and other actions are consumed with no effect.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downSection = section
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    onSectionClicked.invoke(section)
                    downSection = null
                    return true
                }
            }
            return true
        }
    }

    init {
        setup()
    }

    fun setup() {

        LayoutInflater.from(context).inflate(R.layout.item_bed, this)
        findViewById<ImageView>(R.id.bedFrameIv).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.bedUnselectedIv).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.bedMassageBackIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedMassageLegsIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedHeadIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedBackIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedLegsIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedFeetIv).setVisibility(View.INVISIBLE)

        // The drawing cache lets the touch listener read the mask's pixel colours, while alpha 0
        // hides the mask on screen.
        findViewById<ImageView>(R.id.bedClickmaskIv).setDrawingCacheEnabled(true)
        findViewById<ImageView>(R.id.bedClickmaskIv).alpha = 0f
        findViewById<ImageView>(R.id.bedClickmaskIv).setOnTouchListener(onBedTouchListener)

        requestLayout()
    }

    /**
     * A getter, so each access builds a new listener; setup reads it once per call.
     */
    private val onBedTouchListener: BedOnTouchListener
        get() = BedOnTouchListener { section ->
            if (isEnabled) {
                addSelectedSection(section)
            }
            //TODO obsluga ograniczen
        }

    /**
     * Example with 4 motors: tapping Head gives [Head], Back gives [Back, Head], Legs gives [Legs,
     * Back, Head], trimmed to [Legs, Back]; tapping Back again leaves [Legs]. With 2 motors,
     * tapping Head acts as Back.
     */
    private fun addSelectedSection(section: Section) {
        var newSection = section
        if (nMotors < 4 && newSection == Section.Feet)
            newSection = Section.Legs
        if (nMotors < 3 && newSection == Section.Head)
            newSection = Section.Back

        if (newSection == Section.None)
            return
        if (selectedMotors.contains(newSection)) {
            selectedMotors.remove(newSection)
        } else {
            selectedMotors.addFirst(newSection)
        }
        if (selectedMotors.size > 2) {
            selectedMotors.removeLast()
        }

        setSelectedSections(*selectedMotors.toTypedArray())
    }

    fun setNumberOfMotors(motorCount: Int) {

        // For example 7 becomes 4 and -1 becomes 0.
        nMotors = Math.min(4, Math.max(0, motorCount))
    }

    /**
     * Both overlays are hidden here; they reappear only on the next setSelectedSections if Back or
     * Legs is selected, and the frame is hidden while either massage flag is on.
     */
    fun setMassageVisibility(massageBack: Boolean, massageLegs: Boolean) {
        findViewById<ImageView>(R.id.bedMassageBackIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedMassageLegsIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedFrameIv).setVisibility(if (massageBack || massageLegs) View.INVISIBLE else View.VISIBLE)

        isMassageMode = massageBack || massageLegs

        invalidate()
    }

    /**
     * Returns the live list, so later taps change what a caller holds.
     */
    fun getSelectedActuators(): List<Section> {
        return selectedMotors
    }

    private fun setSelectedSections(vararg sections: Section) {
        var modifiedSections = ArrayList(Arrays.asList(*sections))
        // Counted before expansion, so a tap selection of at most two sections never makes this
        // true.
        isWholeBedSelected = sections.count { it != Section.None } == 4

        // Mirrors the folding in addSelectedSection: with 2 motors a selected Back also lights
        // Head, and Legs also lights Feet.
        if (nMotors < 4 && sections.contains(Section.Legs)) {
            modifiedSections.add(Section.Feet)
        }
        if (nMotors < 3 && sections.contains(Section.Back))
            modifiedSections.add(Section.Head)

        // Hiding every layer first makes sections dropped from the list disappear.
        findViewById<ImageView>(R.id.bedHeadIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedBackIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedLegsIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedFeetIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedMassageBackIv).setVisibility(View.INVISIBLE)
        findViewById<ImageView>(R.id.bedMassageLegsIv).setVisibility(View.INVISIBLE)

        if (modifiedSections.contains(Section.Head))
            findViewById<ImageView>(R.id.bedHeadIv).setVisibility(View.VISIBLE)
        if (modifiedSections.contains(Section.Back)) {
            findViewById<ImageView>(R.id.bedBackIv).setVisibility(View.VISIBLE)

            if (isMassageMode)
                findViewById<ImageView>(R.id.bedMassageBackIv).setVisibility(View.VISIBLE)
        }
        if (modifiedSections.contains(Section.Legs)) {
            findViewById<ImageView>(R.id.bedLegsIv).setVisibility(View.VISIBLE)

            if (isMassageMode)
                findViewById<ImageView>(R.id.bedMassageLegsIv).setVisibility(View.VISIBLE)
        }
        if (modifiedSections.contains(Section.Feet))
            findViewById<ImageView>(R.id.bedFeetIv).setVisibility(View.VISIBLE)

        invalidate()
    }

    fun selectAllSections() {
        // Lights all four sections and sets isWholeBedSelected, but leaves selectedMotors
        // unchanged, so getSelectedActuators does not include them.
        setSelectedSections(Section.Head, Section.Back, Section.Feet, Section.Legs)
    }

    fun deselectAllSections() {
        // Four None entries clear every highlight and isWholeBedSelected; selectedMotors is again
        // left as it is.
        setSelectedSections(Section.None, Section.None, Section.None, Section.None)
    }

    // TODO control section
    enum class Section {
        None, Head, Back, Legs, Feet, All
    }
}
