/*
 * Wraps MaterialTable.articleUrl as a mutable property reference, with untyped get and set that
 * cast the receiver to MaterialTable before touching the field.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to MaterialTable.articleUrl, used in the Realm field map.
internal class MaterialTableArticleUrlField : MutablePropertyReference1Impl(
    MaterialTable::class.java,
    "articleUrl",
    "getArticleUrl()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MaterialTable).articleUrl
    }

    /**
     * A null or non-String value fails the cast and throws before the field is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaterialTable).articleUrl = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = MaterialTableArticleUrlField()
    }
}
