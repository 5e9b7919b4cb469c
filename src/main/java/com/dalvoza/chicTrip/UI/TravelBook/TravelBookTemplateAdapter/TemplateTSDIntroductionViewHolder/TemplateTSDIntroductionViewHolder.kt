/*
 * Parent view holder for the introduction template page, built on the shared template base holder.
 * Taps on sticker views start a custom image edit, and the row adapter inside it calls back here
 * to store newly created QR links in Realm.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import io.realm.kotlin.ext.query
import org.mongodb.kbson.BsonObjectId
import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateTsdIntroductionItemBinding

class TemplateTSDIntroductionViewHolder(override val mContext: Context, mListener: TravelBookDialogFragment, override val binding: TemplateTsdIntroductionItemBinding, mViewModel: TravelBookDialogFragmentViewModel) : TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {

    override fun onClick(v: View?) {
        when (v) {
            is BaseStickerView -> {
                val targetView = v as BaseStickerView
                startStickerEdit(targetView, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                // bringToFront moves the sticker to the end of its parent's child order, so it
                // draws above the other views.
                targetView.bringToFront()
            }
        }
    }

    /**
     * Keeps a stop's new QR code link in the stored unit, so the link is made only once.
     */
    fun updatePageUnitOfQRCodeUrl(uiUnitObjectId: BsonObjectId, qrCodeUrl: String) {
        // writeBlocking commits synchronously on the calling thread; if no unit matches the _id,
        // find() returns null and nothing is written.
        mViewModel.mTravelBookDao.mRealm.writeBlocking {
            query<TravelBookPageUIUnitTable>("_id == $0", uiUnitObjectId).first().find()?.qrCodeUrl = qrCodeUrl
        }
    }
}
