/*
 * Handles taps in the footer row of the info list, which holds two image/label pairs and a retry
 * button. onClick matches each tap by view id and forwards it to the enclosing dialog through
 * POIInfoAdapterListener. Image taps pass the target ImageView and the tapped view's tag. A retry
 * tap becomes a refresh request.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter.POIInfoAdapterListener
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoFooterItemBinding

class POIInfoFooterHolder(
    val context: Context,
    val binding: PoiOrTsdInfoFooterItemBinding,
    mListener: POIInfoAdapterListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    val dialogFragment: BaseDialogFragment
    lateinit var mInfoData: POIInfoDataObject

    init {
        // Construction throws ClassCastException unless the listener is a BaseDialogFragment.
        // onClick later casts it back to POIInfoAdapterListener.
        dialogFragment = mListener as BaseDialogFragment
        binding.apply {
            this.firstImage.setOnClickListener(this@POIInfoFooterHolder)
            this.firstLabel.setOnClickListener(this@POIInfoFooterHolder)
            this.secondImage.setOnClickListener(this@POIInfoFooterHolder)
            this.secondLabel.setOnClickListener(this@POIInfoFooterHolder)
            this.retryButton.setOnClickListener(this@POIInfoFooterHolder)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // An image and its label share one target: a tap on either loads into secondImage,
            // with the tapped view's tag as the string argument. So each of these views needs a
            // tag before it is tapped.
            R.id.img_02, R.id.tv_13 -> (dialogFragment as POIInfoAdapterListener).loadImage(
                binding.secondImage,
                v.tag.toString()
            )
            R.id.img_01, R.id.tv_11 -> (dialogFragment as POIInfoAdapterListener).loadImage(
                binding.firstImage,
                v.tag.toString()
            )
            R.id.custom_ad_retry -> (dialogFragment as POIInfoAdapterListener).onRefresh()
        }
    }
}
