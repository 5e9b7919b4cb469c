/*
 * Holds one grid cell's binding and the item it shows, and forwards taps on the whole cell or on
 * its mask view to the listener as onPoiSelected(mPoi). The adapter assigns mPoi and displayMode
 * on every bind, so mPoi must be set before any tap can arrive. Every PlayerStateCallback method
 * is implemented empty, so player events are accepted but change nothing here.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindPoiAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiDisPlayModeType
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerStateCallback
import com.dalvoza.chicTrip.databinding.HomePoiGridItemBinding

import app.explore.model.PoiObject
import ng.ValriNixListener

class HomePoiGridViewHolder(
    val mContext: Context,
    val binding: HomePoiGridItemBinding,
    val mListener: ValriNixListener
) : RecyclerView.ViewHolder(binding.root), PlayerStateCallback {

    /**
     * Set by HomePoiAdapter on each bind and read by both click handlers and by the adapter's
     * impression logging.
     */
    lateinit var mPoi: PoiObject
    var displayMode: String = PoiDisPlayModeType.POI.type


    override fun onStartedPlaying(player: Player) {

    }

    override fun onDeviceVolumeChanged(volume: Int, isMuted: Boolean) {

    }

    override fun onVideoDurationRetrieved(duration: Long, player: Player) {

    }

    override fun onVideoBuffering(player: Player) {}

    override fun onPlayerFail() {

    }

    override fun onPlayingChanged(isPlaying: Boolean, player: Player) {

    }

    override fun onFinishedPlaying(player: Player) {

    }

    init {
        //建立播放器緩衝設定 (結果未使用)
        DefaultLoadControl.Builder()
            .setBufferDurationsMs(8192, 65536, 1024, 1024)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()
        mContext.applicationContext

        itemView.setOnClickListener {
            mListener.onPoiSelected(mPoi)
        }
        binding.maskView.setOnClickListener { mListener.onPoiSelected(mPoi) }


    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
