/*
 * Builds the tag rows once, when the adapter is created, and keeps each selection in its
 * LorleNexItem, so a toggle only needs that item changed and its row bound again.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.LorleNexAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.DataModel.LorleNexObject
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.LorleNexDialogFragment
import com.dalvoza.chicTrip.databinding.RideDemandItemBinding

/**
 * The ride request tags, each once; the tags the ride already asks for start selected. A tap
 * toggles one tag (ViewClickDispatcher kind 23).
 */
class LorleNexAdapter(
    private val context: Context,
    private val dialogFragment: LorleNexDialogFragment,
    lorleNexObject: LorleNexObject
) : RecyclerView.Adapter<LorleNexItemViewHolder>() {

    /**
     * Rows follow the resource array's order. A tag starts selected only on an exact string match,
     * and null tags select nothing. Example: tags ["A"] with array ["A","B"] gives A selected and
     * B not.
     */
    val items: ArrayList<LorleNexItem> = ArrayList(
        context.resources.getStringArray(R.array.ride_demand_tags).map { tag ->
            LorleNexItem(tag, lorleNexObject.tags?.contains(tag) == true)
        }
    )

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LorleNexItemViewHolder =
        LorleNexItemViewHolder(
            RideDemandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            dialogFragment
        )

    override fun onBindViewHolder(holder: LorleNexItemViewHolder, position: Int) {
        val item = items[position]
        // Holders are reused, so mItem must be replaced on every bind, or a tap would toggle the
        // tag of a row bound earlier.
        holder.mItem = item
        holder.binding.tagTextView.text = item.id
        holder.binding.tagTextView.isSelected = item.isSelected
    }
}
