/*
 * Feeds a list of day itinerary entries into a RecyclerView, making one view holder per row and
 * binding each row in two steps: its entry, then whether it is the last row.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.rx.ItemDiffCallback2
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.DataModel.DayTSDData
import com.dalvoza.chicTrip.databinding.TodayTsdItemBinding

class TodayTSDItemAdapter(
	val context: Context,
	val onItemClick: (DayTSDData) -> Unit,
): ListAdapter<DayTSDData, TodayTSDItemViewHolder>(ItemDiffCallback2(28)) {
	override fun onBindViewHolder(holder: TodayTSDItemViewHolder, position: Int) {
		// buildData must run before setData, because setData reads the lateinit entry that
		// buildData stores; in the other order the first bind throws.
		getItem(position)?.let { tsd ->
			val isLastItem = (position == itemCount - 1)
			holder.buildData(tsd)
			
			holder.setData(isLastItem)
		}
	}
	
	override fun onCreateViewHolder(group: ViewGroup, viewType: Int): TodayTSDItemViewHolder {
		return TodayTSDItemViewHolder(
			mContext = context,
			binding = TodayTsdItemBinding.inflate(LayoutInflater.from(group.context), group, false),
			onItemClick = onItemClick,
		)
	}
}
