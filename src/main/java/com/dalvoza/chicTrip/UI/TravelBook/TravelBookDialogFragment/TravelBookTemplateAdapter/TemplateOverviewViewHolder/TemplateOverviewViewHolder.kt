/*
 * Handles taps for an overview template page that has header, body and footer title and subtitle
 * texts. The six text views are registered in init. When one of them is a MaterialTextView, it is
 * passed to the inherited startEditing as GENERAL_TEXTVIEW, and a matching id on another view type
 * does nothing. A view with any other id that is a BaseStickerView instead starts sticker editing
 * as CUSTOM_IMAGEVIEW and is raised above its siblings.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateOverviewViewHolder

import android.content.Context
import android.view.View

import com.dalvoza.chicTrip.R
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateOverviewItemBinding

class TemplateOverviewViewHolder(mContext: Context, mListener: EditListener, binding: TemplateOverviewItemBinding, mViewModel: TravelBookDialogFragmentViewModel) : TemplateBaseViewHolder(mContext, binding, mListener, mViewModel), View.OnClickListener {
    val context = mContext
    val binding = binding

    /**
     * All six views share this one listener, so onClick tells them apart by view id.
     */
    init {
        binding.headerSubtitle.setOnClickListener(this)
        binding.headerTitle.setOnClickListener(this)
        binding.bodySubtitle.setOnClickListener(this)
        binding.bodyTitle.setOnClickListener(this)
        binding.footerSubtitle.setOnClickListener(this)
        binding.footerTitle.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Dispatch checks the id first and the type second. All six text branches make the same
        // call, so adding a text field means registering it in init and adding its id here.
        when (v.id) {
            R.id.bodySubtitle -> {
                // The type check guards the call: if a view with this id is not a
                // MaterialTextView, the tap is ignored.
                when (v) {
                    is MaterialTextView -> {
                        startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                    }
                }
            }
            R.id.bodyTitle -> {
                when (v) {
                    is MaterialTextView -> {
                        startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                    }
                }
            }
            R.id.footerSubtitle -> {
                when (v) {
                    is MaterialTextView -> {
                        startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                    }
                }
            }
            R.id.footerTitle -> {
                when (v) {
                    is MaterialTextView -> {
                        startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                    }
                }
            }
            R.id.headerSubtitle -> {
                when (v) {
                    is MaterialTextView -> {
                        startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                    }
                }
            }
            R.id.headerTitle -> {
                when (v) {
                    is MaterialTextView -> {
                        startEditing(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                    }
                }
            }
            else->{
                // Reached for any id not listed above, and only a BaseStickerView gets a response.
                when(v){
                    is BaseStickerView ->{
                        startStickerEditing(v,TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                        // The sticker is raised after editing starts, so it draws above
                        // overlapping siblings.
                        v.bringToFront()
                    }else->{

                }
                }
            }
        }
    }
}
