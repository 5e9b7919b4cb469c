/*
 * Row holder for an entry in the expiring-points list. It keeps the context and the generated view
 * binding of that row layout. It also registers as a PlayerStateCallback, but every callback
 * method has an empty body, so player events reach it without effect.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Player
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailFragment
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerStateCallback
import com.dalvoza.chicTrip.databinding.MyHotaipointDetailRecyclerExpireItemBinding

class MyHotaiPointDetailExPireItemHolder (
    fragment: MyHotaiPointDetailFragment,
    val context: Context,
    val binding: MyHotaipointDetailRecyclerExpireItemBinding
):RecyclerView.ViewHolder(binding.root), PlayerStateCallback {
    /**
     * Each player callback below is a no-op: the interface is satisfied without reacting to
     * volume, playback, buffering or failure.
     */
    override fun onDeviceVolumeChanged(volume: Int, isMuted: Boolean) {
    }

    override fun onFinishedPlaying(player: Player) {
    }

    override fun onPlayerFail() {
    }

    override fun onPlayingChanged(isPlaying: Boolean, player: Player) {
    }

    override fun onStartedPlaying(player: Player) {
    }

    override fun onVideoBuffering(player: Player) {
    }

    override fun onVideoDurationRetrieved(duration: Long, player: Player) {
    }
}
