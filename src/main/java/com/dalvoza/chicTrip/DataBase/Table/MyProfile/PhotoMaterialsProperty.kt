package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * RealmList generics are erased, so a list of another element type passes this cast unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal object PhotoMaterialsProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "photoMaterials", "getPhotoMaterials()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`photoMaterials`
    /**
     * Assigns the given list; its MaterialTable element type is not checked at runtime because of
     * erasure.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`photoMaterials` = value as RealmList<MaterialTable>
    }
}
