/*
 * Property reference that gets and sets terminal, a String on MyTravelScheduleTSDDetailTable,
 * casting the receiver in both methods.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyTravelScheduleTSDDetailTableTerminal : MutablePropertyReference1Impl(
  MyTravelScheduleTSDDetailTable::class.java, "terminal", "getTerminal()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as MyTravelScheduleTSDDetailTable).terminal

  /**
   * Stores the String as given; null or a non-String value throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MyTravelScheduleTSDDetailTable).terminal = value as String
  }
}
