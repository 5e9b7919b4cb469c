/*
 * Row holder for an overview page's stop list. It holds the unit bound by
 * TemplateOverviewTSDAdapter and sends taps on the name or arrival text to the parent overview
 * holder's openEditor as a general text view.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateOverviewViewHolder.TemplateOverviewTSDAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateOverviewViewHolder.TemplateOverviewViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.databinding.TemplateOverviewTsdItemBinding

import app.trip.state.TripInfoUiUpdater

class TemplateOverviewTSDViewHolder(
    val mContext: Context,
    mListener: TripInfoUiUpdater,
    val binding: TemplateOverviewTsdItemBinding,
    val mParentViewHolder: TemplateOverviewViewHolder
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Assigned in the adapter's onBindViewHolder; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mUIUnit: TravelBookPageUIUnitTable

    override fun onClick(v: View) {
        // Both ids take the same path. The tapped view itself is passed up, carrying its
        // TravelBookPageField tag.
        when (v.id) {
            R.id.arrivalText -> {
                mParentViewHolder.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            R.id.nameText -> {
                mParentViewHolder.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
        }
    }

    /**
     * Runs once per holder, so the listeners survive recycling and later binds only change the
     * data.
     */
    init {
        binding.arrivalText.setOnClickListener(this)
        binding.nameText.setOnClickListener(this)
    }

}
