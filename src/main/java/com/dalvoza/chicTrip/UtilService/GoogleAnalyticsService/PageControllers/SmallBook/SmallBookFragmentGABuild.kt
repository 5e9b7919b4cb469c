/*
 * Reports actions on the travel book pages as analytics events. Each method sets its own event
 * name on the inherited model and then calls send(). Only the sticker and tool events add a
 * parameter, a click string; the rest add none.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.SmallBook

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.GoogleAnalyticsBuilder

class SmallBookFragmentGABuild : GoogleAnalyticsBuilder(){

    private val mPageType = "行程小書"

    companion object {
        fun init(): SmallBookFragmentGABuild = SmallBookFragmentGABuild()
    }

    // 刪除小書
    fun onTravelBookDeleteBook(){
        // The parameters block is empty, so this method sets only the event name before sending.
        mGoogleAnalyticsBaseModel.apply {
            eventName = "travelBook_delete_book"
            parameters.apply {

            }
        }
        send()
    }

    // 匯出圖片
    fun onTravelBookDetailScreenshot(){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "travelBook_detail_screenshot"
            parameters.apply {

            }
        }
        send()
    }

    fun onTravelBookDetailScreenshotSelect(){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "travelBook_detail_screenshot_select"
            parameters.apply {

            }
        }
        send()    }

    /**
     * The sticker and tool events both use the key click, so only the event name tells them apart.
     */
    fun onTravelBookDetailSticker(click: String){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "travelBook_detail_sticker"
            parameters.apply{
                putString("click", click)
            }
        }
        send()
    }


    // 新增貼圖和匯出圖片
    fun onTravelBookDetailTool(click: String){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "travelBook_detail_tool"
            parameters.apply {
                putString("click", click)
            }
        }
        send()
    }

    // 新書按鈕
    fun onTravelBookNewBook(){
        mGoogleAnalyticsBaseModel.apply {
            eventName = "travelBook_new_book"
            parameters.apply {

            }
        }
        send()
    }

    // 小書分享按鈕
    fun onTravelBookShare(){
        // No book detail is added here, so these values alone cannot tie the share to a particular
        // book.
        mGoogleAnalyticsBaseModel.apply {
            eventName = "travelBook_share"
            parameters.apply {

            }
        }
        send()
    }





}
