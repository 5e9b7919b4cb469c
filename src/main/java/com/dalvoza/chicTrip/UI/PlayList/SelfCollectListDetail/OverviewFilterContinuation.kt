package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

/**
 * 清單詳情 Fragment の filter 収集器の emit 再開處理。
 */
private suspend fun OverviewFilterCollector.emitNull() {
    // Emits null, so downstream collectors must accept a null value.
    emit(null)
}
