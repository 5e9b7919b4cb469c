package collectdetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailHorizontalAdapter.CollectListDetailHorizontalItemViewHolder

/**
 * Clicks of a horizontal card of the older collect-list detail: code 0 the card, 1 its delete
 * button, any other code its check button. The holder's current item and position go to the
 * list's listener; a holder no longer in the list is ignored.
 */
class MarkerCardClickListener(
    private val holder: CollectListDetailHorizontalItemViewHolder,
    private val code: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        when (code) {
            0 -> holder.mListener.onMarkerCardClick(holder.mItem, position)
            1 -> holder.mListener.onMarkerCardDelete(holder.mItem, position)
            else -> holder.mListener.onMarkerCardCheck(holder.mItem, position)
        }
    }
}
