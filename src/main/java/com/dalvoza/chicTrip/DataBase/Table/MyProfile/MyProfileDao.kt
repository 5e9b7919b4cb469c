/*
 * Keeps the member's profile in a Realm database and reads it back, treating the first
 * MyProfileTable row as the only profile. Methods that write parse login, token or member-center
 * JSON through JsonObjectService, then copy the values inside a writeBlocking transaction. Each
 * write looks up the row, turns it into a live object with findLatest, and returns without changes
 * if there is no row. Updates only take effect once a row exists, such as the one
 * insertDefaultMyProfileData creates. After clearMemberAllData they are skipped until a row is
 * added again. Methods that read go through getMyProfile and fall back to empty strings, false or
 * default values when the row is missing.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyProfile

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForApiType
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.realmSetOf
import org.json.JSONObject

/**
 * Every write uses writeBlocking on mRealm, so callers block until the transaction commits.
 */
class MyProfileDao(val mRealm: Realm) {

    /**
     * Each call adds a new row. Every other method reads or writes only the first row the query
     * returns.
     */
    fun insertDefaultMyProfileData() {
        val myProfileTable = MyProfileTable().apply {
            // default token used before the member logs in
            accessToken = "YOUR_DEFAULT_ACCESS_TOKEN"
            // Empty collections are set here so the stored row starts with empty lists and an
            // empty set for these fields.
            socialMedia = realmSetOf()
            photoMaterials = realmListOf()
            filmMaterials = realmListOf()
            favoriteMaterials = realmListOf()
            fans = realmListOf()
            trackers = realmListOf()
        }
        mRealm.writeBlocking {
            copyToRealm(myProfileTable)
        }
    }

    fun updateMyHotaiPoints(points: Int) {
        mRealm.writeBlocking {
            // Inside the transaction the query returns the live row. findLatest gives back the
            // writable version before the field is set.
            val findMyProfileTable = query<MyProfileTable>().first().find() ?: return@writeBlocking
            findLatest(findMyProfileTable)?.apply {
                this.points = points
            }
        }
    }

    fun updateHotaiBindStatus() {
        mRealm.writeBlocking {
            // getMyProfile queries mRealm outside this transaction and returns a frozen object.
            // findLatest is needed to get the live copy that can be changed here. This method
            // always sets the flag to true; updateIsIsHotaiBind sets either value.
            val findMyProfileTable = getMyProfile() ?: return@writeBlocking
            findLatest(findMyProfileTable)?.apply {
                this.isHotaiBind = true
            }
        }
    }

    fun updateHashOneId(hashOneId: String) {
        mRealm.writeBlocking {
            val findMyProfileTable = getMyProfile() ?: return@writeBlocking
            findLatest(findMyProfileTable)?.apply {
                this.hashOneId = hashOneId
            }
        }
    }

    /**
     * Deletes every SocialMediaTable, MaterialTable and MyProfileTable row in one transaction.
     * Afterwards checkIsLogin returns false, getAccessToken returns the default token string, and
     * the update methods do nothing until a profile row is inserted again.
     */
    fun clearMemberAllData() {
        mRealm.writeBlocking {
            val socialMedia = query(SocialMediaTable::class)
            delete(socialMedia)
            val photoMaterials = query(MaterialTable::class)
            delete(photoMaterials)
            val profile = query(MyProfileTable::class)
            delete(profile)
        }
    }

    /**
     * The name, company, user id and email come from the caller. The member id and both tokens
     * come from the response JSON.
     */
    fun handleLoginApiResponseJSONObject(dataObject: JSONObject, name: String, thirdPartyLoginCompany: String, thirdPartyUserId: String, email: String) {
        val memberId = JsonObjectService.getString(dataObject, "memberId")
        val accessToken = JsonObjectService.getString(dataObject, "accessToken")
        val refreshToken = JsonObjectService.getString(dataObject, "refreshToken")
        // expiry time in seconds, 60 days from now
        val expiredTime = System.currentTimeMillis() / 1000 + 60 * 60 * 24 * 60
        mRealm.writeBlocking {
            // The JSON values are read before the transaction opens, so only Realm work runs
            // inside writeBlocking.
            val myProfile = query<MyProfileTable>().first().find() ?: return@writeBlocking
            findLatest(myProfile)?.apply {
                this.id = memberId
                this.name = name
                this.email = email
                this.thirdPartyLoginCompany = thirdPartyLoginCompany
                this.thirdPartyUserId = thirdPartyUserId
                this.accessToken = accessToken
                this.refreshToken = refreshToken
                this.expiredTokenUpdateTime = expiredTime
            }
        }
    }

    /**
     * Same token fields and expiry rule as the login handler, but the member id, name and
     * third-party details are left as they are.
     */
    fun updateTokenJSONObject(dataObject: JSONObject) {
        val accessToken = JsonObjectService.getString(dataObject, "accessToken")
        val refreshToken = JsonObjectService.getString(dataObject, "refreshToken")
        // expiry time in seconds, 60 days from now
        val expiredTime = System.currentTimeMillis() / 1000 + 60 * 60 * 24 * 60
        mRealm.writeBlocking {
            val myProfile = query<MyProfileTable>().first().find() ?: return@writeBlocking
            findLatest(myProfile)?.apply {
                this.accessToken = accessToken
                this.refreshToken = refreshToken
                this.expiredTokenUpdateTime = expiredTime
            }
        }
    }

    /**
     * Unlike updateTokenJSONObject, the caller supplies the stored value directly, with no 60-day
     * offset added.
     */
    fun updateRefreshTokenTimestamp(timestamp: Long) {
        mRealm.writeBlocking {
            val myProfile = query<MyProfileTable>().first().find() ?: return@writeBlocking
            findLatest(myProfile)?.apply {
                this.expiredTokenUpdateTime = timestamp
            }
        }
    }

    fun updateIsIsHotaiBind(isBind: Boolean) {
        mRealm.writeBlocking {
            val myProfile = query<MyProfileTable>().first().find() ?: return@writeBlocking
            findLatest(myProfile)?.apply {
                this.isHotaiBind = isBind
            }
        }
    }

    /**
     * Overwrites the profile's counts, flags and text from the member-center response. It then
     * writes the six social-media links into the profile's social-media entry, in the same
     * transaction.
     */
    fun handleMemberCenterInfoApiResponseJSONObject(dataObject: JSONObject) {
        val name = JsonObjectService.getString(dataObject, "name")
        val isHotaiBind = JsonObjectService.getBool(dataObject, "isHotaiBind")
        val introduction = JsonObjectService.getString(dataObject, "introduction")
        val photoUrl = JsonObjectService.getString(dataObject, "photoUrl")
        val followerCount = JsonObjectService.getLong(dataObject, "followerCount")
        val trackingCount = JsonObjectService.getLong(dataObject, "trackingCount")
        val travelScheduleCount = JsonObjectService.getInt(dataObject, "travelScheduleCount")
        val likeCount = JsonObjectService.getLong(dataObject, "likeCount")
        val mediaCount = JsonObjectService.getLong(dataObject, "mediaCount")
        val bookCount = JsonObjectService.getInt(dataObject, "bookCount")
        val isFollower = JsonObjectService.getBool(dataObject, "isFollower")
        // The nested socialMedia object supplies the six link fields read below.
        val socialMediaObject = JsonObjectService.getJsonObject(dataObject, "socialMedia")
        val facebook = JsonObjectService.getString(socialMediaObject, "facebook")
        val instagram = JsonObjectService.getString(socialMediaObject, "instagram")
        val twitter = JsonObjectService.getString(socialMediaObject, "twitter")
        val xiaohongshu = JsonObjectService.getString(socialMediaObject, "xiaohongshu")
        val tiktok = JsonObjectService.getString(socialMediaObject, "tiktok")
        val youtube = JsonObjectService.getString(socialMediaObject, "youtube")
        mRealm.writeBlocking {
            val myProfile = query<MyProfileTable>().first().find() ?: return@writeBlocking
            findLatest(myProfile)?.apply {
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
            }
            // myProfile was queried inside this transaction, so its socialMedia set can be read
            // directly. Only the first entry is updated when there is one.
            val socialMedia = myProfile.socialMedia.firstOrNull()
            if (socialMedia != null) {
                findLatest(socialMedia)?.apply {
                    this.facebook = facebook
                    this.instagram = instagram
                    this.twitter = twitter
                    this.xiaohongshu = xiaohongshu
                    this.tiktok = tiktok
                    this.youtube = youtube
                }
            }
            else {
                // With no entry present, an unmanaged SocialMediaTable is built and assigned as a
                // one-element set on the live profile. Realm then stores it as a managed object
                // linked to the profile.
                findLatest(myProfile)?.apply {
                    val newSocialMedia = SocialMediaTable().apply {
                        this.facebook = facebook
                        this.instagram = instagram
                        this.twitter = twitter
                        this.xiaohongshu = xiaohongshu
                        this.tiktok = tiktok
                        this.youtube = youtube
                    }
                    this.socialMedia = realmSetOf(newSocialMedia)
                }
            }
        }
    }

    /**
     * Covers the profile-editing fields: id, contact details, gender, birthday and main link. It
     * does not touch the counters, which handleMemberCenterInfoApiResponseJSONObject sets. The
     * social-media handling is the same as in that method.
     */
    fun handleUpdateMemberCenterInfoApiResponseJSONObject(dataObject: JSONObject) {
        val id = JsonObjectService.getString(dataObject, "id")
        val photoUrl = JsonObjectService.getString(dataObject, "photoUrl")
        val name = JsonObjectService.getString(dataObject, "name")
        val introduction = JsonObjectService.getString(dataObject, "introduction")
        val thirdPartyLoginCompany = JsonObjectService.getString(dataObject, "thirdPartyLoginCompany")
        val thirdPartyAccount = JsonObjectService.getString(dataObject, "thirdPartyAccount")
        val phoneNumber = JsonObjectService.getString(dataObject, "phoneNumber")
        val email = JsonObjectService.getString(dataObject, "email")
        val gender = JsonObjectService.getString(dataObject, "gender")
        val birthday = JsonObjectService.getString(dataObject, "birthday")
        val isHotaiBind = JsonObjectService.getBool(dataObject, "isHotaiBind")
        val mainLink = JsonObjectService.getString(dataObject, "mainLink")
        val socialMediaObject = JsonObjectService.getJsonObject(dataObject, "socialMedia")
        val facebook = JsonObjectService.getString(socialMediaObject, "facebook")
        val instagram = JsonObjectService.getString(socialMediaObject, "instagram")
        val twitter = JsonObjectService.getString(socialMediaObject, "twitter")
        val xiaohongshu = JsonObjectService.getString(socialMediaObject, "xiaohongshu")
        val tiktok = JsonObjectService.getString(socialMediaObject, "tiktok")
        val youtube = JsonObjectService.getString(socialMediaObject, "youtube")
        mRealm.writeBlocking {
            // The profile id is replaced with the id field from this response. checkIsLogin
            // depends on that id being non-empty.
            val myProfile = query<MyProfileTable>().first().find() ?: return@writeBlocking
            findLatest(myProfile)?.apply {
                this.id = id
                this.name = name
                this.isHotaiBind = isHotaiBind
                this.introduction = introduction
                this.photoUrl = photoUrl
                this.thirdPartyLoginCompany = thirdPartyLoginCompany
                this.thirdPartyAccount = thirdPartyAccount
                this.phoneNumber = phoneNumber
                this.email = email
                this.gender = gender
                this.birthday = birthday
                this.mainLink = mainLink
            }
            // Updates the existing first social-media entry, or creates one if the set is empty,
            // so the profile keeps at most the one entry this method manages.
            val socialMedia = myProfile.socialMedia.firstOrNull()
            if (socialMedia != null) {
                findLatest(socialMedia)?.apply {
                    this.facebook = facebook
                    this.instagram = instagram
                    this.twitter = twitter
                    this.xiaohongshu = xiaohongshu
                    this.tiktok = tiktok
                    this.youtube = youtube
                }
            }
            else {
                findLatest(myProfile)?.apply {
                    val newSocialMedia = SocialMediaTable().apply {
                        this.facebook = facebook
                        this.instagram = instagram
                        this.twitter = twitter
                        this.xiaohongshu = xiaohongshu
                        this.tiktok = tiktok
                        this.youtube = youtube
                    }
                    this.socialMedia = realmSetOf(newSocialMedia)
                }
            }
        }
    }

    /**
     * Returns an empty string when there is no profile row or its id is null.
     */
    fun getMemberId(): String {
        return getMyProfile()?.id.orEmpty()
    }

    /**
     * With no profile row this returns the same default token string that
     * insertDefaultMyProfileData stores.
     */
    fun getAccessToken(): String {
        return getMyProfile()?.accessToken ?: "YOUR_DEFAULT_ACCESS_TOKEN"
    }

    /**
     * Null means there is no profile row or no timestamp has been stored yet. Otherwise the value
     * is in seconds when set by the login or token handlers.
     */
    fun getRefreshTokenTimestamp(): Long? {
        return getMyProfile()?.expiredTokenUpdateTime
    }

    fun getRefreshToken(): String {
        return getMyProfile()?.refreshToken.orEmpty()
    }

    /**
     * Both the id and the access token must be non-empty. A row holding only the default token
     * counts as logged in only once a non-empty id has been stored, for example by
     * handleLoginApiResponseJSONObject.
     */
    fun checkIsLogin(): Boolean {
        val myProfileTable = getMyProfile()
        val id = myProfileTable?.id.orEmpty()
        val accessToken = myProfileTable?.accessToken.orEmpty()
        return id.isNotEmpty() && accessToken.isNotEmpty()
    }

    /**
     * Gives the same result as getHotaiBind, with false when there is no profile row.
     */
    fun checkIsBindHotai(): Boolean {
        return getMyProfile()?.isHotaiBind ?: false
    }

    fun getHotaiBind(): Boolean {
        return getMyProfile()?.isHotaiBind ?: false
    }

    /**
     * Reads from mRealm outside any write transaction. Callers that change the result must pass it
     * through findLatest inside writeBlocking, as the update methods do.
     */
    fun getMyProfile(): MyProfileTable? {
        val myProfileTable = mRealm.query<MyProfileTable>().first().find()
        return myProfileTable
    }

    /**
     * Returns the pair as (orderByColumn, sort). If the row or either field is null, that value
     * falls back to MyItinerarySortForApiType.UPDATE_TIME.type.
     */
    fun getMyProfileMemberMyTravelSort(): Pair<String, String> {
        val myProfileTable = getMyProfile()
        val orderByColumn = myProfileTable?.orderByColumn ?: MyItinerarySortForApiType.UPDATE_TIME.type
        val sort = myProfileTable?.sort ?: MyItinerarySortForApiType.UPDATE_TIME.type
        return Pair(orderByColumn, sort)
    }

    /**
     * Both values are written together in one transaction, so they are read back as the pair
     * getMyProfileMemberMyTravelSort returns.
     */
    fun updateMemberMyTravelSort(orderByColumn: String, sort: String) {
        mRealm.writeBlocking {
            val myProfile = query<MyProfileTable>().first().find() ?: return@writeBlocking
            findLatest(myProfile)?.apply {
                this.orderByColumn = orderByColumn
                this.sort = sort
            }
        }
    }
}
