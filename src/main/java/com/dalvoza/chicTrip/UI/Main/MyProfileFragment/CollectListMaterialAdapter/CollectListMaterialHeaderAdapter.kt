/*
 * Supplies exactly one header row for the collect-list RecyclerView. onCreateViewHolder inflates
 * the header layout and hands it, with the context and the fragment, to
 * CollectListMaterialHeaderViewHolder; onBindViewHolder only stretches the row across every
 * column.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.CollectListMaterialAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.databinding.CollectListMaterialHeaderItemBinding

class CollectListMaterialHeaderAdapter(
    val context: Context,
    val profileFragment: MyProfileFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CollectListMaterialHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectListMaterialHeaderViewHolder(context, profileFragment, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder builds only this holder type. The
        // layout-params cast below needs a StaggeredGridLayoutManager on the RecyclerView, or it
        // throws ClassCastException.
        holder as CollectListMaterialHeaderViewHolder

        // lp 即為該位置 ViewHolder 的 LayoutParams，標頭佔滿整列
        val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        lp.isFullSpan = true

    }

    /**
     * Fixed at one whatever the data.
     */
    override fun getItemCount(): Int = 1
}
