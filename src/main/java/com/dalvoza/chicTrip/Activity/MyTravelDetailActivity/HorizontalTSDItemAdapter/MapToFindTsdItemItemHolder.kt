/*
 * Renders one stop card in the horizontal schedule list and links its buttons to the map in the
 * owning fragment, which must be a MapToFindAttractionsFragment. bind fills in the sort badge, the
 * name and the arrival-traffic icon and time, then collapses the card to zero width when its day
 * is collapsed. Taps on the traffic icon, type or time forward the row and its adapter position to
 * the fragment. The locate button works on state held by the fragment (focusMarker,
 * selectedMarker, markersByIndex): it restores the old selection's icon, then highlights the
 * matching marker and moves the camera to it.
 */
package com.dalvoza.chicTrip.Activity.MyTravelDetailActivity.HorizontalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindAttractionsFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.AttractionsListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker.POIInfoWindow
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TSDMarker.TSDMapMarker
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalItemBinding

import androidx.core.content.ContextCompat

@SuppressLint("ClickableViewAccessibility")
class MapToFindTsdItemItemHolder (private val context : Context, private val view : TravelDetailHorizontalItemBinding, private val mListener: AttractionsListener):RecyclerView.ViewHolder(view.root) {
    /**
     * Set by bind; every click handler reads it.
     */
    private lateinit var itemData: MyTravelScheduleTSDDetailTable
    private var position = 0;
    init {
        // A new holder starts expanded with WRAP_CONTENT width until bind applies the real state.
        setExpandView()
        view.tvTrafficType.setOnClickListener { onIconClick(this) }
        view.ivTrafficIcon.setOnClickListener { onIconClick(this) }
        view.tvTrafficTime.setOnClickListener { onTimeClick(this) }
        view.btnLocate.setOnClickListener { onLocateClick(this) }
    }

    private fun setCollectionView(){

        // Hiding the view and setting width and end margin to 0 make the collapsed card take no
        // horizontal space in the list.
        view.layoutItem.visibility = View.GONE
        val layoutParams = view.layoutItem.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = 0
        layoutParams.marginEnd = 0
        view.layoutItem.layoutParams = layoutParams

    }

    private fun setExpandView(){

        view.layoutItem.visibility = View.VISIBLE

        val layoutParams = view.layoutItem.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutItem.layoutParams = layoutParams

    }

    fun bind(tsdDetail : MyTravelScheduleTSDDetailTable){

        itemData = tsdDetail
        itemView.tag = tsdDetail

        val itemDay = itemData.day
        val daysPrimaryColorCycle = FunctionService.dayPrimaryColorCycle(itemDay)
        val daysSecondaryColorCycle = FunctionService.daySecondaryColorCycle(itemDay)

        val itemSort = itemData.sort
        // sort is zero-based, so the badge shows sort + 1; sort 0 shows "1".
        view.tvSort.text = (itemSort + 1).toString()
        view.ivSort.setColorFilter(ContextCompat.getColor(context, daysPrimaryColorCycle))

        view.tvName.text = itemData.name

        //交通圖式
        val itemDuration = itemData.arrivalTrafficType
        //交通時間
        val itemDurationTime = itemData.arrivalTrafficTime
        //交通圖式來源
        val trafficIconSource = FunctionService.trafficTypeIcon(itemDuration)
        //交通時間文字
        val hours = itemDurationTime / 60
        // Splits total minutes into hours and minutes; 135 gives 2 and 15, which fill "%i" and
        // "%y" as "02" and "15". Values of 100 hours or more print with more digits.
        val minutes = itemDurationTime % 60
        val trafficTime = context.getString(R.string.traffic_time_hour_minute)
            .replace("%i", String.format("%02d", hours))
            .replace("%y", String.format("%02d", minutes))

        view.tvTrafficTime.text = trafficTime

        // A positive value is a drawable resource ID. Otherwise the icon is hidden and the walking
        // label is shown instead.
        if (trafficIconSource > 0){
            view.ivTrafficIcon.visibility = View.VISIBLE
            view.ivTrafficIcon.setImageResource(trafficIconSource)
            // Clears any walking label left over from an earlier bind on this recycled holder.
            view.tvTrafficType.text = ""
        }else{
            view.ivTrafficIcon.visibility = View.GONE
            view.tvTrafficType.text = context.resources.getString(R.string.text_day_trip_traffic_walk)
        }

        // The first stop of a day has no arrival leg, so all traffic views are hidden. The else
        // branch leaves ivTrafficIcon as the icon check above set it.
        if (itemSort == 0) {
            view.viewTrafficLine.visibility = View.GONE
            view.ivTrafficIcon.visibility = View.GONE
            view.tvTrafficTime.visibility = View.GONE
            view.tvTrafficType.visibility = View.GONE
        }else{
            view.viewTrafficLine.visibility = View.VISIBLE
            view.tvTrafficTime.visibility = View.VISIBLE
            view.tvTrafficType.visibility = View.VISIBLE
        }

        if(itemData.isTSDExpand){
            setExpandView()
        }else{
            setCollectionView()
        }

    }

    /**
     * absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer bound to
     * an adapter position.
     */
    private fun onIconClick(itemHolder : MapToFindTsdItemItemHolder) {
        (mListener as MapToFindAttractionsFragment).onClickIxvoZa(itemHolder.itemData, itemHolder.absoluteAdapterPosition)
    }

    private  fun onTimeClick(itemHolder : MapToFindTsdItemItemHolder) {
        (mListener as MapToFindAttractionsFragment).onClickIxvoZa(itemHolder.itemData, itemHolder.absoluteAdapterPosition)
    }

    private fun onLocateClick(itemHolder : MapToFindTsdItemItemHolder) {

        (mListener as MapToFindAttractionsFragment).apply {
            // Sets the info window adapter again on each locate, before any info window is shown
            // below.
            mapFragment.mMap?.setInfoWindowAdapter(POIInfoWindow(requireContext()))

            /*--- 清除標記點焦點 ---*/
            focusMarker?.run {
                // Removes the focus marker from the map and drops the reference, so the next
                // locate starts with none.
                remove()
                focusMarker = null
            }

            // Fetches the markers stored for this item's day; if the result is null, the search
            // below is skipped.
            val markers = markersByIndex[itemHolder.itemData.day]

            /*--- 清除標記點地圖Marker顏色圖示 ---*/
            selectedMarker?.run {

                val oldMarkerTag = tag
                // This return leaves onLocateClick itself, because run and apply are inline, so a
                // non-table tag stops the whole locate.
                if(oldMarkerTag !is MyTravelScheduleTSDDetailTable) return

                // Rebuilds the previous marker's icon with the selected flag false.
                val oldMarker = TSDMapMarker(requireContext(), oldMarkerTag.day, oldMarkerTag, false)
                selectedMarker?.setIcon(FunctionService.getBitmapFromView(oldMarker.view))

            }

            markers?.forEachIndexed { index, markerSource ->

                val markerObj = markerSource as Marker
                // Each marker tag is cast to the row type, so a marker tagged with another type
                // throws here.
                val itemData = markerObj.tag as MyTravelScheduleTSDDetailTable

                //僅針對本節行程天數
                if(itemHolder.itemData.id == itemData.id ){

                    val itemPosition = LatLng(itemHolder.itemData.latitude, itemHolder.itemData.longitude)

                    //顯示標記資訊視窗
                    markerObj.showInfoWindow()

                    //更新標記顏色
                    val marker = TSDMapMarker(requireContext(), itemData.day, itemData, true)
                    // Renders the marker view, built with the selected flag true, into a bitmap
                    // for the map icon.
                    markerObj.setIcon(FunctionService.getBitmapFromView(marker.view))

                    //移動地圖焦點
                    mapFragment.setMapFocusCamera(itemPosition, mapFragment.mapZoomLevel, true)

                    //更新選取的標記點
                    selectedMarker = markerObj

                    // Stops after the first match. If nothing matches, selectedMarker still refers
                    // to the old marker, which now has its unselected icon.
                    return

                }

            }

        }

    }

}
