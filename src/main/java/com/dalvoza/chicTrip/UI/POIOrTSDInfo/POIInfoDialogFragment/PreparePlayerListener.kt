/*
 * Player listener that keeps the info view's play controls in step with playback. Taps are
 * disabled while buffering and re-enabled with a fresh countdown once the player is ready. The
 * replay button is shown when playback ends, and a playback error falls back to the cover image.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import androidx.core.view.isGone
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.PlaybackCountdownTimer
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject

class PreparePlayerListener(
    val fragment: POIInfoDialogFragment,
    val materialObject: POIInfoDataMaterialObject
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        with(fragment) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    // Clearing these three click listeners makes taps do nothing until the player
                    // reports ready again.
                    binding.infoContent.playButton.setOnClickListener(null)
                    binding.infoContent.replayButton.setOnClickListener(null)
                    binding.infoContent.playerView.setOnClickListener(null)
                }
                Player.STATE_READY -> {
                    // Inside with(fragment), this is the fragment, so the fragment acts as the
                    // click listener and is also handed to the countdown timer.
                    binding.infoContent.playButton.setOnClickListener(this)
                    binding.infoContent.replayButton.setOnClickListener(this)
                    binding.infoContent.playerView.setOnClickListener(this)
                    binding.infoContent.playButton.isGone = true
                    binding.infoContent.replayButton.isGone = true
                    val player = fragment.player!!
                    // The previous timer is cancelled first so that only one countdown runs after
                    // repeated ready events.
                    countDownTimer?.cancel()
                    countDownTimer = null
                    // For example, player.x() of 30000 with a saved position of 12000 gives a
                    // countdown of 18000.
                    val durationTimer = player.x() - viewModel.playbackPosition
                    countDownTimer = PlaybackCountdownTimer(durationTimer, player, this, 1)
                    countDownTimer?.start()
                }
                Player.STATE_ENDED -> {
                    // Resetting the saved position makes the next ready state count down from the
                    // start.
                    viewModel.playbackPosition = 0
                    binding.infoContent.playButton.isGone = true
                    binding.infoContent.replayButton.isGone = false
                }
            }
        }
    }
    override fun onPlayerError(error: PlaybackException) {
        bindCoverImage(fragment, materialObject)
    }
}
