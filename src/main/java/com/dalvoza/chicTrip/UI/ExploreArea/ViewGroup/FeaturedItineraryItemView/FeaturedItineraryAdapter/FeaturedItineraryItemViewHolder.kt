/*
 * Binds one featured itinerary to a card, setting the two texts, the cover image and the expert
 * photo through Glide, and the card background from the season theme fixed when the holder was
 * built. Click handlers are registered once in init and read mFeaturedItineraryObject only when
 * tapped, so bind must run before any click. Each bind first clears and resets both image views,
 * so a recycled holder does not show the previous item's pictures while the new ones load.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.FeaturedItineraryItemView.FeaturedItineraryAdapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.FeaturedItineraryItemBinding

/**
 * @class FeaturedItineraryItemViewHolder
 *
 * The individual class for binding the Featured Itinerary Item View Holder object
 * This Class has the associated ClickListener for the item itself and for the expert photo and name
 *
 */
class FeaturedItineraryItemViewHolder(
    private val mContext: Context,
    private val binding: FeaturedItineraryItemBinding,
    private val mSeasonThemeEnum: SeasonThemeEnum,
    private val itemClickListener: ((FeaturedItineraryObject, Int) -> Unit)?,
    private val memberClickListener: ((String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned only in bind; a tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mFeaturedItineraryObject: FeaturedItineraryObject

    init {
        // absoluteAdapterPosition is read at tap time, so it follows the holder's current slot,
        // and it is RecyclerView.NO_POSITION (-1) once the holder is detached from the adapter.
        FunctionService.setOnSingleClickListener(itemView) { itemClickListener?.invoke(mFeaturedItineraryObject, absoluteAdapterPosition) }

        // Photo and name both report the same expert id; with a null callback the tap does
        // nothing.
        FunctionService.setOnSingleClickListener(binding.expertPhoto) { memberClickListener?.invoke(mFeaturedItineraryObject.expertMemberId) }

        FunctionService.setOnSingleClickListener(binding.expertName) { memberClickListener?.invoke(mFeaturedItineraryObject.expertMemberId) }
    }

    fun bind(itineraryObject: FeaturedItineraryObject) {
        this.mFeaturedItineraryObject = itineraryObject

        binding.expertName.text = itineraryObject.expertName
        binding.nameText.text = itineraryObject.name

        // Clearing cancels any Glide request still pending for this view, so a late image for the
        // previous item cannot land on it; resource id 0 empties the drawable.
        Glide.with(mContext).clear(binding.expertPhoto)
        binding.expertPhoto.setImageResource(0)
        binding.expertPhoto.scaleType = ImageView.ScaleType.CENTER_INSIDE
        Glide.with(mContext).clear(binding.coverImage)
        binding.coverImage.setImageResource(0)
        binding.coverImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // The cover gets the placeholder even when coverUrl is empty, because the load below is
        // then skipped.
        binding.coverImage.setImageResource(R.drawable.ic_image_place_holder)

        val coverUrl = itineraryObject.coverUrl
        // ALL keeps both the downloaded data and the transformed result in the disk cache.
        val diskCacheStrategy = DiskCacheStrategy.ALL

        // Set if cover image exists
        if (coverUrl.isNotEmpty()) {
            // The placeholder and error drawables are set on the builder returned by
            // AdPopupWindowUtils.loadImage, so a failed load falls back to the same placeholder.
            AdPopupWindowUtils.loadImage(coverUrl,
                Glide.with(mContext).load(coverUrl).apply(RequestOptions().centerCrop()).diskCacheStrategy(diskCacheStrategy)
            )
                .centerCrop()
                .placeholder(R.drawable.ic_image_place_holder)
                .error(R.drawable.ic_image_place_holder)
                .into(binding.coverImage)
        }

        // Set if expert photo exists
        val expertPhotoUrl = itineraryObject.expertPhotoUrl
        // With an empty URL the expert photo stays blank, unlike the cover.
        if (expertPhotoUrl.isNotEmpty()) {
            AdPopupWindowUtils.loadImage(expertPhotoUrl,
                Glide.with(mContext).load(expertPhotoUrl).circleCrop().apply(RequestOptions().centerCrop()).diskCacheStrategy(diskCacheStrategy)
            )
                .placeholder(R.drawable.ic_expert)
                .error(R.drawable.ic_expert)
                .into(binding.expertPhoto)
        }

        // Set Up the Season Theme
        binding.cardArea.setBackgroundResource(mSeasonThemeEnum.backgroundResourcesEnum.cardArea)
    }
}
