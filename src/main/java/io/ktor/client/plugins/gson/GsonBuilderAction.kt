/*
 * Defines a GsonBuilder action that leaves the builder unchanged.
 */
package io.ktor.client.plugins.gson

import com.google.gson.GsonBuilder

private object GsonBuilderAction : (GsonBuilder) -> Unit {
    override fun invoke(value: GsonBuilder): Unit = Unit
}
