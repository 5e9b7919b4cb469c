/*
 * Exposes MyProfileTable's filmMaterials RealmList as a mutable property reference over an untyped
 * receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object FilmMaterialsProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "filmMaterials", "getFilmMaterials()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`filmMaterials`
    /**
     * Only the RealmList type is checked at runtime; because of erasure, the MaterialTable element
     * type is assumed rather than verified.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`filmMaterials` = value as RealmList<MaterialTable>
    }
}
