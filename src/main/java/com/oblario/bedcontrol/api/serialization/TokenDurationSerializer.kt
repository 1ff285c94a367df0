/*
 * Token lifetimes travel as whole seconds: they are written as a long and read back through
 * decodeSeconds, which InstantSerializer also uses.
 */
package com.oblario.bedcontrol.api.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive
import org.threeten.bp.Duration

/**
 * A token lifetime in seconds, sent as a number or as a string of digits.
 */
object TokenDurationSerializer : KSerializer<Duration> {
    override val descriptor = PrimitiveSerialDescriptor("TokenDuration", PrimitiveKind.LONG)

    /**
     * Only the whole-second part of the Duration is written; nanoseconds are dropped.
     */
    override fun serialize(encoder: Encoder, value: Duration) = encoder.encodeLong(value.seconds)

    override fun deserialize(decoder: Decoder): Duration = Duration.ofSeconds(decoder.decodeSeconds())
}

/**
 * In JSON the primitive's text is parsed, so both 3600 and "3600" give 3600. A fractional number,
 * null or non-digit text throws NumberFormatException. Other formats fall back to decodeLong.
 */
internal fun Decoder.decodeSeconds(): Long =
    if (this is JsonDecoder) decodeJsonElement().jsonPrimitive.content.toLong() else decodeLong()
