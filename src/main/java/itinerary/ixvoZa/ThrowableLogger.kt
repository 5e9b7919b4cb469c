package itinerary.ixvoZa

import io.reactivex.rxjava3.functions.Consumer

object ThrowableLogger : Consumer<Throwable> {
    /**
     * Only the message is read, and the throwable is not rethrown.
     */
    override fun accept(error: Throwable) {
        error.message
    }
}
