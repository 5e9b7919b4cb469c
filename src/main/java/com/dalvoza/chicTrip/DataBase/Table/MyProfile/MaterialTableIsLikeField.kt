/*
 * Gives untyped read and write access to MaterialTable.isLike; the signature names the getter
 * isLike() rather than a get-prefixed one.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.isLike, used in the Realm field map.
internal class MaterialTableIsLikeField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "isLike",
    "isLike()Z",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).isLike
    }

    /**
     * Only a Boolean is accepted; a null value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).isLike = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableIsLikeField()
    }
}
