/*
 * Gives reflective get and set access to MyProfileTable's string id, a field separate from the
 * BsonObjectId _id.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`id`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`id` = value as String
    }
}
