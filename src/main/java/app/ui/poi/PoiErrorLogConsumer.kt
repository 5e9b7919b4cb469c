/*
 * Reads the message of each received Throwable and does nothing further with it; kind 0 and any
 * other kind behave the same, and the companion keeps two shared instances.
 */
package app.ui.poi

import io.reactivex.rxjava3.functions.Consumer

/**
 * Fehler-Consumer
 *
 * Liest nur die Meldung des Throwable aus.
 *
 */
class PoiErrorLogConsumer(
    private val kind: Int
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (kind) {
            0 -> { t.message }
            else -> { t.message }
        }
    }
    companion object {
        val firstInstance = PoiErrorLogConsumer(0)
        val secondInstance = PoiErrorLogConsumer(1)
    }
}
