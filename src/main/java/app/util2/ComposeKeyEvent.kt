package app.util2

import android.view.KeyEvent

/**
 * Creates a new instance of Compose [KeyEvent] which wraps the given [nativeKeyEvent].
 *
 * @param nativeKeyEvent platform specific Key Event that caused this Compose key event.
 */
class ComposeKeyEvent(
    val nativeKeyEvent: KeyEvent,
) {
    /**
     * Equality and hashing both go only through the wrapped platform event, so two wrappers of
     * equal events are interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean =
        other is ComposeKeyEvent && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
