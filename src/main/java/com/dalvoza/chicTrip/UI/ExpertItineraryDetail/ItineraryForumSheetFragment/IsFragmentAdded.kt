package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

/**
 * 避免頁面已經離開，執行了更新UI的ACTION
 */
val ItineraryForumSheetFragment.isFragmentAdded get() = isAdded
