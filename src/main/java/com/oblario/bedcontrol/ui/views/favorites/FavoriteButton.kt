/*
 * A vertical button that shows a favorite position as an icon over a one-line label, with an
 * indeterminate spinner that can take the icon's place. XML attributes supply the starting label,
 * icon and text size. init reads them before the setup helpers run, because those helpers apply
 * them. Assigning favoritePosition later replaces the label and icon according to the position's
 * type. showProgressbar swaps the icon and the spinner, which share the same square size.
 */
package com.oblario.bedcontrol.ui.views.favorites

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.FavoritePosition
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.ViewUtils

class FavoriteButton(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    private val textView: TextView = TextView(context)
    private val imageView: ImageView = ImageView(context)
    private val progressBar: ProgressBar = ProgressBar(context)
    private var text: String? = null
    private var drawable: Drawable? = null

    /**
     * Text size in sp, read from the favoriteTextSize attribute; 0 only until initAttributes runs.
     */
    private var textSize: Int = 0

    /**
     * A non-null position is stored, and its type picks the label and the icon. Assigning null
     * shows the UNSET look: the add-favorite label with the star icon.
     */
    var favoritePosition:FavoritePosition? = null
        set(favoritePosition) {
            if(favoritePosition != null) {
                // This is stored before the label lookup so that, for CUSTOM, getTextForType reads
                // the new position's name and not the previous one's.
                field = favoritePosition
                textView.text = getTextForType(favoritePosition.type)
                imageView.setImageDrawable(getDrawableForType(favoritePosition.type))
            } else {
                textView.text = getTextForType(FavoritePosition.Type.UNSET)
                imageView.setImageDrawable(getDrawableForType(FavoritePosition.Type.UNSET))
            }

        }

    init {
        // This must run before the setup calls, since setupTextView and setupImageView apply the
        // text, textSize and drawable read here.
        initAttributes(attributeSet)
        orientation = VERTICAL
        isClickable = true
        removeView(this)
        // The order of adding puts the spinner above the icon and the label last. Only one of the
        // spinner and the icon is visible at a time.
        addView(progressBar)
        addView(imageView)
        addView(textView)
        setupProgressbar()
        setupImageView()
        setupTextView()
    }

    private fun setupTextView() {
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        textView.text = text
        // The sp unit applies the user's font scale on top of the size, so the default 13 becomes
        // 13 sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        textView.typeface = Typeface.SANS_SERIF
        textView.letterSpacing = -0.021f
        textView.setTextColor(resources.getColor(R.color.text_primary_60))
        textView.layoutParams = params
        // Long custom names stay on one line and end in an ellipsis.
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }

    private fun setupImageView() {
        // The icon uses the same square size value as the spinner, so swapping the two leaves the
        // label in place.
        val buttonSize = ViewUtils.intToDP(resources, 52).toInt()
        val params = LinearLayout.LayoutParams(
                buttonSize,
                buttonSize
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        imageView.layoutParams = params

        imageView.background = resources.getDrawable(R.drawable.selector_favorite_background)
        // A color state list picks its tint from the view's state, so the icon's color follows
        // states such as selected.
        imageView.imageTintList = resources.getColorStateList(R.color.selector_favorite_tint)
        imageView.setImageDrawable(drawable)
    }

    private fun setupProgressbar() {
        val buttonSize = ViewUtils.intToDP(resources, 52).toInt()

        val params = LinearLayout.LayoutParams(
                buttonSize,
                buttonSize
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        progressBar.layoutParams = params
        // Tints the spinning drawable black over the round background set next.
        progressBar.indeterminateDrawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
        progressBar.background = resources.getDrawable(R.drawable.shape_circle_progressbar)
        progressBar.isIndeterminate = true
        progressBar.max = 100
        progressBar.elevation = ViewUtils.intToDP(resources, 2)
        // Starts hidden, so the icon shows until showProgressbar(true) is called.
        progressBar.visibility = View.GONE
    }

    private fun initAttributes(attributeSet:AttributeSet) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.FavoriteButton)
        text = array.getString(R.styleable.FavoriteButton_favoriteText)
        drawable = array.getDrawable(R.styleable.FavoriteButton_favoriteDrawable)
        // When the attribute is missing, the size falls back to 13.
        textSize = array.getInteger(R.styleable.FavoriteButton_favoriteTextSize, 13)
        // Recycling releases the TypedArray, so it must not be read after this.
        array.recycle()
    }

    fun showProgressbar(show:Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // Only the images swap. Clickability is left unchanged, so clicks still reach the button
        // while the spinner shows.
        imageView.visibility = if(show) View.GONE else View.VISIBLE
    }

    private fun getDrawableForType (type:FavoritePosition.Type):Drawable {
        val drawableId = when {
            // Any type other than these four, UNSET included, falls through to the star icon.
            type == FavoritePosition.Type.CUSTOM -> R.drawable.ic_profile_normal
            type == FavoritePosition.Type.TV -> R.drawable.ic_tv_normal
            type == FavoritePosition.Type.SLEEP -> R.drawable.ic_sleep_normal
            type == FavoritePosition.Type.READ -> R.drawable.ic_read_normal
            else -> R.drawable.ic_star_normal
        }
        return resources.getDrawable(drawableId)
    }

    private fun getTextForType (type:FavoritePosition.Type):String {
        return when {
            // A CUSTOM position shows its own name, or an empty label when it has none.
            type == FavoritePosition.Type.CUSTOM ->  this.favoritePosition?.name ?: ""
            type == FavoritePosition.Type.TV ->  Translation.favoritePositions.tv
            type == FavoritePosition.Type.SLEEP ->  Translation.favoritePositions.sleep
            type == FavoritePosition.Type.READ ->  Translation.favoritePositions.read
            else -> Translation.favoritePositions.addFavorite
        }
    }
}
