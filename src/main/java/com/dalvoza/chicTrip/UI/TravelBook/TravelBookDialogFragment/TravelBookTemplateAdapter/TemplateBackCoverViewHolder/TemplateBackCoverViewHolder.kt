/*
 * Turns taps on a back-cover page item into edit requests. The constructor registers the holder as
 * the click listener on the photo and the title. onClick then maps each view id to an edit type
 * and passes the view to the inherited startEditing. A view with no matched id is handled only if
 * it is a BaseStickerView, which goes through startStickerEditing instead.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBackCoverViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditListener
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateBackCoverItemBinding

class TemplateBackCoverViewHolder(
    private val mContext: Context,
    mListener: EditListener,
    private val binding: TemplateBackCoverItemBinding,
    mViewModel: TravelBookDialogFragmentViewModel
) : TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {

    init {
        binding.run {
            ivPhoto.setOnClickListener(this@TemplateBackCoverViewHolder)
            tvTitle.setOnClickListener(this@TemplateBackCoverViewHolder)
        }
        // This fixed text is assigned once, when the holder is built, so it replaces any text
        // declared in the layout and is never changed by binding.
        binding.tvRightBottomCorner.text = "https://www.journeybook.example"
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPhoto -> startEditing(v, TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW)
            R.id.tvTitle -> startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            else -> {
                // A view with no matched id is ignored unless it is a sticker; a sticker is then
                // raised with bringToFront so it draws above its siblings in the same parent.
                if (v is BaseStickerView) {
                    startStickerEditing(v, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                    v.bringToFront()
                }
            }
        }
    }
}
