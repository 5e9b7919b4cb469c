package com.dalvoza.chicTrip.BaseUnit

//廣告ID 資訊類別
data class AdvertisingIdInfo(val id: String?, val isLimitAdTrackingEnabled: Boolean)
