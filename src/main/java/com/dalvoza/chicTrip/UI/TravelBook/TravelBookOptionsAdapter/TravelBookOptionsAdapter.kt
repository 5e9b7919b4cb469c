/*
 * Lists option tabs, each with an icon and a name string resource, and tracks which ones are
 * marked selected. replace swaps in the whole list. setSelectedItem toggles the tapped option and
 * clears the flag on the previously remembered one. bind paints each row's icon state and text
 * color from its isSelected flag. Holders send taps to the dialog fragment's onOptionsItemClick
 * with their bound item. Items are matched by their name resource ID, not by object identity.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookOptionsAdapter

import android.view.View

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.databinding.TravelBookTabItemBinding

import androidx.core.content.ContextCompat

class TravelBookOptionsAdapter(
        val context: Context,
        val mListener: TravelBookDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Last item passed to setSelectedItem that was found in the list; it stays set even when that
     * call toggled the item off, and replace does not clear it.
     */
    private var selectedItem:TravelBookOptionsItem? = null
    private val items:ArrayList<TravelBookOptionsItem> = ArrayList()

    override fun getItemCount(): Int {return items.size}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is TravelBookOptionsViewHolder){
            val item = items[position]
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.travel_book_tab_item, parent, false)
        var missingId = R.id.iconImageView
        val iconImageView = ViewBindings.findChildViewById<View>(view, R.id.iconImageView) as AppCompatImageView?
        if (iconImageView != null) {
            missingId = R.id.nameText
            val nameTextView = ViewBindings.findChildViewById<View>(view, R.id.nameText) as MaterialTextView?
            if (nameTextView != null) {
                // The cast expects the layout's root to be a ConstraintLayout; any other root
                // throws ClassCastException here.
                val layout = view as ConstraintLayout
                val binding = TravelBookTabItemBinding.bind(layout)
                return TravelBookOptionsViewHolder(context, mListener, binding)
            }
        }
        // The inflated layout lacks a required child view
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun TravelBookOptionsViewHolder.bind(itemView: TravelBookOptionsItem) {
        mItem = itemView
        binding.nameTextView.text = mContext.getString(mItem.name)
        binding.iconImageView.setImageResource(mItem.icon)
        // The icon's selected state and the name's accent or default color both follow the same
        // isSelected flag, so a rebind always repaints them together.
        binding.iconImageView.isSelected = mItem.isSelected
        val color = ContextCompat.getColor(mContext, R.color.hex_2D4057)
        val accentColor = ContextCompat.getColor(mContext, R.color.hex_089CF7)
        if (mItem.isSelected)
            binding.nameTextView.setTextColor(accentColor)
        else
            binding.nameTextView.setTextColor(color)
    }

    // Toggles the given option and clears the previously selected one
    /** Shows a new set of options. */
    fun replace(options: List<TravelBookOptionsItem>) {
        items.clear()
        items.addAll(options)
        notifyDataSetChanged()
    }

    fun setSelectedItem(item: TravelBookOptionsItem) {
        var position_of_old_item = -1
        // Finds the row of the previously selected option by name resource ID; it stays -1 when
        // nothing was selected yet or that option is no longer in the list.
        for ((index, option) in items.withIndex()) {
            if (selectedItem != null && option.name == selectedItem!!.name) {
                position_of_old_item = index
                break
            }
        }
        var position_of_new_item = -1
        for ((index, option) in items.withIndex()) {
            if (option.name == item.name) {
                position_of_new_item = index
                break
            }
        }
        // An item that is not in the list changes nothing, not even selectedItem.
        if(position_of_new_item >= 0){
            // This toggles rather than sets, so tapping the selected option again turns it off
            // while selectedItem still refers to it. Example: with A on, tapping B turns B on and
            // A off; tapping B again turns B off.
            items[position_of_new_item].isSelected = !items[position_of_new_item].isSelected
            notifyItemChanged(position_of_new_item)
            selectedItem = item
            if (position_of_old_item >= 0) {
                // Clearing is skipped when the old and new rows are the same row, because that row
                // was just toggled above and clearing it would undo the toggle.
                if(items[position_of_old_item].name != item.name){
                    items[position_of_old_item].isSelected = false
                    notifyItemChanged(position_of_old_item)
                }
            }
        }
    }
}
