/*
 * Holds state shared by the loaders, listeners and request builders: paging flags, the loaded
 * playlist items, the source playlist id and the selected POI ids.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject

class CollectListDialogFragmentViewModel: BaseViewModel(){

    var page:Int = 0
    var isRefreshing:Boolean = false  //判斷是否要下拉刷新
    var hasSourcePlaylist:Boolean = false
    val collectListItems: ArrayList<CollectListItemObject> = ArrayList()
    var hasNextPage: Boolean = true
    var collectListId:String  = ""
    val selectedPoiIds = ArrayList<String>()
}
