/*
 * Draws one grid cell for a location: bind stores the location, sets its name and loads its image
 * with Glide. Selection styling comes from the stored location's isSelect flag. The click listener
 * set once in init reports whichever location was bound last, so bind must run before any tap can
 * reach a valid object.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchViewAdapter.NineGridItemAdater

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.applyDefaultOptionsWithoutPlaceholder
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.databinding.NineGridLocationItemBinding

import com.bumptech.glide.signature.ObjectKey

class NineGridViewHolder(
    private val mContext: Context,
    private val binding: NineGridLocationItemBinding,
    val onItemClick: (ExpertTourLocationObject) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Empty until bind runs. A tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mExpertTourLocationObject: ExpertTourLocationObject

    /**
     * The listener is registered once per holder, but it reads the field at click time. A recycled
     * holder therefore reports the location it currently shows.
     */
    init {
        itemView.setOnClickListener {
            onItemClick(mExpertTourLocationObject)
        }
    }

    /**
     * The field is assigned first because updateSelectionStyle and the Glide call both read it.
     */
    fun bind(location: ExpertTourLocationObject) {
        this.mExpertTourLocationObject = location
        binding.label.text = location.name
        updateSelectionStyle()
        // Nothing is written to the disk cache, and the cache key is the URL itself. Each bind
        // fetches the image again.
        Glide.with(mContext).load(this.mExpertTourLocationObject.imageUrl)
            .applyDefaultOptionsWithoutPlaceholder()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .signature(ObjectKey(this.mExpertTourLocationObject.imageUrl))
            .centerCrop()
            .into(binding.image2)
    }

    // A selected location gets an overlay, a dimmed image and a coloured card outline.
    fun updateSelectionStyle() {
        // Both branches set all three properties. This ensures a recycled holder never keeps the
        // overlay, alpha or outline colour of its previous item.
        if (mExpertTourLocationObject.isSelect) {
            binding.image1.setImageResource(R.drawable.shape_location_gradient)
            binding.image2.alpha = 0.6f
            binding.card.strokeColor = ContextCompat.getColor(mContext, R.color.primary)
        } else {
            binding.image1.setImageResource(android.R.color.transparent)
            binding.image2.alpha = 1f
            binding.card.strokeColor = ContextCompat.getColor(mContext, android.R.color.transparent)
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }
}
