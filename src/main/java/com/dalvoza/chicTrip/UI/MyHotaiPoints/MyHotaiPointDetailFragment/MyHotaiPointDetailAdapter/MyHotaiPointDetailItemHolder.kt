/*
 * Row holder for one point detail entry that expands or collapses its breakdown on tap. It flips a
 * flag in the shared adapter data model and asks the adapter to rebind that row. Its player
 * callbacks are all empty.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Player
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDetailDataModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailFragment
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerStateCallback
import com.dalvoza.chicTrip.databinding.MyHotaipointDetailRecyclerItemBinding

class MyHotaiPointDetailItemHolder(
    val fragment: MyHotaiPointDetailFragment,
    val context: Context,
    val binding: MyHotaipointDetailRecyclerItemBinding
): RecyclerView.ViewHolder(binding.root), PlayerStateCallback {

    companion object{
        const val defaultValue = 0
    }

    /**
     * A tap on a row opens or closes its point breakdown.
     */
    fun setItemClickListener(position: Int) {
        // If the fragment has no adapter yet, the tap is ignored.
        val adapter = fragment.adapter ?: return
        // The position must index straight into myHotaiPointDetailDataModel. An index outside that
        // list, or an element of another type, throws here.
        val item = adapter.dataModel.myHotaiPointDetailDataModel[position] as MyHotaiPointDetailDataModel
        item.isShowDetail = !item.isShowDetail
        // Only this row is rebound, so its bind code has to read isShowDetail to show the new
        // state.
        adapter.notifyItemChanged(position)
    }


    override fun onStartedPlaying(player: Player) {
    }

    override fun onFinishedPlaying(player: Player) {
    }

    override fun onPlayingChanged(isPlaying: Boolean, player: Player) {
    }

    override fun onVideoDurationRetrieved(duration: Long, player: Player) {
    }

    override fun onVideoBuffering(player: Player) {
    }

    override fun onDeviceVolumeChanged(volume: Int, isMuted: Boolean) {
    }

    override fun onPlayerFail() {
    }
}
