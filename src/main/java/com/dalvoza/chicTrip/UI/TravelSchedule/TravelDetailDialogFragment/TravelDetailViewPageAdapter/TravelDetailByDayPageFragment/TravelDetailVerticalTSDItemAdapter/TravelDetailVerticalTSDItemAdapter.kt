/*
 * Renders one trip schedule as a vertical RecyclerView list of four row kinds, chosen from each
 * item's viewType: 0 gives a day header, 2 a footer, 3 a flight row, and any other value an
 * ordinary place row. setItems replaces the whole list and clears the collapsed flag.
 * assignSortAndDay renumbers every item's sort and day from where the headers sit. Binding depends
 * on those numbers: a row whose sort is 0 looks back at no earlier row and hides its traffic
 * connector, while any other row reads the item just above it. Place and flight rows host Compose
 * ad content, which is set on bind and disposed on recycle; showing such a row on screen reports
 * the ad to the listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.p_2
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.Enum.FlightTSDFlightTypeEnum
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.ItemActionListener
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailByDayPageFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.UtilService.StringsService.Strings
import com.dalvoza.chicTrip.databinding.TravelDetailVerticalTsdFlightItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailVerticalTsdFooterItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailVerticalTsdHeaderItemBinding
import com.dalvoza.chicTrip.databinding.TravelDetailVerticalTsdItemBinding

import java.text.SimpleDateFormat

/**
 * The constructor takes the page fragment but stores it as an ItemActionListener, so that fragment
 * type must implement the interface. The fragment is the sink for ad-impression callbacks and is
 * handed on to every holder.
 */
class TravelDetailVerticalTSDItemAdapter(val context: Context, listener: TravelDetailByDayPageFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, changed in place by setItems and assignSortAndDay. Holders keep references to
     * these same objects through itemData, so changing an item's fields is visible to a bound
     * holder before any rebind happens.
     */
    val items: ArrayList<MyTravelScheduleTSDDetailTable> = arrayListOf()
    val listener: ItemActionListener
    var currentDay = 1
    /**
     * Read only at bind time. When true, every row except the first of a day hides its traffic
     * details and shows collapsedTrafficView instead. Changing it therefore takes effect only
     * after the rows are rebound, and setItems resets it to false.
     */
    var collapsed = false

    /**
     * The constructor parameter has the same name as the property, so this.listener refers to the
     * read-only property being set here.
     */
    init {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return this.items.count()
    }

    /**
     * Returns the stored viewType unchanged. onCreateViewHolder maps it to a layout, and unknown
     * values fall through to the place-row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return this.items[position].viewType
    }

    /**
     * Dispatches on the holder's class rather than the view type, and each branch reads
     * items[position] again. Everything a recycled holder might still carry from an earlier row,
     * such as visibility, listeners and expansion, is set again on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TravelDetailVerticalTSDItemHeaderHolder) {
            val data = this.items[position]
            holder.itemData = data
            holder.binding.dayText.text = data.dayByDate.toString()
            val minTemperature = data.minTemperature
            val maxTemperature = data.maxTemperature
            // The weather group is shown when at least one temperature is present, and both values
            // go into the text. For example, a min of 18 and a max of 25 give "18°C / 25°C".
            if (minTemperature != null || maxTemperature != null) {
                holder.binding.temperatureText.text = "${data.minTemperature}°C / ${data.maxTemperature}°C"
                holder.binding.weatherDivider.visibility = View.VISIBLE
                holder.binding.weatherIcon.visibility = View.VISIBLE
                holder.binding.temperatureText.visibility = View.VISIBLE
                // Maps the numeric icon code to a drawable by fixed sets: 1 to 5, 6, 7/8/11, and
                // so on. A code outside every listed set, for example 9, 27, 30 or 45, reaches the
                // else branch, which hides the icon, the temperature and the divider even when
                // temperatures exist.
                when (data.iconCode.toInt()) {
                    in 1..5 -> {
                        holder.binding.weatherIcon.setImageResource(R.drawable.ic_weather_sunny)
                    }

                    6 -> {
                        holder.binding.weatherIcon.setImageResource(R.drawable.ic_weather_mostly_cloudy)
                    }

                    7, 8, 11 -> {
                        holder.binding.weatherIcon.setImageResource(R.drawable.ic_weather_cloudy)
                    }

                    12, 13, 14, 18, 39, 40 -> {
                        holder.binding.weatherIcon.setImageResource(R.drawable.ic_weather_rain)
                    }

                    15, 16, 17, 41, 42 -> {
                        holder.binding.weatherIcon.setImageResource(R.drawable.ic_weather_thunderstorm)
                    }

                    19, 20, 21, 22, 23, 24, 25, 26, 29, 43, 44 -> {
                        holder.binding.weatherIcon.setImageResource(R.drawable.ic_weather_snow)
                    }

                    31 -> {
                        holder.binding.weatherIcon.setImageResource(R.drawable.ic_weather_cold)
                    }

                    32 -> {
                        holder.binding.weatherIcon.setImageResource(R.drawable.ic_weather_windy)
                    }

                    33, 34, 35, 36, 37 -> {
                        holder.binding.weatherIcon.setImageResource(R.drawable.ic_weather_clear_night)
                    }

                    38 -> {
                        holder.binding.weatherIcon.setImageResource(R.drawable.ic_weather_cloudy_night)
                    }

                    else -> {
                        holder.binding.weatherIcon.visibility = View.INVISIBLE
                        holder.binding.temperatureText.visibility = View.INVISIBLE
                        holder.binding.weatherDivider.visibility = View.INVISIBLE
                    }
                }
            } else {
                holder.binding.weatherIcon.visibility = View.INVISIBLE
                holder.binding.temperatureText.visibility = View.INVISIBLE
                holder.binding.weatherDivider.visibility = View.INVISIBLE
            }
            // FunctionService turns the day's traffic type into an icon resource and a string
            // resource id. The name is resolved through the holder's context.
            val trafficTypeIcon = FunctionService.trafficTypeIcon(data.trafficType)
            holder.binding.trafficTypeIcon.setImageResource(trafficTypeIcon)
            val trafficType = FunctionService.trafficTypeName(data.trafficType)
            holder.binding.trafficTypeName.text = holder.context.getString(trafficType)
        } else if (holder is TravelDetailVerticalTSDItemFooterHolder) {
            val data = this.items[position]
            holder.itemData = data
            holder.binding.titleText.text = holder.context.getString(R.string.tsd_title_default)
            // The empty view is faded with alpha instead of having its visibility changed, so it
            // keeps its layout space whether the footer is empty or not.
            if (holder.itemData.isFooterEmpty) {
                holder.binding.emptyView.alpha = 1.0F
            } else {
                holder.binding.emptyView.alpha = 0.0F
            }
        } else {
            if (holder is TravelDetailVerticalTSDItemHolder) {
                val data = this.items[position]
                // A sort of 0 marks the first stop after a header, which has no earlier stop, so
                // previousItem is null. Otherwise it is the row directly above, and it is passed
                // to the click listeners of the two service buttons.
                val previousItem = if (data.sort == 0) null else this.items[position - 1]
                val collapseModel = this.collapsed
                holder.itemData = data
                val adsTitle = data.adsTitle
                val adsContent = holder.itemData.adsUrl
                val adsAppAction = holder.itemData.adsAppAction
                val adsTag = holder.itemData.adsTag
                val adsPrice = holder.itemData.adsPrice
                // The ad container's visibility follows adsTitle alone. Compose content is
                // attached only when a title exists, and the other ad fields are passed through as
                // they are.
                holder.binding.advertiseView.visibility = if (adsTitle.isEmpty()) View.GONE else View.VISIBLE
                if (adsTitle.isNotEmpty()) {
                    // The UnsupportedOperationException is caught and printed, so a failure to set
                    // the Compose content does not stop the rest of this row from binding.
                    try {
                        // Marks the ad container as a transition group, so Android activity or
                        // fragment transitions move it as a single unit.
                        holder.binding.advertiseView.setTransitionGroup(true)
                        holder.binding.advertiseView.setContent {
                            AdvertiseViewContent(
                                adsTitle,
                                adsContent,
                                adsAppAction,
                                adsTag,
                                adsPrice,
                                holder
                            )
                        }
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    }
                }
                // The bound item is stored as the view's tag, so code that holds only the item
                // view can read which schedule entry it shows.
                holder.itemView.tag = holder.itemData
                //行程天數
                val day = holder.itemData.day
                //主色系
                val primaryColor = FunctionService.dayPrimaryColorCycle(day)
                //次色系
                val secondaryColor = FunctionService.daySecondaryColorCycle(day)
                //排序編號
                val orderSort = holder.itemData.sort + 1
                //排序編號
                holder.binding.sortNumberText.text = "$orderSort"
                //排序編號色彩
                holder.binding.sortNumberBackground.setColorFilter(ContextCompat.getColor(holder.context, primaryColor))
                //景點名稱
                holder.binding.nameText.text = holder.itemData.name
                // 景點圖片
                val coverUrl = holder.itemData.coverUrl
                // Glide uses the same placeholder drawable while loading and on error. With an
                // empty URL, the placeholder is set directly instead, replacing whatever cover the
                // recycled view last showed.
                if (coverUrl.isNotEmpty()) {
                    Glide.with(holder.context)
                        .load(coverUrl)
                        .error(R.drawable.img_tsd_placeholder)
                        .placeholder(R.drawable.img_tsd_placeholder)
                        .diskCacheStrategy(p_2.a)
                        .into(holder.binding.coverImage)
                } else {
                    holder.binding.coverImage.setImageResource(R.drawable.img_tsd_placeholder)
                }
                //景點分類
                val imgRes = classificationIconSize16(holder.itemData.categoryIcon)
                val drawable = ContextCompat.getDrawable(holder.context, imgRes)
                // InsetDrawable adds 8 pixels of padding on each side around the small category
                // icon, and the colour filter is then applied to the padded drawable.
                val dr = InsetDrawable(drawable, 8, 8, 8, 8)
                holder.binding.categoryIcon.setImageDrawable(dr)
                //景點方案分類圖色
                holder.binding.categoryIcon.setColorFilter(ContextCompat.getColor(holder.context, primaryColor))
                //景點方案框色
                holder.binding.categoryFrame.setStrokeColorResource(primaryColor)
                //景點方案背景色
                holder.binding.categoryFrame.setBackgroundResource(secondaryColor)
                //抵達時間
                val isUseCustomArrivalTime = holder.itemData.isUseCustomArrivalTime
                // The arrival time is tinted with the day's primary colour in both branches below.
                // Only the text source and the small custom-time marker depend on
                // isUseCustomArrivalTime.
                holder.binding.arrivalTimeText.setTextColor(ContextCompat.getColor(holder.context, primaryColor))
                if (isUseCustomArrivalTime) {
                    holder.binding.arrivalTimeText.text = holder.itemData.customArrivalTime
                    holder.binding.customArrivalIcon.visibility = View.VISIBLE
                    //自己編輯抵達時間開啟
                } else {
                    holder.binding.arrivalTimeText.text = holder.itemData.arrivalTime
                    holder.binding.customArrivalIcon.visibility = View.GONE
                    //自己編輯抵達時間關閉
                }
                //時間跨日
                val crossDays = holder.itemData.crossDayQuantity
                // Shows how many days the arrival has rolled over. A value of 1 gives "+1", and 0
                // or less hides the label.
                if (crossDays > 0) {
                    holder.binding.crossDayText.text = "+$crossDays"
                    holder.binding.crossDayText.setTextColor(
                        ContextCompat.getColor(holder.context, primaryColor)
                    )
                    holder.binding.crossDayText.visibility = View.VISIBLE
                } else {
                    holder.binding.crossDayText.visibility = View.GONE
                }
                //時間重疊
                val isDepartureTimeOverlap = holder.itemData.isDepartureTimeOverlap
                val isArrivalTimeOverlap = holder.itemData.isArrivalTimeOverlap
                // The overlap details start collapsed, and isExpanded is reset on every bind, so a
                // recycled holder does not keep the expanded state of another row. The holder
                // itself handles clicks on the warning.
                holder.binding.overlapDetailView.visibility = View.GONE
                holder.isExpanded = false
                if (isDepartureTimeOverlap || isArrivalTimeOverlap) {
                    holder.binding.overlapWarningView.visibility = View.VISIBLE
                    holder.binding.overlapWarningView.setOnClickListener(holder)
                    // Arrival overlap alone picks the "closed" text, departure overlap alone picks
                    // the "not open" text, and both together pick the general overlap text.
                    if (!isDepartureTimeOverlap && isArrivalTimeOverlap) {
                        holder.binding.overlapText.text = holder.context.getString(R.string.tsd_overlap_closed)
                    } else if (isDepartureTimeOverlap && !isArrivalTimeOverlap) {
                        holder.binding.overlapText.text = holder.context.getString(R.string.tsd_overlap_not_open)
                    } else {
                        holder.binding.overlapText.text = holder.context.getString(R.string.tsd_overlap_time)
                    }
                } else {
                    // With no overlap, the warning is hidden, its text cleared and its click
                    // listener removed, so a recycled warning cannot be tapped.
                    holder.binding.overlapWarningView.visibility = View.GONE
                    holder.binding.overlapText.text = ""
                    holder.binding.overlapWarningView.setOnClickListener(null)
                }
                //停留時間 / 出發時間設定
                val isUseCustomDepartureTime = holder.itemData.isUseCustomDepartureTime
                val isHasNote = holder.itemData.isHasNote
                var placeTimeString = ""
                if (isUseCustomDepartureTime) {
                    // customDepartureTime must hold at least two colon-separated numeric parts.
                    // Each part is zero-padded to two digits, so "1:5" becomes "01" and "05".
                    val customDepartureTime =
                        holder.itemData.customDepartureTime.split(":").toTypedArray()
                    customDepartureTime.let {
                        val hourTitle = holder.context.resources.getString(R.string.tsd_stay_hour_title)
                        val hourString = String.format("%02d", it[0].toInt())
                        val minuteString = String.format("%02d", it[1].toInt())
                        // The string resources use the literal markers %i and %y, which are
                        // replaced by plain string substitution, not by String.format.
                        placeTimeString = hourTitle.replace("%i", hourString)
                            .replace("%y", minuteString)
                    }
                } else {
                    // stayTime is split into hours and minutes. For example, 135 gives hour 2 and
                    // min 15, shown as "02" and "05"-style padded values, here "02" and "15".
                    val stayTime = holder.itemData.stayTime
                    val hour = stayTime / 60
                    val min = stayTime % 60
                    val hourTitle = holder.context.resources.getString(R.string.tsd_stay_minute_title)
                    val hourString = String.format("%02d", hour)
                    val minuteString = String.format("%02d", min)
                    placeTimeString = hourTitle.replace("%i", hourString).replace("%y", minuteString)
                }
                //景點筆記
                var placeNotesString = ""
                if (isHasNote) {
                    // When the item has a note, the note-hint resource string is shown in the
                    // second slot of the line.
                    placeNotesString = holder.context.resources.getString(R.string.tsd_add_note_hint).toString()
                }
                //筆記、時間羅列設定
                val space = if (placeNotesString.isNotEmpty() && placeTimeString.isNotEmpty()) "・" else ""
                val content = "$placeTimeString$space$placeNotesString"
                holder.binding.stayTimeText.text = content

                //交通資訊設定
                //交通工具編號
                val previousPlaceTrafficType = data.arrivalTrafficType
                //旅行時間
                val millis = data.arrivalTrafficTime
                // arrivalTrafficTime is split into hours and remainder by 60. For example, 95
                // gives hour 1 and min 35, which are padded to "01" and "35" below.
                val hour = millis / 60
                val min = millis % 60
                //交通工具 icon
                val trafficTypeIcon = FunctionService.trafficTypeIcon(previousPlaceTrafficType)
                //交通工具記錄時間
                val hourString = String.format("%02d", hour)
                val minuteString = String.format("%02d", min)
                val formatHour = holder.context.getString(R.string.traffic_time_hour_minute)
                val finalHourString = formatHour.replace("%i", hourString)
                val time = finalHourString.replace("%y", minuteString)
                //判斷是否為自訂交通
                val isCustom = previousPlaceTrafficType == TrafficActionEnum.CUSTOM.action
                //交通時間
                val placeEditTrafficTypeImage = holder.binding.trafficTimeText
                //交通工具圖示
                val placeEditTrafficTypeTitle = holder.binding.trafficTypeIcon
                if (!isCustom) {
                    //非自訂交通設定
                    placeEditTrafficTypeTitle.visibility = View.VISIBLE
                    placeEditTrafficTypeTitle.setImageResource(trafficTypeIcon)
                    placeEditTrafficTypeImage.text = time
                } else {
                    //自訂交通設定
                    placeEditTrafficTypeTitle.setImageResource(android.R.color.transparent)
                    placeEditTrafficTypeTitle.visibility = View.GONE
                    placeEditTrafficTypeImage.text = "${holder.context.resources.getString(R.string.tsd_traffic_time_title)} $time"
                }
                //Yoxi 按鈕
                val ads = holder.binding.yoxiButton
                //租車服務
                val iRent = holder.binding.iRentButton

                // Each visible service button gets a fresh ItemClickListener built from this
                // holder and the previous item. A hidden button keeps whatever listener it already
                // had, but it cannot be tapped while gone.
                if (data.isShowYoxi) {
                    //是否顯示Yoxi 按鈕
                    ads.visibility = View.VISIBLE
                    ads.setOnClickListener(ItemClickListener(holder, previousItem))
                } else {
                    ads.visibility = View.GONE
                }

                if (data.isShowiRent) {
                    //是否顯示 租車 按鈕
                    iRent.visibility = View.VISIBLE
                    iRent.setOnClickListener(ItemClickListener(previousItem, holder))
                } else {
                    iRent.visibility = View.GONE
                }
                val headerTitle = holder.binding.collapsedTrafficView
                val timeView = holder.binding.trafficInfoView
                val points = holder.binding.trafficConnector
                // This final block overrides the visibility set above, so it must stay after the
                // traffic and button setup. The first row of a day hides the connector and all
                // traffic views. Collapsed mode shows only the connector and the collapsed
                // summary. Expanded mode shows the traffic info and applies the button flags
                // again, while the icon keeps the visibility the custom-traffic check gave it.
                if (holder.itemData.sort == 0) {
                    points.visibility = View.GONE
                    placeEditTrafficTypeTitle.visibility = View.GONE
                    placeEditTrafficTypeImage.visibility = View.GONE
                    timeView.visibility = View.GONE
                    iRent.visibility = View.GONE
                    ads.visibility = View.GONE
                    headerTitle.visibility = View.GONE
                } else if (collapseModel) {
                    points.visibility = View.VISIBLE
                    placeEditTrafficTypeTitle.visibility = View.GONE
                    iRent.visibility = View.GONE
                    ads.visibility = View.GONE
                    timeView.visibility = View.GONE
                    placeEditTrafficTypeImage.visibility = View.GONE
                    headerTitle.visibility = View.VISIBLE
                } else {
                    headerTitle.visibility = View.GONE
                    points.visibility = View.VISIBLE
                    placeEditTrafficTypeImage.visibility = View.VISIBLE
                    timeView.visibility = View.VISIBLE
                    if (data.isShowiRent) {
                        iRent.visibility = View.VISIBLE
                    } else {
                        iRent.visibility = View.GONE
                    }
                    if (data.isShowYoxi) {
                        ads.visibility = View.VISIBLE
                    } else {
                        ads.visibility = View.GONE
                    }
                }
            } else if (holder is TravelDetailVerticalTSDFlightItemHolder) {
                val data = this.items[position]
                // The previous item and the current collapsed flag are copied onto the flight
                // holder, so its own click handling can use them without going back to the
                // adapter.
                val previousItem = if (data.sort == 0) null else this.items[position - 1]
                val collapseModel = this.collapsed
                holder.itemData = data
                holder.previousItem = previousItem
                holder.isCollapsed = collapseModel
                holder.itemView.tag = holder.itemData
                val day = holder.itemData.day
                val primaryColor = FunctionService.dayPrimaryColorCycle(day)
                //排序編號
                val orderSort = holder.itemData.sort + 1
                holder.binding.sortNumberText.text = "$orderSort"
                //排序編號色彩
                holder.binding.sortNumberBackground.setColorFilter(ContextCompat.getColor(holder.context, primaryColor))
                // 景點圖片
                val imageUrl = holder.itemData.coverUrl
                // A non-empty URL loads through Glide with the custom placeholder drawable, while
                // an empty URL sets the ordinary place placeholder directly.
                if (imageUrl.isNotEmpty()) {
                    Glide.with(holder.context)
                        .load(imageUrl)
                        .error(R.drawable.img_tsd_custom_placeholder)
                        .placeholder(R.drawable.img_tsd_custom_placeholder)
                        .diskCacheStrategy(p_2.a)
                        .into(holder.binding.coverImage)
                } else {
                    holder.binding.coverImage.setImageResource(R.drawable.img_tsd_placeholder)
                }

                // Parse the original date string
                val originalFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss")
                var time = ""
                try {
                    val date = originalFormat.parse(holder.itemData.flightDate)
                    val month = DateFormat.format("MM", date)
                    val day = DateFormat.format("dd", date)
                    val monthDay = holder.context.getString(R.string.tsd_month_day)
                        .replace("%i", month.toString()).replace("%y", day.toString())
                    time = monthDay
                } catch (e: Exception) {
                    time = ""
                }
                // The day's colour pair is looked up again here for the date, category frame,
                // arrival and cross-day styling below.
                val day1 = holder.itemData.day
                val primaryColor1 = FunctionService.dayPrimaryColorCycle(day1)
                val secondaryColor1 = FunctionService.daySecondaryColorCycle(day1)
                //航班日期
                holder.binding.flightDateText.text = time
                holder.binding.flightDateText.setTextColor(ContextCompat.getColor(holder.context, primaryColor1))

                //景點分類
                val imgRes = classificationIconSize16(holder.itemData.categoryIcon)
                val drawable = ContextCompat.getDrawable(holder.context, imgRes)
                val dr = InsetDrawable(drawable, 8, 8, 8, 8)
                holder.binding.categoryIcon.setImageDrawable(dr)
                //景點方案分類圖色
                holder.binding.categoryIcon.setColorFilter(
                    ContextCompat.getColor(
                        holder.context,
                        primaryColor1
                    )
                )
                //景點方案框色
                holder.binding.categoryFrame.setStrokeColorResource(primaryColor1)
                //景點方案背景色
                holder.binding.categoryFrame.setBackgroundResource(secondaryColor1)
                //抵達時間
                val isUseCustomArrivalTime = holder.itemData.isUseCustomArrivalTime
                //抵達地點
                val flightTSDiItemLocation = holder.itemData.location
                holder.binding.arrivalTimeText.setTextColor(ContextCompat.getColor(holder.context, primaryColor1))
                //抵達地點的地點括號
                val location =
                    if (flightTSDiItemLocation.isEmpty()) "" else "($flightTSDiItemLocation)"
                // The arrive-at word is resolved through Strings.get rather than the holder's
                // context. Custom and automatic arrival times share the same "time word
                // (location)" layout.
                if (isUseCustomArrivalTime) {
                    //自己編輯抵達時間開啟
                    holder.binding.arrivalTimeText.text =
                        "${holder.itemData.customArrivalTime} ${Strings.get(R.string.tsd_arrive_at)} $location"
                } else {
                    //自己編輯抵達時間關閉
                    holder.binding.arrivalTimeText.text =
                        "${holder.itemData.arrivalTime} ${Strings.get(R.string.tsd_arrive_at)} $location"
                }
                //時間跨日
                val crossDays = holder.itemData.crossDayQuantity
                if (crossDays > 0) {
                    holder.binding.crossDayText.text = "+$crossDays"
                    holder.binding.crossDayText.setTextColor(
                        ContextCompat.getColor(holder.context, primaryColor1)
                    )
                    holder.binding.crossDayText.visibility = View.VISIBLE
                } else {
                    holder.binding.crossDayText.visibility = View.GONE
                }
                //飛機名稱
                holder.binding.nameText.text = holder.itemData.name
                //飛機機場內旅程
                val placeEditTrafficTypeTitle = holder.binding.flightTypeText
                placeEditTrafficTypeTitle.visibility = View.VISIBLE

                //取得是否為落地行程
                val categoryIcon = holder.itemData.categoryIcon
                // The label's selected state records whether this flight entry is a landing. A
                // landing shows the arrival label; any other type shows the optional departure
                // text followed by the flight-type name.
                placeEditTrafficTypeTitle.isSelected =
                    categoryIcon == FlightTSDFlightTypeEnum.LANDING.type

                if (placeEditTrafficTypeTitle.isSelected) {
                    //判斷是否為落地時間
                    placeEditTrafficTypeTitle.text =
                        holder.context.getString(R.string.flight_arrival_label)
                } else {
                    //出發時間
                    val duration = holder.itemData.customDepartureTime
                    //飛機機場內旅程
                    val categoryMix =
                        holder.context.getString(FunctionService.flightType(categoryIcon))

                    // With no departure text, only the type name is shown; otherwise they are
                    // joined with a space. Selected is set again to match whether that type name
                    // equals the arrival label.
                    val flightDurationString =
                        if (duration.isEmpty()) categoryMix else "$duration $categoryMix"
                    placeEditTrafficTypeTitle.text = flightDurationString

                    placeEditTrafficTypeTitle.isSelected =
                        categoryMix == holder.context.getString(R.string.flight_arrival_label)
                }
                //航廈航班
                val terminal = holder.itemData.terminal
                val flightNumber = holder.itemData.flightNumber
                //航廈資訊
                val flightTerminal = holder.binding.terminalText
                //航班資訊
                val flightNumberView = holder.binding.flightNumberText
                //航廈
                flightTerminal.text = terminal
                //航班
                flightNumberView.text = flightNumber
                //Point
                val point = holder.binding.terminalDot

                // The terminal text and its dot are shown and hidden together. The separate info
                // dot is shown when either the terminal or the flight number is present.
                if (terminal.isEmpty()) {
                    flightTerminal.visibility = View.GONE
                    point.visibility = View.GONE
                } else {
                    flightTerminal.visibility = View.VISIBLE
                    point.visibility = View.VISIBLE
                    //顯示航廈
                }
                //圓點顯示
                val headerPoint = holder.binding.flightInfoDot
                headerPoint.visibility = View.INVISIBLE
                if (terminal.isNotEmpty() || flightNumber.isNotEmpty()) {
                    //有航廈或航班
                    headerPoint.visibility = View.VISIBLE
                }
                //是否有筆記
                val isHasNote = holder.itemData.isHasNote
                //機場內時間
                val isUseCustomCustomTime = holder.itemData.transferTime
                //判斷是否開啟手動時間
                val isUseCustomDepartureTime = holder.itemData.isUseCustomDepartureTime
                //第一部分時間
                var firstTimeString = ""
                //小時
                val hour = isUseCustomCustomTime / 60
                //分鐘
                val min = isUseCustomCustomTime % 60
                // Branches on transferTime being 0. Only in that case do isUseCustomDepartureTime
                // and stayTime affect the first part of the text.
                if (isUseCustomCustomTime == 0) {
                    //停留時間
                    if (isUseCustomDepartureTime) {
                        //手動出發時間
                        val customDepartureTime =
                            holder.itemData.customDepartureTime.split(":").toTypedArray()
                        customDepartureTime.let {
                            val hourTitle =
                                holder.context.resources.getString(R.string.tsd_stay_hour_title)
                            val hourString = String.format("%02d", it[0].toInt())
                            val minuteString = String.format("%02d", it[1].toInt())
                            firstTimeString = hourTitle.replace("%i", hourString)
                                .replace("%y", minuteString)
                        }
                    } else {
                        val stayTime = holder.itemData.stayTime
                        val hour = stayTime / 60
                        val min = stayTime % 60
                        val hourTitle =
                            holder.context.resources.getString(R.string.tsd_stay_minute_title)
                        val hourString = String.format("%02d", hour)
                        val minuteString = String.format("%02d", min)
                        firstTimeString = hourTitle.replace("%i", hourString)
                            .replace("%y", minuteString)
                    }

                } else {
                    //手動記錄到起飛的停留時間
                    val hourFormat = holder.context.getString(R.string.tsd_hour_format)
                    val minAnimString = hourFormat.replace("%i", "$hour").replace("%y", "$min")
                    firstTimeString = minAnimString
                }
                //第二部分備註
                var secondNotes = ""
                //筆記、時間羅列設定
                if (isHasNote) {
                    secondNotes = holder.context.resources.getString(R.string.tsd_add_note_hint).toString()
                }
                //筆記、時間羅列設定
                val space =
                    if (secondNotes.isNotEmpty() && firstTimeString.isNotEmpty()) "・" else ""
                //時間編輯實體值
                val timeNote = "$firstTimeString$space$secondNotes"
                holder.binding.stayTimeText.text = timeNote

                //交通資訊設定
                //交通工具編號
                val previousPlaceTrafficType = data.arrivalTrafficType
                //旅行時間
                val millis = data.arrivalTrafficTime
                // As for place rows, 95 gives "01" and "35" in the traffic-time template.
                val hour2 = millis / 60
                val min2 = millis % 60
                //交通工具 icon
                val trafficTypeIcon = FunctionService.trafficTypeIcon(previousPlaceTrafficType)
                //交通工具記錄時間
                val hourString = String.format("%02d", hour2)
                val minuteString = String.format("%02d", min2)
                val formatHour =
                    holder.context.getString(R.string.traffic_time_hour_minute)
                val finalHourString = formatHour.replace("%i", hourString)
                val time2 = finalHourString.replace("%y", minuteString)
                //判斷是否為自訂交通
                val isCustom = previousPlaceTrafficType == TrafficActionEnum.CUSTOM.action
                //交通工具圖示
                val placeEditTrafficTypeImage = holder.binding.trafficTypeIcon
                //交通時間
                val time5 = holder.binding.trafficTimeText
                // Here placeEditTrafficTypeImage is the icon view and time5 the time text, the
                // reverse of how the place branch names them.
                if (!isCustom) {
                    //非自訂交通設定
                    placeEditTrafficTypeImage.visibility = View.VISIBLE
                    placeEditTrafficTypeImage.setImageResource(trafficTypeIcon)
                    time5.text = time2
                } else {
                    //自訂交通設定
                    placeEditTrafficTypeImage.setImageResource(android.R.color.transparent)
                    placeEditTrafficTypeImage.visibility = View.GONE
                    time5.text = "${holder.context.resources.getString(R.string.tsd_traffic_time_title)} $time2"
                }
                val lottie = holder.binding.trafficConnector
                //Yoxi 按鈕
                val ads = holder.binding.yoxiButton
                //租車服務
                val iRent = holder.binding.iRentButton

                // Flight rows use TravelDetailVerticalFlightClickListener, and the integer tells
                // the buttons apart: 2 for this button, 3 for the next, and 0 for the
                // flight-detail button at the end.
                if (data.isShowYoxi) {
                    //是否顯示Yoxi 按鈕
                    ads.visibility = View.VISIBLE
                    ads.setOnClickListener(
                        TravelDetailVerticalFlightClickListener(
                            holder,
                            2
                        )
                    )
                } else {
                    ads.visibility = View.GONE
                }

                if (data.isShowiRent) {
                    //是否顯示 租車 按鈕
                    iRent.visibility = View.VISIBLE
                    iRent.setOnClickListener(
                        TravelDetailVerticalFlightClickListener(
                            holder,
                            3
                        )
                    )
                } else {
                    iRent.visibility = View.GONE
                }
                val headerTitle = holder.binding.collapsedTrafficView
                val flightLogo = holder.binding.trafficInfoView
                val time6 = holder.binding.trafficTimeText
                // Same three-state rule as for place rows: the first row of a day hides the
                // connector and all traffic views, collapsed mode shows only the connector and
                // summary, and expanded mode shows the traffic info again with the button flags.
                if (holder.itemData.sort == 0) {
                    lottie.visibility = View.GONE
                    placeEditTrafficTypeImage.visibility = View.GONE
                    time6.visibility = View.GONE
                    flightLogo.visibility = View.GONE
                    ads.visibility = View.GONE
                    iRent.visibility = View.GONE
                    headerTitle.visibility = View.GONE
                } else if (collapseModel) {
                    lottie.visibility = View.VISIBLE
                    placeEditTrafficTypeImage.visibility = View.GONE
                    flightLogo.visibility = View.GONE
                    ads.visibility = View.GONE
                    iRent.visibility = View.GONE
                    time6.visibility = View.GONE
                    headerTitle.visibility = View.VISIBLE
                } else {
                    headerTitle.visibility = View.GONE
                    lottie.visibility = View.VISIBLE
                    time6.visibility = View.VISIBLE
                    flightLogo.visibility = View.VISIBLE
                    if (data.isShowiRent) {
                        iRent.visibility = View.VISIBLE
                    } else {
                        iRent.visibility = View.GONE
                    }
                    if (data.isShowYoxi) {
                        ads.visibility = View.VISIBLE
                    } else {
                        ads.visibility = View.GONE
                    }
                }
                //廣告內容
                val adsTitle = holder.itemData.adsTitle
                val adsContent = holder.itemData.adsUrl
                val adsAppAction = holder.itemData.adsAppAction
                val adsTag = holder.itemData.adsTag
                val adsPrice = holder.itemData.adsPrice
                val advertiseView = holder.binding.advertiseView
                // The flight row sets up its ad after the traffic block and uses the
                // flight-specific Compose content. Visibility again follows adsTitle.
                advertiseView.visibility = if (adsTitle.isEmpty()) View.GONE else View.VISIBLE

                if (adsTitle.isNotEmpty()) {
                    try {
                        advertiseView.setTransitionGroup(true)
                        advertiseView.setContent {
                            AdvertiseViewFlightContent(
                                adsTitle
                                , adsContent
                                , adsAppAction
                                , adsTag
                                , adsPrice
                                , holder
                            )
                        }
                    } catch (e: UnsupportedOperationException) {
                        e.printStackTrace()
                    }
                }
                // A new listener is attached on every bind, so the detail button always refers to
                // this holder and its current itemData.
                val clickListener =
                    TravelDetailVerticalFlightClickListener(holder, 0)
                holder.binding.flightDetailButton.setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Maps view types to layouts: 0 header, 2 footer, 3 flight, and every other value, including
     * 1, a place row. Each holder receives the adapter's context and listener instead of the
     * parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listener = this.listener
        val context = this.context

        return when (type) {
            // 標頭
            0 -> {
                val binding = TravelDetailVerticalTsdHeaderItemBinding.inflate(inflater, parent, false)
                TravelDetailVerticalTSDItemHeaderHolder(context, binding, listener)
            }
            // 頁尾
            2 -> {
                val binding = TravelDetailVerticalTsdFooterItemBinding.inflate(inflater, parent, false)
                TravelDetailVerticalTSDItemFooterHolder(context, binding, listener)
            }
            // 航班
            3 -> {
                val binding = TravelDetailVerticalTsdFlightItemBinding.inflate(inflater, parent, false)
                TravelDetailVerticalTSDFlightItemHolder(context, binding, listener)
            }
            else -> {
                val binding = TravelDetailVerticalTsdItemBinding.inflate(inflater, parent, false)
                TravelDetailVerticalTSDItemHolder(context, binding, listener)
            }
        }
    }

    /**
     * Reports an ad impression each time a place or flight row with a non-empty adsUrl, other than
     * the first row of a day, is attached. A row scrolled out and back in is reported again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is TravelDetailVerticalTSDItemHeaderHolder
            || holder is TravelDetailVerticalTSDItemFooterHolder
        ) return

        val listener = this.listener
        if (holder is TravelDetailVerticalTSDFlightItemHolder) {
            if (holder.itemData.adsUrl.isEmpty() || holder.itemData.sort == 0) return
            // absoluteAdapterPosition is the holder's position in the whole adapter at the moment
            // it is attached.
            listener.onAdvertiseDisplayed(holder.itemData, holder.absoluteAdapterPosition) //廣告出現在畫面時通知
        }

        if (holder is TravelDetailVerticalTSDItemHolder) {
            if (holder.itemData.adsUrl.isEmpty() || holder.itemData.sort == 0) return
            listener.onAdvertiseDisplayed(holder.itemData, holder.absoluteAdapterPosition) //廣告出現在畫面時通知
        }
    }

    /**
     * Disposes the Compose composition of the ad view, so a recycled row drops its old ad content.
     * Binding sets new content when the next item has an ad title.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is TravelDetailVerticalTSDItemHolder) {
            holder.binding.advertiseView.disposeComposition()
        }
        if (holder is TravelDetailVerticalTSDFlightItemHolder) {
            holder.binding.advertiseView.disposeComposition()
        }
    }

    /**
     * Walks the list once. A header sets sort to -1, adopts its own day and restarts the counter.
     * A footer gets sort 1000 and the current day. Every other row gets the next sort from 0 and
     * the current day. For example, [header day 2, place, flight, footer] becomes sorts -1, 0, 1,
     * 1000, all on day 2. Rows before the first header take day 1.
     */
    fun assignSortAndDay() {

        var currentDay = 1
        var currentOrder = -1

        for ((index, item) in this.items.withIndex()) {
            when (item.viewType) {
                0 -> {// 標頭：重置計數器和天數
                    // Writing through items[index] changes the same object as item, so later reads
                    // in this loop and bound holders see the new values.
                    this.items[index].sort = -1
                    currentDay = item.day
                    currentOrder = -1
                }

                2 -> {// 頁尾
                    this.items[index].sort = 1000
                    this.items[index].day = currentDay
                }

                else -> {
                    // 為非標頭項目分配順序編號和天數
                    this.items[index].sort = ++currentOrder
                    this.items[index].day = currentDay
                }
            }
            // 如果需要在資料更改後通知適配器，可以使用notifyItemChanged()或notifyItemRangeChanged()
            notifyItemChanged(index);
        }
    }

    /**
     * Clears and notifies removal before inserting, so RecyclerView sees the old range drop and
     * the new range arrive. Only references are copied, so later changes to the caller's list do
     * not reach the adapter, but the item objects are shared. sort and day are used as given
     * unless assignSortAndDay runs afterwards.
     */
    fun setItems(newItems: ArrayList<MyTravelScheduleTSDDetailTable>) {
        val oldSize = items.size
        this.items.clear()
        notifyItemRangeRemoved(0, oldSize)
        // Each newly loaded list starts in expanded mode, whatever mode the previous list was in.
        this.collapsed = false
        this.items.addAll(newItems)
        notifyItemRangeInserted(0, this.items.size)
    }
}
