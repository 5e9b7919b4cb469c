/*
 * Asks the sheet to fill the view by emitting FILL_VIEW on the view model's sheet state subject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

suspend fun ItineraryMapFindAttractionFragment.setFillViewState() =
    this.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.FILL_VIEW)
