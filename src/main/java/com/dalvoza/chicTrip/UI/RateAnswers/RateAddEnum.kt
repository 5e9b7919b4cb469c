/*
 * Defines six entries whose type string equals the constant's own name.
 */
package com.dalvoza.chicTrip.UI.RateAnswers

import java.io.Serializable

enum class RateAddEnum(val type: String): Serializable {
    MemberCenter("MemberCenter"),
    TravelSchedule("TravelSchedule"),
    SelfMember("SelfMember"),
    OtherMember("OtherMember"),
    Poi("Poi"),
    Tsd("Tsd")
}
