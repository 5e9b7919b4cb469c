/*
 * Serves as the travel book's back cover view holder and turns taps on its views into edit actions
 * supplied by the base holder. At construction, the init block fills the URL text and registers
 * this holder as the click listener of the cover image and cover text. onClick chooses an edit
 * type by view id. Any other view that is a BaseStickerView starts sticker editing.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBackCoverViewHolder

import android.content.Context
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateBackCoverItemBinding

class TemplateBackCoverViewHolder(
    override val mContext: Context,
    mListener: TravelBookDialogFragment,
    override val binding: TemplateBackCoverItemBinding,
    mViewModel: TravelBookDialogFragmentViewModel
) : TemplateBaseViewHolder(
    mContext,
    binding,
    mListener,
    mViewModel
), View.OnClickListener {

    init {
        binding.urlText.setText("https://www.journey-app.example")
        binding.coverImage.setOnClickListener(this)
        binding.coverText.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.avatarImage -> {
                openEditor(v, TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW)
            }
            R.id.nameText -> {
                openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
            }
            else -> {
                // Views that match neither id and are not stickers fall through here and are
                // ignored.
                if (v !is BaseStickerView) return
                startStickerEdit(v, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                // Raised after editing starts so the tapped sticker draws above its sibling views.
                v.bringToFront()
            }
        }
    }
}
