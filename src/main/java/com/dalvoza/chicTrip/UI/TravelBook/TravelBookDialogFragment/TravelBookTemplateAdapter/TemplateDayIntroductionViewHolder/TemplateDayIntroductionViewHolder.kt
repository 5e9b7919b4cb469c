/*
 * Sends taps on a day introduction page item to the inherited editing methods. init registers the
 * holder on the photo and five text views. onClick gives the photo the image edit type and the
 * five text views the text edit type. Any other view that reaches onClick is handled only if it is
 * a BaseStickerView: it goes through startStickerEditing and is brought to the front of its
 * parent.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateDayIntroductionViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditListener
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateDayIntroductionItemBinding

class TemplateDayIntroductionViewHolder(
    private val mContext: Context,
    mListener: EditListener,
    private val binding: TemplateDayIntroductionItemBinding,
    mViewModel: TravelBookDialogFragmentViewModel
) : TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {

    /**
     * Wiring happens once per holder, so every recycled item keeps the same listeners.
     */
    init {
        binding.run {
            ivPhoto.setOnClickListener(this@TemplateDayIntroductionViewHolder)
            tvTitle.setOnClickListener(this@TemplateDayIntroductionViewHolder)
            tvSummarize.setOnClickListener(this@TemplateDayIntroductionViewHolder)
            tvMonthDay.setOnClickListener(this@TemplateDayIntroductionViewHolder)
            tvTopRightCorner.setOnClickListener(this@TemplateDayIntroductionViewHolder)
            tvBottomRightCorner.setOnClickListener(this@TemplateDayIntroductionViewHolder)
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPhoto -> startEditing(v, TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW)
            // This branch lists the same five text ids that are wired in init. An id registered
            // there but missing here would fall to the else branch and be ignored, since it is not
            // a sticker.
            R.id.tvTitle, R.id.tvSummarize, R.id.tvMonthDay, R.id.tvTopRightCorner, R.id.tvBottomRightCorner -> startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            else -> {
                if (v is BaseStickerView) {
                    startStickerEditing(v, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                    v.bringToFront()
                }
            }
        }
    }
}
