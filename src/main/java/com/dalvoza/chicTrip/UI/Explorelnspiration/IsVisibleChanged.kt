package com.dalvoza.chicTrip.UI.Explorelnspiration

/**
 * 可見狀態改變，僅在 Fragment 已附加時處理
 * @param visible [Boolean]
 */
suspend fun ExploreInspirationFragment.isVisibleChanged(visible: Boolean) =
    isAdded
