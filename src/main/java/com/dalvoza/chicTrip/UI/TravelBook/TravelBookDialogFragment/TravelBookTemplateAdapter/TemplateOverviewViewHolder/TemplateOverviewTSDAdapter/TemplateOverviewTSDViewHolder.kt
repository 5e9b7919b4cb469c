/*
 * Holds one page-unit row, and the adapter assigns unit before filling the views. Taps on the name
 * or arrival/stay text are forwarded to the parent template holder's startEditing as
 * GENERAL_TEXTVIEW, and every other view id is ignored.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateOverviewViewHolder.TemplateOverviewTSDAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.databinding.TemplateOverviewTsdItemBinding

import callbacks.SheetClickListener

class TemplateOverviewTSDViewHolder(mContext: Context, mListener : SheetClickListener, binding: TemplateOverviewTsdItemBinding, mParentViewHolder: TemplateBaseViewHolder) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener{
    /**
     * This is lateinit, so reading unit before the adapter's onBindViewHolder assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUIUnit: TravelBookPageUIUnitTable
    var unit : TravelBookPageUIUnitTable
       get() = mUIUnit
        set(value) {mUIUnit = value }
    //viewHolder
    val context = mContext
    val binding = binding
    val parentViewHolder = mParentViewHolder
    init{
        binding.apply{
            // The labelled this is needed because inside binding.apply a bare this would be the
            // binding.
            binding.poiName.setOnClickListener(this@TemplateOverviewTSDViewHolder)
            binding.poiArriveStay.setOnClickListener(this@TemplateOverviewTSDViewHolder)
        }
    }

    /**
     * Both text ids lead to the same call, so the id only decides whether the tap is handled at
     * all.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.poiName->{
                parentViewHolder.startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            R.id.poiArriveStay->{
                parentViewHolder.startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            else->{
            }
        }
    }
}
