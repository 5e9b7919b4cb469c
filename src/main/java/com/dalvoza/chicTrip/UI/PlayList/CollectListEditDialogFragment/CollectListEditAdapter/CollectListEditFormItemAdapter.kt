/*
 * Shows one row holding the name and description form of a collect list. Each bind copies item's
 * text into both fields, refreshes the description counter through the view holder, and shows
 * statusText when showClearButton is set. The holder built here owns the listeners that report
 * edits to the dialog fragment.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.databinding.CollectEditFormItemBinding

class CollectListEditFormItemAdapter(val context:Context, private val dialogFragment: CollectListEditDialogFragment): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Holds the values the form shows. Replace it and rebind to refresh the fields.
     */
    var item: CollectListItemObject = CollectListItemObject()
    var showClearButton:Boolean = false

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder{
        val binding = CollectEditFormItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectListEditFormItemViewHolder(context, dialogFragment, binding)
    }

    override fun getItemCount():Int{
        return 1
    }

    override fun onBindViewHolder(viewHolder:RecyclerView.ViewHolder, position:Int){
        val holder = viewHolder as CollectListEditFormItemViewHolder
        val binding = holder.binding

        // setText triggers the holder's text watchers, so a bind also sends EditedFormTextEvent to
        // the dialog.
        binding.nameEditText.setText(item.name)
        binding.descriptionEditText.setText(item.description)
        // Called after setText so the counter counts the description that was just bound.
        holder.updateCounter()
        binding.statusText.isVisible = showClearButton




    }

}
