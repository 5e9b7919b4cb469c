package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Exposes MyProfileTable's isHotaiBind Boolean as a mutable property reference; set requires a
 * non-null Boolean value, otherwise the cast throws.
 */
internal object IsHotaiBindProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "isHotaiBind", "isHotaiBind()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`isHotaiBind`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`isHotaiBind` = value as Boolean
    }
}
