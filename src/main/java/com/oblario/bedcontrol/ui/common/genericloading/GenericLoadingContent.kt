/*
 * Holds the optional texts and toolbar flag for a loading or success screen, with Parcelable
 * written by hand. writeToParcel writes the four strings and then the flag, and createFromParcel
 * reads them back in that same order.
 */
package com.oblario.bedcontrol.ui.common.genericloading

import android.os.Parcel
import android.os.Parcelable

data class GenericLoadingContent(
        val headlineText: String? = null,
        val bodyText: String? = null,
        val subtitleText: String? = null,
        val buttonText: String? = null,
        val showToolbar: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly. Null strings survive the round
     * trip through writeString and readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headlineText)
        dest.writeString(bodyText)
        dest.writeString(subtitleText)
        dest.writeString(buttonText)
        // The boolean is stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (showToolbar) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<GenericLoadingContent> {
        override fun createFromParcel(source: Parcel): GenericLoadingContent {
            return GenericLoadingContent(
                    headlineText = source.readString(),
                    bodyText = source.readString(),
                    subtitleText = source.readString(),
                    buttonText = source.readString(),
                    showToolbar = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GenericLoadingContent?> {
            return arrayOfNulls(size)
        }
    }
}
