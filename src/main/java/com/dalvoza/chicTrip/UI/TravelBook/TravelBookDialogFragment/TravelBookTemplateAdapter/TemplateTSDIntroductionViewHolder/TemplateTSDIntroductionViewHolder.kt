/*
 * A page-level holder for the introduction template that builds on TemplateBaseViewHolder and adds
 * a click handler for stickers. Taps on anything other than a BaseStickerView are ignored. A tap
 * on a sticker starts custom image editing through the base class and raises the sticker above its
 * siblings.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditListener
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateTsdIntroductionItemBinding

/**
 * TSD的基礎intro介紹，
 */


class TemplateTSDIntroductionViewHolder(val mContext: Context
                                        , mListener: EditListener
                                        , val binding: TemplateTsdIntroductionItemBinding
                                        , mViewModel: TravelBookDialogFragmentViewModel)
    : TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {


    /**
     * bringToFront runs after editing starts, so the selected sticker is drawn above overlapping
     * siblings and receives touches before them.
     */
    override fun onClick(view: View?) {
        // 點一下選到的item，整個包住他加上edit功能鍵，表示可以做的調整動作
        if (view !is BaseStickerView){
            return
        } else {
            startStickerEditing(view, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
            view.bringToFront()
        }

    }


}
