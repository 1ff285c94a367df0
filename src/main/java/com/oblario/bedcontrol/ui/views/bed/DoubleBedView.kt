package com.oblario.bedcontrol.ui.views.bed

import android.content.Context
import android.util.AttributeSet
import com.oblario.bedcontrol.R

class DoubleBedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBedView(context, attrs, defStyleAttr) {

    /**
     * Called during base construction. The layout must contain every image view id that
     * BaseBedView.setup() looks up.
     */
    override fun getLayoutId(): Int = R.layout.item_bed_double

}
