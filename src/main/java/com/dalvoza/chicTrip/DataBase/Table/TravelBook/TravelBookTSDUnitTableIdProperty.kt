/*
 * Mutable property reference to the id string of TravelBookTSDUnitTable, which is a different
 * field from the _id BsonObjectId key.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TravelBookTSDUnitTableIdProperty : MutablePropertyReference1Impl(TravelBookTSDUnitTable::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TravelBookTSDUnitTable).id
    }

    /**
     * Requires a String; null or another type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelBookTSDUnitTable).id = value as String
    }
}
