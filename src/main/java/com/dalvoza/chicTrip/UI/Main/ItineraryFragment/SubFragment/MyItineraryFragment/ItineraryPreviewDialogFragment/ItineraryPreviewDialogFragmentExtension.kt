package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Collects the login-success flow event while the dialog's view is at least started
 * (observeLoginSuccess, handled by handleLoginSuccess).
 */
internal fun ItineraryPreviewDialogFragment.initFlowEventObserver() {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch { observeLoginSuccess(owner, Lifecycle.State.STARTED) }
}

/**
 * The share page's pending action: shows the preview's snackbar through ItineraryPreviewSnackBarCallback.
 */
internal fun ItineraryPreviewDialogFragment.initClickEventListener(fragment: ItineraryPreviewDialogFragment): () -> Unit {
    val callback = ItineraryPreviewSnackBarCallback(fragment)
    return { callback("") }
}
