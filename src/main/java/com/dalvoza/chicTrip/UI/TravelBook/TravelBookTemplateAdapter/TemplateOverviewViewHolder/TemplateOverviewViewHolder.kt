/*
 * View holder for an overview template page. Taps on the title, subtitle and four labels open the
 * base holder's text editor, and taps on sticker views start sticker editing and raise the
 * sticker. The init block stores the context and typed binding and registers this holder as the
 * click listener for those six text views only. Row holders in the page's stop list also call this
 * holder's openEditor.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateOverviewViewHolder

import android.content.Context
import android.view.View

import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookEditViewTypeEnum
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.databinding.TemplateOverviewItemBinding

class TemplateOverviewViewHolder(
    mContext: Context,
    mListener: TravelBookDialogFragment,
    binding: TemplateOverviewItemBinding,
    mViewModel: TravelBookDialogFragmentViewModel
) : TemplateBaseViewHolder(
    mContext, binding, mListener, mViewModel),
    View.OnClickListener {

    override fun onClick(v: View) {
        // All six text ids take the same path. The MaterialTextView check means a view with one of
        // these ids but another type is ignored.
        when (v.id) {
            R.id.labelOne -> {
                if (v is MaterialTextView) {
                    openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                }
            }
            R.id.labelTwo -> {
                if (v is MaterialTextView) {
                    openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                }
            }
            R.id.labelThree -> {
                if (v is MaterialTextView) {
                    openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                }
            }
            R.id.labelFour -> {
                if (v is MaterialTextView) {
                    openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                }
            }
            R.id.subtitleText -> {
                if (v is MaterialTextView) {
                    openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                }
            }
            R.id.titleText -> {
                if (v is MaterialTextView) {
                    openEditor(v, TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW)
                }
            }
            else -> {
                // Any other id, including a view with no id, reaches this check; only
                // BaseStickerView instances are acted on.
                when (v) {
                    is BaseStickerView -> {
                        startStickerEdit(v, TravelBookEditViewTypeEnum.CUSTOM_IMAGEVIEW)
                        // Raises the selected sticker above the other children of its parent once
                        // editing has started.
                        v.bringToFront()
                    }
                }
            }
        }
    }

    val context: Context

    override val binding: TemplateOverviewItemBinding

    /**
     * Runs after the supertype constructor, so binding is assigned before the six text views get
     * their listeners.
     */
    init {
        this.context = mContext
        this.binding = binding

        binding.subtitleText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.labelOne.setOnClickListener(this)
        binding.labelTwo.setOnClickListener(this)
        binding.labelThree.setOnClickListener(this)
        binding.labelFour.setOnClickListener(this)
    }

}
