/*
 * Supplies one shared error consumer, reachable only through instance, that reads the error's
 * message and returns.
 */
package app.logging2

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer private constructor() : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.message
    }

    companion object {
        val instance = ErrorLogConsumer()
    }
}
