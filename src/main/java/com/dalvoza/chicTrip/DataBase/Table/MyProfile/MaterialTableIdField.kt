/*
 * Exposes MaterialTable._id, a BsonObjectId, through the untyped get and set of a mutable property
 * reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

// Property reference to MaterialTable._id, used in the Realm field map.
internal class MaterialTableIdField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {

    /**
     * Returns the stored BsonObjectId typed as Any?; a receiver that is not a MaterialTable throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableIdField()
    }
}
