/*
 * Lists three Hotai member actions, each tied to an action type string.
 */
package com.dalvoza.chicTrip.UtilService.AuthService

enum class HotaiSigInEnum(val actionType: String) {
    HOTAI_LOGIN("HotaiLogin"),
    HOTAI_MEMBER_EDIT("HotaiMemberEdit"),
    HOTAI_MEMBER_DELETE("HotaiMemberDelete");
}
