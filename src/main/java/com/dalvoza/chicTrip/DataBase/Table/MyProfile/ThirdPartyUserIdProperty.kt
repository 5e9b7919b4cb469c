/*
 * Indexing syntax, ThirdPartyUserIdProperty[profile], reads a MyProfileTable's thirdPartyUserId,
 * and assigning through it overwrites that string field.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

internal object ThirdPartyUserIdProperty {
    operator fun get(receiver: MyProfileTable): String {
        return receiver.thirdPartyUserId
    }

    operator fun set(receiver: MyProfileTable, value: String) {
        receiver.thirdPartyUserId = value
    }
}
