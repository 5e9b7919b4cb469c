/*
 * Refreshes one POI list row from an emitted value, with the path chosen by kind. Kind 0 expects a
 * Boolean and passes it with the POI id to the favorite view. Any other kind rebuilds the info
 * line from a count chosen by the POI's sort mode and an optional distance or display name. The
 * icon for that mode is drawn as an image span over a text placeholder.
 */
package app.ui.poi

import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.Adapters.PoiListAdapter.PoiListViewHolder
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import io.reactivex.rxjava3.functions.Consumer

/**
 * PoiListUpdateConsumer
 *
 * Aktualisiert den Favoritenstatus (kind 0) bzw. den Info-Text mit Symbol (sonst).
 *
 */
class PoiListUpdateConsumer(
    private val holder: PoiListViewHolder,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when(kind) {
            0 -> {
                val isFavorite = t as Boolean
                holder.binding.favoriteView.updateFavorite(isFavorite, holder.mPoi.id)
            }
            else -> {
                (t as Number).toLong()
                val type = holder.mPoi.displayMode
                // Unbekannte Typen fallen auf RECOMMEND zurück
                val mode = SortPOIModeEnum.entries.firstOrNull { it.type == type } ?: SortPOIModeEnum.RECOMMEND
                // HIGHEST_STAR_RATING shows ratingCount unchanged; every other mode formats a
                // count through countViews, and only ADD_ITINERARY_COUNT uses joinCount instead of
                // favoriteCount.
                val count = when(mode) {
                    SortPOIModeEnum.POPULAR_COLLECTION -> {
                        FunctionService.countViews(holder.mPoi.favoriteCount)
                    }
                    SortPOIModeEnum.DISTANCE -> {
                        FunctionService.countViews(holder.mPoi.favoriteCount)
                    }
                    SortPOIModeEnum.ADD_ITINERARY_COUNT -> {
                        FunctionService.countViews(holder.mPoi.joinCount)
                    }
                    SortPOIModeEnum.HIGHEST_STAR_RATING -> {
                        holder.mPoi.ratingCount
                    }
                    else -> {
                        FunctionService.countViews(holder.mPoi.favoriteCount)
                    }
                }
                // Expert collection and share-extension styles show displayName here; other styles
                // show the converted distance, or an empty string when the POI has none.
                val distance = when(holder.mUIStyleTypeEnum) {
                    PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST, PoiUIStyleTypeEnum.SHARE_EXTENSION-> {
                        holder.displayName
                    }
                    else -> {
                        holder.mPoi.distance?.let { dist ->
                            FunctionService.distanceConvert(dist)
                        } ?: ""
                    }
                }
                // An empty distance drops the separator: count 12 gives "%icon% 12", otherwise
                // "%icon% 12・" followed by the distance.
                val text = if(distance.isEmpty()) {
                    "%icon% $count"
                } else {
                    "%icon% ${count}・${distance}"
                }
                val span = SpannableString(text)
                val icon = mode.icon
                val color = holder.itemView.context
                val img = color.getDrawable(icon)
                val iconSize = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.tags_icon_size)
                val iconTop = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.tags_icon_top)

                img?.setBounds(0, iconTop, iconSize, iconTop + iconSize)

                // ALIGN_CENTER exists only from Android Q, so older versions use the default
                // bottom alignment; img!! throws if the icon yields no drawable.
                val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan(img!!, DynamicDrawableSpan.ALIGN_CENTER)
                } else {
                    ImageSpan(img!!)
                }
                // The placeholder always starts the text, so startIndex is 0 and endIndex 6, and
                // the span covers exactly those six characters.
                val startIndex = text.indexOf("%icon%")
                val endIndex = startIndex + "%icon%".length
                span.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                holder.binding.distanceText.text = span
            }
        }
    }
}
