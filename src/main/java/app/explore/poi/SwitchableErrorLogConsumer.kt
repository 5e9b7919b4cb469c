/*
 * Provides two shared error consumers, reachable only through the companion because the
 * constructor is private. In either mode, each one reads the error's message and returns.
 */
package app.explore.poi

import io.reactivex.rxjava3.functions.Consumer

class SwitchableErrorLogConsumer private constructor(
    private val mode: Int
): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        when(mode) {
            0 -> e.message
            else -> e.message
        }
    }

    companion object {
        val errorLogger = SwitchableErrorLogConsumer(0)
        val fallbackErrorLogger = SwitchableErrorLogConsumer(1)
    }

}
