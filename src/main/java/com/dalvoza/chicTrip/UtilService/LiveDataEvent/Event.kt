package com.dalvoza.chicTrip.UtilService.LiveDataEvent

/**
 * Use LiveData to send one-time communication events. The simplest event is to communicate boolean to trigger an action
 */
open class Event<out T>(private val content: T) {

    /**
     * processed
     */
    var hasBeenHandled = false
        private set

    /**
     * When the event has not been processed, return the content and update the status to 'Processed'
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call gets the content; every later call returns null, as does a first
        // call when the content itself is null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if the event has already been processed
     */
    @Suppress("unused")
    fun peekContent(): T = content
}
