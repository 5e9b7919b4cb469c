/*
 * Updates one itinerary option row when an RxJava stream emits. Kind 0 takes a Boolean expand
 * state, swaps the arrow icon, shows or hides the day list and rebinds it. Other kinds take a
 * Number and only rebind the day list from the holder's itinerary. An item of the wrong type
 * throws ClassCastException.
 */
package app.rx

import android.view.View
import android.view.ViewGroup
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter.ItineraryListOptionItemViewHolder
import io.reactivex.rxjava3.functions.Consumer
import androidx.transition.TransitionManager

// kind 0 receives the new expanded state; any other kind receives a number and only rebinds the day list
class ItineraryOptionItemConsumer (private val holder: ItineraryListOptionItemViewHolder, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when(kind) {
            0 -> {
                val isExpend = t as Boolean
                holder.mItinerary.itineraryInfo.name
                val optionButtonIcon = if (isExpend) R.drawable.ic_icon_sort_up else R.drawable.ic_icon_sort_down
                val binder = holder.binding
                binder.expandImage.setImageResource(optionButtonIcon)
                if (isExpend) {
                    // Started only when expanding and before the visibility change, so that change
                    // is captured and animated; collapsing hides the list at once.
                    TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup, null)
                }
                binder.dayListView.visibility = if (isExpend) View.VISIBLE else View.GONE
                binder.dayListView.bindItineraryOptionItemModel(holder.mItinerary)
            }
            else -> {
                (t as Number).toInt()
                holder.mItinerary.itineraryInfo.name
                val binder = holder.binding
                binder.dayListView.bindItineraryOptionItemModel(holder.mItinerary)
            }
        }
    }
}
