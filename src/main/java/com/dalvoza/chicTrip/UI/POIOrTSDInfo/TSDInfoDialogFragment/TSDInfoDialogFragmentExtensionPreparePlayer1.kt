/*
 * Attaches a playback listener to exoPlayer that drives the video layout's buttons and a countdown
 * timer. When buffering, the click listeners are removed. When ready, the fragment becomes the
 * click listener, both buttons hide and a new PlaybackCountdownTimer starts for the remaining
 * time. When ended, the saved position resets and the replay button shows. A playback error falls
 * back to the cover via bindCover. Nothing is attached while exoPlayer is null.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import androidx.core.view.isVisible
import androidx.media3.common.PlaybackException
import androidx.media3.common.y0_2

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.PlaybackCountdownTimer
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject

fun TSDInfoDialogFragment.preparePlayer(materialObject: POIInfoDataMaterialObject) {

    exoPlayer?.addListener(object : y0_2 {

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // buffering
                2 -> {
                    // Taps cannot reach the fragment until the ready state attaches it again.
                    binding.videoLayout.playButton.setOnClickListener(null)
                    binding.videoLayout.replayButton.setOnClickListener(null)
                    binding.videoLayout.videoContainer.setOnClickListener(null)
                }
                // ended
                4 -> {
                    // Resetting to 0 makes the next ready event count down from the full length.
                    viewModel.playedPosition = 0

                    binding.videoLayout.playButton.isVisible = false
                    binding.videoLayout.replayButton.isVisible = true
                }
                // ready
                3 -> {
                    binding.videoLayout.playButton.setOnClickListener(this@preparePlayer)
                    binding.videoLayout.replayButton.setOnClickListener(this@preparePlayer)
                    binding.videoLayout.videoContainer.setOnClickListener(this@preparePlayer)

                    binding.videoLayout.playButton.isVisible = false
                    binding.videoLayout.replayButton.isVisible = false

                    val player = exoPlayer!!

                    // Cancelling first keeps only one timer running when ready is reported again.
                    countDownTimer?.cancel()
                    countDownTimer = null

                    val duration = player.x()
                    // For example, a duration of 30000 with 12000 already played gives 18000.
                    val remainedSecond = duration - viewModel.playedPosition

                    countDownTimer = PlaybackCountdownTimer(remainedSecond, player, this@preparePlayer, 2).also {
                        it.start()
                    }
                }
            }
        }

        override fun y(error: PlaybackException) = bindCover(materialObject)
    })
}
