/*
 * Routes taps on a cover page item to editing. init registers the holder on one photo and seven
 * text views. onClick picks the edit type from the view id and calls the inherited startEditing.
 * The photo gets the image edit type and all seven text views share the text type. A new editable
 * view therefore needs a listener line in init and its id in the matching branch. Stickers carry
 * no matched id and fall through to startStickerEditing.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateCoverViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditListener
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateCoverItemBinding

class TemplateCoverViewHolder(
    private val mContext: Context,
    mListener: EditListener,
    private val binding: TemplateCoverItemBinding,
    mViewModel: TravelBookDialogFragmentViewModel
) : TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {

    /**
     * Listeners are set once per holder rather than on each bind, so a recycled item keeps them
     * without being wired again.
     */
    init {
        binding.run {
            ivPhoto.setOnClickListener(this@TemplateCoverViewHolder)
            tvTitle.setOnClickListener(this@TemplateCoverViewHolder)
            tvTitle2.setOnClickListener(this@TemplateCoverViewHolder)
            tvDate.setOnClickListener(this@TemplateCoverViewHolder)
            tvCity.setOnClickListener(this@TemplateCoverViewHolder)
            tvCountry.setOnClickListener(this@TemplateCoverViewHolder)
            tvCoverTopRightCorner.setOnClickListener(this@TemplateCoverViewHolder)
            tvCoverBottomRightCorner.setOnClickListener(this@TemplateCoverViewHolder)
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPhoto -> startEditing(v, TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW)
            R.id.tvTitle, R.id.tvTitle2, R.id.tvDate, R.id.tvCity
                ,R.id.tvCountry, R.id.tvCoverTopRightCorner, R.id.tvCoverBottomRightCorner -> startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            else -> {
                // An unmatched view that is not a sticker does nothing; a sticker is also raised
                // above its siblings once editing starts.
                if (v is BaseStickerView) {
                    startStickerEditing(v, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                    v.bringToFront()
                }
            }
        }
    }
}
