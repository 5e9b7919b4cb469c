/*
 * Holds the views of one highlight row and turns clicks into callbacks carrying the bound point's
 * id. The adapter must set mPoi before any click can arrive. The adapter also calls buildIconSpan
 * to make the icon-plus-text runs of the stats line.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.HighlightsView.Adapter

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.HighlightPoiListObject
import com.dalvoza.chicTrip.databinding.ItineraryHighlightsItemBinding

class ItineraryHighlightsViewHolder(
    private val mContext: Context,
    val binding: ItineraryHighlightsItemBinding,
    private val onItemClick: (String, Int) -> Unit,
    private val onFavoriteClick: (String, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both click listeners read this, so a click before the adapter's first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPoi: HighlightPoiListObject

    init {
        binding.favoriteView.setFavoriteResource(
            R.drawable.ic_no_favor_ver1,
            R.drawable.ic_favored)

        itemView.setOnClickListener {
            // bindingAdapterPosition can be RecyclerView.NO_POSITION if the row is clicked while
            // it is being removed.
            onItemClick(mPoi.poiId, bindingAdapterPosition)
        }

        binding.favoriteView.setOnClickListener {
            // Passes the wanted new state, the inverse of mPoi.isFavorite, rather than the current
            // one.
            onFavoriteClick(mPoi.poiId, !mPoi.isFavorite)
        }
    }

    // Prefixes the text with an "%icon%" placeholder and replaces it with the given drawable
    fun buildIconSpan(@DrawableRes icon: Int, text: String): SpannableString {
        val iconText = "%icon% $text"
        return SpannableString(iconText).also {
            val d = ContextCompat.getDrawable(mContext, icon)
            val width = mContext.resources.getDimensionPixelSize(R.dimen.shadow_size)
            val bottom = mContext.resources.getDimensionPixelSize(R.dimen.padding_three)
            // The icon is a square whose side is shadow_size, shifted down by padding_three; for
            // example, 24 and 3 give bounds (0, 3, 24, 27).
            d?.setBounds(0, bottom, width,width + bottom)
            // ALIGN_CENTER exists only from API 29, so older versions fall back to ImageSpan's
            // default bottom alignment.
            val image = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(d!!, DynamicDrawableSpan.ALIGN_CENTER)
            } else {
                ImageSpan(d!!)
            }
            val start = iconText.indexOf("%icon%")
            it.setSpan(
                image,
                start,
                start + "%icon%".length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}
