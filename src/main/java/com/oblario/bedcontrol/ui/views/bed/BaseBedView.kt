/*
 * Draws a bed as stacked image layers and lets the user pick sections by tapping a hidden,
 * color-coded mask image. The touch listener reads the mask pixel under the finger and maps its
 * color to a BedSection. On finger-up it hands that section to addSelectedSection, which folds it
 * into a neighbour when the bed cannot move it alone, toggles it in a selection of at most two,
 * redraws the layers and notifies sectionsChangedListener. nMotors and isMassageMode drive
 * folding, programmatic selection and drawing, so set them before selecting sections. Subclasses
 * only supply the layout, which must contain all nine image view ids.
 */
package com.oblario.bedcontrol.ui.views.bed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.oblario.bedcontrol.R
import com.oblario.sdk.bed.models.BedSection
import java.util.ArrayList
import java.util.LinkedList

abstract class BaseBedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When true, HEAD and FEET fold into BACK and LEGS at any motor count, and selected BACK or
     * LEGS also show the massage overlays; assigning it directly does not redraw.
     */
    var isMassageMode = false

    /**
     * True only when four sections are stored; addSelectedSection caps the list at two, so only
     * setSelectedSections can make this true.
     */
    var isWholeBedSelected: Boolean = false
        private set

    /**
     * Receives the live selectedMotors list, not a copy.
     */
    var sectionsChangedListener: (List<BedSection>) -> Unit = {}

    private lateinit var bedFrameIv: ImageView
    private lateinit var bedUnselectedIv: ImageView
    private lateinit var bedMassageBackIv: ImageView
    private lateinit var bedMassageLegsIv: ImageView
    private lateinit var bedHeadIv: ImageView
    private lateinit var bedBackIv: ImageView
    private lateinit var bedLegsIv: ImageView
    private lateinit var bedFeetIv: ImageView
    private lateinit var bedClickmaskIv: ImageView

    /**
     * Defaults to 2; setNumberOfMotors clamps it to 2..4.
     */
    private var nMotors = 2
    /**
     * Newest selection first, so removeLast drops the oldest.
     */
    private val selectedMotors = LinkedList<BedSection>()

    init {
        // Runs during superclass construction, so getLayoutId must not depend on subclass fields.
        setup()
    }

    fun setup() {
        LayoutInflater.from(context).inflate(getLayoutId(), this)

        bedFrameIv = findViewById(R.id.bedFrameIv)
        bedUnselectedIv = findViewById(R.id.bedUnselectedIv)
        bedMassageBackIv = findViewById(R.id.bedMassageBackIv)
        bedMassageLegsIv = findViewById(R.id.bedMassageLegsIv)
        bedHeadIv = findViewById(R.id.bedHeadIv)
        bedBackIv = findViewById(R.id.bedBackIv)
        bedLegsIv = findViewById(R.id.bedLegsIv)
        bedFeetIv = findViewById(R.id.bedFeetIv)
        bedClickmaskIv = findViewById(R.id.bedClickmaskIv)

        bedFrameIv.visibility = View.VISIBLE
        bedUnselectedIv.visibility = View.VISIBLE
        bedMassageBackIv.visibility = View.INVISIBLE
        bedMassageLegsIv.visibility = View.INVISIBLE
        bedHeadIv.visibility = View.INVISIBLE
        bedBackIv.visibility = View.INVISIBLE
        bedLegsIv.visibility = View.INVISIBLE
        bedFeetIv.visibility = View.INVISIBLE

        // The drawing cache supplies the bitmap the touch listener samples; alpha 0 hides the mask
        // while it still receives touches.
        bedClickmaskIv.isDrawingCacheEnabled = true
        bedClickmaskIv.alpha = 0f
        bedClickmaskIv.setOnTouchListener(onBedTouchListener)

        requestLayout()
    }

    abstract fun getLayoutId(): Int

    private val onBedTouchListener: BedOnTouchListener
        get() = BedOnTouchListener {
            if (isEnabled.not()) return@BedOnTouchListener
            addSelectedSection(it)
        }

    private fun addSelectedSection(clicked: BedSection) {
        // handle when 3 motors and feet is clicked or 2 motors and head or feet is clicked
        var section = clicked
        // With 3 motors a tap on FEET becomes LEGS but HEAD stays; with 2 motors HEAD also becomes
        // BACK.
        if ((nMotors < 4 || isMassageMode)
            && section == BedSection.FEET
        ) section = BedSection.LEGS
        if ((nMotors < 3 || isMassageMode)
            && section == BedSection.HEAD
        ) section = BedSection.BACK

        // Tapping an already selected section deselects it.
        if (selectedMotors.contains(section)) {
            selectedMotors.remove(section)
        } else {
            // With 4 motors, tapping BACK, LEGS, then HEAD leaves [HEAD, LEGS].
            selectedMotors.addFirst(section)
        }

        // keep at most 2 selected sections, dropping the oldest one
        if (selectedMotors.size > 2) {
            selectedMotors.removeLast()
        }

        invalidateSelectedSections()

        sectionsChangedListener.invoke(selectedMotors)
    }

    fun setNumberOfMotors(motorCount: Int) {
        // For example, 1 becomes 2 and 6 becomes 4.
        nMotors = motorCount.coerceIn(2..4)
    }

    /**
     * Hides both overlays; they reappear only when invalidateSelectedSections next runs.
     */
    fun setMassageVisibility(massageBack: Boolean, massageLegs: Boolean) {
        bedMassageBackIv.visibility = View.INVISIBLE
        bedMassageLegsIv.visibility = View.INVISIBLE
        isMassageMode = massageBack || massageLegs
        invalidate()
    }

    fun getSelectedActuators(): List<BedSection> {
        return selectedMotors
    }

    /**
     * Replaces the selection in the given order, dropping HEAD or FEET when the bed cannot address
     * them instead of folding them, with no two-item cap and no listener call.
     */
    fun setSelectedSections(vararg sections: BedSection) {
        selectedMotors.clear()
        for (section in sections) {
            if (((nMotors >= 4 && !isMassageMode) || section != BedSection.FEET)
                && ((nMotors >= 3 && !isMassageMode) || section != BedSection.HEAD)
            ) selectedMotors.addLast(section)
        }
        invalidateSelectedSections()
    }

    private fun invalidateSelectedSections() {
        // Draws from a copy so folded partner sections light up without being stored.
        val list = ArrayList<BedSection>(selectedMotors)
        // Counted before folding, so a 2-motor bed holding [BACK, LEGS] reports false even though
        // every layer shows.
        isWholeBedSelected = selectedMotors.size == 4

        if ((nMotors < 4 || isMassageMode) && selectedMotors.contains(BedSection.LEGS)) {
            list.add(BedSection.FEET)
        }

        if ((nMotors < 3 || isMassageMode) && selectedMotors.contains(BedSection.BACK)) {
            list.add(BedSection.HEAD)
        }

        bedHeadIv.visibility = View.INVISIBLE
        bedBackIv.visibility = View.INVISIBLE
        bedLegsIv.visibility = View.INVISIBLE
        bedFeetIv.visibility = View.INVISIBLE
        bedMassageBackIv.visibility = View.INVISIBLE
        bedMassageLegsIv.visibility = View.INVISIBLE

        if (list.contains(BedSection.HEAD)) {
            bedHeadIv.visibility = View.VISIBLE
        }

        if (list.contains(BedSection.BACK)) {
            bedBackIv.visibility = View.VISIBLE
            if (isMassageMode) {
                bedMassageBackIv.visibility = View.VISIBLE
            }
        }

        if (list.contains(BedSection.LEGS)) {
            bedLegsIv.visibility = View.VISIBLE
            if (isMassageMode) {
                bedMassageLegsIv.visibility = View.VISIBLE
            }
        }

        if (list.contains(BedSection.FEET)) {
            bedFeetIv.visibility = View.VISIBLE
        }

        invalidate()
    }

    /**
     * With 2 motors this stores only [BACK, LEGS].
     */
    fun selectAllSections() {
        setSelectedSections(
            BedSection.HEAD,
            BedSection.BACK,
            BedSection.FEET,
            BedSection.LEGS
        )
    }

    private class BedOnTouchListener(
        private val onSectionClicked: (BedSection) -> Unit
    ) : View.OnTouchListener {
        /**
         * The literals are Long, so each is converted with toInt before comparing with the ARGB
         * pixel.
         */
        private val COLOR_CODE_HEAD = 0xffff00ff
        private val COLOR_CODE_BACK = 0xffff0000
        private val COLOR_CODE_FEET = 0xff00ffff
        private val COLOR_CODE_LEGS = 0xff00ff00

        var downSection: BedSection? = null

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val bitmap: Bitmap = v.drawingCache
            // Touches on or beyond the bitmap's edges, including coordinate 0, count as a
            // transparent pixel.
            val pixel =
                if (event.y.toInt() <= 0 || event.y.toInt() >= bitmap.height || event.x.toInt() <= 0 || event.x.toInt() >= bitmap.width) 0
                else bitmap.getPixel(event.x.toInt(), event.y.toInt())

            // Returning false for transparent or unknown colors leaves the touch unconsumed.
            if (Color.alpha(pixel) == 0) return false

            val section: BedSection? = when (pixel) {
                COLOR_CODE_HEAD.toInt() -> BedSection.HEAD
                COLOR_CODE_BACK.toInt() -> BedSection.BACK
                COLOR_CODE_FEET.toInt() -> BedSection.FEET
                COLOR_CODE_LEGS.toInt() -> BedSection.LEGS
                else -> null
            }

            if (section == null) return false

            // Only ACTION_UP selects, using the section under the finger at release; downSection
            // is stored but never compared.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downSection = section
                }

                MotionEvent.ACTION_UP -> {
                    onSectionClicked.invoke(section)
                    downSection = null
                }
            }

            return true
        }
    }
}
