/*
 * Binds each RalmeMexPoiObject in the submitted list to one ranking card: a zero-padded rank, the
 * image loaded with Coil, a tinted rank badge, the favorite state, a view and rating stats line,
 * and the name. Holders are built with the two click callbacks the adapter was given. Each bind
 * stores the POI on the holder, so the listeners the holder attached once report the item now
 * shown. List diffing goes through MultiTypeDiffCallback.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.Adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.RalmeMexItemBinding
import androidx.core.content.ContextCompat
import diff.MultiTypeDiffCallback
import app.ralmemex.RalmeMexPoiObject
import java.util.Locale

class RalmeMexAdapter(
    val mContext: Context,
    val onPoiClick: (poi: RalmeMexPoiObject, index: Int) -> Unit,
    val onPoiFavoriteClick: (poi: RalmeMexPoiObject, index: Int) -> Unit,
): ListAdapter<RalmeMexPoiObject, RalmeMexViewHolder>(MultiTypeDiffCallback(11)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RalmeMexViewHolder(mContext, RalmeMexItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onPoiClick, onPoiFavoriteClick)

    override fun onBindViewHolder(holder: RalmeMexViewHolder, position: Int) {
        val poi = getItem(position) ?: return

        // This must be set before any tap, because the holder's listeners read mPoi and a lateinit
        // read before the first bind throws.
        holder.mPoi = poi
        holder.binding.run {
            // The rank is padded to two digits, so sort 3 shows as "03" and 12 shows as "12".
            UIRalmeMexListItemRanking.text = String.format(Locale.getDefault(), "%02d", poi.sort)
            UIRalmeMexListItemImage.load(poi.imageUrl) {
                defaultDrawables(R.drawable.icon_photo_default_rectangle)
                scale(Scale.FILL)
            }
            val color = when {
                // Any sort below 4, which covers the top three and also 0 or negative values, gets
                // tertiary040. Sort 4 and above gets tertiary020.
                poi.sort < 4 -> ContextCompat.getColor(holder.mContext, R.color.tertiary040)
                else -> ContextCompat.getColor(holder.mContext, R.color.tertiary020)
            }
            UIRalmeMexListItemFavorite.updateFavorite(poi.isFavorite, poi.poiId)
            // The badge is tinted only when its background is a GradientDrawable. Any other
            // drawable type keeps its own color.
            UIRalmeMexListItemRankingBackground.background.let { bg -> when (bg) {
                is GradientDrawable -> {
                    bg.setColor(ColorStateList.valueOf(color))
                    UIRalmeMexListItemRankingBackground.background = bg
                }
            } }

            // The stats line reads as the views icon with its count, a middle dot, then the star
            // icon with the rating count.
            UIRalmeMexListItemStats.text = SpannableStringBuilder().apply {
                append(holder.buildIconText(R.drawable.icon_views, FunctionService.countViews(poi.joinCount)))
                append("・")
                append(holder.buildIconText(R.drawable.icon_star, poi.ratingCount.toString()))
            }
            UIRalmeMexListItemPOITitle.text = poi.poiName
        }
    }
}
