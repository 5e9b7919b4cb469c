/*
 * Indexing syntax, OrderByColumnProperty[profile], reads a MyProfileTable's orderByColumn string,
 * and assigning through it writes the field.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

internal object OrderByColumnProperty {
    operator fun get(receiver: MyProfileTable): String {
        return receiver.orderByColumn
    }

    operator fun set(receiver: MyProfileTable, value: String) {
        receiver.orderByColumn = value
    }
}
