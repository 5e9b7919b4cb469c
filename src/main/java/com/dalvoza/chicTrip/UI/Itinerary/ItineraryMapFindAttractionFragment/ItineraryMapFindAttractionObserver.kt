/*
 * Turns values from RxJava streams into updates of the fragment's UI. The integer type fixed at
 * construction picks the branch, so each instance handles one kind of value. Most branches cast
 * the value and pass it to a fragment method, often inside a coroutine on the fragment's
 * lifecycleScope. The sheet-toggle, sheet-state and layout branches change views directly. Any
 * type without its own branch treats the value as a Throwable and logs it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import app.explore.model.ClassificationObject
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch

/**
 * If the runtime type of value does not match the cast in the chosen branch, accept throws
 * ClassCastException.
 */
class ItineraryMapFindAttractionObserver(private val fragment: ItineraryMapFindAttractionFragment, private val type: Int): Consumer<Any> {

    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // This cast only checks that the value is a List; the element type in the later
                // cast is unchecked because of erasure, so wrong elements fail only where they are
                // used.
                value as List<*>
                fragment.lifecycleScope.launch {
                    fragment.binding.categoryBar.setClassificationList(value as List<ClassificationObject>)
                }
            }
            1 -> {
                // The Boolean is only type-checked; initObserver24 runs the same way for true and
                // for false.
                value as Boolean
                fragment.lifecycleScope.launch {
                    initObserver24(fragment)
                }
            }
            2 -> {
                value as List<*>
                value.size
                fragment.lifecycleScope.launch {
                    initObserver33(fragment, value as List<PoiObject>)
                }
            }
            3 -> {
                value as Boolean
                // true grows the card from 0 to map_find_attraction_sheet_height; false shrinks it
                // from that height to 0.
                val fromHeight = if (!value) fragment.resources.getDimensionPixelSize(R.dimen.map_find_attraction_sheet_height) else 0
                val toHeight = if (value) fragment.resources.getDimensionPixelSize(R.dimen.map_find_attraction_sheet_height) else 0
                val duration = fragment.requireContext().resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                val heightAnimator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
                    this.duration = duration
                    addUpdateListener(CarViewHeightAnimatorListener(fragment))
                    addListener(VisibilityAnimatorListener(fragment, value, this))
                }
                heightAnimator.start()

                // Visibility and the locate icon switch at once, while the height animation is
                // still running.
                fragment.binding.attractionList.visibility = if (value) View.GONE else View.VISIBLE
                fragment.binding.locateFab.setImageResource(if (value) R.drawable.ic_locate_on else R.drawable.ic_locate_off)

                // false reloads through initObserver38; true pushes COLLAPSE_VIEW into the view
                // model's sheet state subject.
                if (!value){
                    fragment.lifecycleScope.launch {
                        fragment.initObserver38()
                    }
                }else{
                    fragment.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
                }
            }
            4 -> {
                value as List<*>
                fragment.lifecycleScope.launch {
                    fragment.initObserver41(value as List<ItineraryInfoTsdDataModel>)
                }
            }
            5 -> {
                value as List<*>
                fragment.lifecycleScope.launch {
                    fragment.initObserverDayList(value as List<ItineraryInfoDayDataModel>)
                }
            }
            7 -> {
                value as SheetViewStateEnum
                fragment.updateTopControlVisibility(value)

                // FILL_VIEW lays the overlay flat with a solid background; every other state lifts
                // it by border_line_width and makes it transparent.
                val overlayElevationPx =
                    if (value == SheetViewStateEnum.FILL_VIEW) 0
                    else fragment.resources.getDimensionPixelSize(R.dimen.border_line_width)
                fragment.binding.overlayView.elevation = overlayElevationPx.toFloat()

                val overlayBgColor =
                    if (value == SheetViewStateEnum.FILL_VIEW) ContextCompat.getColor(fragment.requireContext(), R.color.hex_EBEEF4)
                    else ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent)
                fragment.binding.overlayView.setBackgroundColor(overlayBgColor)

                fragment.binding.searchBar.setCardViewState(value == SheetViewStateEnum.FILL_VIEW)
                // isFillMode is true only for FILL_VIEW.
                fragment.viewModel.isFillMode = value == SheetViewStateEnum.FILL_VIEW
                fragment.updateSheetViewState(value)
            }
            12 -> {
                value as String
                fragment.updatePoiResultLayoutManager()

                // The comparison uses the enum's type string. The two buttons always get opposite
                // colors: GRIDVIEW gives the secondary button hex_2D4057 and the tertiary
                // hex_2D405733, and any other value swaps them.
                val secondaryIconColor = if (value == RecyclerViewLayoutManagerType.GRIDVIEW.type) ContextCompat.getColor(fragment.requireContext(), R.color.hex_2D4057)
                else ContextCompat.getColor(fragment.requireContext(), R.color.hex_2D405733)

                val thirdIconColor = if (value != RecyclerViewLayoutManagerType.GRIDVIEW.type) ContextCompat.getColor(fragment.requireContext(), R.color.hex_2D4057)
                else ContextCompat.getColor(fragment.requireContext(), R.color.hex_2D405733)

                fragment.binding.secondaryButton.iconTint = ColorStateList.valueOf(secondaryIconColor)
                fragment.binding.tertiaryButton.iconTint = ColorStateList.valueOf(thirdIconColor)

                fragment.updateNoDataView()

                // View.post defers runnable mode 4 to the UI thread's queue, so it runs after the
                // layout manager and no-data updates above.
                fragment.binding.secondaryList.post(ItineraryMapFindAttractionRunnable(fragment, 4))
            }
            14 -> {
                value as ApiMessageModel
                fragment.onApiState(value)
            }
            20 -> {
                value as ItineraryDataModel
                value.name
            }
            // The error streams (6, 8-11, 13, 15-19) all come here.
            else -> {
                // Passing the Throwable as well as its possibly null message puts the stack trace
                // in the log.
                Log.e("ItineraryMapFindAttractionObserver", (value as Throwable).message, value)
            }
        }
    }
}
