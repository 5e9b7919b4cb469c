package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransportAdapter.Model

import java.io.Serializable

/**
 * 交通方法實體模型
 */
data class TransportAdapterItem(
    val transportType: String,
    var hour: Int = 0,
    var minutes: Int = 0,
    var isSelected: Boolean = false)
    :
    Serializable
