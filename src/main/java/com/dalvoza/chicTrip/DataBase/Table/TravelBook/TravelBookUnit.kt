/*
 * Groups string constants for travel book storage folders and image type tags.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

class TravelBookUnit {
    /**
     * The books path ends in a slash, while the edit and page-image folders carry slashes on both
     * ends, so a folder name placed between them needs no added separator.
     */
    companion object {
        // 旅行書存放檔案 ---------------------------------------------------------------------------
        // 旅行書存放路徑
        const val TRAVEL_BOOKS_PATH = "Bookcase/Books/"
        // 旅行書編輯資料夾
        const val TRAVEL_BOOK_EDIT_PATH = "/edit/"
        // 旅行書頁面圖片存放路徑
        const val TRAVEL_BOOK_PAGE_IMAGES_PATH = "/pdfImages/"
        // 圖片類型
        const val SYSTEM_IMAGE_TYPE = "systemUrl"
        const val CUSTOM_IMAGE_TYPE = "customImage"
        const val SYSTEM_PAGE_BACKGROUND_IMAGE = "systemImage"
    }
}
