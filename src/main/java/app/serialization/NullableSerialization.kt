/*
 * Suppressing visibility checks lets this file reach the library's internal serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * Wraps a serializer so it also accepts null, and returns an already nullable one unchanged, so it
 * is never wrapped twice.
 */
fun <T : Any> toNullableSerializer(serializer: KSerializer<T>): KSerializer<*> {
    return when (serializer.descriptor.isNullable) {
        false -> NullableSerializer(serializer)
        else -> serializer
    }
}

// Only touches the String serializer instance; nothing is returned.
fun String.Companion.initStringSerializer() {
    val serializer = StringSerializer
}
