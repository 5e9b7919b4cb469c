/*
 * Holds the bound views, the context and the click callbacks for one row, and wires its listeners
 * once in init rather than on every bind. The three traffic views and the favorite button all call
 * onRetry, and the root view calls onTsdClick with the bound object and its position.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen.AlleRenAdapter

import android.content.Context

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import com.dalvoza.chicTrip.databinding.AlleRenTsdViewBinding

class AlleRenTSDViewHolder(val mContext: Context, val binding: AlleRenTsdViewBinding,
                                val onTsdClick: ((TSDListObject, position: Int) -> Unit)?,
                                val onRetry: (() -> Unit)?,
                                val onAdvertiseClick: ((TSDListObject, position: Int) -> Unit)?)
    : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the adapter's onBindViewHolder; a root click before the first bind would throw,
     * because the field would still be uninitialized.
     */
    lateinit var mTSDListObject: TSDListObject

    init {
        // dispose the ad composition when the view is detached from the window
        binding.alleRenTsdAdBanner.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        // click listeners
        binding.alleRenTsdTrafficTypeDotTop.setOnClickListener {
            onRetry?.invoke()
        }

        binding.alleRenTsdTrafficTypeIcon.setOnClickListener {
            onRetry?.invoke()
        }

        binding.alleRenTsdTrafficTypeTime.setOnClickListener {
            onRetry?.invoke()
        }

        binding.alleRenTsdFavoriteBtn.setOnClickListener {
            onRetry?.invoke()
        }

        binding.root.setOnClickListener {
            // bindingAdapterPosition is the row's position in the adapter that bound it, which is
            // 0 for that adapter's single row.
            onTsdClick?.invoke(mTSDListObject, bindingAdapterPosition)
        }

    }
}
