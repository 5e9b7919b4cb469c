/*
 * A singleton RxJava error consumer: accept reads the message and returns.
 */
package app.logging

import io.reactivex.rxjava3.functions.Consumer

object ErrorLoggingConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.message
    }
}
