package com.dalvoza.chicTrip.UtilService.LifecycleAwareContentObserver

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a content observer's registration to a lifecycle: registered while started, unregistered
 * once stopped.
 */
class LifecycleAwareContentObserver(
    private val context: Context,
    /**
     * Observer uri
     */
    private val uri: Uri,
    /**
     * Data observer
     */
    private val observer: ContentObserver,
    /**
     * Lifecycle that controls registration of the observer
     */
    lifecycle: Lifecycle
) :
    DefaultLifecycleObserver {
    /**
     * If the lifecycle is already past STARTED when added, onStart is dispatched straight away.
     */
    init {
        //Add lifecycle observer
        lifecycle.addObserver(this)
    }

    /**
     * Stops following the lifecycle when it ends
     */
    override fun onDestroy(owner: LifecycleOwner) = owner.lifecycle.removeObserver(this)

    /**
     * Registers the content observer when the lifecycle starts
     */
    override fun onStart(owner: LifecycleOwner) {
        // True also reports changes to descendant URIs of uri.
        context.contentResolver.registerContentObserver(uri, true, observer)
    }

    /**
     * Unregisters the content observer when the lifecycle stops
     */
    override fun onStop(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(observer)
    }
}
