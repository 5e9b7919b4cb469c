/*
 * Handles taps in a detail row of the info list. Three text sections forward their currently
 * displayed text to the phone, link and email callbacks. Three buttons forward the bound mInfoData
 * to the enclosing dialog through POIInfoAdapterListener, adding extraText for share and action.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter.POIInfoAdapterListener
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoItemBinding

class POIInfoItemHolder(context: Context, val binding: PoiOrTsdInfoItemBinding, mListener: POIInfoAdapterListener, mPageType: String) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    val pageType: String
    val dialogFragment: BaseDialogFragment
    lateinit var mInfoData: POIInfoDataObject
    /**
     * Extra text sent with share and action; it stays empty unless assigned after construction.
     */
    var extraText = ""

    init {
        this.pageType = mPageType
        // Throws ClassCastException unless the listener is a BaseDialogFragment.
        dialogFragment = mListener as BaseDialogFragment
        binding.apply {
            this.secondSection.setOnClickListener(this@POIInfoItemHolder)
            this.secondButton.setOnClickListener(this@POIInfoItemHolder)
            this.firstButton.setOnClickListener(this@POIInfoItemHolder)
            this.thirdButton.setOnClickListener(this@POIInfoItemHolder)
            this.firstSection.setOnClickListener(this@POIInfoItemHolder)
            this.thirdSection.setOnClickListener(this@POIInfoItemHolder)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Sends whatever firstText shows at tap time, so the bound text must already be the
            // value to dial. secondText and thirdText work the same way for link and email.
            R.id.tv_06 -> (dialogFragment as POIInfoAdapterListener).onPhoneCall(binding.firstText.text.toString())
            R.id.tv_09 -> (dialogFragment as POIInfoAdapterListener).onLinkClick(binding.secondText.text.toString())
            R.id.tv_07 -> (dialogFragment as POIInfoAdapterListener).onEmailClick(binding.thirdText.text.toString())
            // mInfoData is lateinit, so these three buttons throw if tapped before it is assigned.
            R.id.b_30 -> (dialogFragment as POIInfoAdapterListener).onItemShare(mInfoData, extraText)
            R.id.b_31 -> (dialogFragment as POIInfoAdapterListener).onItemAction(mInfoData, extraText)
            R.id.b_40 -> (dialogFragment as POIInfoAdapterListener).onItemLocate(mInfoData)
        }
    }
}
