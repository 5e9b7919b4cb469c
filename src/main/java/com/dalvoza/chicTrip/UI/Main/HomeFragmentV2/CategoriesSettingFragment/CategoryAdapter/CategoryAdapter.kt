/*
 * Draws category rows in RecyclerView cells in one of two styles, fixed by editMode when the
 * adapter is built. When editMode is true, rows are grey with a delete icon; otherwise they are
 * orange with a show icon. onCreateViewHolder builds a CategoryViewHolder that carries the
 * context, binding, listener and mode. onBindViewHolder then reads the row at the given position,
 * casts it to MyClassificationDataModel and attaches a single-click handler that reports the
 * position, row and mode to CategoryClickListener. The list passed in is kept as the same object,
 * so the categories getter returns that same list cast to the model type.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment.CategoryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize24
import com.dalvoza.chicTrip.databinding.CategoryItemBinding

/**
 * Every element of mCategories must be a MyClassificationDataModel, because the cast in
 * onBindViewHolder throws a ClassCastException for any other type.
 */
class CategoryAdapter(
    private val context: Context,
    private val mListener: CategoryClickListener,
    private val mCategories: ArrayList<*>,
    private val editMode:Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The rows, as the settings sheet moves them between its two lists. */
    val categories: ArrayList<MyClassificationDataModel>
        get() = mCategories as ArrayList<MyClassificationDataModel>

    /**
     * The count is read live from the shared list, so after another class changes that list,
     * RecyclerView sees the new size only once the adapter is notified.
     */
    override fun getItemCount(): Int =mCategories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates CategoryViewHolder, so this branch covers every holder
        // this adapter makes.
        when(holder){
            is CategoryViewHolder->{
                val category = mCategories[position] as MyClassificationDataModel
                val categoryName = category.categoryName
                // The icon key is turned into a drawable resource id for setImageResource; the
                // same icon is tinted grey or orange below.
                val categoryIcon = classificationIconSize24(category.categoryIconKey)
                with(holder){
                    // Each style property is set again on every bind, because a recycled cell
                    // still holds the previous row's icon, colours and background.
                    if(editMode){
                        binding.ivCategoryIcon.apply {
                            setImageResource(categoryIcon)
                            setColorFilter(ContextCompat.getColor(mContext, R.color.color_grey))
                        }
                        binding.ivAction.apply {
                            setImageResource(R.drawable.delete_icon)
                        }
                        binding.tvCategoryName.apply {
                            text = categoryName
                            setTextColor(ContextCompat.getColor(mContext, R.color.color_grey))
                        }
                        binding.clCategoryItem.background = ContextCompat.getDrawable(mContext, R.drawable.stroke_drop_menu_item_grey_shape)

                        // Both sides of this branch set the action icon's visibility and the click
                        // listener, so a recycled cell never keeps the previous row's state. Rows
                        // with isMemberNotRemove get no action icon and do not respond to taps.
                        if(category.isMemberNotRemove){
                            binding.ivAction.visibility = View.GONE
                            holder.itemView.setOnClickListener(null)
                        }else{
                            binding.ivAction.visibility = View.VISIBLE
                            // The tap moves the category to the other list (onClickCategory). The
                            // position is read when the tap happens, so it follows later moves.
                            holder.itemView.setOnSingleClickListener {
                                mListener.onClickCategory(absoluteAdapterPosition,category,editMode)
                            }
                        }
                    }else{
                        binding.ivCategoryIcon.apply {
                            setImageResource(categoryIcon)
                            setColorFilter(ContextCompat.getColor(mContext, R.color.color_orange))
                        }
                        binding.ivAction.apply {
                            setImageResource(R.drawable.show_icon)
                        }
                        binding.tvCategoryName.apply {
                            text = categoryName
                            setTextColor(ContextCompat.getColor(mContext, R.color.color_font_orange))
                        }
                        binding.clCategoryItem.background = ContextCompat.getDrawable(mContext, R.drawable.stroke_drop_menu_item_shape)
                        // The row is stored as the root view's tag only in this mode.
                        binding.root.tag = category
                        // In this mode every row is tappable, and isMemberNotRemove is not
                        // checked.
                        holder.itemView.setOnSingleClickListener {
                            mListener.onClickCategory(absoluteAdapterPosition,category,editMode)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The inflater uses the parent's context, while the holder gets the adapter's context for
        // its colour and drawable lookups.
        return CategoryViewHolder(context,binding,mListener,editMode)
    }
}
