/*
 * Handles clicks on a day introduction template item in the same way as the other template
 * holders. Six views get this holder as their listener. onClick sends the avatar image id to the
 * image edit type and five text ids to the text edit type, all through openEditor from
 * TemplateBaseViewHolder. An unlisted click on a BaseStickerView starts sticker editing and raises
 * that sticker.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayIntroductionViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateDayIntroductionItemBinding

class TemplateDayIntroductionViewHolder(mContext: Context, mListener: TravelBookDialogFragment, binding: TemplateDayIntroductionItemBinding, mViewModel: TravelBookDialogFragmentViewModel): TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {

    private val context: Context
    /**
     * Typed override of the base binding; init assigns it before the listeners that rely on it are
     * set.
     */
    override val binding: TemplateDayIntroductionItemBinding

    init {
        this.context = mContext
        this.binding = binding

        this.binding.d.setOnClickListener(this)
        this.binding.b.setOnClickListener(this)
        this.binding.e.setOnClickListener(this)
        this.binding.c.setOnClickListener(this)
        this.binding.g.setOnClickListener(this)
        this.binding.f.setOnClickListener(this)
    }

    /**
     * Ids that are not matched, on views that are not stickers, are ignored.
     */
    override fun onClick(v: View) {
        // view ids of the template item layout
        when(v.id) {
            R.id.avatarImage -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW) }
            R.id.dayNumberText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            R.id.dayTitleText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            R.id.nameText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            R.id.introText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            R.id.spotsText -> { this.openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) }
            else -> {
                if (v is BaseStickerView) {
                    // Editing starts before bringToFront, so the sticker is lifted above its
                    // siblings only after it has been handed to the editor.
                    this.startStickerEdit(v, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                    v.bringToFront()
                }
            }
        }
    }
}
