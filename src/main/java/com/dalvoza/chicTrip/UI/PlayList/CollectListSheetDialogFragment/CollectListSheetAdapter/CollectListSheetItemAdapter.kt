package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.databinding.CollectListSheetItemBinding

class CollectListSheetItemAdapter(
    val context: Context,
    val fragment: CollectListSheetDialogFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mutable backing list. After changing it, notify the adapter, or RecyclerView shows stale
     * rows.
     */
    val items: ArrayList<CollectListItemObject> = arrayListOf()

    /**
     * Returns a new list of ids in display order, with duplicates kept, so callers cannot change
     * items through it.
     */
    fun getAllItemIds(): ArrayList<String> {
        return ArrayList(items.map { it.id })
    }

    /**
     * Empty when nothing is checked.
     */
    fun getCheckedItemIds(): ArrayList<String> {
        return ArrayList(items.filter {
            it.isChecked
        }.map {
            it.id
        })
    }

    /** Items that are checked, in display order. */
    fun getCheckedItems(): List<CollectListItemObject> = items.filter { it.isChecked }

    /** Appends a loaded page after the rows already shown. */
    fun addItems(newItems: List<CollectListItemObject>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CollectListSheetItemBinding =
            CollectListSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectListSheetItemViewHolder(
            context,
            fragment,
            binding
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as CollectListSheetItemViewHolder
        viewHolder.mItem = items[position]

        val binding = viewHolder.binding
        // The checked state is stored both as the tag and as isSelected. Keep the two in step.
        binding.checkView.tag = viewHolder.mItem.isChecked

        binding.nameText.text = viewHolder.mItem.name

        // The resource uses a literal "%i" placeholder that is replaced as text, not formatted.
        // For example, totalCount 12 replaces "%i" with "12".
        binding.countText.text = context
            .getString(2131951872)
            .replace("%i", viewHolder.mItem.totalCount.toString())

        // An unknown colour falls back to COLLECT_COLOR_DC9389.
        val collectColorEnum = CollectColorEnum.entries.find {
            it.color == viewHolder.mItem.color
        } ?: CollectColorEnum.COLLECT_COLOR_DC9389

        binding.colorView.setBackgroundColor(
            ContextCompat.getColor(context, collectColorEnum.mainColor)
        )

        binding.checkView.isSelected = viewHolder.mItem.isChecked

        // Both stroke colours are set on every bind because holders are recycled. Setting only one
        // branch would leave the previous row's stroke.
        binding.card.setStrokeColor(
            context.getColor(
                if (viewHolder.mItem.isChecked) 2131099784
                else 2131099913
            )
                .let { strokeColor ->
                    ColorStateList.valueOf(strokeColor)
                }
        )
    }
}
