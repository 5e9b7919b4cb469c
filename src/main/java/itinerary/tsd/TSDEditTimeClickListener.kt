/*
 * Forwards a click on one time option to the view holder's nullable callbacks, so an unset
 * callback makes the click do nothing; index picks the callback and its arguments.
 */
package itinerary.tsd

import android.view.View

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditTimeAdapter.TSDEditTimeViewHolder

class TSDEditTimeClickListener(val viewHolder: TSDEditTimeViewHolder, val index: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(index) {

            // 0–2：通过 onTimeChanged 回调
            0 -> {
                viewHolder.onTimeChanged?.invoke(false, null)
            }
            1 -> {
                viewHolder.onTimeChanged?.invoke(true, null)
            }

            // Index 2 fires only while custom arrival time is on, and passes that time.
            2 -> {
                val model = viewHolder.mItineraryTSDEditModel
                if (model.useCustomArrivalTime) {
                    viewHolder.onTimeChanged?.invoke(true, model.customArrivalTime)
                }
            }

            // 3 及以上：通过 onOptionSelected 回调
            3 -> {
                viewHolder.onOptionSelected?.invoke(false, null, null)
            }
            4 -> {
                viewHolder.onOptionSelected?.invoke(true, null, null)
            }
            // Index 5 fires only while custom departure time is off, and passes stayTime instead.
            5 -> {
                val model = viewHolder.mItineraryTSDEditModel
                if (!model.useCustomDepartureTime) {
                    viewHolder.onOptionSelected?.invoke(false, model.stayTime, null)
                }
            }
            else -> {
                // Indices above 5 and negative indices land here, and fire only while custom
                // departure time is on.
                val model = viewHolder.mItineraryTSDEditModel
                if (model.useCustomDepartureTime) {
                    viewHolder.onOptionSelected?.invoke(true, null, model.customDepartureTime)
                }
            }
        }
    }
}
