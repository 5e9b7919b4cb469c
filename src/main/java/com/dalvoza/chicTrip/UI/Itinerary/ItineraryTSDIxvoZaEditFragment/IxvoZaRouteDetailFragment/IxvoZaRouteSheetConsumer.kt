/*
 * Reacts to two kinds of values, chosen by actionType: with 0 it takes a sheet view state and
 * repositions the info card and the second FAB, and otherwise it takes a Throwable and does
 * nothing with it. Each move is posted as an AnimateViewRunnable to the view's queue.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import io.reactivex.rxjava3.functions.Consumer

class IxvoZaRouteSheetConsumer(
    val fragment: IxvoZaRouteDetailFragment,
    val actionType: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (actionType) {
            0 -> {
                val sheetViewState = value as SheetViewStateEnum
                // Branches on ordinal, so the first enum constant uses the minimum card height and
                // every other constant the layout-derived height; reordering the enum constants
                // changes which branch runs.
                when (sheetViewState.ordinal) {
                    0 -> {
                        val infoCardMinHeight =
                            fragment.requireContext().resources.getDimensionPixelSize(R.dimen.ixvoZaDetail_card_min_height).toFloat()
                        fragment.binding.infoCard.post(AnimateViewRunnable(fragment, infoCardMinHeight, 1))
                        val fabY = fragment.resources.displayMetrics.heightPixels.toFloat()
                        fragment.binding.secondFab.post(AnimateViewRunnable(fragment, fabY, 0))
                    }
                    else -> {
                        // Example: bottomLayout.top 1600, firstFab.bottom 200 and lineList.bottom
                        // 300 give 1100, and with a minimum card height of 120 the FAB target
                        // becomes 980.
                        val targetTop = fragment.binding.bottomLayout.top -
                            fragment.binding.firstFab.bottom -
                            fragment.binding.lineList.bottom
                        fragment.binding.infoCard.post(AnimateViewRunnable(fragment, targetTop.toFloat(), 1))
                        val fabY = (targetTop - fragment.requireContext().resources.getDimensionPixelSize(R.dimen.ixvoZaDetail_card_min_height)).toFloat()
                        fragment.binding.secondFab.post(AnimateViewRunnable(fragment, fabY, 0))
                    }
                }
            }
            else -> {
                // The error is read but otherwise ignored
                val throwable = value as Throwable
                fragment.logTag
                throwable.message
            }
        }
    }
}
