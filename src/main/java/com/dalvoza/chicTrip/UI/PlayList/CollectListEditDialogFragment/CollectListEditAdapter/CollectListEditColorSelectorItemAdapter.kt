/*
 * Shows one row holding the collect list's current colour. Each bind looks up the CollectColorEnum
 * entry whose color equals iconName, stores it on the view holder and shows that entry's large
 * icon. The holder built here shares the dialog fragment passed in.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.databinding.CollectEditColorSelectorItemBinding

class CollectListEditColorSelectorItemAdapter(val context:Context, private val dialogFragment: CollectListEditDialogFragment): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Set this before binding. Any value that matches no entry's color falls back to
     * COLLECT_COLOR_DC9389.
     */
    var iconName:String = ""

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder{
        val binding = CollectEditColorSelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectListEditColorSelectorItemViewHolder(context, dialogFragment, binding)
    }

    override fun getItemCount():Int{
        // There is always exactly one row, so a new iconName shows only after the adapter rebinds
        // it.
        return 1
    }

    override fun onBindViewHolder(viewHolder:RecyclerView.ViewHolder, position:Int){
        val holder = viewHolder as CollectListEditColorSelectorItemViewHolder
        // The holder keeps the chosen entry, so its click handler reads the colour from the latest
        // bind.
        holder.selectedColor = CollectColorEnum.entries.firstOrNull { it.color == iconName } ?:CollectColorEnum.COLLECT_COLOR_DC9389
        holder.binding.colorImage.setImageResource(holder.selectedColor.largeIcon)
    }

}
