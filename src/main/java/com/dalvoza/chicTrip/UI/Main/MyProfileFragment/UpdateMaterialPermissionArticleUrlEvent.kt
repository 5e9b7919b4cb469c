/*
 * Event that carries a media item's id with its new article URL and authority value. Equality
 * compares all three strings, and hashCode folds their hashes as 31 * (31 * mediaId + articleUrl)
 * + authority, so equal events always hash alike.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import event.BaseEvent

class UpdateMaterialPermissionArticleUrlEvent(
    val mediaId: String,
    val articleUrl: String,
    val authority: String,
): BaseEvent() {
    override fun toString(): String {
        return "onUpdateMaterialPermissionArticleUrlEvent(mediaId=$mediaId, articleUrl=$articleUrl, authority=$authority)";
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is UpdateMaterialPermissionArticleUrlEvent) return false

        if(mediaId != other.mediaId) return false
        if(articleUrl != other.articleUrl) return false
        if(authority != other.authority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mediaId.hashCode();
        result = 31 * result + articleUrl.hashCode()
        result = 31 * result + authority.hashCode()
        return result;
    }


}
