package error.logging

import io.reactivex.rxjava3.functions.Consumer

/**
 * Swallows the error; its message is read but not reported anywhere.
 */
object ErrorLogConsumer : Consumer<Throwable> {

    /**
     * Nothing is rethrown, so an error passed here ends silently.
     */
    override fun accept(error: Throwable) {
        error.message
    }
}
