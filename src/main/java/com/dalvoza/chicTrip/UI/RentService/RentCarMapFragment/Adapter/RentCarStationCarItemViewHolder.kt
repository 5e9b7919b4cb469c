/*
 * Shows one rental car in a list row and sends its taps back to the adapter's callbacks. The init
 * block sets up the listeners once per holder, and each click reads the car stored by the latest
 * bind, so a tap before the first bind would read an unset lateinit property. bind clears the old
 * image, loads the new picture if there is one, and fills in the seat count, name and price.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment.Adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.RentCarStationCarItemBinding

class RentCarStationCarItemViewHolder(
	val mContext: Context,
	val binding: RentCarStationCarItemBinding,
	private val onBookClick: ((IRentStationCarObject) -> Unit)?,
	private val onInfoClick: ((IRentStationCarObject) -> Unit)?,
	private val onItemClick: ((IRentStationCarObject) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
	/**
	 * Replaced on every bind, so a recycled holder always reports the car it currently shows.
	 */
	private lateinit var mIRentStationCarObject: IRentStationCarObject

	companion object {
		const val DEFAULT_INDEX = 0
	}

	init {
		with(binding) {
			infoView.isSelected = true
			fadedView1.alpha = 0f
			fadedView2.alpha = 0f
		}

		// These are single-click listeners, and a null callback makes the tap do nothing.
		FunctionService.setOnSingleClickListener(itemView) {
			onItemClick?.invoke(mIRentStationCarObject)
		}

		FunctionService.setOnSingleClickListener(binding.bookButton) {
			onBookClick?.invoke(mIRentStationCarObject)
		}

		FunctionService.setOnSingleClickListener(binding.infoView) {
			onInfoClick?.invoke(mIRentStationCarObject)
		}

		// shared click handler, action 9
		binding.selectButton.setOnClickListener(ClickActionListener(this, 9))
	}

	@SuppressLint("SetTextI18n")
	fun bind(stationCarObject: IRentStationCarObject) {
		this.mIRentStationCarObject = stationCarObject

		// Cleared first so a recycled row does not keep the previous car's picture, either while
		// loading or when the new car has none.
		binding.carImage.setImageResource(0)

		val pictureUrl = stationCarObject.pictureUrl

		if (pictureUrl.isNotEmpty()) {
			// Cached on disk under the picture's address and fitted into the car image.
			Glide.with(mContext).load(pictureUrl)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.signature(ObjectKey(pictureUrl))
				.fitCenter()
				.into(binding.carImage)
		}

		binding.seatText.text = stationCarObject.seat.toString()
		binding.nameText.text = stationCarObject.name

		// A price shows only when there is exactly one project. With zero or two projects,
		// priceValue is 0 and the row reads $0.
		val priceValue = if (stationCarObject.projects.size == 1) stationCarObject.projects[DEFAULT_INDEX].price else 0

		binding.priceText.text = "$" + StringHelper.run { priceValue.formatNumber() }
	}
}
