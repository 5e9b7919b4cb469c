/*
 * Indexing syntax, ThirdPartyLoginCompanyProperty[profile], reads a MyProfileTable's
 * thirdPartyLoginCompany, and assigning through it overwrites that string field.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

internal object ThirdPartyLoginCompanyProperty {
    operator fun get(receiver: MyProfileTable): String {
        return receiver.thirdPartyLoginCompany
    }

    operator fun set(receiver: MyProfileTable, value: String) {
        receiver.thirdPartyLoginCompany = value
    }
}
