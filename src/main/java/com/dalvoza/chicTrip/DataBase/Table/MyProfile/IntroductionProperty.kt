/*
 * Indexing syntax, IntroductionProperty[profile], returns a MyProfileTable's introduction string,
 * and assigning through it stores a new one.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

internal object IntroductionProperty {
    operator fun get(receiver: MyProfileTable): String {
        return receiver.introduction
    }

    operator fun set(receiver: MyProfileTable, value: String) {
        receiver.introduction = value
    }
}
