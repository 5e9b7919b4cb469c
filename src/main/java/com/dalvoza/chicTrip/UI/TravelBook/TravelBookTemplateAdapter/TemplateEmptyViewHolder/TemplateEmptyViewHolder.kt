/*
 * View holder for an empty travel-book template page, where the only handled taps are on sticker
 * views. A tapped sticker is handed to the base holder's startStickerEdit as a custom image view
 * and then raised above its siblings.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateEmptyViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateEmptyItemBinding

class TemplateEmptyViewHolder(
    mContext: Context,
    mListener: TravelBookDialogFragment,
    binding: TemplateEmptyItemBinding,
    mViewModel: TravelBookDialogFragmentViewModel
) : TemplateBaseViewHolder(
    mContext, binding, mListener, mViewModel),
    View.OnClickListener {

    val context: Context

    override val binding: TemplateEmptyItemBinding

    init {
        this.context = mContext
        this.binding = binding
    }

    override fun onClick(v: View) {
        // Only BaseStickerView instances are handled; a tap on any other view matches no branch
        // and does nothing.
        when (v) {
            is BaseStickerView -> {
                startStickerEdit(v, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                // bringToFront runs after editing starts, so the selected sticker draws above the
                // other children of its parent.
                v.bringToFront()
            }
        }
    }

}
