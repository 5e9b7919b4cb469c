/*
 * Updates one POI grid cell from values emitted to an RxJava consumer, with the action code
 * picking the job. Code 0 takes a Boolean and refreshes the favorite view for the holder's POI.
 * Any other code rebuilds the stats label as an icon, a count chosen by the POI's display mode
 * and, when known, the distance. Every branch dereferences holder.poi with !!, so it must be set
 * before values arrive.
 */
package app.explore.poi

import android.os.Build
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiGridAdapter.PoiGridViewHolder
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import io.reactivex.rxjava3.functions.Consumer

class PoiGridUpdateConsumer(
    private val holder: PoiGridViewHolder,
    private val action: Int,
): Consumer<Any> {
    override fun accept(it: Any) {
        when(action) {
            0 -> {
                val favorite = it as Boolean
                holder.binding.favoriteView.updateFavorite(favorite, holder.poi!!.id)
            }
            else -> {
                (it as Number).toLong()

                var displayMode = holder.poi!!.displayMode
            // A display mode that matches no entry falls back to RECOMMEND, so the when below
            // always has a mode.
            var sortPOIModeEnumType = SortPOIModeEnum.entries.find { it.type == displayMode }
            if(sortPOIModeEnumType == null) {
                sortPOIModeEnumType = SortPOIModeEnum.RECOMMEND
            }

            // Recommend, popular and distance modes show the formatted favorite count, and
            // itinerary mode shows the formatted join count. Highest rating shows ratingCount
            // unformatted.
            val poiStats = when(sortPOIModeEnumType) {
                SortPOIModeEnum.RECOMMEND -> FunctionService.countViews(holder.poi!!.favoriteCount)
                SortPOIModeEnum.POPULAR_COLLECTION -> FunctionService.countViews(holder.poi!!.favoriteCount)
                SortPOIModeEnum.ADD_ITINERARY_COUNT -> FunctionService.countViews(holder.poi!!.joinCount)
                SortPOIModeEnum.DISTANCE -> FunctionService.countViews(holder.poi!!.favoriteCount)
                SortPOIModeEnum.HIGHEST_STAR_RATING -> holder.poi!!.ratingCount
            }

            var poiDistance = holder.poi!!.distance
            val distanceString = poiDistance?.let { FunctionService.distanceConvert(it.toDouble()) } ?: ""
            // With no distance the separator is dropped, giving "%icon% X" rather than "%icon%
            // X・D".
            var tag = if(distanceString.isEmpty()) "%icon% $poiStats" else "%icon% $poiStats・$distanceString"
            val ss = SpannableString(tag)

                val icon = sortPOIModeEnumType.icon
                val image = holder.itemView.context.getDrawable(icon)!!
                val iw = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.poi_grid_image_size)
                val ih = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.poi_grid_image_height)
                // The drawable is iw wide and iw tall, shifted down by ih.
                image.setBounds(0, ih, iw, iw + ih)

                val span = if (Build.VERSION.SDK_INT >= 29) {
                    ImageSpan(image, DynamicDrawableSpan.ALIGN_CENTER)
                } else {
                    ImageSpan(image)
                }

                // The tag always begins with the placeholder, so start is 0 and the icon span
                // covers its six characters.
                val start = tag.indexOf("%icon%")
                ss.setSpan(span, start, start + "%icon%".length, 18)

            holder.binding.statsView.text = ss
                    }
                }
    }
}
