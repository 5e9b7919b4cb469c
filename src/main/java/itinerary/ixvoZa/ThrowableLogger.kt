package itinerary.ixvoZa

import io.reactivex.rxjava3.functions.Consumer

object ThrowableLogger : Consumer<Throwable> {
    /**
     * The throwable is logged with its stack trace, and it is not rethrown.
     */
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
