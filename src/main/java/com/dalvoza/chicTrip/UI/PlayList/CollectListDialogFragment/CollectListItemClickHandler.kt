package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment

import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject

/**
 * A row of the collect-list picker was tapped.
 */
interface CollectListItemClickHandler {
    fun onItemClick(item: CollectListItemObject)
}

/**
 * Told once the picked POIs were copied into the chosen lists, so the opening page can leave its
 * selection mode.
 */
interface CollectCompleteListener {
    fun onCollectComplete()
}
