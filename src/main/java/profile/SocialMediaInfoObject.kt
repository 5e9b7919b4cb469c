/*
 * Holds one string per social platform, filled by ProfileInfoDataObject.fromJson.
 */
package profile

data class SocialMediaInfoObject(
    var facebook: String = "",
    var instagram: String = "",
    var twitter: String = "",
    var xiaohongshu: String = "",
    var tiktok: String = "",
    var youtube: String = ""
)
