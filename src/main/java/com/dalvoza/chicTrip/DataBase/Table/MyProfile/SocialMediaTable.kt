package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import io.realm.kotlin.types.RealmObject

/**
 * The member's social-media links, as the member-center responses carry them.
 */
open class SocialMediaTable : RealmObject {
    var facebook: String = ""
    var instagram: String = ""
    var twitter: String = ""
    var xiaohongshu: String = ""
    var tiktok: String = ""
    var youtube: String = ""
}
