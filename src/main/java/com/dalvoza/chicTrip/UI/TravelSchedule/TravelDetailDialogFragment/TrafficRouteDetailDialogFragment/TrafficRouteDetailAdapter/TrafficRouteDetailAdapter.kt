/*
 * Feeds a RecyclerView that lists one route leg by leg: a header for the start name, one row per
 * route detail, and a footer for the end name. The transport type string is compared with
 * TrafficActionEnum.TRANSIT to decide whether rows come from the transit route or the general
 * route. That same check is repeated in getItemCount, getItemViewType, onBindViewHolder and
 * onCreateViewHolder, so counts, view types and holder classes agree. getItemViewType returns 0, 1
 * or 2, onCreateViewHolder turns those into header, row or footer holders, and onBindViewHolder
 * fills each holder by its class, reading row data at position minus one.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment.TrafficRouteDetailAdapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.decode.t

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ViewInflater
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TravelModeEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment.TrafficRouteStopAdapter.TrafficRouteStopAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TrafficRouteDetailFooterItemBinding
import com.dalvoza.chicTrip.databinding.TrafficRouteDetailHeaderItemBinding
import com.dalvoza.chicTrip.databinding.TrafficRouteDetailItemBinding
import com.dalvoza.chicTrip.databinding.TrafficRouteDetailTransitItemBinding

import listeners.TrafficRouteListener

import route.GeneralRouteDetail
import route.RouteDetail
import route.TransitLineAlias
import route.TransitRouteDetail

import util.CollectionUtils

/**
 * Takes the start and end names as plain strings, the transport type that every branch below
 * depends on, the route data, and a listener that is passed only to transit row holders.
 */
class TrafficRouteDetailAdapter(context: Context,
                                private val mStartTSDItem: String,
                                private val mEndTSDItem: String,
                                mTransportType: String,
                                routeDetailTable: RouteDetail,
                                mListener: TrafficRouteListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = context

    private val transportType: String = mTransportType

    private var routeDetailTable: RouteDetail = routeDetailTable

    private val listener: TrafficRouteListener = mListener

    override fun getItemCount(): Int {
        // Two extra slots hold the header and footer, so a route with 3 details gives 5 items, and
        // a missing route or detail list still gives 2: the header and footer only.
        val size = if (transportType == TrafficActionEnum.TRANSIT.action)
            routeDetailTable.transitRoute?.details?.size?:0
        else
            routeDetailTable.generalRoute?.details?.size?:0
        return size +2
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is the header at position 0, type 2 is the footer at position size+1, and type 1
        // is every row between them; with 3 details, positions 1 to 3 are rows and 4 is the
        // footer, while with none, position 1 is already the footer.
        val size = if (transportType == TrafficActionEnum.TRANSIT.action)
            routeDetailTable.transitRoute?.details?.size?:0
        else
            routeDetailTable.generalRoute?.details?.size?:0

        return when (size) {
            0 -> { // TSDList 沒東西
                when (position) {
                    0-> { // 起點
                        0
                    }
                    else-> { // 終點
                        2
                    }
                }
            }
            else->{// TSDList 有東西
                when (position) {
                    0 ->{ // 起點
                        0
                    }
                    size+1 -> { // 終點 啟跟終同家人 所以從起點開始 +1 再加上自己
                        2
                    }
                    else -> {
                        1
                    }
                }
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrafficRouteDetailHeaderHolder-> {
                if (transportType ==  TrafficActionEnum.TRANSIT.action){
                    // For transit routes the header also receives the overview, so transitRoute
                    // must be non-null here or the !! throws; other transport types pass null.
                    holder.bindData(mStartTSDItem,routeDetailTable.transitRoute!!.overview)
                }
                else{
                    holder.bindData(mStartTSDItem,null)
                }
            }
            is TrafficRouteDetailFooterHolder -> {
                val item = mEndTSDItem
                holder.binding.tvEndName.text = item

                // The top margin is written into the existing params object; a footer at position
                // 1 only happens when there are no details, which puts a gap under the header.
                val layoutParams  = holder.binding.cardView.layoutParams as RecyclerView.LayoutParams
                if (holder.absoluteAdapterPosition == 1){
                    layoutParams.topMargin = holder.context.resources.getDimensionPixelSize(R.dimen._10sdp)
                }
                else{
                    layoutParams.topMargin = 0
                }
            }
            is TrafficRouteDetailItemHolder-> {
                // Only reached for non-transit routes, because onCreateViewHolder builds this
                // holder only then; both the route and its detail list must be non-null. The row
                // at position 1 reads index 0, and the row whose position equals the list size is
                // the last one.
                val data = routeDetailTable.generalRoute!!.details!!
                var item = data[position-1] as GeneralRouteDetail
                val isLast = data.size == position
                holder.mGeneralRouteDetailTable = item

                val icon = FunctionService.navigationIndicatorIcon(item.maneuver)
                holder.binding.ivIndicator.setImageResource(icon)

                // Turning div tags into span tags keeps Html.fromHtml from breaking nested parts
                // of an instruction onto separate lines, and trimming newlines drops blank lines
                // at either end.
                val html = holder.mGeneralRouteDetailTable.htmlInstructions
                    .replace("<div", "<span")
                    .replace("</div>", "</span>")
                    .trim('\n')

                val spannedText = Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
                holder.binding.tvInstruction.text = spannedText




                // Walking steps and other steps use different string templates, and in each one %i
                // is replaced by the duration as given.
                val distance = if (item.travelMode == TrafficActionEnum.WALKING.action){
                    holder.context.getString(R.string.ixvoZaFragment_adapter_filter_content_walking_duration)
                        .replace("%i", holder.mGeneralRouteDetailTable.duration.toString())
                }
                else{
                    holder.context.getString(R.string.ixvoZaFragment_adapter_filter_content_rout_duration)
                        .replace("%i", holder.mGeneralRouteDetailTable.duration.toString())
                }

                holder.binding.tvDuration.text = distance
                // Only the last row gets extra bottom padding before the footer; the else branch
                // resets it because holders are recycled.
                if (isLast){
                    holder.binding.tvDuration.setPadding(0,0,0,holder.context.resources.getDimensionPixelSize(R.dimen._17sdp))
                }
                else{
                    holder.binding.tvDuration.setPadding(0,0,0,0)
                }

            }
            is TrafficRouteDetailTransitItemHolder-> {
                // With no transit route the row is left unbound; otherwise indexing follows the
                // same position-minus-one rule as the general rows, with the last row at position
                // equal to the list size.
                val data = routeDetailTable.transitRoute?:return
                var item = data.details!![position-1] as TransitRouteDetail
                val isLast = data.details!!.size == position
                holder.mTransitRouteDetailTable = item

                val travelModeEnum = item.travelMode

                val itemView = holder.itemView
                val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams

                val leftWrapperMarginTop : Int
                val leftWrapperMarginBottom : Int

                val leftWrapper = holder.context
                // Each branch sets the visibility of both containers, so a recycled holder that
                // last showed the other kind of step does not keep that view visible.
                if (travelModeEnum ==  TravelModeEnum.WALKING.mode){
                    holder.binding.clWalking.visibility = View.VISIBLE
                    holder.binding.cvTransit.visibility = View.GONE

                    val trafficTypeIcon = FunctionService.transportTypeIcon(travelModeEnum)
                    holder.binding.ivWalkingIcon.setImageResource(trafficTypeIcon)

                    val title = leftWrapper.getString(R.string.ixvoZaFragment_adapter_transit_leftWrapper_leftTitle_camera)
                    
                    // The walking duration is read from the overview's line aliases at the same
                    // index as the detail, so that list must be at least as long as the details.
                    val time = data.overview.lineAliases[holder.absoluteAdapterPosition-1] as TransitLineAlias
                    val leftDistance = time.duration
                    val distance = if (travelModeEnum == TrafficActionEnum.WALKING.action){
                        leftWrapper.getString(R.string.traffic_left_distance)
                            .replace("%i", leftDistance.toString())
                    }
                    else{
                        leftWrapper.getString(R.string.ixvoZaFragment_adapter_filter_content_rout_duration)
                            .replace("%i", leftDistance.toString())
                    }

                    holder.binding.tvWalkingDuration.text = distance

                    // Walking rows get no vertical margins; only transit cards are spaced.
                    leftWrapperMarginTop = 0
                    leftWrapperMarginBottom = 0
                }
                else{
                    holder.binding.clWalking.visibility = View.GONE
                    holder.binding.cvTransit.visibility = View.VISIBLE

                    // A missing icon URL becomes an empty string.
                    val imageUrl = holder.mTransitRouteDetailTable.transitDetails.iconUrl?:""
                    val imageLoaderBuilder = coil.e_2(leftWrapper)
                    imageLoaderBuilder.b()
                    imageLoaderBuilder.c(250)
                    val interceptors = ArrayList<Any>()
                    val mappers = ArrayList<Any>()
                    val keyers = ArrayList<Any>()
                    val fetchers = ArrayList<Any>()
                    val decoders = ArrayList<Any>()
                    decoders.add(t())
                    imageLoaderBuilder.e = coil.b_2(
                        CollectionUtils.toImmutableList(interceptors),
                        CollectionUtils.toImmutableList(mappers),
                        CollectionUtils.toImmutableList(keyers),
                        CollectionUtils.toImmutableList(fetchers),
                        CollectionUtils.toImmutableList(decoders))
                    imageLoaderBuilder.d(R.drawable.c_text_reverse_slim_icon)
                    val imageLoader = imageLoaderBuilder.a()

                    val requestBuilder = coil.request.e_2(holder.binding.ivLineIcon.context)
                    requestBuilder.r = false
                    requestBuilder.c = imageUrl
                    requestBuilder.e()
                    requestBuilder.f(holder.binding.ivLineIcon)

                    imageLoader.b(requestBuilder.a())




                    // A missing line name shows as empty text; the departure and arrival stop
                    // names are set as given.
                    val tmicUrl = holder.mTransitRouteDetailTable.transitDetails.lineName?:""
                    holder.binding.tvLineName.text = tmicUrl
                    holder.binding.tvDepartureStop.text = holder.mTransitRouteDetailTable.departureStop

                    holder.binding.tvArrivalStop.text = holder.mTransitRouteDetailTable.arrivalStop

                    val durationPass = holder.mTransitRouteDetailTable.stopCount
                    val durationTo = holder.mTransitRouteDetailTable.transitDetails.duration
                    // With no stops counted, the text is the duration followed by a minutes word;
                    // otherwise the journey template gets the duration in %i and the stop count in
                    // %y, so 12 minutes over 4 stops fills those slots with 12 and 4.
                    if (durationPass <= 0){
                        holder.binding.tvTransitDuration.text = "${durationTo}${leftWrapper.getString(R.string.ixvoZaFragment_adapter_transit_leftWrapper_distance_minutes)}"
                    }
                    else{
                        holder.binding.tvTransitDuration.text = leftWrapper.getString(R.string.ixvoZaFragment_adapter_transit_row_journey)
                            .replace("%i", durationTo.toString())
                            .replace("%y", durationPass.toString())
                    }

                    holder.initView()
                    // The stop list is copied and its last entry dropped before it is shown; an
                    // empty list stays empty, and a single stop leaves nothing to show.
                    val mangTsdItem = mutableListOf<Any>()
                    mangTsdItem.addAll(holder.mTransitRouteDetailTable.stops)
                    if (mangTsdItem.isNotEmpty()){
                        mangTsdItem.removeAt(mangTsdItem.size-1)
                    }
                    // A new stop adapter and layout manager are set on every bind, replacing
                    // whatever the recycled holder had before.
                    val trafficRouteStopAdapter  = TrafficRouteStopAdapter(leftWrapper.applicationContext,mangTsdItem)
                    holder.binding.rvStops.setHasFixedSize(true)
                    holder.binding.rvStops.layoutManager = BaseLinearLayoutManager(leftWrapper,RecyclerView.VERTICAL,false)
                    holder.binding.rvStops.adapter = trafficRouteStopAdapter



                    val color = holder.mTransitRouteDetailTable.transitDetails.color



                    // A null line color falls back to the holder's default; Color.parseColor
                    // throws IllegalArgumentException if the chosen string cannot be parsed.
                    holder.binding.cvTransit.setCardBackgroundColor(Color.parseColor(color?:holder.defaultColor))

                    // A transit card right after a walking step gets no top gap, while the first
                    // row, or a card after another transit card, gets 10sdp; with details
                    // [walking, bus], the bus at position 2 reads index 0, finds walking, and gets
                    // 0.
                    leftWrapperMarginTop = if (holder.absoluteAdapterPosition > 1){
                        val lastHolder = data.details!![holder.absoluteAdapterPosition -2] as TransitRouteDetail? ?: return
                        if (lastHolder.travelMode == TravelModeEnum.WALKING.mode)
                            0
                        else
                            leftWrapper.resources.getDimensionPixelSize(R.dimen._10sdp)
                    } else{
                        leftWrapper.resources.getDimensionPixelSize(R.dimen._10sdp)
                    }
                    // Only the last row gets a bottom margin, which leaves space before the
                    // footer.
                    leftWrapperMarginBottom = if (isLast){
                        holder.context.resources.getDimensionPixelSize(R.dimen._10sdp)
                    } else{
                        0
                    }
                }

                layoutParams.topMargin = leftWrapperMarginTop
                layoutParams.bottomMargin = leftWrapperMarginBottom

                // Assigning the params back to the view applies the new margins in both branches.
                itemView.layoutParams = layoutParams



            }
            else-> return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = ViewInflater.from(parent,"parent")
        val context = this.context
        // Types 0 and 2 always give the header and footer; type 1 picks the transit or general row
        // holder with the same transport-type check used when binding, so the holder class matches
        // the route data that onBindViewHolder reads for it.
        return when (viewType) {
            0-> TrafficRouteDetailHeaderHolder(context,
                TrafficRouteDetailHeaderItemBinding.bind(inflater.inflate(R.layout.traffic_route_detail_header_item,parent,false)))
            2-> TrafficRouteDetailFooterHolder(context,
                TrafficRouteDetailFooterItemBinding.bind(inflater.inflate(R.layout.traffic_route_detail_footer_item,parent,false)))
            else -> {
                if (transportType == TrafficActionEnum.TRANSIT.action){
                    TrafficRouteDetailTransitItemHolder(context,
                        TrafficRouteDetailTransitItemBinding.bind(inflater.inflate(R.layout.traffic_route_detail_transit_item,parent,false)),
                        listener)
                }
                else{
                    TrafficRouteDetailItemHolder(context,
                        TrafficRouteDetailItemBinding.bind(inflater.inflate(R.layout.traffic_route_detail_item,parent,false)))
                }
            }
        }
    }


}
