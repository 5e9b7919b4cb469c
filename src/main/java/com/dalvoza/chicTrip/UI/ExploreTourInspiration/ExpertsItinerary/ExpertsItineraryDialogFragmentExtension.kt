/*
 * Fills the expert itinerary dialog: onDrawUI sets the cover image, title and day pager on the
 * main thread, waits one second, then builds the small itinerary list and the map overlays. The
 * list and the overlays are each built into local collections off the main thread. They are then
 * swapped into the view model's shared lists and maps by clear-and-add, and handed to
 * updateItineraryViews or updateMapContent. updateShowRouteState flips the view model's showRoute
 * flag, rewrites the day headers' expand state to match, and removes the current dayListItems
 * before asking updateMapContent to redraw.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.DayListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItineraryMap.TSDMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.SmallItineraryObject
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat

/**
 * Must run in a coroutine; the view work is forced onto the main thread, and the list and map
 * builders start only after the fixed one-second delay, so they read whatever itinerary the view
 * model holds by then.
 */
suspend fun ExpertsItineraryDialogFragment.onDrawUI() {
    withContext(Dispatchers.Default) {
        withContext(Dispatchers.Main) {
            val expertPhotoUrl = viewModel.itinerary.overview?.expertPhotoUrl ?: ""
            // Clears the previous image so an old cover is not shown while Glide loads; a missing
            // overview yields an empty URL here.
            mBinding.coverImage.setImageResource(0)
            mBinding.coverImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            Glide.with(requireContext())
                .load(expertPhotoUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.light_gray).error(R.drawable.banner_placeholder)
                .into(mBinding.coverImage)

            mBinding.title.text = viewModel.itinerary.overview?.expertName ?: ""

            setupViews()

            /** 在第一筆插入空的 DayListObject，再把天數資料更新到 pageAdapter。 */
            // A copy: the blank first entry is the pager's alone, so the itinerary's own day list,
            // which the small itinerary and the map markers read, never gains one.
            val days = ArrayList(viewModel.itinerary.dayList)
            days.add(0, DayListObject())
            val adapter = mPageAdapter
            adapter.run {
                this.days.clear()
                this.days.addAll(days)
                // Because of the blank entry, pager positions are shifted by one against dayList
                // indexes: dayList[0] shows at pager position 1.
                notifyItemRangeChanged(0, this.days.size)
            }
        }

        /** 等待一秒後再設置行程列表與地圖。 */
        withContext(Dispatchers.IO) {
            delay(1000)
        }

        setSmallItineraryRecyclerView()

        // Returns at once because it launches its own coroutine on lifecycleScope, so onDrawUI can
        // finish before the map data is ready.
        setGoogleMapMarkers()
    }
}

/**
 * Results are keyed by each day's day value, so a later day with the same value replaces an
 * earlier one's entries.
 */
fun ExpertsItineraryDialogFragment.setGoogleMapMarkers() {
    lifecycleScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            val tempSpots = HashMap<Int, ArrayList<TSDListObject>>()
            val tempMarkers = HashMap<Int, ArrayList<MarkerOptions>>()
            val tempPolyLine = HashMap<Int, ArrayList<PolylineOptions>>()
            val tempBorder = HashMap<Int, ArrayList<PolylineOptions>>()


            viewModel.itinerary.dayList.forEach { listObject ->
                val markers = ArrayList<MarkerOptions>()
                val polyLines = ArrayList<PolylineOptions>()
                val borders = ArrayList<PolylineOptions>()

                val daySpot = arrayListOf<TSDListObject>()
                listObject.tsdList.forEachIndexed { index, tsd ->
                    try {
                        // requireContext throws IllegalStateException once the fragment is
                        // detached; that is caught below, the failing stop is skipped and the loop
                        // goes on.
                        val view = TSDMarker(requireContext(), tsd.day, tsd)
                        markers.add(
                            MarkerOptions()
                                .position(LatLng(tsd.latitude, tsd.longitude))
                                .icon(FunctionService.getBitmapFromView(view.getView()))
                                .snippet(ContextCompat.getString(requireContext(), R.string.include))
                                .title(tsd.name)
                        )

                        // Nothing between the two adds can throw, so markers and daySpot stay
                        // aligned index by index even when a later step fails.
                        daySpot.add(tsd)
                        val polylineColor = FunctionService.dayPolyLineColorCycle(tsd.day)
                        val encodedPolyline = tsd.overviewPolyline
                        val betweenPolylineTsd = arrayListOf<LatLng>()

                        // The segment for stop n runs from stop n-1 to stop n; a day's first stop
                        // gets a line only when it carries an encoded route.
                        if (index != 0) {
                            val prevTsd = listObject.tsdList[index - 1]
                            betweenPolylineTsd.add(LatLng(prevTsd.latitude, prevTsd.longitude))
                            betweenPolylineTsd.add(LatLng(tsd.latitude, tsd.longitude))
                        }

                        val decodePolyline = FunctionService.decodePolyline(encodedPolyline)


                        /** 有編碼路線時以解碼後的路線取代前後兩點的直線。 */
                        if (decodePolyline.isNotEmpty()) {
                            betweenPolylineTsd.clear()
                            betweenPolylineTsd.addAll(decodePolyline)
                        }

                        // Each segment becomes a 20-wide line in the day's cycled color and a
                        // 5-wide white line over the same points, kept in parallel lists so
                        // polyLines[i] and borders[i] share a path.
                        if (betweenPolylineTsd.isNotEmpty()) {
                            val polyline = PolylineOptions()
                                .clickable(false)
                                .width(20F)
                                .color(ContextCompat.getColor(requireContext(), polylineColor))
                                .geodesic(true)
                                .jointType(JointType.ROUND)
                                .startCap(RoundCap())
                                .endCap(RoundCap())
                                .addAll(betweenPolylineTsd)
                            val border = PolylineOptions()
                                .clickable(false)
                                .width(5F)
                                .color(ContextCompat.getColor(requireContext(), R.color.white))
                                .geodesic(true)
                                .jointType(JointType.ROUND)
                                .startCap(RoundCap())
                                .endCap(RoundCap())
                                .addAll(betweenPolylineTsd)
                            polyLines.add(polyline)
                            borders.add(border)
                        }

                    } catch (exception: IndexOutOfBoundsException) {
                        exception.printStackTrace()
                    } catch (exception: IllegalStateException) {
                        exception.printStackTrace()
                    }
                }

                tempSpots[listObject.day] = daySpot

                tempMarkers[listObject.day] = markers

                tempPolyLine[listObject.day] = polyLines

                tempBorder[listObject.day] = borders


            }


            // Replaces rather than merges with the previous build, so days no longer in the
            // itinerary lose their overlays.
            viewModel.tsdListMap.clear()
            viewModel.markerOptionsMap.clear()
            viewModel.polylineOptionsMap.clear()
            viewModel.whitePolylineOptionsMap.clear()
            viewModel.tsdListMap.putAll(tempSpots)
            viewModel.markerOptionsMap.putAll(tempMarkers)
            viewModel.polylineOptionsMap.putAll(tempPolyLine)
            viewModel.whitePolylineOptionsMap.putAll(tempBorder)
        }

        // Passes true, where updateShowRouteState passes false; the call is made from the IO
        // coroutine launched above.
        updateMapContent(this@setGoogleMapMarkers, true)
    }
}

suspend fun ExpertsItineraryDialogFragment.setSmallItineraryRecyclerView() {
    withContext(Dispatchers.IO){
        val tempList = ArrayList<SmallItineraryObject> ()
        // startDate is parsed as yyyy/MM/dd into milliseconds and divided to seconds; with no
        // start date the block returns early and the list is left as it was.
        var preTimeStamp = if (viewModel.itinerary.overview?.startDate != null) viewModel.itinerary.overview?.startDate?.let {
           (FunctionService.dateTimeToTimeStamp(
               it, "yyyy/MM/dd")/1000)
        }!! else return@withContext
        // Backed off one day so the per-day increment lands index 0 on the start date: a start of
        // S seconds gives S for index 0 and S + 172800 for index 2.
        preTimeStamp -= 86400

        viewModel.itinerary.dayList.forEachIndexed { index, it ->
            preTimeStamp += 86400
            val lastDay = index == viewModel.itinerary.dayList.size-1
            val noTSD = it.tsdList.isEmpty()

            //day title
            tempList.add(SmallItineraryObject(it.day, FunctionService.timeStampToDateWhichDayString(preTimeStamp*1000,"MM/dd EEEE"), 0, lastDay, noTSD))

            // Each day yields a header row (type 0), then either one placeholder row (type 2) or
            // one row per stop (type 1); a day with three stops adds four rows.
            if (it.tsdList.isEmpty()){
                //no tsd in day
                tempList.add(SmallItineraryObject(it.day, FunctionService.timeStampToDateWhichDayString(preTimeStamp*1000,"MM/dd EEEE"), 2, lastDay, noTSD))
            }else{
                it.tsdList.iterator().forEach { tsd ->
                    //tsd title
                    tempList.add(SmallItineraryObject(it.day, FunctionService.timeStampToDateWhichDayString(preTimeStamp*1000,"MM/dd EEEE"), tsd, 1, true, lastDay, noTSD))
                }
            }
        }
        viewModel.smallItineraryList.clear()
        viewModel.smallItineraryList.addAll(tempList)
    }
    // Runs even when the start date was missing, showing the list in whatever state it already
    // had.
    updateItineraryViews()
}

suspend fun ExpertsItineraryDialogFragment.updateShowRouteState() {
    // Computed first but stored only after the icon swap; true means the route is shown, so the
    // icon then offers hiding it.
    val newRouteState = !viewModel.showRoute
    withContext(Dispatchers.Main) {
        mBinding.mapImageView.setImageDrawable(
            if (newRouteState) ResourcesCompat.getDrawable(
                resources, R.drawable.ic_hide_route, null
            )
            else ResourcesCompat.getDrawable(resources, R.drawable.ic_show_route, null)
        )
    }
    viewModel.showRoute = newRouteState

    // 檢查星期幾是否都沒有 TSD
    val isNoAnyTSD = viewModel.itinerary.dayList.map {
        // allMatch on an empty stream is true, so an itinerary with no days also takes the
        // no-route branch.
        it.tsdList.isEmpty()
    }.stream().allMatch { it }

    if (isNoAnyTSD) {
        withContext(Dispatchers.Main) {
            changeDayFabVisibility()
            Toast.makeText(
                requireContext(),
                getString(R.string.itinerary_no_routing_location),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Returns with showRoute already flipped and the icon changed; the list and the map are
        // left untouched.
        return
    }

    // 檢查是否有1天的行程未展開
    val isAllDayCollected = viewModel.smallItineraryList.filter {
        // True when every day header is expanded, and also true when there are no headers.
        it.viewType == 0
    }.map { it.isExpand }.stream().allMatch { it }
    withContext(Dispatchers.Main) {
        val updatedList = viewModel.smallItineraryList.map {
            // 如果 viewType 不是 SMALL_ITINERARY_DAY_HEADER，直接複製
            if (it.viewType != 0) {
                // New copies are put back, so the list holds new objects rather than the old ones
                // changed in place.
                it.copy()
            } else {
                it.copy().apply {
                    // Showing the route collapses every header; hiding it expands all headers
                    // unless all were already expanded: all expanded gives false, any collapsed
                    // gives true.
                    isExpand = !newRouteState && !isAllDayCollected
                }
            }
        }
        // 設置更新後的列表並通知適配器
        viewModel.smallItineraryList.clear()
        viewModel.smallItineraryList.addAll(updatedList)
        updateItineraryViews()
    }
    withContext(Dispatchers.Main) {
        viewModel.dayListItems.forEach {
            // The overlays now on the map are removed before the list is emptied, so
            // updateMapContent starts from a bare map.
            it.remove()
        }
        viewModel.dayListItems.clear()
        updateMapContent(this@updateShowRouteState, false)
    }
}
