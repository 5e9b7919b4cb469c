package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableAdsTag : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "adsTag", "getAdsTag()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).adsTag

  /**
   * Accepts a String; any other value, null included, throws ClassCastException before the field
   * changes.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).adsTag = value as String
  }
}
