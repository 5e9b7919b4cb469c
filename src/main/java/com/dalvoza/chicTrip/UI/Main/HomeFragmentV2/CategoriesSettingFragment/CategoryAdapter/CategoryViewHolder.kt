/*
 * A plain holder that keeps the inflated item binding together with the adapter's context,
 * listener and editMode, so the bind code can reach them through with(holder).
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment.CategoryAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.CategoryItemBinding

class CategoryViewHolder(
    val mContext: Context,
    val binding: CategoryItemBinding,
    val mListener: CategoryClickListener,
    val editMode:Boolean
): RecyclerView.ViewHolder(binding.root)
