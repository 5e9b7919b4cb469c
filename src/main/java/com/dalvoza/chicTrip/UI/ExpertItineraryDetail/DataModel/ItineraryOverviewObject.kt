/*
 * Parcelable data model holding one itinerary's overview: trip details, the expert's profile,
 * like, use and comment counts, and lists of locations, schedule-item overviews, highlight POIs
 * and comments. @Parcelize generates the Parcelable code from the primary constructor's
 * properties, so the whole object, including each nested list element type, can travel in an
 * Intent or Bundle. All properties are var, so holders can change fields after construction.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum

import kotlinx.parcelize.Parcelize

// 行程主體 Object

@Parcelize
data class ItineraryOverviewObject(
    var travelScheduleId: String,//旅程 ID
    var name: String,//旅程名稱
    var destination: String,//目的地
    var totalDay: Int,//總天數
    var introduction: String,//行程簡介
    var remind: String,//提醒(並附連結)
    var expertName: String,//專家暱稱
    var expertMemberId: String,//專家ID
    var top2Emoji: List<EmojiEnum>,//表情符號(top2)
    var expertPhotoUrl: String,//專家頭像連結
    var coverUrl: String,//封面圖像連結
    var likeCount: Int,//行程收藏人數
    var usedCount: Int,//已用到行程用戶
    var youTubeUrl: String,//YouTube影片連結(若存在)
    var publishTime: Long,//專家發文時間戳記
    var isLike: Boolean,//目前登入用戶是否有收藏行程
    var startDate: String,
    var endDate : String,
    var travelPreferList: List<String>,
    var monthList: List<String>,
    var simplePassingLocationList: List<String>,
    var fullPassingLocationList: List<FullPassingLocationListObject>,//旅程經過地
    var tsdOverviewList: List<TSDOverviewListObject>,//旅程項目OverView
    var link: ItineraryLinkObject,//其他連結(若存在)
    var tag: String,//行程主要Tag
    var selectedEmojiId: Int,//專家自訂的最適合Emoji
    var highlightPoiList: List<HighlightPoiListObject>,//行程相關的景點
    var commentCount: Long,//評論數量
    var commentList: List<CommentListObject>,//評論表
) : Parcelable {

    /**
     * Builds a blank instance with empty strings and lists, zeros, isLike false and a default
     * ItineraryLinkObject() for link. Some lists come from listOf() and others from
     * mutableListOf(), but all are typed as read-only List.
     */
    constructor() : this(
        "",
        "",
        "",
        0,
        "",
        "",
        "",
        "",
        listOf(),
        "",
        "",
        0,
        0,
        "",
        0,
        false,
        "",
        "",
        listOf(),
        listOf(),
        listOf(),
        mutableListOf(),
        mutableListOf(),
        ItineraryLinkObject(),
        "",
        0,
        mutableListOf(),
        0,
        mutableListOf(),
    )


}
