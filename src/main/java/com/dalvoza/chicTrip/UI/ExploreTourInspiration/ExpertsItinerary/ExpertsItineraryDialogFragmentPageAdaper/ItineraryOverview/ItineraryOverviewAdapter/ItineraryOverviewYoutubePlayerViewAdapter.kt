package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ItineraryOverviewYoutubePlayerViewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Single-row adapter for the video player. mKey goes to the holder at creation and bind does
 * nothing, so the holder owns the player setup.
 */
class ItineraryOverviewYoutubePlayerViewAdapter(val context: Context, val mKey: String, val onItemClick: (YouTubePlayer) -> Unit) : RecyclerView.Adapter<ItineraryOverviewYoutubePlayerViewHolder>() {

    override fun getItemCount()
    = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryOverviewYoutubePlayerViewHolder {
        val binding = ItineraryOverviewYoutubePlayerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItineraryOverviewYoutubePlayerViewHolder(context, mKey, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ItineraryOverviewYoutubePlayerViewHolder, position: Int) {
    }

    override fun onViewAttachedToWindow(holder: ItineraryOverviewYoutubePlayerViewHolder) {
        super.onViewAttachedToWindow(holder)

        // A recycled holder has a released player, so it is kept out of the pool and a new one is created.
        (holder.itemView.parent as? RecyclerView)?.recycledViewPool?.setMaxRecycledViews(holder.itemViewType, 0)
    }

    override fun onViewDetachedFromWindow(holder: ItineraryOverviewYoutubePlayerViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // Runs on every detach, including scrolling off screen. It is skipped while the holder's
        // player is not ready yet.
        holder.playerListener?.run {
            pause()
        }
    }

    /**
     * Recycling repeats the pause, then also releases the holder's player view.
     */
    override fun onViewRecycled(holder: ItineraryOverviewYoutubePlayerViewHolder) {
        super.onViewRecycled(holder)

        holder.playerListener?.run {
            pause()
        }
        holder.binding.playerView.release()
    }
}
