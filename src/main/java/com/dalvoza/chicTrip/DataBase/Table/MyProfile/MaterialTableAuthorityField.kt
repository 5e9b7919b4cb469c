/*
 * Exposes MaterialTable.authority through the generic get and set of a mutable property reference,
 * casting receiver and value at runtime.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.authority, used in the Realm field map.
internal class MaterialTableAuthorityField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "authority",
    "getAuthority()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).authority
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).authority = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableAuthorityField()
    }
}
