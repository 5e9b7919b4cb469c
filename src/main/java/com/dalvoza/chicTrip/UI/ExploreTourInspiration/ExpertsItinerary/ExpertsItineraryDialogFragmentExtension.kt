package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.b_2
import com.bumptech.glide.load.engine.p_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.a
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.DayListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ExpertsItineraryDialogFragmentPageAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItineraryMap.TSDMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ExpertsItineraryDialogFragment.onDrawUI() {
    withContext(Dispatchers.Default) {
        withContext(Dispatchers.Main) {
            // A missing photo URL becomes an empty string, which is still passed to the loader.
            val expertPhotoUrl = viewModel.itinerary.overview?.expertPhotoUrl ?: ""
            // Clears the previous cover image before the new one loads.
            binding.coverImage.setImageResource(0)
            binding.coverImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            a.d(
                expertPhotoUrl,
                b_2.e(requireContext())
                    .j(expertPhotoUrl)
                    .b()
                    .e(p_2.a)
            ).k(R.color.light_gray).f(R.drawable.banner_placeholder)
                .z(binding.coverImage)

            binding.title.text = viewModel.itinerary.overview?.expertName ?: ""

            setupViews()

            /** 在第一筆插入空的 DayListObject，再把天數資料更新到 pageAdapter。 */
            val days = viewModel.itinerary.days
            // This inserts into the itinerary's own day list, so each call adds another blank
            // first entry, and setGoogleMapMarkers later iterates that entry too.
            days.add(0, DayListObject())
            val adapter = pageAdapter.value as ExpertsItineraryDialogFragmentPageAdapter
            adapter.run {
                this.days.clear()
                this.days.addAll(days)
                notifyItemRangeChanged(0, this.days.size)
            }
        }

        /** 等待一秒後再設置行程列表與地圖。 */
        withContext(Dispatchers.IO) {
            delay(1000)
        }

        // setGoogleMapMarkers launches its own coroutine and returns at once, so this function
        // does not wait for the markers.
        setSmallItineraryRecyclerView()

        setGoogleMapMarkers()
    }
}

fun ExpertsItineraryDialogFragment.setGoogleMapMarkers() {
    lifecycleScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            // The results are collected in local maps and copied into the view-model maps only
            // after every day is built, so those maps are never left partly filled by this loop.
            val tempSpots = HashMap<Int, ArrayList<TSDListObject>>()
            val tempMarkers = HashMap<Int, ArrayList<MarkerOptions>>()
            val tempPolyLine = HashMap<Int, ArrayList<PolylineOptions>>()
            val tempBorder = HashMap<Int, ArrayList<PolylineOptions>>()


            viewModel.itinerary.days.forEach { listObject ->
                val markers = ArrayList<MarkerOptions>()
                val polyLines = ArrayList<PolylineOptions>()
                val borders = ArrayList<PolylineOptions>()

                val daySpot = arrayListOf<TSDListObject>()
                listObject.tsdList.forEachIndexed { index, tsd ->
                    try {
                        val view = TSDMarker(requireContext(), tsd.day, tsd)
                        markers.add(
                            MarkerOptions()
                                .position(LatLng(tsd.latitude, tsd.longitude))
                                .icon(FunctionService.getBitmapFromView(view.view))
                                .snippet(ContextCompat.getString(requireContext(), R.string.include))
                                .title(tsd.name)
                        )

                        daySpot.add(tsd)
                        // The route colour comes from the day number, so all spots of one day
                        // share a colour.
                        val polylineColor = FunctionService.dayPolyLineColorCycle(tsd.day)
                        val encodedPolyline = tsd.overviewPolyline
                        val betweenPolylineTsd = arrayListOf<LatLng>()

                        // The first spot of a day has no previous point, so it gets a route only
                        // from its encoded polyline.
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

                        // With no previous point and no encoded route, no line is drawn for this
                        // spot.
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
                            // The border uses the same points as the route, in white at a quarter
                            // of the width.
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
                        // A spot that throws is skipped and the rest of the day still builds.
                        // requireContext throws IllegalStateException once the fragment is
                        // detached.
                        exception.printStackTrace()
                    } catch (exception: IllegalStateException) {
                        exception.printStackTrace()
                    }
                }

                // The four maps are keyed by day number, so a later entry with the same day
                // replaces an earlier one.
                tempSpots[listObject.day] = daySpot

                tempMarkers[listObject.day] = markers

                tempPolyLine[listObject.day] = polyLines

                tempBorder[listObject.day] = borders


            }


            viewModel.daySpots.clear()
            viewModel.dayMarkers.clear()
            viewModel.dayPolylines.clear()
            viewModel.dayBorders.clear()
            viewModel.daySpots.putAll(tempSpots)
            viewModel.dayMarkers.putAll(tempMarkers)
            viewModel.dayPolylines.putAll(tempPolyLine)
            viewModel.dayBorders.putAll(tempBorder)
        }

        // This runs on the IO dispatcher, after the view-model maps have been replaced.
        updateMapContent(true)
    }
}
