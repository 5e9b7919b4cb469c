/*
 * Indexing syntax, HashOneIdProperty[profile], reads a MyProfileTable's hashOneId, and assigning
 * through it writes the field.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

internal object HashOneIdProperty {
    operator fun get(receiver: MyProfileTable): String {
        return receiver.hashOneId
    }

    operator fun set(receiver: MyProfileTable, value: String) {
        receiver.hashOneId = value
    }
}
