/*
 * Defines the events PlayerViewAdapter's listeners pass to a caller: buffering, readiness with
 * duration, start, end, play-state and device-volume changes, and playback failure.
 */
package com.dalvoza.chicTrip.UtilService.PlayersService

import com.google.android.exoplayer2.Player

interface PlayerStateCallback {

    fun onVideoDurationRetrieved(duration: Long, player: Player)

    fun onVideoBuffering(player: Player)

    fun onStartedPlaying(player: Player)

    fun onFinishedPlaying(player: Player)

    fun onDeviceVolumeChanged(volume: Int, muted: Boolean)

    fun onPlayingChanged(isPlaying: Boolean, player: Player)

    fun onPlayerFail()
}
