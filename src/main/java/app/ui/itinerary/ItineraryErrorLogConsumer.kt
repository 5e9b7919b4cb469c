/*
 * Reads the message of each received Throwable and does nothing further with it; kind 0 and any
 * other kind behave the same, and the companion keeps two shared instances.
 */
package app.ui.itinerary

import io.reactivex.rxjava3.functions.Consumer

/**
 * Fehler-Consumer: liest nur die Meldung des Throwable aus.
 *
 */
class ItineraryErrorLogConsumer(
    private val kind: Int
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (kind) {
            0 -> { t.message }
            else -> { t.message }
        }
    }
    companion object {
        val firstInstance = ItineraryErrorLogConsumer(0)
        val secondInstance = ItineraryErrorLogConsumer(1)
    }
}
