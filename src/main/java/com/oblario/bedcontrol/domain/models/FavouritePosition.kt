/*
 * Models a saved bed position as a sealed set that Android can parcel and kotlinx.serialization
 * can encode, tagging each subtype with its SerialName; five fixed positions are singleton
 * objects.
 */
package com.oblario.bedcontrol.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Preset favourite positions, plus custom favourites that carry their own name.
 */
@Serializable
sealed class FavouritePosition : Parcelable {
    @Parcelize
    @Serializable
    @SerialName("UNSET")
    object Unset : FavouritePosition()

    @Parcelize
    @Serializable
    @SerialName("READ")
    object Read : FavouritePosition()

    @Parcelize
    @Serializable
    @SerialName("RELAX")
    object Relax : FavouritePosition()

    @Parcelize
    @Serializable
    @SerialName("SLEEP")
    object Sleep : FavouritePosition()

    @Parcelize
    @Serializable
    @SerialName("TV")
    object TV : FavouritePosition()

    /**
     * Only subtype carrying data; as a data class, its equality and hashCode follow name, which is
     * mutable.
     */
    @Parcelize
    @Serializable
    @SerialName("CUSTOM")
    data class Custom(var name: String) : FavouritePosition()
}
