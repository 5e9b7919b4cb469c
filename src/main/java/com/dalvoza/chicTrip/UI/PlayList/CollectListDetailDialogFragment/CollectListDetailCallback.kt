package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

/** Told by the older collect-list detail, when it closes, that its list or POIs changed. */
interface CollectListDetailCallback {
    fun onDataChanged()
}
