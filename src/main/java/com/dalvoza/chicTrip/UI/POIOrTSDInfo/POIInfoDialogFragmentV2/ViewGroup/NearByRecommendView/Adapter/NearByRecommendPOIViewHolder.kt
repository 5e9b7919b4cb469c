/*
 * Holds one recommendation row's binding, callbacks, current item and Rx subscriptions. The init
 * block wires the row and favorite clicks to ItemClickListener once per holder. The adapter
 * replaces currentItem, tagView and the disposables on each bind. bindSortLabel builds the count
 * for the item's display mode, appends the distance when present, and swaps a placeholder token
 * for the mode's icon.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.Adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.DataModel.PoiItemViewEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PoiInfoNearByRecommendViewItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NearByRecommendPOIViewHolder(
    val binding: PoiInfoNearByRecommendViewItemBinding,
    val mContext: Context,
    val onPOIClickListener: (PoiObject, Int) -> Unit,
    val onFavoriteClickListener: (PoiObject, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Row-body clicks use this type, and the favorite button uses 1, which ItemClickListener
         * handles in its favorite branch.
         */
        const val POI_CLICK_TYPE = 0
    }

    /**
     * Null until the first bind; ItemClickListener ignores taps while it is null.
     */
    var currentItem: PoiObject? = null
    val disposables = CompositeDisposable()
    //標籤
    var tagView = POIItemTagView(mContext, null).apply {
        x = 0F; y = 0F
    }
    val itemViewEnum = PoiItemViewEnum.GRID_ITEM
    init {
        with(binding) {
            //收藏
            favoriteView.setFavoriteResource(R.drawable.ic_favorite_on, R.drawable.ic_favorite_off)
            //點選
            root.setOnClickListener(ItemClickListener(this@NearByRecommendPOIViewHolder, clickType = POI_CLICK_TYPE))
            favoriteView.setOnClickListener(ItemClickListener(this@NearByRecommendPOIViewHolder, clickType = 1))
        }
    }

    fun bindSortLabel(item: PoiObject) {
        // Unknown display modes fall back to RECOMMEND. RECOMMEND, POPULAR_COLLECTION and DISTANCE
        // all show the favorite count. The other two modes show the join count and the raw rating
        // count.
        val toolbar = SortPOIModeEnum.entries.find { it.type == item.displayMode } ?: SortPOIModeEnum.RECOMMEND
        //數量
        val count = when (toolbar) {
            SortPOIModeEnum.RECOMMEND -> {
                //推薦度
                FunctionService.countViews(item.favoriteCount)
            }

            SortPOIModeEnum.POPULAR_COLLECTION -> {
                //熱門收藏
                FunctionService.countViews(item.favoriteCount)
            }

            SortPOIModeEnum.ADD_ITINERARY_COUNT -> {
                //加入行程數
                FunctionService.countViews(item.joinCount)
            }

            SortPOIModeEnum.HIGHEST_STAR_RATING -> {
                //星數
                "${item.ratingCount}"
            }

            SortPOIModeEnum.DISTANCE -> {
                //距離
                FunctionService.countViews(item.favoriteCount)
            }
        }
        //距離
        val distance =
            item.distance?.let { FunctionService.distanceConvert(it.toDouble()) } ?: ""
        //最終內容
        val displayText = if (distance.isEmpty()) {
            "%icon% $count"
        } else {
            "%icon% $count・$distance"
        }
        // 建立 SpannableString
        val spannable = SpannableString(displayText)
        // 加入 Drawable icon
        val iconRes = toolbar.icon
        val context = mContext
        val drawable: Drawable? = ContextCompat.getDrawable(context, iconRes)
        // 圖示大小與位置
        val width = context.resources.getDimensionPixelSize(R.dimen.point_size_16)
        // The icon is a point_size_16 square pushed down by point_size_6 inside its bounds. On API
        // 29 and above it is centre-aligned, and older versions use ImageSpan's default bottom
        // alignment.
        val marginTop = context.resources.getDimensionPixelSize(R.dimen.point_size_6)
        drawable?.apply {
            setBounds(0, marginTop, width, marginTop + width)
            val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ImageSpan(this, DynamicDrawableSpan.ALIGN_CENTER)
            else
                ImageSpan(this)
            // 將佔位符換成 icon
            val iconStart = displayText.indexOf("%icon%")
            val iconEnd = iconStart + "%icon%".length
            spannable.setSpan(imageSpan, iconStart, iconEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.sortInfoTextView.text = spannable
    }
}
