package app.rx.errors

import io.reactivex.rxjava3.functions.Consumer

/**
 * Fehler-Consumer
 *
 * Liest nur die Meldung des Throwable aus.
 *
 */
val ErrorLogConsumer = Consumer<Throwable> { e ->
    e.message
}
