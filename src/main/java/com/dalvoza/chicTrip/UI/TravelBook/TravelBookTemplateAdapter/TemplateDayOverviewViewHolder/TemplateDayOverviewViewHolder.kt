/*
 * Handles clicks on a day overview template item. Two views get this holder as their listener. The
 * avatar image id opens the image edit type and the day title id opens the text edit type, through
 * TemplateBaseViewHolder. Other clicks start sticker editing only on a BaseStickerView. The nested
 * TSD cells also call openEditor on this holder.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateDayOverivewItemBinding

class TemplateDayOverviewViewHolder(mContext: Context, mListener: TravelBookDialogFragment, binding: TemplateDayOverivewItemBinding, mViewModel: TravelBookDialogFragmentViewModel): TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {

    private val context: Context
    /**
     * Typed override of the base binding, assigned in init before listeners are attached.
     */
    override val binding: TemplateDayOverivewItemBinding

    init {
        this.context = mContext
        this.binding = binding

        this.binding.c.setOnClickListener(this)
        this.binding.b.setOnClickListener(this)
    }

    /**
     * Any other id on a view that is not a sticker falls through with no action.
     */
    override fun onClick(v: View) {
        // view ids of the template item layout
        when(v.id) {
            R.id.avatarImage -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW) }
            R.id.dayTitleText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            else -> {
                if (v is BaseStickerView) {
                    // Sticker edit starts, then bringToFront draws that sticker above overlapping
                    // siblings in the same parent.
                    this.startStickerEdit(v, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                    v.bringToFront()
                }
            }
        }
    }
}
