/*
 * Handles taps for the empty template page holder and reacts only to sticker views. A tapped
 * BaseStickerView is handed to the inherited startStickerEditing as a CUSTOM_IMAGEVIEW and then
 * raised above its siblings. Any other view is ignored.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateEmptyViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateEmptyItemBinding

class TemplateEmptyViewHolder(mContext: Context, mListener: EditListener, binding: TemplateEmptyItemBinding, mViewModel: TravelBookDialogFragmentViewModel) : TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {
    val context = mContext
    val binding = binding
    override fun onClick(v: View) {
        when(v){
            is BaseStickerView ->{
                startStickerEditing(v,TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                // The sticker is raised after editing starts, so it is drawn above any overlapping
                // siblings in its parent.
                v.bringToFront()
            }else->{

            }

        }
    }
}
