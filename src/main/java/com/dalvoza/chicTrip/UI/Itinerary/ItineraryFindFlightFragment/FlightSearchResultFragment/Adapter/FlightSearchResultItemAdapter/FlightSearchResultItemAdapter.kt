/*
 * Shows flight search results as list rows. Each row shows one or two flight legs from a
 * FlightItinerariesModel. onCreateViewHolder builds holders that carry the item, fare and details
 * callbacks. onBindViewHolder first stores the item on the holder, then fills the views: the first
 * leg goes to one set of views, and the second leg to another set that is hidden when the
 * itinerary has exactly one leg. onViewAttachedToWindow reads the model that binding stored, so it
 * depends on RecyclerView binding a holder before attaching it, and it reports selected items
 * through the optional onItemSelected callback.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultItemAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter

import coil.Coil
import coil.request.ImageRequest

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.FlightSearchResultItemBinding

import app.util.CommonUtils
import diff.MultiTypeDiffCallback

import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * context supplies every string and colour resource used during binding. mItineraryId,
 * onItemClick, onFareClick and onDetailsClick go to each holder. onItemSelected is not given to
 * holders; only onViewAttachedToWindow uses it, and it may be null.
 */
class FlightSearchResultItemAdapter(val context : Context,
                                    val mItineraryId : String,
                                    val onItemClick : (FlightItinerariesModel) -> Unit,
                                    val onFareClick : (FlightItinerariesModel) -> Unit,
                                    val onDetailsClick : (FlightItinerariesModel) -> Unit,
                                    val onItemSelected : ((FlightItinerariesModel) -> Unit)?)
    : ListAdapter<FlightItinerariesModel,FlightSearchResultItemViewHolder>(MultiTypeDiffCallback(15)) {

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row itself. Every holder gets
     * the same adapter context, itinerary id and callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightSearchResultItemViewHolder {
        val view = FlightSearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = FlightSearchResultItemViewHolder( context,
            mItineraryId,
            view,
            onItemClick,
            onFareClick,
            onDetailsClick)

        return viewHolder
    }

    /**
     * The item is stored on the holder before anything else, because every read below goes through
     * holder.flightItinerariesModel, and onViewAttachedToWindow reads the same field later.
     */
    override fun onBindViewHolder(holder: FlightSearchResultItemViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.flightItinerariesModel = item
            //Setting data
            with(holder.binding)
            {
                // The selected flag sets the selected state on the footer, expand layout, footer
                // image and return arrow, and controls whether the return icon, logo, time text
                // and badge are visible. Both states are written on every bind, so a reused holder
                // never keeps the previous row's state.
                footerLayout.isSelected = holder.flightItinerariesModel.isSelected
                expandLayout.isSelected = holder.flightItinerariesModel.isSelected
                footerImage.isSelected = holder.flightItinerariesModel.isSelected

                returnArrow.isSelected = holder.flightItinerariesModel.isSelected
                returnIcon.isVisible = holder.flightItinerariesModel.isSelected
                returnLogo.isVisible = holder.flightItinerariesModel.isSelected
                returnTimeText.isVisible = holder.flightItinerariesModel.isSelected
                returnBadge.isVisible = holder.flightItinerariesModel.isSelected

                // 数量为0时不显示文字
                val count = holder.flightItinerariesModel.agents.size
                // The "%i" token in the resource text is replaced by the agent count, so 3 agents
                // puts "3" there. With 0 agents the badge text is empty.
                var badgeImageText = context.getString(R.string.res_label_out_of_echo_star)
                badgeImageText = if (count == 0) "" else badgeImageText.replace("%i", count.toString())
                badgeImage.text = badgeImageText
                //价格
                val price: Int = holder.flightItinerariesModel.price
                // The price is formatted by StringHelper.formatNumber and put in place of "%i" in
                // the price resource.
                val priceString = context.getString(R.string.res_price_for_fee_italian_categoria)
                    .replace("%i", with(StringHelper) { price.formatNumber() })
                val priceSpannable = SpannableString(priceString)
                // The 12dp span covers only the last character. For a 10-character string the
                // range is 9 to 10, so only the final character is drawn at the smaller size.
                priceSpannable.setSpan(AbsoluteSizeSpan(12,true),priceString.length - 1,priceString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                returnText.text = priceSpannable
                // When flights is empty, getOrNull(0) gives null and the first-leg views are not
                // written during this bind.
                val firstModel:FlightItinerariesModel.FlightItinerariesFlightsModel? = holder.flightItinerariesModel.flights.getOrNull(0)
                firstModel?.let {//处理item第一组数据
                    val arrivalImageUrl = it.airlineCompanyImageUrl
                    // Coil loads the airline logo into logoImage without blocking: a 250 ms
                    // crossfade, hardware bitmaps off, and defaultDrawables applied with
                    // ic_launcher_background.
                    val imageLoader = Coil.imageLoader(logoImage.context)
                    val request = ImageRequest.Builder(logoImage.context)
                        .data(arrivalImageUrl)
                        .target(logoImage)
                        .transformations()
                        .crossfade(250)
                        .apply { defaultDrawables(R.drawable.ic_launcher_background) }
                        .allowHardware(false)
                        .build()
                    imageLoader.enqueue(request)
                    priceLabel.text = it.airlineCompanyName
                    val departureS = it.departureTime
                    var departureTime = ""
                    // The value is parsed with the full pattern, and the same formatter is then
                    // switched to "HH:mm", so a value ending in "T07:45:00" becomes "07:45". On a
                    // ParseException or a null date the text stays empty.
                    try {
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val date = dateFormat.parse(departureS)
                        dateFormat.applyPattern("HH:mm")
                        departureTime = date?.let {
                            dateFormat.format(date)
                        } ?: ""
                    } catch (_: ParseException) {
                    }
                    codeText.text = departureTime //代表时间

                    val arrivalS = it.arrivalTime
                    var arrivalTime = ""
                    try {
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val date = dateFormat.parse(arrivalS)
                        dateFormat.applyPattern("HH:mm")
                        arrivalTime = date?.let {
                            dateFormat.format(date)
                        } ?: ""
                    } catch (_: ParseException) {
                    }

                    layoverText.text = arrivalTime           //代表时间

                    // A positive day offset goes through CommonUtils.concatIntString with "+".
                    // Zero gives empty text. A negative offset is shown as the number itself, such
                    // as "-1", because it already carries its sign.
                    val ss = it.addDays
                    var str = if (ss > 0) {
                        CommonUtils.concatIntString(ss, "+")
                    } else if (ss == 0) {
                        ""
                    } else {
                        "$ss"
                    }
                    departureText.text = str                    //代表日期+1
                    departurePlaceText.text = it.departureAirportName

                    arrivalText.text = it.arrivalAirportName

                    // Integer division splits the duration minutes. For example, 135 becomes 2
                    // hours and 15 minutes, which replace "%i" and "%y" in the resource text.
                    val totalMinutes = it.flightDuration
                    val hours = totalMinutes / 60
                    val minutes = totalMinutes % 60
                    var formattedTime = context.getString(R.string.res_category_frequency)
                    formattedTime = formattedTime.replace("%i",hours.toString())
                    formattedTime = formattedTime.replace("%y",minutes.toString())
                    baggageText.text = formattedTime            //代表飞行时长

                    // Zero stops shows the direct-flight label in green. Otherwise the stop count
                    // replaces "%i" in origin_text_color. The colour is set in both branches
                    // because holders are reused. The stop count itself, 0 for a direct flight,
                    // goes to setStopsVisibility.
                    val mm = it.stopCount
                    if (mm == 0)
                    {
                        stopsText.text = context.getString(R.string.res_direct_flight)
                        stopsText.setTextColor(context.getColor(R.color.green))
                        holder.setStopsVisibility(0)
                    }
                    else
                    {
                        stopsText.setTextColor(context.getColor(R.color.origin_text_color))
                        val num = context.getString(R.string.res_total_stops).replace("%i",mm.toString())
                        stopsText.text = num
                        holder.setStopsVisibility(mm)
                    }
                }

                //控制视图显示
                val isVisibility = holder.flightItinerariesModel.flights.size == 1
                // These second-leg views are hidden only when flights has exactly one entry. With
                // zero entries they stay visible, but the block below finds no second leg and
                // writes nothing.
                image.isVisible = !isVisibility
                titleText.isVisible = !isVisibility
                subtitleText.isVisible = !isVisibility
                contentLayout.isVisible = !isVisibility
                durationText.isVisible = !isVisibility
                timeText.isVisible = !isVisibility
                priceText.isVisible = !isVisibility
                detailText.isVisible = !isVisibility

                // The second leg fills its own views with the same steps: logo into image, airline
                // into titleText, departure time into durationText, arrival time into priceText,
                // day offset into subtitleText, airports into timeText and detailText, duration
                // into infoText, and stops into infoText2.
                if(holder.flightItinerariesModel.flights.size != 1) {
                    val secondModel:FlightItinerariesModel.FlightItinerariesFlightsModel?= holder.flightItinerariesModel.flights.getOrNull(1)
                    secondModel?.let {//处理item第二组数据
                        val arrivalImageUrl = it.airlineCompanyImageUrl
                        // This is the same Coil request as for the first leg, but it targets
                        // image.
                        val imageLoader = Coil.imageLoader(image.context)
                        val request = ImageRequest.Builder(image.context)
                            .data(arrivalImageUrl)
                            .target(image)
                            .transformations()
                            .crossfade(250)
                            .apply { defaultDrawables(R.drawable.ic_launcher_background) }
                            .allowHardware(false)
                            .build()
                        imageLoader.enqueue(request)
                        titleText.text = it.airlineCompanyName
                        val departureS = it.departureTime
                        var departureTime = ""
                        // Same parse and reformat as the first leg: an unparseable value leaves
                        // durationText empty.
                        try {
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            val date = dateFormat.parse(departureS)
                            dateFormat.applyPattern("HH:mm")
                            departureTime = date?.let {
                                dateFormat.format(date)
                            } ?: ""
                        } catch (_: ParseException) {
                        }
                        durationText.text = departureTime//代表时间

                        val arrivalS = it.arrivalTime
                        var arrivalTime = ""

                        // An unparseable arrival value leaves priceText empty.
                        try {
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            val date = dateFormat.parse(arrivalS)
                            dateFormat.applyPattern("HH:mm")
                            arrivalTime = date?.let {
                                dateFormat.format(date)
                            } ?: ""
                        } catch (_: ParseException) {
                        }
                        priceText.text = arrivalTime            //代表时间

                        // Same rule as the first leg: "+" formatting for positive values, empty
                        // text for zero, and the plain number for negative values.
                        val ss = it.addDays
                        var str = if (ss > 0) {
                            CommonUtils.concatIntString(ss, "+") // 表示比原日期多出的天数
                        } else if (ss == 0) {
                            ""
                        } else {
                            "$ss"
                        }
                        subtitleText.text = str

                        timeText.text = it.departureAirportName

                        detailText.text = it.arrivalAirportName

                        // For example, 50 minutes gives 0 hours and 50 minutes in infoText.
                        val totalMinutes = it.flightDuration
                        val hours = totalMinutes / 60
                        val minutes = totalMinutes % 60
                        var formattedTime = context.getString(R.string.res_category_frequency)
                        formattedTime = formattedTime.replace("%i",hours.toString())
                        formattedTime = formattedTime.replace("%y",minutes.toString())
                        infoText.text = formattedTime   //代表飞行时长

                        val kk = it.stopCount
                        // The stop count, 0 for a direct flight, goes to setLegsVisibility instead
                        // of setStopsVisibility, so the second leg's indicators are handled apart
                        // from the first leg's.
                        if (kk == 0)
                        {
                            infoText2.text = context.getString(R.string.res_direct_flight)
                            infoText2.setTextColor(context.getColor(R.color.green))
                            holder.setLegsVisibility(0)
                        }
                        else
                        {
                            infoText2.setTextColor(context.getColor(R.color.origin_text_color))
                            val num = context.getString(R.string.res_total_stops).replace("%i",kk.toString())
                            infoText2.text = num
                            holder.setLegsVisibility(kk)
                        }
                    }
                }
            }
        }
    }

    /**
     * This runs every time a row comes back on screen, so a selected itinerary can fire
     * onItemSelected again and again while scrolling. It fires nothing when onItemSelected is null
     * or the item is not selected.
     */
    override fun onViewAttachedToWindow(holder: FlightSearchResultItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        if(holder.flightItinerariesModel.isSelected) onItemSelected?.invoke(holder.flightItinerariesModel)
    }
}
