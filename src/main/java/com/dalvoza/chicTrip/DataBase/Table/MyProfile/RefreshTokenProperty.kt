/*
 * Indexing syntax, RefreshTokenProperty[profile], reads a MyProfileTable's refreshToken, and
 * assigning through it stores a new token string.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

internal object RefreshTokenProperty {
    operator fun get(receiver: MyProfileTable): String {
        return receiver.refreshToken
    }

    operator fun set(receiver: MyProfileTable, value: String) {
        receiver.refreshToken = value
    }
}
