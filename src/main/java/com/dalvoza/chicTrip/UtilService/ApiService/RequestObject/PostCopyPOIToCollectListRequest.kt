/*
 * Request body naming POI IDs to copy, a source playlist ID, target playlist IDs and a new collect
 * list name.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import java.util.ArrayList

/**
 * Every field defaults to null, so unset parts can simply be left out.
 */
data class PostCopyPOIToCollectListRequest(
    /**
     * List<String> 貼至已存在的收藏清單ID
     */
    var playlistIds: ArrayList<String>? = null,
    /**
     * List<String> 欲複製的景點
     */
    var poiIds: ArrayList<String>? = null,
    /**
     * String 新收藏清單的名稱
     */
    var newCollectListName: String? = null,
    /**
     * String 來源清單ID
     */
    var sourcePlaylistId: String? = null
)
