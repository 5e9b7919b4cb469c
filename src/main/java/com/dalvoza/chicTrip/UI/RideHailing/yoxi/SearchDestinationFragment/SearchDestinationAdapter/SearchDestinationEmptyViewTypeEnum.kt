/*
 * These are the three states of the single empty-state row.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter

enum class SearchDestinationEmptyViewTypeEnum {
    DATA_EMPTY , DATA_NOT_EMPTY , QUERY_STRING_EMPTY
}
