/*
 * Handles clicks on a cover page template item. The constructor registers this holder as the click
 * listener on eight views of the binding, and onClick routes each click by view id to the editing
 * steps inherited from TemplateBaseViewHolder. The avatar image id opens the image edit type and
 * seven text ids open the text edit type. A click on any other view that is a BaseStickerView
 * starts sticker editing instead.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateCoverViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateCoverItemBinding

class TemplateCoverViewHolder(mContext: Context, mListener: TravelBookDialogFragment, binding: TemplateCoverItemBinding, mViewModel: TravelBookDialogFragmentViewModel): TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {

    private val context: Context
    /**
     * Narrows the base binding to the cover binding type so its typed child views can be reached
     * here; it is assigned in init before any listener is registered.
     */
    override val binding: TemplateCoverItemBinding

    init {
        this.context = mContext
        this.binding = binding

        this.binding.b.setOnClickListener(this)
        this.binding.m.setOnClickListener(this)
        this.binding.k.setOnClickListener(this)
        this.binding.e.setOnClickListener(this)
        this.binding.g.setOnClickListener(this)
        this.binding.f.setOnClickListener(this)
        this.binding.c.setOnClickListener(this)
        this.binding.d.setOnClickListener(this)
    }

    /**
     * A click whose id is not listed and whose view is not a BaseStickerView does nothing.
     */
    override fun onClick(v: View) {
        // view ids of the template item layout
        when(v.id) {
            R.id.avatarImage -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW) }
            R.id.coverSubtitleText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            R.id.coverTitleText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            R.id.nameText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            R.id.startDateText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            R.id.endDateText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            R.id.summaryText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            R.id.headlineText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            else -> {
                if (v is BaseStickerView) {
                    // Sticker editing starts first, then bringToFront moves the sticker to the top
                    // of its parent's drawing order, so the sticker being edited is drawn above
                    // overlapping siblings.
                    this.startStickerEdit(v, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                    v.bringToFront()
                }
            }
        }
    }
}
