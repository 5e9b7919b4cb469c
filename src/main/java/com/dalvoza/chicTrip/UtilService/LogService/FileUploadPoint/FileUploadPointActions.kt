/*
 * Holds the action strings that the upload tracking constants store and the factory compares
 * against.
 */
package com.dalvoza.chicTrip.UtilService.LogService.FileUploadPoint

object FileUploadPointActions {

    const val NO_HOTAI_MEMBER_LOGIN = "NO_HOTIA_MEMBER_LOGIN"

    const val HOTAI_MEMBER_UPDATE_FILE = "HOTAI_MEMBER_UPDATE_FILE"
}
