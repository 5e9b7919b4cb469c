/*
 * Kinds of shared message, each carrying its lowercase type text.
 */
package com.dalvoza.chicTrip.UI.ShareExtension

enum class SendMessageEnum(val type: String) {

    POI("poi"),  //POI
    PLAY_LIST("playlist"), //PlayList
}
