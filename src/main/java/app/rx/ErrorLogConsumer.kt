/*
 * Accepts items as an RxJava Consumer, casting each to Throwable and reading its message; both
 * shared instances behave alike, and a non-Throwable item throws ClassCastException.
 */
package app.rx

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer (private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when(kind) {
            0 -> {
                (t as Throwable).run { message }
            }
            else -> {
                (t as Throwable).run { message }
            }
        }
    }

    companion object {
        @JvmField val ERROR_LOGGER = ErrorLogConsumer (0)
        @JvmField val ERROR_LOGGER_ALT  = ErrorLogConsumer (1)
    }
}
