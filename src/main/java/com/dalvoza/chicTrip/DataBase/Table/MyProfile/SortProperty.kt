/*
 * Get and set operators read and write a MyProfileTable's sort string directly; the object keeps
 * no state.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

internal object SortProperty {
    operator fun get(receiver: MyProfileTable): String {
        return receiver.sort
    }

    operator fun set(receiver: MyProfileTable, value: String) {
        receiver.sort = value
    }
}
