/*
 * Get and set operators read and write a MyProfileTable's Int points field, passing values through
 * unchanged.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

internal object PointsProperty {
    operator fun get(receiver: MyProfileTable): Int {
        return receiver.points
    }

    operator fun set(receiver: MyProfileTable, value: Int) {
        receiver.points = value
    }
}
