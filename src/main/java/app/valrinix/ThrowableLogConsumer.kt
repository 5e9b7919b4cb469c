/*
 * An Rx error consumer keyed by an action code, with two shared instances for codes 0 and 1; both
 * branches of accept take the same path.
 */
package app.valrinix

import io.reactivex.rxjava3.functions.Consumer

class ThrowableLogConsumer(
    val action: Int
) : Consumer<Throwable> {
    companion object {
        val ERROR_LOGGER_PRIMARY = ThrowableLogConsumer(0)
        val ERROR_LOGGER_SECONDARY = ThrowableLogConsumer(1)
    }

    override fun accept(error: Throwable) {
        when (action) {
            0 -> error.message
            else -> error.message
        }
    }
}
