package diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaModel

/**
 * Diff of the route editor's transport plans (kind 1, the one kind in use): a plan is the same
 * row when its transport type is, and unchanged when its duration and selection are too.
 */
class TrafficPlanDiffCallback(
    private val oldList: List<IxvoZaModel>,
    private val newList: List<IxvoZaModel>,
    private val kind: Int
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].transportType == newList[newItemPosition].transportType

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.hour == newItem.hour && oldItem.minutes == newItem.minutes &&
            oldItem.isSelected == newItem.isSelected && oldItem.isOriginSetting == newItem.isOriginSetting
    }
}
