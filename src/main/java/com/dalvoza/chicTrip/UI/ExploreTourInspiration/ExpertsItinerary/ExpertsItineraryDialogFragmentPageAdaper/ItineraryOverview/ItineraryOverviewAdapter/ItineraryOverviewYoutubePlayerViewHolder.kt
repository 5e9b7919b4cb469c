package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context
import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ItineraryOverviewYoutubePlayerViewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class ItineraryOverviewYoutubePlayerViewHolder(mContext: Context,
                                               private val mKey: String,
                                               internal val binding: ItineraryOverviewYoutubePlayerViewBinding,
                                               private val callback: (YouTubePlayer) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only from the player-ready callback; reading it before the player is ready throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playerViewCallback: YouTubePlayer

    /**
     * The player once it is ready, else null; the adapter pauses it when the row leaves the screen.
     */
    internal val playerListener: YouTubePlayer?
        get() = if (::playerViewCallback.isInitialized) playerViewCallback else null

    init {
        // bind lifecycle observer once the row is attached to its parent
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.findViewTreeLifecycleOwner()?.lifecycle?.also { it.addObserver(binding.playerView) }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        binding.playerView.getYouTubePlayerWhenReady(PlayerReadyCallback(this))
    }

    class PlayerReadyCallback(private val viewHolder: ItineraryOverviewYoutubePlayerViewHolder) : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            viewHolder.playerViewCallback = youTubePlayer
            // The row's video (mKey is its YouTube id) is cued, and the player is handed to the page.
            youTubePlayer.cueVideo(viewHolder.mKey, 0f)
            viewHolder.callback(youTubePlayer)
        }
    }

}
