/*
 * Names the two message tabs and the key string for each.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel

@Suppress("EnumEntryName")
enum class MyProFileMessageTabEnum(val type : String) {
  NEW_MESSAGE("newMessage"),
  MY_MESSAGE("myMessage");

}
