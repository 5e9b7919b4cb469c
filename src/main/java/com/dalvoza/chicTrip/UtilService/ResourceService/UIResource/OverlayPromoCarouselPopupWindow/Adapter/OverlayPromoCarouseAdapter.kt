/*
 * Backs the promo carousel with a ListAdapter: submitted lists are diffed by ItemDiffCallback,
 * each row is inflated into a view holder sharing the adapter's context and play-done listener,
 * binding hands the item to that holder, and recycling stops its animation.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.DataModel.OverlayPromoCarouselModel
import com.dalvoza.chicTrip.databinding.OverlayPromoCarouseItemBinding

class OverlayPromoCarouseAdapter(
    private val mContext   : Context,
    private val mPlayDoneListener : ((model :OverlayPromoCarouselModel) -> Unit)? = null
) : ListAdapter<OverlayPromoCarouselModel, OverlayPromoCarouseViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlayPromoCarouseViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = OverlayPromoCarouseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OverlayPromoCarouseViewHolder(
            mContext      = mContext,
            view          = binding,
            mPlayDoneListener  = mPlayDoneListener
        )
    }

    override fun onBindViewHolder(holder: OverlayPromoCarouseViewHolder, position: Int) {
        val model = getItem(position) ?: return
        holder.bind(model)
    }

    override fun onViewRecycled(holder: OverlayPromoCarouseViewHolder) {
        super.onViewRecycled(holder)
        // Stops playback and detaches the end listener so a reused holder cannot report the
        // previous item.
        holder.releaseLottieAnimation()
    }
}
