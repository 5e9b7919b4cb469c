/*
 * Binds one emitted value to a list header view holder, its meaning chosen by kind: kind 0 takes a
 * colour string for the tag text, and any other kind takes a string resource id for the title.
 */
package app.ui.itinerary

import android.graphics.Color
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListHeaderAdapter.ItineraryListHeaderViewHolder
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Consumer

/**
 * ItineraryListHeaderBindConsumer
 *
 * Setzt die Tag-Textfarbe (kind 0) bzw. den Titel (sonst).
 *
 */
class ItineraryListHeaderBindConsumer(
    private val holder: ItineraryListHeaderViewHolder,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when(kind) {
            0 -> {
                val color = t as String
                // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a colour name;
                // anything else, e.g. "xyz", throws, and the tag falls back to black.
                val tagTextColor = try {
                    Color.parseColor(color)
                } catch (e: IllegalArgumentException) {
                    ContextCompat.getColor(holder.mContext, R.color.black)
                }
                holder.binding.tagView.setTextColor(tagTextColor)
            }
            else -> {
                val title = (t as Number).toInt()
                holder.binding.titleText.text = holder.mContext.getString(title)
            }
        }
    }
}
