/*
 * A single-row RecyclerView adapter that shows the itinerary overview's link as a card with a
 * title, a description and a photo. onCreateViewHolder hands the adapter's context and itinerary
 * object to the holder. onBindViewHolder then reads them back from the holder rather than from the
 * adapter's own fields. Any missing piece of overview, link or field falls back to an empty string
 * before it reaches the views.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryLinkObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.databinding.ItineraryOverviewFullArticleViewBinding

class ItineraryOverviewFullArticleViewAdapter(val context: Context, val mItineraryObject: ItineraryObject, val onItemClick: (ItineraryLinkObject?) -> Unit) : RecyclerView.Adapter<ItineraryOverviewFullArticleViewHolder>() {

    /**
     * There is always exactly one row, so the position argument of onBindViewHolder is never
     * consulted.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryOverviewFullArticleViewHolder {
        val binding = ItineraryOverviewFullArticleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItineraryOverviewFullArticleViewHolder(context, mItineraryObject, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ItineraryOverviewFullArticleViewHolder, position: Int) {
        // If overview, link or linkTitle is null, the chain yields an empty string, which also
        // clears any text left from an earlier bind of this holder.
        holder.binding.titleTextView.text = holder.mItineraryObject.overview?.link?.linkTitle ?: ""
        holder.binding.subTitleTextView.text = holder.mItineraryObject.overview?.link?.linkDescription ?: ""
        (holder.mItineraryObject.overview?.link?.linkPhotoUrl ?: "").run {
            // into() replaces any earlier Glide request on the same image view. The transparent
            // placeholder blanks the view while the new photo loads, and DiskCacheStrategy.ALL
            // keeps both the source and the decoded image in Glide's disk cache.
            Glide.with(holder.mContext)
                .load(this)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(android.R.color.transparent)
                .placeholder(android.R.color.transparent)
                .into(holder.binding.imageView)
        }
    }
}
