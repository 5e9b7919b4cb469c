/*
 * Error consumer with two shared instances, kinds 0 and 1, which handle a Throwable the same way.
 */
package app.click2

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogger(
    val kind: Int,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        when (kind) {
            0 -> error.message
            else -> error.message
        }
    }

    companion object {
        val primary = ErrorLogger(0)
        val secondary = ErrorLogger(1)
    }
}
