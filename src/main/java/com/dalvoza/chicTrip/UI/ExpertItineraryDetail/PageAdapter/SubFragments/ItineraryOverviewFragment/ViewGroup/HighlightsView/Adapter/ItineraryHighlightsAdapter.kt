/*
 * Fills rows of highlighted points of interest. Each row gets a Coil-loaded image with a
 * placeholder, a favorite state, a name, a stats line of join count and rating, and a top-N
 * marker. The adapter creates ItineraryHighlightsViewHolder instances and hands them the caller's
 * two click lambdas. On each bind it stores the item in the holder before drawing it, and list
 * changes are diffed by MultiTypeDiffCallback.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.HighlightsView.Adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter

import coil.Coil
import coil.request.ImageRequest

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.HighlightPoiListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.ItineraryHighlightsItemBinding

import diff.MultiTypeDiffCallback

class ItineraryHighlightsAdapter(
    private val mContext: Context,
    private val onItemClick: (String, Int) -> Unit,
    private val onFavoriteClick: (String, Boolean) -> Unit
) : ListAdapter<HighlightPoiListObject, ItineraryHighlightsViewHolder>(MultiTypeDiffCallback(7)) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItineraryHighlightsViewHolder {
        val binding = ItineraryHighlightsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder uses the adapter's mContext, not the parent's, for drawables and dimensions.
        return ItineraryHighlightsViewHolder(mContext, binding, onItemClick, onFavoriteClick)
    }

    override fun onBindViewHolder(holder: ItineraryHighlightsViewHolder, position: Int) {
        getItem(position)?.let {
            it.initViewHolder(holder)
        }
    }

    private fun HighlightPoiListObject.initViewHolder(holder: ItineraryHighlightsViewHolder) {
        // This is stored first because the holder's click listeners read mPoi at click time, so a
        // recycled row reports the item now bound to it.
        holder.mPoi = this
        val url = imageUrl
        val imageView = holder.binding.imageView
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
        request.defaultDrawables(R.drawable.img_media_placeholder)
        imageLoader.enqueue(request.build())
        holder.binding.favoriteView.updateFavorite(holder.mPoi.isFavorite, holder.mPoi.poiId)

        val linkCount = holder.mPoi.joinCount
        val rating = holder.mPoi.ratingCount
        // The join count goes through countViews while the rating stays a raw number; a rating of
        // 35 becomes "%icon% 35" with the thumb drawable drawn over the placeholder.
        val views = holder.buildIconSpan(R.drawable.ic_group_black, FunctionService.countViews(linkCount))
        val viceNumber = holder.buildIconSpan(R.drawable.ic_thumb_up_black, rating.toString())
        val spannableStringBuilder = SpannableStringBuilder().apply {
            // statsInfo
            append(views)
            append("・")
            append(viceNumber)
        }
        holder.binding.run {
            statsView.text = spannableStringBuilder
            nameView.text = holder.mPoi.poiName
            // Setting isVisible to false makes the marker GONE, so rows that are not top-N leave
            // no space for it.
            holder.binding.highlightMarker.isVisible = holder.mPoi.isTopN
        }
    }
}
