/*
 * Holds one stop row's views, the unit it is bound to and its QR link, and turns taps on the row's
 * editable views into editor requests on the parent view holder. The init block registers the
 * holder as the click listener on five views, and onClick picks the editor type by the tapped
 * view's id: the text editor for four labels and the image editor for the picture.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionTSDAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.databinding.TemplateTsdIntroductionTsdItemBinding

import app.trip.state.TripStateRenderer

class TemplateTSDIntroductionTSDViewHolder(val mContext: Context, mListener: TripStateRenderer, val binding: TemplateTsdIntroductionTsdItemBinding, val mParentViewHolder: TemplateTSDIntroductionViewHolder) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    companion object {
        const val zeroValue = 0
    }

    /**
     * Set by the adapter at the start of each bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mUIUnit: TravelBookPageUIUnitTable

    /**
     * Empty means no QR link yet; the adapter fills it from the unit or from a newly created link.
     */
    var qrCodeUrl: String = ""

    init {
        binding.trafficTimeLabel.setOnClickListener(this)
        binding.poiNameLabel.setOnClickListener(this)
        binding.poiImage.setOnClickListener(this)
        binding.poiArrivalAndStayLabel.setOnClickListener(this)
        binding.poiNoteLabel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // An id outside the five cases does nothing.
        when (v.id) {
            R.id.poiNoteLabel -> {
                mParentViewHolder.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            R.id.poiArrivalAndStayLabel -> {
                mParentViewHolder.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            R.id.trafficTimeLabel -> {
                mParentViewHolder.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            R.id.poiNameLabel -> {
                mParentViewHolder.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            R.id.poiImage -> {
                mParentViewHolder.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW)
            }
        }
    }
}
