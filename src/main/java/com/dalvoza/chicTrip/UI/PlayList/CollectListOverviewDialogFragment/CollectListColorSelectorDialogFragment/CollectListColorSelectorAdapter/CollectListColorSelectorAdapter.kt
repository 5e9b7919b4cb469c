/*
 * Shows a RecyclerView of color swatches, one per CollectColorEnum entry in declaration order, and
 * keeps track of which one is selected. Taps travel from each view holder to the owning dialog
 * fragment. The selection changes only through selectColor, which then rebinds just the old and
 * new rows. Binding reads selectedColor at bind time and paints each swatch from the enum's color
 * resources.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListColorSelectorDialogFragment.CollectListColorSelectorAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListColorSelectorDialogFragment.CollectListListColorSelectorDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.databinding.CollectColorSelectorItemBinding

import androidx.core.content.ContextCompat

class CollectListColorSelectorAdapter(
    private val context: Context, private val fragment: CollectListListColorSelectorDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as COLLECT_COLOR_DC9389 and is writable only inside this class, so the highlighted
     * row cannot drift from this value without going through selectColor.
     */
    var selectedColor: CollectColorEnum = CollectColorEnum.COLLECT_COLOR_DC9389
        private set
    /**
     * Snapshot of every enum entry; a swatch's adapter position is its index in this array.
     */
    private val colors = CollectColorEnum.entries.toTypedArray()

    /**
     * Returns early when the color is already selected, so nothing is rebound. Otherwise both
     * positions are found by linear scan. Since both colors are enum entries, both are in colors
     * and neither position stays -1. For example, moving from index 0 to index 3 rebinds only rows
     * 0 and 3.
     */
    fun selectColor(color: CollectColorEnum) {
        if (color == selectedColor) {
            return
        }
        var oldPosition = -1
        colors.forEachIndexed { index, item ->
            if (item == selectedColor) {
                oldPosition = index
            }
        }
        var newPosition = -1
        colors.forEachIndexed { index, item ->
            if (item == color) {
                newPosition = index
            }
        }
        selectedColor = color
        notifyItemChanged(oldPosition)
        notifyItemChanged(newPosition)
    }

    override fun getItemCount(): Int {
        return colors.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CollectColorSelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectListColorSelectorItemViewHolder(context, fragment, binding)
    }

    /**
     * Rows are correct only if every change to selectedColor is followed by a notify, as
     * selectColor does, because the comparison below happens at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as CollectListColorSelectorItemViewHolder)
        val needSelected = selectedColor == colors[position]
        holder.mItem = colors[position]
        if (needSelected) {
            // The selected color gets a light background and its secondary color as outline
            holder.binding.outerCircle.setBackgroundColor(
                ContextCompat.getColor(
                    holder.mContent, com.dalvoza.chicTrip.R.color.colorEDEDED
                )
            )
            holder.binding.innerCircle.setBackgroundColor(
                ContextCompat.getColor(
                    holder.mContent, holder.mItem.mainColor
                )
            )
            holder.binding.outerCircle.setStrokeColorResource(holder.mItem.secondaryColor)
        } else {
            // Unselected swatches use the main color for the outer background, the inner circle
            // and the outline alike, so they show as one solid dot with no visible ring.
            holder.binding.outerCircle.setBackgroundColor(
                ContextCompat.getColor(
                    holder.mContent, colors[position].mainColor
                )
            )
            holder.binding.innerCircle.setBackgroundColor(
                ContextCompat.getColor(
                    holder.mContent, holder.mItem.mainColor
                )
            )
            holder.binding.outerCircle.setStrokeColorResource(holder.mItem.mainColor)
        }
    }
}
