/*
 * Consumes RxJava errors: accept reads the message, then returns without rethrowing.
 */
package app.itinerary.traffic

import io.reactivex.rxjava3.functions.Consumer

object ErrorLoggingConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.message
        return
    }
}
