/*
 * Tells the profile-and-travel-book page apart from any other page by a type string.
 */
package com.dalvoza.chicTrip.UtilService.AuthService

enum class HotaiPageType(val type: String) {
    OTHER("other"),

    MY_PROFILE_AND_TRAVEL_BOOK("myProfile");
}
