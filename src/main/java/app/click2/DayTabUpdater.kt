/*
 * Rx consumer tied to one day tab's view holder. With kind 0 each value is a day number and sets
 * the tab label; with any other kind each value is a selection flag that sets the selected state
 * and text colour. The kind is fixed at construction, so each instance must be subscribed only to
 * a stream of the matching value type.
 */
package app.click2

import android.content.Context
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter.DayTabLayoutViewHolder
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Consumer

class DayTabUpdater(
    val holder: DayTabLayoutViewHolder,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // A value that is not an Int throws ClassCastException here, before any view is
                // changed.
                val number = value as Int
                val context: Context = holder.context
                val title = try {
                    // Day 0 gets the plain title. Other days pass the day-title text, "%i" and the
                    // number as a string, e.g. 3 gives "Day 3".
                    if (number == 0) {
                        ContextCompat.getString(context, R.string.itinerary_detail_daytab_title)
                    } else {
                        ContextCompat.getString(context, R.string.itinerary_detail_daytab_day_title).replace(
                            "%i",
                            "$number"
                        )
                    }
                } catch (e: NullPointerException) {
                    ""
                }
                // title is the empty string when a NullPointerException was caught above, so the
                // label is cleared instead of the call failing.
                holder.binding.dayText.text = title!!
            }

            else -> {
                // A value that is not a Boolean throws ClassCastException; the root's selected
                // state and the text colour are always set together from the same flag.
                val selected = value as Boolean
                holder.binding.root.isSelected = selected
                holder.binding.dayText.setTextColor(
                    if (selected) ContextCompat.getColor(holder.context, R.color.dayTabSelected)
                    else ContextCompat.getColor(holder.context, R.color.dayTabDefault)
                )
            }
        }
    }
}
