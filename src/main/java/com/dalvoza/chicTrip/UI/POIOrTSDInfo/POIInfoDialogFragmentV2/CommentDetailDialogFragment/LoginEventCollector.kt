package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each login event from the event bus to handleLoginSuccess while the owner is at least
 * in minState; events that come while it is below that state are skipped.
 */
class LoginEventCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: CommentDetailDialogFragment
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(minState)) {
            handleLoginSuccess(value, fragment)
        }
    }
}
