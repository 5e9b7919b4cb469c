package itinerary.tsd

import android.view.View

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditTimeAdapter.TSDEditTimeViewHolder

/**
 * index picks the action: 0–2 report through onTimeChanged (the model, whether the arrival time is
 * set), 3 and above through onOptionSelected (the model, 0 for the default departure and 1 for a
 * set one, or the stay minutes at index 5; the custom departure time where there is one).
 */
class TSDEditTimeClickListener(val viewHolder: TSDEditTimeViewHolder, val index: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(index) {

            // 0–2：通过 onTimeChanged 回调
            0 -> {
                viewHolder.onTimeChanged(viewHolder.mItineraryTSDEditModel, false)
            }
            1 -> {
                viewHolder.onTimeChanged(viewHolder.mItineraryTSDEditModel, true)
            }

            2 -> {
                val model = viewHolder.mItineraryTSDEditModel
                // Without a custom arrival time, a click on index 2 does nothing.
                if (model.useCustomArrivalTime) {
                    viewHolder.onTimeChanged(model, true)
                }
            }

            // 3 及以上：通过 onOptionSelected 回调
            3 -> {
                viewHolder.onOptionSelected(viewHolder.mItineraryTSDEditModel, 0, "")
            }
            4 -> {
                viewHolder.onOptionSelected(viewHolder.mItineraryTSDEditModel, 1, "")
            }
            5 -> {
                val model = viewHolder.mItineraryTSDEditModel
                // Index 5 only acts when no custom departure time is set. Every index above 5 only
                // acts when one is set, so for one model only one of them responds.
                if (!model.useCustomDepartureTime) {
                    viewHolder.onOptionSelected(model, model.stayTime, "")
                }
            }
            else -> {
                val model = viewHolder.mItineraryTSDEditModel
                if (model.useCustomDepartureTime) {
                    viewHolder.onOptionSelected(model, 1, model.customDepartureTime)
                }
            }
        }
    }
}
