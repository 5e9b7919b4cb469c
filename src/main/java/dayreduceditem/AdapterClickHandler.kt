package dayreduceditem

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.AlleRenReducedItemViewHolder
import app.alleren.AlleRenReduceObject

/**
 * Click on a day row: (holder, day) hands the day to the holder's day click, (day, holder) to its
 * expand click.
 */
class AdapterClickHandler private constructor(
    private val holder: AlleRenReducedItemViewHolder,
    private val dayObject: AlleRenReduceObject,
    private val isExpand: Boolean
) : View.OnClickListener {

    constructor(holder: AlleRenReducedItemViewHolder, dayObject: AlleRenReduceObject) : this(holder, dayObject, false)

    constructor(dayObject: AlleRenReduceObject, holder: AlleRenReducedItemViewHolder) : this(holder, dayObject, true)

    override fun onClick(view: View) {
        if (isExpand) {
            holder.onItemLongClick(dayObject)
        } else {
            holder.onItemClick(dayObject)
        }
    }
}
