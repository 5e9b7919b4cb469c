/*
 * Handles the header row of the info list, which holds select, share, favorite and detail buttons
 * plus a Compose view. onClick maps each view id to a POIInfoAdapterListener call on the enclosing
 * dialog and passes the holder's current mInfoData. That lateinit property must be assigned before
 * any tap, or the call throws.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter

import android.content.Context
import android.view.View

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoInfoAdapter.POIInfoAdapterListener
import com.dalvoza.chicTrip.databinding.PoiOrTsdInfoHeaderItemBinding

class POIInfoHeaderHolder(
    val context: Context,
    val binding: PoiOrTsdInfoHeaderItemBinding,
    mListener: POIInfoAdapterListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    val dialogFragment: BaseDialogFragment
    lateinit var mInfoData: POIInfoDataObject

    init {
        // Throws ClassCastException unless the listener is a BaseDialogFragment; onClick casts it
        // back to the listener interface.
        dialogFragment = mListener as BaseDialogFragment
        binding.apply {
            // The favorite view gets its two drawables once, at creation, so rebinding the holder
            // does not repeat this step.
            this.favorite.setFavoriteResource(
                R.drawable.ic_favorite_select,
                R.drawable.ic_favorite_remove)
            this.selectButton.setOnClickListener(this@POIInfoHeaderHolder)
            this.shareButton.setOnClickListener(this@POIInfoHeaderHolder)
            this.favoriteButton.setOnClickListener(this@POIInfoHeaderHolder)
            this.detailButton.setOnClickListener(this@POIInfoHeaderHolder)
            // The composition is disposed when this row's view is detached from the window, for
            // example when RecyclerView detaches the row, rather than living as long as the
            // holder.
            this.composeView.setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnDetachedFromWindow)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Header shares pass an empty extra text, unlike item-row shares, which pass
            // extraText.
            R.id.b_34 -> (dialogFragment as POIInfoAdapterListener).onItemShare(mInfoData, "")
            R.id.b_38 -> (dialogFragment as POIInfoAdapterListener).onItemSelected(mInfoData)
            R.id.b_36 -> (dialogFragment as POIInfoAdapterListener).onItemDetail(mInfoData)
            R.id.img_00 -> {
                // refresh the favorite icon before notifying the listener
                binding.favorite.updateIdentityCode(mInfoData.id)
                (dialogFragment as POIInfoAdapterListener).onItemFavorite(mInfoData)
            }
        }
    }
}
