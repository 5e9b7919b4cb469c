/*
 * Holds one itinerary row. It keeps the bound entry, then fills the order badge, name, selection
 * mark and divider from it, and sends row clicks through a dispatcher.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.Adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.DataModel.DayTSDData
import com.dalvoza.chicTrip.databinding.TodayTsdItemBinding
import app.ui.listeners.ViewClickDispatcher

class TodayTSDItemViewHolder(
	mContext: Context,
	val binding: TodayTsdItemBinding,
	val onItemClick: (DayTSDData) -> Unit,
): RecyclerView.ViewHolder(binding.root) {
	lateinit var mTSD: DayTSDData
	companion object {
		const val defaultIndex = 0
	}
	
	fun buildData(data: DayTSDData) {
		this.mTSD = data
	}
	
	fun setData(
		isLastItem: Boolean,
	) {
		with(binding) {
			/*
			매일排程順序
			*/
			orderText.setBackgroundResource(mTSD.tagImage)
			// The badge shows the one-based adapter position, so the row at position 0 reads "1".
			orderText.setText((absoluteAdapterPosition + 1).toString())
			
			//排程名字
			tsdNameText.setText(mTSD.tsdName)
			//選取狀態
			selectImage.setSelected(mTSD.isSelected)
			//是否是最後一個項目，若是，將divider隱藏
			materialDivider.setVisibility(
				when {
					// With three rows, only position 2 hides its divider, so no line is drawn
					// under the end of the list.
					isLastItem -> View.GONE
					else -> View.VISIBLE
				}
			)
			
		}
	}
	
	init {
		/*
		使用 OnClickListener
		*/
		binding.root.setOnClickListener(ViewClickDispatcher(this@TodayTSDItemViewHolder, 26))
		
	}
}
