/*
 * Names the back-cover page key and its system fields for member data and member name.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

enum class TemplateBackCoverPage(val source: String) {
    FOOT_PAGE("footPage"),
    SYSTEM_MEMBER_DATA("systemMemberData"),
    SYSTEM_MEMBER_NAME("systemMemberName"),

}
