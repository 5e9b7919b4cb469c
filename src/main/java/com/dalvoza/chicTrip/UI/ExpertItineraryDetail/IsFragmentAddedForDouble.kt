package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

// Fragment 是否已附加（忽略傳入的數值）
fun ExpertItineraryDetailFragment.isFragmentAddedForDouble(value: Double): Boolean = isAdded
