/*
 * Rx consumer that refreshes a ValriNixViewHolder's views whenever a stream emits. Action 0 treats
 * the value as the favorite state and passes it with the poi id to favoriteView. Any other action
 * uses the value only as a signal: it rebuilds the info line from the poi's display mode and the
 * holder's UI style. It then sets that line as the distanceTags text, with the mode's icon drawn
 * where the %icon% marker stands.
 */
package app.valrinix

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixViewHolder
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import io.reactivex.rxjava3.functions.Consumer

class ValriNixUpdateConsumer(
    val holder: ValriNixViewHolder,
    val action: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (action) {
            // The cast throws ClassCastException unless the stream emits a Boolean for action 0;
            // for other actions, a value that is not a Number fails in the same way.
            0 -> holder.binding.favoriteView.updateFavorite(t as Boolean, holder.mPoi.id)
            else -> {
                // the emitted value itself is not used
                (t as Number).toLong()
                val poiDisplayMode = holder.mPoi.displayMode
                // A displayMode that matches no enum type falls back to RECOMMEND, so the icon and
                // count still resolve.
                val poiMode = SortPOIModeEnum.entries.find { it.type == poiDisplayMode } ?: SortPOIModeEnum.RECOMMEND
                val countStr = when (poiMode) {
                    SortPOIModeEnum.RECOMMEND -> FunctionService.countViews(holder.mPoi.favoriteCount)
                    SortPOIModeEnum.POPULAR_COLLECTION -> FunctionService.countViews(holder.mPoi.favoriteCount)
                    SortPOIModeEnum.ADD_ITINERARY_COUNT -> FunctionService.countViews(holder.mPoi.joinCount)
                    SortPOIModeEnum.HIGHEST_STAR_RATING -> holder.mPoi.ratingCount
                    SortPOIModeEnum.DISTANCE -> FunctionService.countViews(holder.mPoi.favoriteCount)
                }
                // The three collection-list styles show the holder's displayTitle in place of a
                // distance; other styles format the poi distance, or give an empty string when it
                // is null.
                val distanceStr = when (holder.mUIStyleTypeEnum) {
                    PoiUIStyleTypeEnum.SELF_COLLECT_LIST -> holder.displayTitle
                    PoiUIStyleTypeEnum.OTHERS_COLLECT_LIST -> holder.displayTitle
                    PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST -> holder.displayTitle
                    else -> holder.mPoi.distance?.let { FunctionService.distanceConvert(it.toDouble()) } ?: ""
                }
                // For example, a count of "12" with no distance gives "%icon% 12"; with a
                // distance, the two parts are joined by ・.
                val infoStr = if (distanceStr.isEmpty()) "%icon% $countStr" else "%icon% $countStr・$distanceStr"
                val spanStr = SpannableString(infoStr)
                val logoRes = poiMode.icon
                val logoDrawable = holder.itemView.context.getDrawable(logoRes)
                val imageSize = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.poi_grid_image_size)
                val paddingTop = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.poi_grid_image_height)
                // The drawable is shifted down by paddingTop: with imageSize 40 and paddingTop 4,
                // its bounds run from top 4 to bottom 44.
                logoDrawable?.setBounds(0, paddingTop, imageSize, imageSize + paddingTop)
                // ALIGN_CENTER exists only from API 29; older versions use the ImageSpan default,
                // which aligns the drawable to the bottom.
                val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan(logoDrawable!!, DynamicDrawableSpan.ALIGN_CENTER)
                } else {
                    ImageSpan(logoDrawable!!)
                }
                // infoStr always starts with the marker, so offset is 0, and the span covers the
                // six characters of "%icon%".
                val offset = infoStr.indexOf("%icon%")
                spanStr.setSpan(span, offset, offset + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                holder.binding.distanceTags.text = spanStr
            }
        }
    }
}
