/*
 * Binds a list of page units into rows, one TemplateOverviewTSDViewHolder per item, and sets each
 * row's text, edit tags, connector visibility, top margin and day-themed category icon. Items
 * arrive only through replaceItems and must all be TravelBookPageUIUnitTable, because binding
 * casts each one and any other type throws ClassCastException. Each row also gets the parent
 * template holder, so its taps can start editing there.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateOverviewViewHolder.TemplateOverviewTSDAdapter

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditTag
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.databinding.TemplateOverviewTsdItemBinding

import sheets.SheetClickHandler

import callbacks.SheetClickListener

import java.util.ArrayList

class TemplateOverviewTSDAdapter(mContext: Context, listener: SheetClickHandler, mParentViewHolder: TemplateBaseViewHolder) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SheetClickListener {
    val context = mContext
    val listener : SheetClickListener = listener
    val parentViewHolder = mParentViewHolder
    val items: ArrayList<Any> = ArrayList<Any>()

    /**
     * Copies the list's elements into items, so later changes to the caller's list are not seen
     * here. An empty list leaves the adapter with zero rows.
     */
    fun replaceItems(list: ArrayList<Any>) {
        // The size is read before clearing, because after clear it would be 0 and the removal
        // notice would cover nothing.
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is not consulted, so every row uses the same layout and holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.template_overview_tsd_item, parent, false)
        return TemplateOverviewTSDViewHolder(
                context,
                listener,
                TemplateOverviewTsdItemBinding.bind(view),
                parentViewHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 3 items, position 0 is first and position 2 is last. With a single item, that row
        // is both, so it gets the top margin and no linePath.
        val first = position==0
        val last = position == (items.size -1)
        when (holder) {
            is TemplateOverviewTSDViewHolder -> {
                holder.unit = items[position] as TravelBookPageUIUnitTable
                //region =================================================================== layoutUI
                holder.binding.apply {
                    //linePath
                    if (last){
                        // Both branches set visibility explicitly, because a recycled holder keeps
                        // whatever the previous item left.
                        linePath.visibility = View.GONE
                    }else{
                        linePath.visibility = View.VISIBLE
                    }
                    //categoryCard
                    val categoryCard = holder.binding.categoryCard
                    val cardLayoutParams = categoryCard.layoutParams as ViewGroup.MarginLayoutParams
                    // Only the first row gets the _10sdp top margin. Other rows are reset to 0 for
                    // the same recycling reason.
                    cardLayoutParams.setMargins(0,
                            if (first)
                                holder.context.resources.getDimensionPixelSize(R.dimen._10sdp)
                            else
                                0,
                            0,
                            0)
                }
                //endregion ======================================================================
                //region =================================================================== UIUnit
                holder.binding.apply {
                    //poiName
                    this.poiName.apply{
                        // The tag pairs the unit with a field name and travels with this view into
                        // the parent's startEditing when the row is tapped.
                        tag = EditTag(holder.unit,"poiName")
                        text = holder.unit.poiName
                    }
                    //poiArriveStay
                    this.poiArriveStay.apply{
                        // The field name follows the unit property poiArrivalAndStay, not the view
                        // id poiArriveStay.
                        tag = EditTag(holder.unit,"poiArrivalAndStay")
                        text = holder.unit.poiArrivalAndStay
                    }
                    //icon
                    val categoryIcon = holder.binding.categoryIcon
                    categoryIcon.apply {
                        // Inside this apply, this is the length Int, while visibility and
                        // setImageResource still resolve to categoryIcon from the outer apply.
                        holder.unit.poiCategoryImageType.length.apply{
                            // An empty category type hides both the icon and the arrival/stay text
                            // and clears the image with resource 0, so a recycled row shows no old
                            // icon.
                            if (this == 0) {
                                visibility = View.GONE
                                poiArriveStay.visibility = View.GONE
                                setImageResource(0)
                            } else {
                                visibility = View.VISIBLE
                                poiArriveStay.visibility = View.VISIBLE
                                //resource
                                val resource = classificationIconSize16(holder.unit.poiCategoryImageType)
                                // Both colors are picked by dayNumber. The primary color tints the
                                // icon and its stroke, and the secondary color fills the
                                // background.
                                val themeColor = FunctionService.dayPrimaryColorCycle(holder.unit.dayNumber)
                                val themeColor2 = FunctionService.daySecondaryColorCycle(holder.unit.dayNumber)
                                //image
                                categoryIcon.setImageDrawable(InsetDrawable(ContextCompat.getDrawable(holder.context,resource),8,8,8,8))
                                //color
                                categoryIcon.setColorFilter(ContextCompat.getColor(holder.context, themeColor))
                                categoryIcon.setStrokeColorResource(themeColor)
                                categoryIcon.setBackgroundResource(themeColor2)
                            }
                        }
                    }
                }
                //endregion ======================================================================
            }
        }
    }
}
