/*
 * Maps an id to its EmojiEnum; unknown ids, e.g. 9, give EMOJI_FACE_03.
 */
package com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji

class EmojiEnumFactory {

    fun invoke(id: Int): EmojiEnum =
        EmojiEnum.entries.find {
            it.id == id
        } ?: EmojiEnum.EMOJI_FACE_03

}
