package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditListener as CollectListEditDialogListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectCompleteListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Predicate

/**
 * Also serves as an Rx Predicate that lets API messages through only while the fragment is added.
 */
internal class CollectListEditListener(private val fragment: SelfCollectListDetailFragment) : CollectListEditDialogListener, CollectCompleteListener, Predicate<ApiMessageModel> {
    override fun onItemEdited(event: CollectListItemObject) {
        fragment.viewModel.also {
            val mObject = it.overviewState.value as CollectListDetailOverviewObject
            // Rebuilds the overview with the edited name, description and colour. The other
            // fields (id, owner, POI count, default flag, update time) are kept.
            it.overviewState.value = mObject.copy(
                name = event.name,
                description = event.description,
                color = event.color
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

    /**
     * The picked POIs were copied into other lists: the page leaves its selection mode.
     */
    override fun onCollectComplete() {
        fragment.viewModel.resetSelectedState()
    }

    override fun test(it: ApiMessageModel) = fragment.isAdded
}
