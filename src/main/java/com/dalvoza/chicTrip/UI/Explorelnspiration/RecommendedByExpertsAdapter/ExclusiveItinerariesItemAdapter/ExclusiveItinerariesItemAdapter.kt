/*
 * Shows exclusive itineraries in a staggered grid through ListAdapter, with
 * ExclusiveSegmentDiffCallback deciding what changed. onCreateViewHolder hands the click callbacks
 * to each holder. onBindViewHolder stores the item in the holder and then fills the views from it.
 * onViewAttachedToWindow sets the side margin from the position and fires onItemAttached, so it
 * depends on the item already being bound.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.ExclusiveItinerariesItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.databinding.ExclusiveItinerariesItemBinding

class ExclusiveItinerariesItemAdapter(
    val context: Context,
    private val onItemClick: ((exclusiveItineraryObject: ExclusiveItineraryObject, position: Int) -> Unit)?,
    private val onItemAttached: ((exclusiveItineraryObject: ExclusiveItineraryObject, position: Int) -> Unit)?,
    private val onDetailClick: ((expertMemberId: String) -> Unit)?
) : ListAdapter<ExclusiveItineraryObject, ExclusiveItinerariesItemViewHolder>(
    ExclusiveSegmentDiffCallback()
) {
    /**
     * The item is stored in the holder first, because the text, the images and the holder's click
     * listeners all read it back through getExclusiveItineraryObject.
     */
    override fun onBindViewHolder(holder: ExclusiveItinerariesItemViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.setExclusiveItineraryObject(item)

            holder.binding.apply {
                tvItineraryName.text = holder.getExclusiveItineraryObject().name
                tvExpertName.text = holder.getExclusiveItineraryObject().expertName

                // Clearing to 0 first drops whatever image a recycled holder showed before. The
                // markers drawable then stays visible whenever the cover URL is empty.
                ivCover.setImageResource(0)
                ivCover.scaleType = ImageView.ScaleType.CENTER_INSIDE
                ivCover.setImageResource(R.drawable.markers)

                // Unlike the cover, the expert photo gets no drawable here. With an empty
                // expertPhotoUrl it stays blank.
                ivExpertPhoto.setImageResource(0)
                ivExpertPhoto.scaleType = ImageView.ScaleType.CENTER_INSIDE

                val cover = holder.getExclusiveItineraryObject().coverUrl
                val fallback = R.drawable.markers
                // Glide runs only for non-empty URLs. The same markers drawable serves as both the
                // placeholder while loading and the image shown on a load error.
                if (cover.isNotEmpty()) {
                    Glide.with(holder.mContext)
                            .load(cover)
                            .fitCenter()
                            .apply(RequestOptions().circleCrop())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(fallback)
                        .error(fallback)
                        .into(ivCover)
                }

                val avatar = holder.getExclusiveItineraryObject().expertPhotoUrl
                if (avatar.isNotEmpty()) {
                    Glide.with(holder.mContext)
                            .load(avatar)
                            .fitCenter()
                            .apply(RequestOptions().circleCrop())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.default_portrait_photo)
                        .error(R.drawable.default_portrait_photo)
                        .into(ivExpertPhoto)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExclusiveItinerariesItemViewHolder {
        return ExclusiveItinerariesItemViewHolder(
            context,
            ExclusiveItinerariesItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onItemClick,
            onDetailClick
        )
    }

    /**
     * This runs on every attach, including when a row scrolls back into view, so the margin logic
     * and onItemAttached can run many times for the same item.
     */
    override fun onViewAttachedToWindow(holder: ExclusiveItinerariesItemViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = false

        // Example: position 3 gives 3 % 2 = 1, so the row gets a right margin only. In Kotlin,
        // NO_POSITION (-1) % 2 is -1, which also falls into the odd (right-margin) branch.
        val position = holder.bindingAdapterPosition

        // Outer margin: even positions on the left edge, odd positions on the right edge
        val marginSize =
            context.resources.getDimensionPixelSize(R.dimen.explore_inspiration_marging)

        // This hard cast holds for the StaggeredGridLayoutManager params cast above, because they
        // extend RecyclerView.LayoutParams.
        val lm = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if ((position % 2) == 0) {
            lm.leftMargin = marginSize
            lm.rightMargin = 0
        } else {
            lm.leftMargin = 0
            lm.rightMargin = marginSize
        }
        // Setting layoutParams again requests a new layout. Changing the margin fields alone would
        // not be applied until the next layout pass.
        holder.itemView.layoutParams = lm

        onItemAttached?.invoke(
            holder.getExclusiveItineraryObject(),
            holder.absoluteAdapterPosition
        )
    }
}
