/*
 * Shows one full-width row with an ad carousel drawn in Compose from the list given to
 * setAdvertises. The Compose content is set each time the row is attached. Because the holder's
 * composition is disposed on detach and again in onViewRecycled, every attach builds it afresh
 * from the list current at that moment. Clicks go to onAdClicked and a first qualifying showing
 * goes to onAdViewed, both with row index, item index and ad.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.RecommendedByExpertsAdItemAdapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100.AdTemplate335x100View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import com.dalvoza.chicTrip.databinding.RecommendedByExpertsAdItemBinding

class RecommendedByExpertsAdItemAdapter(private val activity : FragmentActivity, private val onAdClicked : ((Int,Int,AdvertiseObject) -> Unit)?, private val onAdViewed : ((Int,Int,AdvertiseObject) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setAdvertises. While it is empty the row gets no top padding.
     */
    private var advertises : ArrayList<AdvertiseObject> = ArrayList()

    fun setAdvertises(advertises : List<AdvertiseObject>) {
        this.advertises = advertises.toMutableList() as ArrayList<AdvertiseObject>
        // Only position 0 exists, so that single row is marked changed.
        notifyItemChanged(0)
    }

    override fun getItemCount() : Int { return 1 }

    override fun onCreateViewHolder(parent : ViewGroup,viewType : Int) : RecyclerView.ViewHolder {
        val binding = RecommendedByExpertsAdItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return RecommendedByExpertsAdItemViewHolder(activity,binding)
    }

    override fun onBindViewHolder(holder : RecyclerView.ViewHolder,position : Int) {
        holder as RecommendedByExpertsAdItemViewHolder
    }

    override fun onViewAttachedToWindow(holder : RecyclerView.ViewHolder) {
        holder as RecommendedByExpertsAdItemViewHolder
        super.onViewAttachedToWindow(holder)
        val margin20dp = activity.resources.getDimensionPixelSize(R.dimen.common_margin20dp)
        holder.itemView.apply {
            // Negative start and end margins of common_margin20dp widen the row past both edges of
            // its slot. The cast assumes RecyclerView.LayoutParams are set.
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                marginStart = -margin20dp
                marginEnd = -margin20dp
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // With no ads the top padding is 0, and with one or more ads it is common_margin24dp.
            updatePadding(top = if (advertises.isEmpty()) 0 else activity.resources.getDimensionPixelSize(R.dimen.common_margin24dp))
        }
        holder.binding.adComposeView.setContent {
            AdTemplate335x100View(
                AdTemplateViewExtensions.createMockLazyPagingItems(advertises),
                3000L,
                onItemClicked = { ad,rowIndex,itemIndex -> onAdClicked?.invoke(rowIndex,itemIndex,ad) },
                // Reports an ad once, and only when it lies fully inside the list's visible area
                onItemVisible = { ad,rowIndex,itemIndex -> ad.also {
                    try {
                        if (ad.isRecordedGA) return@also
                        // The flag is set only once the ad is reported, so an ad that first renders
                        // outside the visible area is still reported on a later render.
                        var isVisible = false
                        val mitemView = Rect()
                        // A row without a ViewGroup parent reports nothing on this render.
                        val parentView = holder.itemView.parent as? ViewGroup ?: return@also
                        // Both rectangles are in screen coordinates, and the ad view's visible
                        // rectangle must lie inside the parent's for a report.
                        parentView.getGlobalVisibleRect(mitemView)
                        val rect = Rect()
                        holder.binding.adComposeView.getGlobalVisibleRect(rect)
                        if (mitemView.contains(rect))
                            isVisible = true
                        if (!isVisible) return@also
                        // The flag is stored on the ad object itself, so it survives re-attaching
                        // and recomposing the row. It also holds for any later list that contains
                        // the same object.
                        ad.isRecordedGA = true
                        onAdViewed?.invoke(rowIndex,itemIndex,ad)
                    } catch (ex : NullPointerException) {
                        ex.printStackTrace()
                    }
                }}
            )
        }
        // Let the item span the full width of a staggered grid
        holder.itemView.layoutParams?.let {
            if (it is StaggeredGridLayoutManager.LayoutParams)
                it.isFullSpan = true
        }
    }

    override fun onViewDetachedFromWindow(holder : RecyclerView.ViewHolder) {
        holder as RecommendedByExpertsAdItemViewHolder
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder : RecyclerView.ViewHolder) {
        holder as RecommendedByExpertsAdItemViewHolder
        super.onViewRecycled(holder)
        // Frees the composition when the holder is recycled. Its content is set again on the next
        // attach.
        holder.binding.adComposeView.disposeComposition()
    }

}
