/*
 * Event that carries the id of a member media item to delete; two events are equal when their
 * mediaId strings match, and the hash comes from mediaId alone to stay consistent with that.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import event.BaseEvent

class DeleteMemberMediaEvent(
    val mediaId : String,
): BaseEvent() {
    override fun toString(): String {
        return "onDeleteMemberMediaEvnet(mediaId=$mediaId)";
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is DeleteMemberMediaEvent) return false

        if(mediaId != other.mediaId) return false

        return true
    }

    override fun hashCode(): Int {
        return mediaId.hashCode();
    }


}
