/*
 * Player listener that keeps the preview fragment's overlay in step with playback. Media controls
 * hide while playing and fade in when paused, and the loading indicator tracks buffering. The
 * auto-hide task is posted or cancelled on the fragment's handler. Errors show an alert.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.fadeInAnim

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

import timber.log.Timber

import androidx.core.content.ContextCompat

class PlayerStateListener(
    private val fragment: PreviewMaterialFragment,
    private val playerView: PlayerView,
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        Timber.i("isPlaying: $isPlaying")
        val mediaControls = fragment.binding.mediaControlsView
        // Acts only when visibility disagrees with play state: playing with visible controls hides
        // them, and paused with hidden controls shows them.
        if (
            (!isPlaying && mediaControls.visibility != VISIBLE) ||
            (isPlaying && mediaControls.visibility == VISIBLE)
        ) {
            if (isPlaying) {
                mediaControls.visibility = GONE
                mediaControls.alpha = 0.0f
            } else {
                mediaControls.visibility = VISIBLE
                mediaControls.fadeInAnim(animEnd = null)
            }
        }
        // Copies the player's playWhenReady into the material, defaulting to true when there is no
        // player.
        fragment.material.playWhenReady = fragment.player?.playWhenReady ?: true
        fragment.binding.mediaControlsView.setPlayOrPauseImageViewState(isPlaying)
        // Playing posts the hide-controls task; pausing removes any pending run so the controls
        // stay up.
        fragment.hideControlsTask.let {
            if (isPlaying) {
                fragment.handler.post(it)
            } else {
                fragment.handler.removeCallbacks(it)
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        Timber.i("playbackState: $playbackState")
        when (playbackState) {
            Player.STATE_READY -> {
                fragment.binding.loadingIndicator.alpha = 0.0f
                // Duration is narrowed to Int; a missing player gives 0.
                fragment.binding.mediaControlsView.mDuration =
                    fragment.player?.duration?.toInt() ?: 0
                // isReady here means paused. Controls show when playWhenReady is false and hide
                // when it is true; with no player it counts as playing.
                val isReady = !(fragment.player?.playWhenReady ?: true)
                val mediaControls = fragment.binding.mediaControlsView
                if (isReady != (mediaControls.visibility == VISIBLE)) {
                    if (!isReady) {
                        mediaControls.visibility = GONE
                        mediaControls.alpha = 0.0f
                    } else {
                        mediaControls.visibility = VISIBLE
                        mediaControls.fadeInAnim(animEnd = null)
                    }
                }
            }

            // Clearing playWhenReady at the end keeps the player paused. The play/pause action
            // then sees STATE_ENDED and rewinds to 0.
            Player.STATE_ENDED -> {
                fragment.player?.setPlayWhenReady(false)
            }

            Player.STATE_BUFFERING -> {
                // Buffering shows the loader and removes any pending hide task.
                fragment.binding.loadingIndicator.alpha = 1.0f
                fragment.hideControlsTask.let(fragment.handler::removeCallbacks)
            }
        }
    }

    /**
     * Clears the loader and applies the same visibility rule as the ready state. It then shows a
     * single-button alert whose confirm listener dismisses the parent dialog.
     */
    override fun onPlayerError(error: PlaybackException) {
        Timber.i("onPlayerError: ${error.errorCodeName}")
        fragment.binding.loadingIndicator.alpha = 0.0f
        val isReady = !(fragment.player?.playWhenReady ?: true)
        val mediaControls = fragment.binding.mediaControlsView
        if (isReady != (mediaControls.visibility == VISIBLE)) {
            if (!isReady) {
                mediaControls.visibility = GONE
                mediaControls.alpha = 0.0f
            } else {
                mediaControls.visibility = VISIBLE
                mediaControls.fadeInAnim(animEnd = null)
            }
        }
        (fragment.requireActivity() as BaseActivity).showChicTripAlert(
            mActionNegListener = PlayerErrorNoOpAction,
            mActionPosListener = PlayerErrorDismissAction(fragment),
            icon = R.drawable.ic_error_outline_24dp_white_100,
            title = ContextCompat.getString(
                fragment.requireContext(),
                R.string.ErrorDialog_Content,
            ),
            middleMessage = "",
            message = "",
            confirmText =
                playerView.resources.getString(R.string.Confirm),
            isSingleButton = true,
        )
    }
}
