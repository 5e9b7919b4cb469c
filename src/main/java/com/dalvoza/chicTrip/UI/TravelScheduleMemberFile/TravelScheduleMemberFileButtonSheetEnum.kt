/*
 * Names the two sheet modes; type is the string matched against "mType".
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import java.io.Serializable

enum class TravelScheduleMemberFileButtonSheetEnum(val type: String) :Serializable {
    setting(type = "Setting"), add(type = "add")
}
