package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel

/**
 * What the member-file action sheet acts on: the sheet mode, the file it was opened for (null when
 * adding) and the dialog that opened it. kind is the dispatch number its opener passes (9).
 */
class TravelScheduleMemberFileSheetTransformer(
    val type: TravelScheduleMemberFileButtonSheetEnum,
    val kind: Int,
    val dataModel: TravelSchedulerMemberFileDataModel?,
    val fragment: TravelScheduleMemberFileDialogFragment
)
