/*
 * Builds the shared error view for a bed control error, with a warning icon and a title, message
 * and button text chosen by whether the error counts as an overload. The companion extensions each
 * pick either the too-much-weight strings or the faulty-bed strings, and the button runs the given
 * callback.
 */
package com.oblario.bedcontrol.ui.control

import android.content.Context
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.GenericErrorInflatable
import com.oblario.bedcontrol.util.isOverload
import com.oblario.sdk.connect.ControlError

class ControlErrorInflatable(context: Context, error: ControlError, onButtonClick: () -> Unit) : GenericErrorInflatable(
    context = context,
    iconRes = R.drawable.ic_warning_2,
    title = error.getTitle(),
    description = error.getMessage(),
    buttonText = error.getButtonText(),
    onButtonClick = onButtonClick
) {

    companion object {

        fun ControlError.getTitle(): CharSequence {
            // The translated strings are nullable, and !! throws if one is null, so the view
            // cannot be built while a text is missing.
            return if (isOverload()) Translation.error.tooMuchWeightTitle!!
            else Translation.error.faultyBedTitle!!
        }

        fun ControlError.getMessage(): CharSequence {
            return if (isOverload()) Translation.error.tooMuchWeightMessage!!
            else Translation.error.faultyBedMessages!!
        }

        fun ControlError.getButtonText(): CharSequence {
            return if (isOverload()) Translation.error.notConnectedMainButton!!
            else Translation.error.faultyBedButton!!
        }
    }
}
