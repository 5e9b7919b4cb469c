package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum

class CollectListSheetDialogFragmentViewModel : BaseViewModel()  {
    var keyword: String = ""

    /** The POI whose collect-list membership the sheet shows; sent with every page request. */
    var poiId: String = ""

    val playlists: ArrayList<CollectListItemObject> = arrayListOf()

    var totalPlaylistCount: Int = 0

    var isLoading: Boolean = false

    /**
     * Starts true so the first scroll to the bottom can load more. Each list response overwrites
     * it.
     */
    var hasNextPage: Boolean = true

    var addPoiOptionState: AddPOIToCollectListAPIOptionStateEnum = AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE

    /**
     * Names from the latest add response. It is cleared and refilled on each success.
     */
    val changedMemberNames: ArrayList<String> = arrayListOf()

    var isFavorite: Boolean = false

    var favoriteCount: Int = 0

    var hasCheckedItem: Boolean = false

    /**
     * Together with hasCheckedItem, decides whether the first playlist is pre-checked.
     */
    var shouldAutoSelectFirst: Boolean = true

    /** Keeps the POI id the playlist pages are requested for. */
    fun load(poiId: String) {
        this.poiId = poiId
        // the confirm button and the new-list name send the POI as keyword
        this.keyword = poiId
    }
}
