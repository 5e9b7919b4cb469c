/*
 * Header row of the point detail list whose tab buttons report their index to updateButtonStatus.
 * That method turns the index into a tab label from string resources and asks the owning fragment
 * to reload the list for that label. Its player callbacks are all empty.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.google.android.exoplayer2.Player
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailFragment
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerStateCallback
import com.dalvoza.chicTrip.databinding.MyHotaipointDetailRecyclerHeaderItemBinding

class MyHotaiPointDetailHeaderHolder(
    val fragment: MyHotaiPointDetailFragment,
    val context: Context,
    val binding: MyHotaipointDetailRecyclerHeaderItemBinding
): RecyclerView.ViewHolder(binding.root), PlayerStateCallback {

    companion object{
        const val defaultValue = 0
    }

    /**
     * A tap on one of the three list buttons (0 current, 1 added, 2 expired points) reloads the list
     * of that type.
     */
    fun updateButtonStatus(index: Int) {
        // Going by the code, 0 maps to the earned label and 1 to the used label. Every other
        // value, including 2 and any out-of-range or negative index, falls to the expiring label,
        // so a bad index never throws here.
        val buttonType = when (index) {
            0 -> context.getString(R.string.hotai_point_tab_earned)
            1 -> context.getString(R.string.hotai_point_tab_used)
            else -> context.getString(R.string.hotai_point_tab_expiring)
        }
        fragment.reloadPointList(buttonType)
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
