/*
 * Handles taps on a day overview page item. init registers the holder on the photo and the
 * top-right text view. onClick turns each tap into an inherited startEditing call with the
 * matching edit type. Any other view that reaches onClick is edited only if it is a
 * BaseStickerView, through startStickerEditing, and is then raised above its siblings.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditListener
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateDayOverivewItemBinding

class TemplateDayOverviewViewHolder(
    private val mContext: Context,
    mListener: EditListener,
    private val binding: TemplateDayOverivewItemBinding,
    mViewModel: TravelBookDialogFragmentViewModel
) : TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {

    init {
        binding.run {
            ivPhoto.setOnClickListener(this@TemplateDayOverviewViewHolder)
            tvTopRightCorner.setOnClickListener(this@TemplateDayOverviewViewHolder)
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPhoto -> startEditing(v, TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW)
            // The corner label uses the text edit type. A new editable view needs both a listener
            // in init and a branch here, or its taps are dropped unless it is a sticker.
            R.id.tvTopRightCorner -> startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            else -> {
                if (v is BaseStickerView) {
                    startStickerEditing(v, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                    v.bringToFront()
                }
            }
        }
    }
}
