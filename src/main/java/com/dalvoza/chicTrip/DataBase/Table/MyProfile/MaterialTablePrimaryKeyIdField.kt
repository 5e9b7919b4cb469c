/*
 * Points at the same MaterialTable._id field as a mutable property reference, reading and writing
 * the BsonObjectId through untyped get and set.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

// Property reference to MaterialTable._id, used as the Realm primary key.
internal class MaterialTablePrimaryKeyIdField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable)._id
    }

    /**
     * Replaces the stored BsonObjectId only when value is one; null or another type throws first.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTablePrimaryKeyIdField()
    }
}
