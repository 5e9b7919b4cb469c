/*
 * Lets callers read and replace the BsonObjectId held in AppConfigTable's _id through a single
 * shared reference object.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to AppConfigTable._id.
 * **/
@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal class AppConfigTableIdReference internal constructor() : MutablePropertyReference1Impl(AppConfigTable::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppConfigTable).`_id`
    /**
     * Only an org.mongodb.kbson.BsonObjectId is accepted; a string form of an id is not parsed and
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, `value`: Any?) = run { (receiver as AppConfigTable).`_id` = (value as org.mongodb.kbson.BsonObjectId) }

    companion object {
        @JvmField
        internal val INSTANCE = AppConfigTableIdReference()
    }
}
