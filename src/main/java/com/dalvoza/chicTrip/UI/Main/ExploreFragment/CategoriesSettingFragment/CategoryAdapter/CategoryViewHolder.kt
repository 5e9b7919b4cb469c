/*
 * Holds one category row's binding, along with the context, fragment and edit-mode flag that the
 * adapter reads while binding the row and handling its click.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.CategoryAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.CategoriesSettingFragment
import com.dalvoza.chicTrip.databinding.CategoryItemBinding

class CategoryViewHolder(
  val mContext: Context,
  val binding: CategoryItemBinding,
  val mListener: CategoriesSettingFragment,
  val editMode: Boolean
): RecyclerView.ViewHolder(binding.root)
