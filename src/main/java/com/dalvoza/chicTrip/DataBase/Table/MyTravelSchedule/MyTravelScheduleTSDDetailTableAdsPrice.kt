package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The signature string must match the JVM getter of adsPrice, which returns a String.
 */
internal object MyTravelScheduleTSDDetailTableAdsPrice : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "adsPrice", "getAdsPrice()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).adsPrice

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).adsPrice = value as String
  }
}
