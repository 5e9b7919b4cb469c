/*
 * Defines the upload tracking points, each pairing an action string from FileUploadPointActions
 * with a code and an "NA" external link.
 */
package com.dalvoza.chicTrip.UtilService.LogService.FileUploadPoint

import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint

enum class FileUploadPointEnum: BuryPoint {
    NO_HOTIA_MEMBER_LOGIN { // [ List ] 非會員登入
        // The factory returns the first constant whose action matches, so these values must stay
        // distinct across the constants.
        override var action: String = FileUploadPointActions.NO_HOTAI_MEMBER_LOGIN
        override var code: String = "file_list_GoHotailogoin"
        override var externalLink: String = "NA"
    },
    HOTAI_MEMBER_UPDATE_FILE { // [ Entrance ] 會員上傳文件 (行程)
        override var action: String = FileUploadPointActions.HOTAI_MEMBER_UPDATE_FILE
        override var code: String = "file_entrance_itinerary_HotaiM"
        override var externalLink: String = "NA"
    },
}
