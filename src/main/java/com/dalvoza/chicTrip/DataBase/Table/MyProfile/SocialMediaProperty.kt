/*
 * Exposes MyProfileTable's socialMedia RealmSet as a mutable property reference over an untyped
 * receiver.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import io.realm.kotlin.types.RealmSet

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object SocialMediaProperty : MutablePropertyReference1Impl(MyProfileTable::class.java, "socialMedia", "getSocialMedia()Lio/realm/kotlin/types/RealmSet;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MyProfileTable).`socialMedia`
    /**
     * Only the RealmSet type is checked at runtime; SocialMediaTable elements are not verified
     * because of erasure.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MyProfileTable).`socialMedia` = value as RealmSet<SocialMediaTable>
    }
}
