/*
 * Each nested holder shows one unit's sourceName and a divider, and sets its root width to a third
 * of the usable screen width. Title taps go to the parent page holder's startEditing, so editing
 * runs through the page holder and not through this list. setData stores the unit and sets the
 * title tag on every bind, so it must run before a tap is handled.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewTSDAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditTag
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.databinding.TemplateDayOverviewTsdItemBinding

import helper.FragmentSearchHelper

class TemplateDayOverviewTSDViewHolder(
    mContext: Context,
    mListener: FragmentSearchHelper,
    binding: TemplateDayOverviewTsdItemBinding,
    private val mParentViewHolder: TemplateBaseViewHolder
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    private val itemBinding: TemplateDayOverviewTsdItemBinding
    private lateinit var mUIUnit: TravelBookPageUIUnitTable
    init {
        this.itemBinding = binding
        binding.run {
            // Three items share the screen width minus the side margins
            val width = (mContext.resources.displayMetrics.widthPixels
                    - mContext.resources.getDimensionPixelSize(R.dimen._34sdp)) / 3
            binding.run {
                (this.root.layoutParams as RecyclerView.LayoutParams).let { param ->
                    param.width = width
                    this.root.layoutParams = param
                }
                tvTitle.setOnClickListener(this@TemplateDayOverviewTSDViewHolder)
            }
        }
    }

    fun setData(unit: TravelBookPageUIUnitTable, noNeedDivider: Boolean) {
        this.mUIUnit = unit
        itemBinding.run {
            // The tag and the divider visibility are reset on every bind, so a recycled view never
            // keeps the previous unit's tag or divider state.
            tvTitle.tag = EditTag(unit, "sourceName", 4)
            tvTitle.text = unit.sourceName
            if (noNeedDivider)
                vDivider.visibility = View.GONE
            else
                vDivider.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvTitle -> {
                mParentViewHolder.startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
        }
    }

}
