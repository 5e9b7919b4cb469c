/*
 * Holds one itinerary row's binding, context and callbacks, and wires its click targets once at
 * creation. The adapter assigns mTSDListObject on each bind, so listeners read whichever item is
 * bound at the moment of the tap. Reading it before the first bind throws, because it is lateinit.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.Adapter.ItemAdapter

import android.content.Context
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.databinding.AlleRenTsdViewBinding

//
// ItineraryItemHolder
//
class ItineraryItemHolder(val mContext: Context, val binding: AlleRenTsdViewBinding, val onIdentityClick: ((TSDListObject, ItineraryItemHolder)->Unit)?, val onActionClick: (() ->Unit)?, val onAdClick: ((TSDListObject, Int)->Unit)?) : RecyclerView.ViewHolder(binding.root) {

	companion object {
		val zero = 0
	}

	//
	// Value
	//
	lateinit var mTSDListObject: TSDListObject

	//
	// init
	//
	init {

		binding.favoriteView.setFavoriteResource(R.drawable.ic_heart_filled_no_slice, R.drawable.ic_heart_outline)
		// The ad ComposeView drops its composition when detached from the window, and the adapter
		// also disposes it on recycle.
		binding.adView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

		// Codes 0 to 3 select the branches in ItineraryItemClickListener; 3 falls into its
		// favourite branch.
		binding.trafficLine.setOnClickListener(ItineraryItemClickListener(this, 0))
		binding.trafficIcon.setOnClickListener(ItineraryItemClickListener(this, 1))
		binding.trafficTimeText.setOnClickListener(ItineraryItemClickListener(this, 2))
		binding.favoriteView.setOnClickListener(ItineraryItemClickListener(this, 3))
	}
}
