/*
 * Holds one card's binding and the POI last bound to it. It forwards taps to the adapter's
 * callbacks together with bindingAdapterPosition read at tap time. It also builds the
 * icon-prefixed stat text that the adapter places on the card.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.Adapter

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.RalmeMexItemBinding
import androidx.core.content.ContextCompat
import app.ralmemex.RalmeMexPoiObject

class RalmeMexViewHolder(
    val mContext: Context,
    val binding: RalmeMexItemBinding,
    val onPoiClick: (poi: RalmeMexPoiObject, index: Int) -> Unit,
    val onPoiFavoriteClick: (poi: RalmeMexPoiObject, index: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter assigns this in onBindViewHolder.
     */
    lateinit var mPoi: RalmeMexPoiObject

    init {
        binding.UIRalmeMexListItemFavorite.setFavoriteResource(R.drawable.btn_day_favorite, R.drawable.btn_day_favorited)
        // Listeners are attached once per holder, not per bind: the row reports a POI tap, the
        // favorite button a favorite tap.
        itemView.setOnClickListener { onPoiClick(mPoi, bindingAdapterPosition) }
        binding.UIRalmeMexListItemFavorite.setOnClickListener { onPoiFavoriteClick(mPoi, bindingAdapterPosition) }
    }

    /**
     * Builds "%icon% text" and covers the six-character placeholder with an ImageSpan, so the
     * drawable appears where the placeholder was and the space stays as a gap. The bounds draw a
     * square whose side is small_normal_margin_total, shifted down by super_small_icon_radius.
     * ALIGN_CENTER exists only from API 29 (Q), so older devices align the icon to the bottom. The
     * !! throws if the icon resource cannot be loaded.
     */
    fun buildIconText(icon: Int, text: String) = SpannableString("%icon% $text").apply { setSpan(
        ImageSpan(ContextCompat.getDrawable(mContext, icon)!!.apply { setBounds(
            0, mContext.resources.getDimensionPixelSize(R.dimen.super_small_icon_radius),
            mContext.resources.getDimensionPixelSize(R.dimen.small_normal_margin_total),
            mContext.resources.getDimensionPixelSize(R.dimen.small_normal_margin_total) + mContext.resources.getDimensionPixelSize(R.dimen.super_small_icon_radius)
        ) }, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan.ALIGN_CENTER else ImageSpan.ALIGN_BOTTOM),
        indexOf("%icon%"), indexOf("%icon%") + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    ) }
}
