/*
 * Turns the items list into one row per collect list: onCreateViewHolder inflates the item layout
 * into CollectListMaterialItemViewHolder, and onBindViewHolder passes the entry at that position
 * to the holder's bind.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.CollectListMaterialAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.databinding.ProfileCollectListMaterialItemBinding

class CollectListMaterialItemAdapter(
    val context: Context,
    val profileFragment: MyProfileFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers replace or edit this list, and the adapter sends no change notification of its own,
     * so the caller must notify after each change.
     */
    var items: ArrayList<CollectListItemObject> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProfileCollectListMaterialItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CollectListMaterialItemViewHolder(context, profileFragment, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as CollectListMaterialItemViewHolder

        // If position is past the end of items, the exception is printed and the holder keeps
        // whatever it showed before.
        try {
            items[position].let {
                holder.bind(it)
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = items.size
}
