/*
 * A GenericErrorInflatable preset for the not-connected error. It has no icon and uses translated
 * title, message and button text, while the caller supplies the button action.
 */
package com.oblario.bedcontrol.ui

import android.content.Context
import com.oblario.bedcontrol.domain.models.Translation

class ConnectionErrorInflatable(context: Context, onButtonClick: () -> Unit) :
    GenericErrorInflatable(
        context,
        null,
        Translation.error.notConnectedMainTitle,
        Translation.error.notConnectedMainMessages,
        Translation.error.notConnectedMainButton,
        onButtonClick
    )
