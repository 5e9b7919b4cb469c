package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

// Fragment 是否已附加（忽略傳入的顯示狀態）
fun ExpertItineraryDetailFragment.isFragmentAddedForSheet(state: SheetViewStateEnum): Boolean = isAdded
