/*
 * Consumes errors without acting on them: accept casts its argument to Throwable and reads its
 * message, then drops it, whichever of the three shared instances is called.
 */
package app.rx2

import io.reactivex.rxjava3.functions.Consumer

// Swallows the error; only its message is read.
class ErrorLogConsumer : Consumer<Any> {
    private val index: Int

    constructor(i: Int) {
        this.index = i
    }

    companion object {
        val ERROR_HANDLER_1: ErrorLogConsumer = ErrorLogConsumer(0)
        val ERROR_HANDLER_2: ErrorLogConsumer = ErrorLogConsumer(1)
        val ERROR_HANDLER_3: ErrorLogConsumer = ErrorLogConsumer(2)
    }

    /**
     * A non-Throwable argument throws ClassCastException, and every index branch does the same
     * read.
     */
    override fun accept(t: Any) {
        when (this.index) {
            0 -> (t as Throwable).message
            1 -> (t as Throwable).message
            else -> (t as Throwable).message
        }
    }
}
