/*
 * Transition listener that runs the optional callback when a transition finishes, whether it ends
 * or is cancelled. Start, pause and resume are ignored.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import androidx.transition.Transition

class MediaControlsTransitionListener(
    private val callback: (() -> Unit)?,
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) = Unit

    override fun onTransitionPause(transition: Transition) = Unit

    override fun onTransitionResume(transition: Transition) = Unit

    override fun onTransitionEnd(transition: Transition) {
        callback?.invoke()
    }

    /**
     * Cancelling also fires the callback, so the follow-up step runs even when a transition is cut
     * short.
     */
    override fun onTransitionCancel(transition: Transition) {
        callback?.invoke()
    }
}
