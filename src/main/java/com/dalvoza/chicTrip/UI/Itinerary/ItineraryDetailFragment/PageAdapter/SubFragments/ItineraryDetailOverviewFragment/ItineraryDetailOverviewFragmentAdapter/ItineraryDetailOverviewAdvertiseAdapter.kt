/*
 * Supplies a single-row section that shows a rotating ad strip, and hides that row when advertises
 * is empty. The row is filled when it is attached to the window, not when it is bound. Each attach
 * discards the old Compose content of secondAdvertiseView and builds a new AdTemplate320x50View
 * over the current advertises. Recycling discards that content again. Taps and impressions go back
 * to the owner through the optional onAdClick and onAdImpression callbacks, which do nothing when
 * null.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x50.AdTemplate320x50View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewAdvertiseItemBinding

class ItineraryDetailOverviewAdvertiseAdapter(
    val context: Context,
    val onAdClick: ((pos: Int, strategyIndex: Int, ad: AdvertiseObject) -> Unit)?,
    val onAdImpression: ((pos: Int, strategyIndex: Int, ad: AdvertiseObject) -> Unit)?
): RecyclerView.Adapter<ViewHolder>() {

    /**
     * The owner replaces this list as a whole. It is read only in onViewAttachedToWindow, so a new
     * list shows only once the row is attached again.
     */
    var advertises: ArrayList<AdvertiseObject> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItineraryDetailOverviewAdvertiseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItineraryDetailOverviewAdvertiseViewHolder(binding)
    }

    /**
     * Does nothing beyond the cast, because all content is set in onViewAttachedToWindow.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as ItineraryDetailOverviewAdvertiseViewHolder
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        holder as ItineraryDetailOverviewAdvertiseViewHolder
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding

        // Disposing first keeps a composition from an earlier attach from surviving, both before
        // setContent below and when the list is empty.
        binding.secondAdvertiseView.disposeComposition()

        // With no ads the row stays in the list as an empty GONE item, since getItemCount is fixed
        // at 1.
        holder.itemView.visibility =
            if (advertises.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        if (advertises.isEmpty()) return
        val advertiseView = binding.advertiseView

        val topPadding =
            if (advertises.isEmpty()) {
                context.resources.getDimensionPixelSize(R.dimen.margin_main_16)
            } else {
                0
            }

        // Only the top padding changes; the left, right and bottom padding keep their current
        // values.
        advertiseView.setPadding(
            advertiseView.paddingLeft,
            topPadding,
            advertiseView.paddingRight,
            advertiseView.paddingBottom
        )
        binding.secondAdvertiseView.setContent {
            val mockAds = AdTemplateViewExtensions.createMockLazyPagingItems(advertises)
            // The template reports (ad, pos, strategyIndex); the callbacks take the ad last
            AdTemplate320x50View(
                advertises = mockAds,
                autoScrollDuration = 3_000L,
                onItemClicked = { ad, pos, strategyIndex -> onAdClick?.invoke(pos, strategyIndex, ad) },
                onItemVisible = { ad, pos, strategyIndex -> onAdImpression?.invoke(pos, strategyIndex, ad) }
            )
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder as ItineraryDetailOverviewAdvertiseViewHolder
        super.onViewRecycled(holder)
        // Frees the Compose content so that a recycled holder carries no running ad strip into its
        // next use.
        holder.binding.secondAdvertiseView.disposeComposition()
    }
    /**
     * Always one row, with or without ads; an empty list is handled by visibility instead.
     */
    override fun getItemCount() = 1


}
