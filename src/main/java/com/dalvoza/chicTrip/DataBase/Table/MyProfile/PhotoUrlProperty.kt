/*
 * Get and set operators read and write a MyProfileTable's photoUrl directly; the object keeps no
 * state.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

internal object PhotoUrlProperty {
    operator fun get(receiver: MyProfileTable): String {
        return receiver.photoUrl
    }

    operator fun set(receiver: MyProfileTable, value: String) {
        receiver.photoUrl = value
    }
}
