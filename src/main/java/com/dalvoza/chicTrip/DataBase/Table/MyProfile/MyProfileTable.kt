/*
 * Holds the member's profile as one Realm object: identity and contact strings, login tokens,
 * counters, and links to MaterialTable, FollowerTable and SocialMediaTable objects. Every string
 * defaults to empty and every number to zero, so an unset field reads as blank rather than null.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.realmSetOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmSet
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The member's own profile row (MyProfileDao keeps one). Fields as the *Property files beside it name them.
 */
open class MyProfileTable : RealmObject {
    /**
     * Each new instance gets a fresh BsonObjectId as its primary key. The string id below is a
     * separate field and is not the key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: String = ""
    var name: String = ""
    var email: String = ""
    var gender: String = ""
    var birthday: String = ""
    var phoneNumber: String = ""
    var photoUrl: String = ""
    var introduction: String = ""
    var mainLink: String = ""
    var thirdPartyLoginCompany: String = ""
    var thirdPartyUserId: String = ""
    var thirdPartyAccount: String = ""
    var accessToken: String = ""
    var refreshToken: String = ""
    var expiredTokenUpdateTime: Long = 0
    var hashOneId: String = ""
    var isHotaiBind: Boolean = false
    var isFollower: Boolean = false
    var points: Int = 0
    var followerCount: Long = 0
    var trackingCount: Long = 0
    var travelScheduleCount: Int = 0
    var likeCount: Long = 0
    var mediaCount: Long = 0
    var bookCount: Int = 0
    var orderByColumn: String = ""
    var sort: String = ""
    /**
     * This is a RealmSet rather than a list, so the same linked object is held at most once.
     */
    var socialMedia: RealmSet<SocialMediaTable> = realmSetOf()
    var photoMaterials: RealmList<MaterialTable> = realmListOf()
    var filmMaterials: RealmList<MaterialTable> = realmListOf()
    var favoriteMaterials: RealmList<MaterialTable> = realmListOf()
    var fans: RealmList<FollowerTable> = realmListOf()
    var trackers: RealmList<FollowerTable> = realmListOf()
}
