/*
 * Mutable request state for a nearby POI search: keyword and category filters, a map center and
 * boundary point, sort, search and source modes, a playlist id, and paging fields (skip,
 * hasNextPage), plus flags for expanding the search and resetting results.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.MapFocusPOIMode
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchPOIMode.SearchPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum

/**
 * Unset coordinates stay 0.0, which looks the same as a real point at latitude 0, longitude 0. The
 * defaults are RECOMMEND sort, NO_CATEGORY search, SEARCH_AREA source, the NO_ACTION mode string,
 * and true for expanding and resetting.
 */
data class GetPoiByNearbyRequest(
    var keyword: String = "",
    var categoryId: String = "",
    var categoryName: String = "",
    var centerLatitude: Double = 0.0,
    var centerLongitude: Double = 0.0,
    var boundaryLatitude: Double = 0.0,
    var boundaryLongitude: Double = 0.0,
    var sortModel: SortPOIModeEnum = SortPOIModeEnum.RECOMMEND,
    var searchMode: SearchPOIModeEnum = SearchPOIModeEnum.NO_CATEGORY,
    var searchFrom: SearchFromPOIModeEnum = SearchFromPOIModeEnum.SEARCH_AREA,
    var playlistId: String = "",
    var isAllowExpandSearch: Boolean = true,
    var skip: Int = 0,
    var isKeywordSearch: Boolean = false,
    var hasNextPage: Boolean = true,
    var isResetResult: Boolean = true,
    var mapPoiDisplayMode: String = MapFocusPOIMode.NO_ACTION.mode,
)
