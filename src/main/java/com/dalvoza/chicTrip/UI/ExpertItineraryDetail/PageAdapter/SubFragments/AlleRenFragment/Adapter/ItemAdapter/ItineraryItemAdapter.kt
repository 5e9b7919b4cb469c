/*
 * Renders each stop of a day's itinerary from a TSDListObject into a row, with list updates
 * computed by the ListAdapter diff callback. Every holder receives the click callbacks when it is
 * created. onBindViewHolder stores the bound object on the holder, so its click listeners and the
 * ad hooks can read it later. A bound row shows arrival travel, the stop number, day colours, a
 * cover image, stay time and an optional Compose ad. onViewAttachedToWindow reports each ad's
 * exposure once, and onViewRecycled disposes the ad composition.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.Adapter.ItemAdapter

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x28.AdTemplate320x28SignalItemView
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.databinding.AlleRenTsdViewBinding

//
// ItineraryItemAdapter
//
class ItineraryItemAdapter : ListAdapter<TSDListObject, ItineraryItemHolder> {

	//
	// Value
	//
	private val context: Context
	/**
	 * The three click callbacks are handed to every holder and are invoked there with a null-safe
	 * call, so a null callback makes its tap do nothing. onAdExposed stays in the adapter for
	 * onViewAttachedToWindow.
	 */
	private val onIdentityClick: ((TSDListObject, ItineraryItemHolder) ->Unit)?
	private val onActionClick: (() ->Unit)?
	private val onAdClick: ((TSDListObject, Int)->Unit)?
	private val onAdExposed: ((TSDListObject, Int)->Unit)?

	//
	// init
	//
	constructor(context: Context, onIdentityClick: ((TSDListObject, ItineraryItemHolder) ->Unit)?, onActionClick: (() ->Unit)?, onAdClick: ((TSDListObject, Int)->Unit)?, onAdExposed: ((TSDListObject, Int)->Unit)?) : super(TSDListDiffCallback()) {

		this.context = context
		this.onIdentityClick = onIdentityClick
		this.onActionClick = onActionClick
		this.onAdClick = onAdClick
		this.onAdExposed = onAdExposed
	}

	//
	// onCreateViewHolder
	//
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryItemHolder {

		val binding = AlleRenTsdViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
		// The holder's mContext is the adapter's constructor context, not parent.context, and it
		// is used for strings, colours and Glide.
		val holder = ItineraryItemHolder(context, binding,onIdentityClick, onActionClick, onAdClick)

		return holder
	}

	//
	// onBindViewHolder
	//
	override fun onBindViewHolder(holder: ItineraryItemHolder, position: Int) {

		// Positions at or past itemCount bind nothing, and the holder keeps whatever it showed
		// before.
		if (position < itemCount) {

			val listObject = getItem(position)

			if (listObject == null) return

			// This must be set before any click listener or onViewAttachedToWindow reads the
			// holder's lateinit object.
			holder.mTSDListObject = listObject

			val binding = holder.binding
			
			// --------------------------------------------------------------
			// 前往帶入ＵＩ
			// --------------------------------------------------------------
			binding.trafficLine.visibility =if (holder.mTSDListObject.index == 0) { View.GONE } else { View.VISIBLE }

			// --------------------------------------------------------------
			// 行程ＵＩ
			// --------------------------------------------------------------

			// ------------------------------------------------------
			// 前往本景點的交通工具圖示
			binding.trafficTimeText.visibility =if (holder.mTSDListObject.index == 0) { View.GONE } else { View.VISIBLE }

			// The icon resource comes from the arrival traffic type through a FunctionService
			// extension, and it is set even when the icon is hidden just below.
			val resId = with(FunctionService) { holder.mTSDListObject.arrivalTrafficType.trafficTypeIcon() }
			binding.trafficIcon.setImageResource(resId)

			// The icon is hidden for the CUSTOM traffic action and for the first stop (index 0);
			// the connecting line and travel time above are also hidden for index 0.
			val isVisibleTrafficIcon =
				if (holder.mTSDListObject.arrivalTrafficType == TrafficActionEnum.CUSTOM.action) { View.GONE }
				else if (holder.mTSDListObject.index == 0) { View.GONE }
				else { View.VISIBLE }

			binding.trafficIcon.visibility = isVisibleTrafficIcon
			
			// 前往本景點，文字
			run {
				// arrivalTrafficTime is treated as minutes and split into zero-padded hours and
				// minutes for %i and %y. For example, 135 gives 02 and 15. %02d only sets a
				// minimum width, so 6000 gives 100 hours.
				val total = holder.mTSDListObject.arrivalTrafficTime
				var hours = total/60
				var minutes = total%60

				val textTemplate = holder.mContext.resources.getString(R.string.itinerary_traffic_time_desc)
				val text = textTemplate
					.replace("%i", String.format("%02d", hours))
					.replace("%y", String.format("%02d", minutes))

				var date = text
				// For the CUSTOM traffic action, the custom label comes first, followed by two
				// spaces and the duration.
				if (holder.mTSDListObject.arrivalTrafficType == TrafficActionEnum.CUSTOM.action)
				{
					val customTemplate  = holder.mContext.resources.getString(R.string.itinerary_traffic_type_desc_custom)
					date = "$customTemplate" + "  " + text

					binding.trafficTimeText.text = date
				}
				else{

					binding.trafficTimeText.text = date
				}
			}

			// ------------------------------------------------------
			// 日期圈選
			val color = FunctionService.dayPrimaryColorCycle(holder.mTSDListObject.day)
			// index is zero-based, so the first stop shows 1.
			val indexString = (holder.mTSDListObject.index+1).toString()
			binding.indexText.text = indexString
			// The colour comes from a per-day cycle in FunctionService, so the circle, category
			// icon and arrival time all share one day colour.
			binding.indexCircle.setColorFilter(ContextCompat.getColor(holder.mContext, color))

			// ------------------------------------------------------
			// 景點主圖
			val imageUrl = holder.mTSDListObject.coverUrl
			val placeImage = binding.coverImage
			// An empty URL skips Glide and shows the default drawable directly; Glide falls back
			// to the same drawable while loading or on failure.
			if (imageUrl.isEmpty())
				{
				placeImage.setImageResource(R.drawable.tsd_place_default)
				}
			else
				{
				Glide.with(holder.mContext)
					.load(imageUrl)
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
					.placeholder(R.drawable.tsd_place_default)
					.error(R.drawable.tsd_place_default)
					.into(placeImage)
				}

			// ------------------------------------------------------
			// 景點分類圖示
			val color0 = FunctionService.dayPrimaryColorCycle(holder.mTSDListObject.day)
			val color1 = FunctionService.daySecondaryColorCycle(holder.mTSDListObject.day)
			val imageFill = ContextCompat.getDrawable(holder.mContext, holder.mTSDListObject.categoryIcon.classificationIconSize16())
			// Pads the category icon by 8 pixels on each side inside its background.
			val insetFill = InsetDrawable(imageFill, 8, 8, 8, 8)
			binding.categoryIcon.setImageDrawable(insetFill)

			val rgb = ContextCompat.getColor(holder.mContext, color0)
			// The icon tint and the stroke use the day's primary colour, while the fill uses its
			// secondary colour.
			binding.categoryIcon.setColorFilter(rgb)
			binding.categoryIconBackground.setStrokeColorResource(color0)
			binding.categoryIconBackground.setBackgroundResource(color1)

			// ------------------------------------------------------
			// 顏色
			val color2 = FunctionService.dayPrimaryColorCycle(holder.mTSDListObject.day)
			val rgb2 = ContextCompat.getColor(holder.mContext, color2)
			binding.arrivalTimeText.setTextColor(rgb2)

			// 時間
			if (holder.mTSDListObject.isUseCustomArrivalTime)
				{
				// A custom arrival time overrides the computed arrivalTime string.
				binding.arrivalTimeText.text = holder.mTSDListObject.customArrivalTime
				}
			else
				{
				binding.arrivalTimeText.text = holder.mTSDListObject.arrivalTime
				}

			// 跨日標籤
			val dayIndicatorIndex = holder.mTSDListObject.crossDayQuantity
			// A positive crossDayQuantity is shown as a plus tag in the day colour; for example, 2
			// gives +2. Zero or less hides the tag.
			if (dayIndicatorIndex > 0)
				{
				binding.crossDayText.text = "+" + dayIndicatorIndex
				binding.crossDayText.setTextColor(ContextCompat.getColor(holder.mContext, color2))
				binding.crossDayText.visibility = View.VISIBLE
				}
			else
				{
				binding.crossDayText.visibility = View.GONE
				}


			// ------------------------------------------------------
			// 收藏

			val isFavorite = holder.mTSDListObject.isFavorite
			val id = holder.mTSDListObject.id
			// The favourite view receives both the state and the id; the favourite click listener
			// sets the id again before calling onIdentityClick.
			binding.favoriteView.updateFavorite(isFavorite,id)

			// ------------------------------------------------------
			// 景點名字
			binding.nameText.text = holder.mTSDListObject.name

			// ------------------------------------------------------
			// 時間還有備註
			val isNoteEmpty = holder.mTSDListObject.isHasNote
			val noteEmptyString: String = if (isNoteEmpty) { holder.mContext.resources.getString(R.string.common_note_uppercase)} else { "" }

			run {
				// stayTime uses the same minutes split as the arrival time; for example, 90 gives
				// 01 and 30 for %i and %y.
				val total = holder.mTSDListObject.stayTime
				var hours = total/60
				var minutes = total%60

				val textTemplate = holder.mContext.resources.getString(R.string.itinerary_stay_time_desc)
				val text = textTemplate
					.replace("%i", String.format("%02d", hours))
					.replace("%y", String.format("%02d", minutes))

				binding.stayTimeText.text = "" + text
			}

			// ------------------------------------------------------
			// Ad View
			if (!holder.mTSDListObject.advertise?.title.isNullOrEmpty())
				{
				// An ad counts as present only when its title is non-empty, so a null advertise
				// hides both the ad view and its divider.
				binding.adView.visibility = View.VISIBLE
				}
			else
				{
				binding.adView.visibility = View.GONE
				}

			if (!holder.mTSDListObject.advertise?.title.isNullOrEmpty())
			{
				binding.adDivider.visibility = View.VISIBLE
			}
			else
			{
				binding.adDivider.visibility = View.GONE
			}
			
			// ad view 不是空的
			run {
				val ad = holder.mTSDListObject.advertise

				// The null check lets ad be passed as non-null into the composable, and no content
				// is set when there is no ad.
				if (!ad?.title.isNullOrEmpty() && ad != null) {

					binding.adView.setContent {

						AdTemplate320x28SignalItemView(ad) {

							// Both the item and absoluteAdapterPosition are read from the holder
							// at tap time, not at bind time.
							holder.onAdClick?.invoke(holder.mTSDListObject, holder.absoluteAdapterPosition)
						}
					}
				}
			}

		}
	}

	// --------------------------------------------------------------
	// 廣告被曝 曝觀
	// --------------------------------------------------------------
	override fun onViewAttachedToWindow(holder: ItineraryItemHolder) {
		// Relies on onBindViewHolder having already set mTSDListObject for this holder.
		super.onViewAttachedToWindow(holder)

		// ad view 不是空的
		if (!holder.mTSDListObject.advertise?.title.isNullOrEmpty())
		{
			// 且也不曾被記錄GA
			if (holder.mTSDListObject.advertise?.isRecordedGA != true)
			{
				// 把此 Ad 記成已經列印，這樣就不會再受上下滑動螢幕讓其一直重複印
				holder.mTSDListObject.advertise?.isRecordedGA = true
				// isRecordedGA is set on the advertise object itself before reporting. Scrolling
				// the row away and back, or binding the object to another holder, therefore
				// reports the exposure only once.
				onAdExposed?.invoke(holder.mTSDListObject, holder.absoluteAdapterPosition)
			}
		}
	}

	// --------------------------------------------------------------
	// 釋放內存
	// --------------------------------------------------------------
	override fun onViewRecycled(holder: ItineraryItemHolder) {

		super.onViewRecycled(holder)

		// Frees the ad's Compose content on recycle, alongside the dispose-on-detach strategy set
		// in the holder.
		holder.binding.adView.disposeComposition()
	}
}
