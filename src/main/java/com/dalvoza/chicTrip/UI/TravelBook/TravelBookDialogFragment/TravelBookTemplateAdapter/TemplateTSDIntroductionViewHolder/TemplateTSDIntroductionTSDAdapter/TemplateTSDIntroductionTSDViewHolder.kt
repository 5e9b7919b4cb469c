/*
 * Holds the views of one row in the inner list and turns taps on its editable views into editing
 * requests on the parent TemplateBaseViewHolder. The adapter sets mUIUnit and qrCodeUrl on each
 * bind, and its asynchronous QR callbacks read mUIUnit later to tell whether the row still shows
 * the same unit.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionTSDAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.databinding.TemplateTsdIntroductionTsdItemBinding

import helper.FragmentSearchHelper

class TemplateTSDIntroductionTSDViewHolder(val mContext: Context
                                           , mListener: FragmentSearchHelper
                                           , val binding: TemplateTsdIntroductionTsdItemBinding
                                           , val mParentViewHolder: TemplateBaseViewHolder //用來往上回報垂直的Adapter
):
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    companion object{
        const val defaultIndex = 0
    }

    /**
     * Set by the adapter at the start of every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mUIUnit: TravelBookPageUIUnitTable
    /**
     * The QR link for the bound unit; it is empty while the unit has no link and is replaced when
     * a newly created link arrives.
     */
    var qrCodeUrl: String = ""

    /**
     * This holder is the one listener for all five editable views, and onClick tells them apart by
     * id.
     */
    init {

        binding.tsdIntroductionTsdImgTrafficTime.setOnClickListener(this)
        binding.tsdIntroductionTsdTvPoiName.setOnClickListener(this)
        binding.tsdIntroductionTsdMapPoiImage.setOnClickListener(this)
        binding.tsdIntroductionTsdTvTsdTime.setOnClickListener(this)
        binding.tsdIntroductionTsdTvTsdNote.setOnClickListener(this)
    }

    /**
     * A tap on the poi image opens image editing, and a tap on any of the other four views opens
     * text editing. The tapped view, which carries the EditTag set during bind, is handed to the
     * parent, and ids not listed are ignored.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.tsd_introduction_tsd_img_traffic_time -> {
                mParentViewHolder.startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            R.id.tsd_introduction_tsd_tv_poi_name -> {
                mParentViewHolder.startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            R.id.tsd_introduction_tsd_map_poi_image -> {
                mParentViewHolder.startEditing(v, TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW)
            }
            R.id.tsd_introduction_tsd_tv_tsd_time -> {
                mParentViewHolder.startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            R.id.tsd_introduction_tsd_tv_tsd_note -> {
                mParentViewHolder.startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
        }
    }

}
