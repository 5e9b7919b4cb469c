/*
 * Maps each gender choice to the string stored for it.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

enum class GenderEnum(val gender: String){
    BOY("boy"),
    GIRL("girl"),
    SECRET("secret"),
    NOT_SELECT("NO_SELECT");
}
