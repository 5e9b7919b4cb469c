/*
 * Get and set operators read and write a MyProfileTable's name directly; the object keeps no
 * state.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

internal object NameProperty {
    operator fun get(receiver: MyProfileTable): String {
        return receiver.name
    }

    operator fun set(receiver: MyProfileTable, value: String) {
        receiver.name = value
    }
}
