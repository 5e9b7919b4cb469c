/*
 * Exposes MyProfileTable's _id, a BsonObjectId, as a mutable property reference named after the
 * field as written.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

import org.mongodb.kbson.BsonObjectId

internal object ObjectIdProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`_id`
    /**
     * The value must be a non-null BsonObjectId; anything else throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`_id` = value as BsonObjectId
    }
}
