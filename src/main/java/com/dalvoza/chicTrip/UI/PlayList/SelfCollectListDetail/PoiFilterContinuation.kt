package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

/**
 * 清單詳情 Fragment の filter 収集器の emit 再開處理。
 */
private suspend fun PoiFilterCollector.emitNull() {
    // Emits null, so collectors of this flow must handle null.
    emit(null)
}
