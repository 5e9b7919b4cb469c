/*
 * Holds profile fields and counts with empty or zero defaults, and fromJson overwrites all of
 * them, including the nested social media object, from one JSONObject through JsonObjectService
 * getters.
 */
package profile

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONObject

data class ProfileInfoDataObject(
    var name: String = "",
    var isHotaiBind: Boolean = false,
    var introduction: String = "",
    var photoUrl: String = "",
    var followerCount: Long = 0,
    var trackingCount: Long = 0,
    var travelScheduleCount: Int = 0,
    var likeCount: Long = 0,
    var mediaCount: Long = 0,
    var bookCount: Int = 0,
    var isFollower: Boolean = false,
    var socialMedia: SocialMediaInfoObject = SocialMediaInfoObject()
) {

    /**
     * All twelve values are read into locals before any property is set, so a getter that throws
     * leaves this object entirely unchanged.
     */
    fun fromJson(jsonObject: JSONObject) {
        val name = JsonObjectService.getString(jsonObject, "name")
        val isHotaiBind = JsonObjectService.getBool(jsonObject, "isHotaiBind")
        val introduction = JsonObjectService.getString(jsonObject, "introduction")
        val photoUrl = JsonObjectService.getString(jsonObject, "photoUrl")
        // Follower, tracking, like and media counts are read as Long, while travelScheduleCount
        // and bookCount use getInt to match their Int properties.
        val followerCount = JsonObjectService.getLong(jsonObject, "followerCount")
        val trackingCount = JsonObjectService.getLong(jsonObject, "trackingCount")
        val travelScheduleCount = JsonObjectService.getInt(jsonObject, "travelScheduleCount")
        val likeCount = JsonObjectService.getLong(jsonObject, "likeCount")
        val mediaCount = JsonObjectService.getLong(jsonObject, "mediaCount")
        val bookCount = JsonObjectService.getInt(jsonObject, "bookCount")
        val isFollower = JsonObjectService.getBool(jsonObject, "isFollower")

        val socialMediaJson = JsonObjectService.getJsonObject(jsonObject, "socialMedia")
        // A new SocialMediaInfoObject replaces the old one rather than being edited, so a
        // reference to the previous instance held elsewhere keeps its old values.
        val socialMedia = SocialMediaInfoObject().apply {
            facebook = JsonObjectService.getString(socialMediaJson, "facebook")
            instagram = JsonObjectService.getString(socialMediaJson, "instagram")
            twitter = JsonObjectService.getString(socialMediaJson, "twitter")
            xiaohongshu = JsonObjectService.getString(socialMediaJson, "xiaohongshu")
            tiktok = JsonObjectService.getString(socialMediaJson, "tiktok")
            youtube = JsonObjectService.getString(socialMediaJson, "youtube")
        }

        this.name = name
        this.isHotaiBind = isHotaiBind
        this.introduction = introduction
        this.photoUrl = photoUrl
        this.followerCount = followerCount
        this.trackingCount = trackingCount
        this.travelScheduleCount = travelScheduleCount
        this.likeCount = likeCount
        this.mediaCount = mediaCount
        this.bookCount = bookCount
        this.isFollower = isFollower
        this.socialMedia = socialMedia
    }
}
