package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.j1_2
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerStateCallback

/**
 * Holder for the header row. Its player callbacks are all empty, so player events are ignored
 * here.
 */
class BasicInformationHeaderHolder(
	view: View
) : RecyclerView.ViewHolder(view), PlayerStateCallback {
	override fun onStartedPlaying(player: j1_2) {}

	override fun onFinishedPlaying(player: j1_2) {}

	override fun onVideoDurationRetrieved(
		duration: Long,
		player: j1_2
	) {}

	override fun onPlayingChanged(isPlaying: Boolean, player: j1_2) {}

	override fun onPlayerFail() {}

	override fun onVideoBuffering(player: j1_2) {}

	override fun onDeviceVolumeChanged(volume: Int, isMuted: Boolean) {}
}
