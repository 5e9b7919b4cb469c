/*
 * Shows a list of categories as rows whose look depends on an edit-mode flag fixed when the
 * adapter is built. Normal rows get a gray icon, an operate icon and a black name; edit rows get
 * faded colors and a delete icon, unless the category may not be removed. The adapter holds the
 * caller's list itself, so addCategory and removeCategory change that list and notify the view in
 * one step. Row clicks go back to the fragment through onClickCategory with the row's position,
 * its model and the mode.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.CategoryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.CategoriesSettingFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize24
import com.dalvoza.chicTrip.databinding.CategoryItemBinding

/**
 * editMode is handed to every holder this adapter creates, so all rows of one adapter share the
 * same mode.
 */
class CategoryAdapter(
  val context: Context,
  val listener: CategoriesSettingFragment,
  val mCategories: ArrayList<MyClassificationDataModel>,
  val editMode: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /** The shown list itself; callers that reorder it notify the adapter. */
  val categories: ArrayList<MyClassificationDataModel>
    get() = mCategories

  fun addCategory(category: MyClassificationDataModel) {
    mCategories.add(category)
    // The new item sits at the end, so a list of 3 grows to 4 and index 3 is reported as inserted.
    notifyItemInserted(mCategories.size - 1)
  }

  fun removeCategory(position: Int) {
    // position must lie in 0 until size, or removeAt throws IndexOutOfBoundsException before the
    // view is notified.
    mCategories.removeAt(position)
    notifyItemRemoved(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = CategoryItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false)
    return CategoryViewHolder(context, binding, listener, editMode)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Only CategoryViewHolder is created by onCreateViewHolder, so this guard just skips binding
    // for any other holder type.
    if (holder !is CategoryViewHolder)
      return
    
    val categoryModel = mCategories[position]
    val name = categoryModel.categoryName

    when (holder.editMode) {
      false -> {
        holder.binding.apply {
          categoryIcon.setImageResource(classificationIconSize24(categoryModel.categoryIconKey))
          categoryIcon.setColorFilter(ContextCompat.getColor(holder.mContext, R.color.gray1))
          actionIcon.setImageResource(R.drawable.bottom_menu_operate_icon)
          categoryName.text = name
          categoryName.setTextColor(ContextCompat.getColor(holder.mContext, R.color.black))
          itemLayout.background = ContextCompat.getDrawable(holder.mContext, R.drawable.bg_category_item_r10)

          // Only normal-mode rows store their model as the root view's tag.
          root.tag = categoryModel
        }
        // The position is read when the click happens, not at bind time, so it reflects the row's
        // index after any inserts or removals.
        FunctionService.setOnSingleClickListener(holder.itemView) {
          holder.mListener.onClickCategory(holder.absoluteAdapterPosition, categoryModel, holder.editMode)
        }
      }
      true -> {
        holder.binding.apply {
          categoryIcon.setImageResource(classificationIconSize24(categoryModel.categoryIconKey))
          categoryIcon.setColorFilter(ContextCompat.getColor(holder.mContext, R.color.gray4))
          actionIcon.setImageResource(R.drawable.bottom_menu_delete_icon)
          categoryName.text = name
          categoryName.setTextColor(ContextCompat.getColor(holder.mContext, R.color.gray4))
          itemLayout.background = ContextCompat.getDrawable(holder.mContext, R.drawable.bg_category_item_w10)
        }
        // Categories the member may not remove hide the delete icon and take no clicks
        when (categoryModel.isMemberNotRemove) {
          true -> {
            holder.binding.actionIcon.visibility = View.GONE
            // The listener is cleared because a recycled view may still carry the click listener
            // from a removable category it showed earlier.
            holder.itemView.setOnClickListener(null)
          }
          false -> {
            holder.binding.actionIcon.visibility = View.VISIBLE
            FunctionService.setOnSingleClickListener(holder.itemView) {
              holder.mListener.onClickCategory(holder.absoluteAdapterPosition, categoryModel, holder.editMode)
            }
          }
        }
      }
    }
  }

  override fun getItemCount(): Int {
    return mCategories.size
  }
}
