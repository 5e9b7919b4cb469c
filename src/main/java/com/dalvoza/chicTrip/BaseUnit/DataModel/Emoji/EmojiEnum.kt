/*
 * Defines five emoji faces, each pairing a numeric id with two drawable resources, icon and
 * disableIcon, and a text string resource.
 */
package com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji

import com.dalvoza.chicTrip.R

/**
 * EmojiEnumFactory matches on id and takes the first hit, so ids (1 to 5) must stay unique.
 */
enum class EmojiEnum(val id: Int, val icon:Int, val disableIcon:Int, val text:Int) {
        EMOJI_FACE_01(1, R.drawable.emoji_enum_icon_01_gif,R.drawable.emoji_enum_icon_01_png,R.string.emoji_enum_text_01),
        EMOJI_FACE_02(2, R.drawable.emoji_enum_icon_02_gif,R.drawable.emoji_enum_icon_02_png,R.string.emoji_enum_text_02),
        EMOJI_FACE_03(3, R.drawable.emoji_enum_icon_03_gif,R.drawable.emoji_enum_icon_03_png,R.string.emoji_enum_text_03),
        EMOJI_FACE_04(4, R.drawable.emoji_enum_icon_04_gif,R.drawable.emoji_enum_icon_04_png,R.string.emoji_enum_text_04),
        EMOJI_FACE_05(5, R.drawable.emoji_enum_icon_05_gif,R.drawable.emoji_enum_icon_05_png,R.string.emoji_enum_text_05);
}
