package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ItineraryOverviewYoutubePlayerViewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.d_2

/**
 * Single-row adapter for the video player. mKey goes to the holder at creation and bind does
 * nothing, so the holder owns the player setup.
 */
class ItineraryOverviewYoutubePlayerViewAdapter(val context: Context, val mKey: String, val onItemClick: (ItineraryNavigatePageObject) -> Unit) : RecyclerView.Adapter<ItineraryOverviewYoutubePlayerViewHolder>() {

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
    }

    override fun onViewDetachedFromWindow(holder: ItineraryOverviewYoutubePlayerViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // Runs on every detach, including scrolling off screen. It is skipped when the holder has
        // no listener, and the cast throws for any other listener type.
        holder.playerListener?.run {
            (this as d_2).c()
        }
    }

    /**
     * Recycling repeats the listener step, then also calls a() on the player view.
     */
    override fun onViewRecycled(holder: ItineraryOverviewYoutubePlayerViewHolder) {
        super.onViewRecycled(holder)

        holder.playerListener?.run {
            (this as d_2).c()
        }
        holder.binding.youTubePlayerView.a()
    }
}
