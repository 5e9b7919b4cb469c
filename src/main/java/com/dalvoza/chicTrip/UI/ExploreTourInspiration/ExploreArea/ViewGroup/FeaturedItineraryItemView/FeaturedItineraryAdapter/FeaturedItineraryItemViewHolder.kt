/*
 * Shows one featured itinerary card: the expert name, the itinerary name, a cover image and an
 * expert photo loaded with Glide, and a themed card background. bind resets both images before it
 * starts new loads, so a recycled holder never shows another row's picture. A tap reports the last
 * bound item together with the holder's current adapter position.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ViewGroup.FeaturedItineraryItemView.FeaturedItineraryAdapter

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.FeaturedItineraryItemBinding

class FeaturedItineraryItemViewHolder(
    private val mContext: Context,
    private val binding: FeaturedItineraryItemBinding,
    private val mSeasonThemeEnum: SeasonThemeEnum,
    private val onItemClick: ((FeaturedItineraryObject, Int) -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {

    private val context: Context
        get() = mContext
    private val seasonTheme: SeasonThemeEnum
        get() = mSeasonThemeEnum

    /**
     * bind sets this, and the click listener reads it, so a tap only works after bind has run
     * once.
     */
    lateinit var item: FeaturedItineraryObject
        private set

    init {
        FunctionService.setOnSingleClickListener(itemView) {
            // absoluteAdapterPosition is read when the tap happens, so the reported index reflects
            // any inserts made since the last bind.
            onItemClick?.invoke(item, absoluteAdapterPosition)
        }
    }

    fun bind(da: FeaturedItineraryObject) {
        item = da
        binding.expertNameText.text = da.expertName
        binding.nameText.text = da.name
        val target_view = binding.expertPhoto
        // Clearing the pending Glide request stops a load started for an earlier row from
        // finishing into this recycled view.
        Glide.with(context).clear(target_view)
        target_view.setImageResource(0)
        target_view.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        val image_view = binding.coverImage
        Glide.with(context).clear(image_view)
        image_view.setImageResource(0)
        image_view.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        // The cover shows this placeholder at once, so an empty coverUrl leaves the placeholder
        // showing as the final image.
        image_view.setImageResource(R.drawable.img_featured_itinerary_placeholder)
        val url = da.coverUrl
        // An empty URL skips the load; for the expert photo that leaves the view blank after the
        // reset above.
        val isValidUrl = url.length > 0
        if (isValidUrl) {
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.img_featured_itinerary_placeholder)
                .error(R.drawable.img_featured_itinerary_placeholder)
                .into(image_view)
        }
        val photo_url = da.expertPhotoUrl
        val photo_valid = photo_url.length > 0
        if (photo_valid) {
            // There is no centerCrop here, so the photo keeps the CENTER_INSIDE scale set above.
            Glide.with(context).load(photo_url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.hex_CC363533)
                .error(R.color.hex_CC363533)
                .into(target_view)
        }
        // Uses the theme that was fixed when the holder was created, not any later setting on the
        // adapter.
        binding.cardBackground.setBackgroundResource(seasonTheme.backgroundResourcesEnum.cardArea)
    }
}
