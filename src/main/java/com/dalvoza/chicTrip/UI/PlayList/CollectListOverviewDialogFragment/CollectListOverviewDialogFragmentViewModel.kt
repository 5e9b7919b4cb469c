/*
 * Holds the overview's paging state: refreshPlayList reads page and hasMore, and onCancelEdit
 * resets them to 0 and true before a reload.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject

class CollectListOverviewDialogFragmentViewModel : BaseViewModel() {
    var page: Int = 0
    var refreshing: Boolean = false
    val items: ArrayList<CollectListItemObject> = ArrayList()
    val keyword: String = ""
    var hasMore: Boolean = true
    var cursor: String? = ""
}
