/*
 * Reads and writes MaterialTable.mediaType through a mutable property reference, casting the Any?
 * receiver and value to their concrete types.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.mediaType, used in the Realm field map.
internal class MaterialTableMediaTypeField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "mediaType",
    "getMediaType()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).mediaType
    }

    /**
     * A null or non-String value makes the cast throw, so mediaType keeps its old value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).mediaType = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableMediaTypeField()
    }
}
