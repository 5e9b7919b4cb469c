/*
 * Fixes the adapter's view-type identifiers: each entry has a name and an integer code, and 3 is
 * unused.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel

@Suppress("EnumEntryName")
enum class MyProFileMessageRecyclerEnum(val type : String, val intType : Int) {
    HEADER_VIEW("HEADER_VIEW", 0),
    ITEM_VIEW("ITEM_VIEW", 1),
    FOOT_VIEW("FOOT_VIEW", 2),
    NO_DATA_VIEW("NO_DATA_VIEW", 4);
}
