/*
 * Provides a stateless singleton function of type (Throwable) -> Unit that accepts any Throwable
 * and deliberately ignores it.
 */
package io.ktor.network.selector

internal object SelectCancellationHandler : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // Do nothing
    }
}
