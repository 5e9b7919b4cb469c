/*
 * Wraps MaterialTable.mediaUrl, a String field, for generic get and set through a mutable property
 * reference.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.mediaUrl, used in the Realm field map.
internal class MaterialTableMediaUrlField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "mediaUrl",
    "getMediaUrl()Ljava/lang/String;",
    0
) {

    /**
     * Returns the current URL string; passing anything but a MaterialTable throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).mediaUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).mediaUrl = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableMediaUrlField()
    }
}
