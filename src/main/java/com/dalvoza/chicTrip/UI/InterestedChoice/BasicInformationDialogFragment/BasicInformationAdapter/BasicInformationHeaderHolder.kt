/*
 * Holds the header row of the basic-information list, which onBindViewHolder only casts and never
 * fills. It implements PlayerStateCallback with every method left empty, so any player events sent
 * to this holder have no effect.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerStateCallback

class BasicInformationHeaderHolder(
	view: View
) : RecyclerView.ViewHolder(view), PlayerStateCallback {
	override fun onStartedPlaying(player: Player) {}

	override fun onFinishedPlaying(player: Player) {}

	override fun onVideoDurationRetrieved(
		duration: Long,
		player: Player
	) {}

	override fun onPlayingChanged(isPlaying: Boolean, player: Player) {}

	override fun onPlayerFail() {}

	override fun onVideoBuffering(player: Player) {}

	override fun onDeviceVolumeChanged(volume: Int, isMuted: Boolean) {}
}
