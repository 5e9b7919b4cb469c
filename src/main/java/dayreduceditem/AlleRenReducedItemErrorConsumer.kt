package dayreduceditem

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error ends of the day row subscriptions; they take the error without rethrowing.
 */
object AlleRenReducedItemErrorConsumer {
    val onSelectedError = Consumer<Throwable> { it.printStackTrace() }
    val onEnabledError = Consumer<Throwable> { it.printStackTrace() }
    val onExpandedError = Consumer<Throwable> { it.printStackTrace() }
}
