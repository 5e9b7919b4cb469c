/*
 * Exposes MyProfileTable's Long likeCount as a mutable property reference over an untyped
 * receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LikeCountProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "likeCount", "getLikeCount()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`likeCount`
    /**
     * Accepts any Number via toLong, so an Int 7 stores 7L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`likeCount` = (value as Number).toLong()
    }
}
