/*
 * Exposes MaterialTable.mediaId through the untyped get and set of a mutable property reference,
 * with runtime casts on both arguments.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.mediaId, used in the Realm field map.
internal class MaterialTableMediaIdField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "mediaId",
    "getMediaId()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).mediaId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).mediaId = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableMediaIdField()
    }
}
