/*
 * Prints the stack trace of every error it receives, as an RxJava error consumer.
 */
package app.errors

import io.reactivex.rxjava3.functions.Consumer

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
