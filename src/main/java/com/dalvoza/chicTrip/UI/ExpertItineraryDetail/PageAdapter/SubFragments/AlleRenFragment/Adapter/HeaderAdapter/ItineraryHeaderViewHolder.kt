package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.Adapter.HeaderAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.AlleRenHeaderViewBinding

//
// ItineraryHeaderViewHolder
//
class ItineraryHeaderViewHolder(val mContext: Context, val binding: AlleRenHeaderViewBinding) : RecyclerView.ViewHolder(binding.root) {

	//
	// Value
	//
	var dayNumber = 1
}
