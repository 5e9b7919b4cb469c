package api

import io.reactivex.rxjava3.functions.Consumer

/** Error ends of the message rows' subscriptions: the error is read and dropped, the row keeps its state. */
object ErrorHandlers {
    val errorHandler: Consumer<Throwable> = Consumer { it.message }
}
