/*
 * Callback for edits to a sticker identified by its object id; every other argument has a default,
 * so callers pass only the values an edit concerns.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView

import org.mongodb.kbson.BsonObjectId

interface StickerViewOptionListener {
    fun onStickerImageViewEditOption(
        uiUnitObjectId: BsonObjectId,
        isCopy: Boolean = false,
        isRemove: Boolean = false,
        centerX: Double = 0.0,
        centerY: Double = 0.0,
        width: Float = 0f,
        height: Float = 0f,
        isMirror: Boolean = false,
        angle: Float = 0.0F
    ): Unit
}
