package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Predicate

/**
 * Also serves as an Rx Predicate that lets API messages through only while the fragment is added.
 */
internal class CollectListEditListener(private val fragment: SelfCollectListDetailFragment) : CollectListEditDialogListener, Predicate<ApiMessageModel> {
    override fun onItemEdited(event: CollectListItemObject) {
        fragment.viewModel.also {
            val mObject = it.overviewState.value as CollectListDetailOverviewObject
            // Rebuilds the overview with the edited name, description and colour. Id, owner, POI
            // count and isPublic are kept from the current value.
            it.overviewState.value = CollectListDetailOverviewObject(
                mObject.id,
                event.name,
                event.description,
                mObject.ownerName,
                event.color,
                mObject.poiCount,
                mObject.isPublic
            )
            fragment.mCollectListPOIMarkerService.apply {
                // The colour is set before refreshMarkers so that redrawn markers use it.
                setCollectListColor(event.color)
                refreshMarkers()
            }
            // When no callback is pending, nothing further runs.
            fragment.pendingCallback?.invoke()
        }
    }

    override fun onCancelEdit() {
        // Empty implementation.
    }

    override fun test(it: ApiMessageModel) = fragment.isAdded
}
