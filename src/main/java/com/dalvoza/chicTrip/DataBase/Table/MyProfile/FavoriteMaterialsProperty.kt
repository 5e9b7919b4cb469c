package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The suppression covers the RealmList<MaterialTable> cast, whose type argument cannot be checked at
 * runtime on the JVM.
 */
@Suppress("UNCHECKED_CAST")
internal object FavoriteMaterialsProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "favoriteMaterials", "getFavoriteMaterials()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`favoriteMaterials`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`favoriteMaterials` = value as RealmList<MaterialTable>
    }
}
