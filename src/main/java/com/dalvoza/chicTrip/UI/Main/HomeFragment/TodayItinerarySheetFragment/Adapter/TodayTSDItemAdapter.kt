package com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.Adapter

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import callbacks.ItemDiffCallback
import com.bumptech.glide.d_2
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.DataModel.DayTSDData
import com.dalvoza.chicTrip.databinding.TodayTsdItemBinding
import app.helpers.ViewFactories

class TodayTSDItemAdapter(
	val context: Context,
	val onItemClick: (DayTSDData) -> Unit,
): ListAdapter<DayTSDData, TodayTSDItemViewHolder>(ItemDiffCallback(28)) {
	/**
	 * Binds one row, marking whether it is the last position so its divider can be hidden.
	 */
	override fun onBindViewHolder(holder: TodayTSDItemViewHolder, position: Int) {
		getItem(position)?.let { tsd ->
			val isLastItem = (position == itemCount - 1)
			// buildData must run before setData, because setData reads the lateinit mTSD and would
			// throw if it were unset.
			holder.buildData(tsd)
			
			holder.setData(isLastItem)
		}
	}
	
	/**
	 * Each required child view is looked up explicitly. A layout missing any of them throws
	 * NullPointerException naming the resource, so the mismatch surfaces at inflation rather than
	 * at bind time.
	 */
	override fun onCreateViewHolder(group: ViewGroup, viewType: Int): TodayTSDItemViewHolder {
		val view = ViewFactories.inflate(group, "parent", R.layout.today_tsd_item, group, false)
		val materialDivider = d_2.v(view, 2131363014) as MaterialDivider?
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363014))
		val tsdNameText = d_2.v(view, 2131363184) as MaterialTextView?
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363184))
		val selectImage = d_2.v(view, 2131363698) as ShapeableImageView?
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363698))
		val orderText = d_2.v(view, 2131363794) as MaterialTextView?
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363794))
		return TodayTSDItemViewHolder(
			mContext = context,
			binding = TodayTsdItemBinding(view as ConstraintLayout, materialDivider, selectImage, tsdNameText, orderText),
			onItemClick = onItemClick,
		)
	}
}
