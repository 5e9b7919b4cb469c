/*
 * Footer row of the point detail list that holds two footer layouts and hands taps back to the
 * owning fragment. updateVisibility reads the adapter's data model and shows or hides both layouts
 * as one pair. onFooterClick asks the fragment to reload the list, passing a tab label taken from
 * string resources. The player callbacks are all empty.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.google.android.exoplayer2.Player
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailFragment
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerStateCallback
import com.dalvoza.chicTrip.databinding.MyHotaipointDetailRecyclerFootItemBinding

class MyHotaiPointDetailFootHolder(
    val fragment: MyHotaiPointDetailFragment,
    val context: Context,
    val binding: MyHotaipointDetailRecyclerFootItemBinding
): RecyclerView.ViewHolder(binding.root), PlayerStateCallback  {

    companion object{
        const val defaultValue = 0
    }

    // The footer link (shown on the earned and used tabs) opens the expiring points list
    fun onFooterClick() {
        // The fragment receives the resource text itself, not an index, so reloadPointList is
        // keyed on the same string the header passes for any index other than 0 or 1.
        fragment.reloadPointList(context.getString(R.string.hotai_point_tab_expiring))
    }

    // The expiry footer is shown only while the detail list has at most two entries
    fun updateVisibility(dataModel: MyHotaiPointDataModel){
        val myHotaiDetailList = dataModel.myHotaiPointDetailDataModel
        val size:Int = myHotaiDetailList.size

        // The threshold counts every entry in the list. With 2 entries both layouts become
        // VISIBLE, and with 3 both become GONE. An empty list also shows them.
        if (size <= 2) {
            binding.expireDateFootLayout.visibility = View.VISIBLE
            binding.dashExpireDateFootLayout.visibility = View.VISIBLE
        }else {
            binding.expireDateFootLayout.visibility = View.GONE
            binding.dashExpireDateFootLayout.visibility = View.GONE

        }
    }

    /**
     * Empty player callbacks: the footer ignores playback events.
     */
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
