/*
 * Holds one media item of a point of interest: its sizes, URLs, cover data, counters, owner and
 * the user's visit state. It moves that item between JSON, Android parcels and value comparisons.
 * Callers build it with the named-argument constructor, and loadFromJson then overwrites the
 * server-backed fields from a response object. writeToParcel flattens the whole item, including
 * the nested owner, visit and optional media info, in one fixed order that the reading side behind
 * CREATOR must follow. equals, hashCode and toString cover the same 28 properties, so two items
 * match only when every field agrees, including the two local playback fields.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaInfo

import org.json.JSONObject

import app.parcel3.ModelParcelCreator

/**
 * @描述 : POI 資訊1
 */
class POIInfoDataMaterialObject: Parcelable {

    /**
     * This is the only constructor, and every argument has a default, so callers name just the
     * fields they know; the defaults describe a public photo with empty strings, zero sizes and
     * autoplay on. The property initializers below run before this body, so the values passed here
     * always replace them; for example, type ends up as MaterialType.PHOTO.type, not the empty
     * string it is declared with.
     */
    constructor(
        id: String = "",
        width: Int = 0,
        source: String = "",
        height: Int = 0,
        type: String = MaterialType.PHOTO.type,
        length: Int = 0,
        likeCount: Int = 0,
        coverUrl: String = "",
        url: String = "",
        articleUrl: String = "",
        isUsed: Boolean = true,
        onwer: OwnerObject = OwnerObject(),
        visit: VisitObject = VisitObject(),
        isTsdCover: Boolean = false,
        coverId: String = "",
        content: String = "",
        fileName: String = "",
        coverContent: String = "",
        coverFileName: String = "",
        coverHeight: Int = 0,
        coverWidth: Int = 0,
        authority: String = MaterialPermissionEnum.PUBLIC.permission,
        ranking: Int = 0,
        basicInfo: String = "",
        transferStatus: String = "",
        createTime: String = "",
        playWhenReady: Boolean = true,
        mediaInfo: MediaInfo? = null
    ) {
        this.id = id
        this.width = width
        this.source = source
        this.height = height
        this.type = type
        this.length = length
        this.likeCount = likeCount
        this.coverUrl = coverUrl
        this.url = url
        this.articleUrl = articleUrl
        this.isUsed = isUsed
        this.onwer = onwer
        this.visit = visit
        this.isTsdCover = isTsdCover
        this.coverId = coverId
        this.content = content
        this.fileName = fileName
        this.coverContent = coverContent
        this.coverFileName = coverFileName
        this.coverHeight = coverHeight
        this.coverWidth = coverWidth
        this.authority = authority
        this.ranking = ranking
        this.basicInfo = basicInfo
        this.transferStatus = transferStatus
        this.createTime = createTime
        this.playWhenReady = playWhenReady
        this.mediaInfo = mediaInfo
    }

    var id = ""
    var width = 0
    var source = ""
    var height = 0
    var type = ""
    var length = 0
    var likeCount = 0
    var coverUrl = ""
    var url = ""
    var articleUrl = ""
    var isUsed = true
    /**
     * loadFromJson reads this from the JSON key "onwer", spelled the same way as the property.
     */
    var onwer = OwnerObject()
    var visit = VisitObject()
    var isTsdCover = false
    var coverId = ""
    var content = ""
    var fileName = ""
    var coverContent = ""
    var coverFileName = ""
    var coverHeight = 0
    var coverWidth = 0
    var authority = MaterialPermissionEnum.PUBLIC.permission
    var ranking = 0
    var basicInfo = ""
    var transferStatus = ""
    var createTime = ""
    var playWhenReady = true                //A custom property to determine whether autoPlay
    var mediaInfo: MediaInfo? = null        //A custom property for the media information

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<POIInfoDataMaterialObject> = ModelParcelCreator(0)
    }

    /**
     * Replaces every field except playWhenReady and mediaInfo with the value under the key of the
     * same name, so those two local fields survive a reload. JsonObjectService decides what comes
     * back for a missing or mistyped key, and this method assigns that result as it is. The owner
     * and visit get fresh objects on each call instead of being updated in place.
     */
    fun loadFromJson(jsonObject: JSONObject) {
        jsonObject.let {
            this.id = JsonObjectService.getString(it, "id")
            this.width = JsonObjectService.getInt(it, "width")
            this.source = JsonObjectService.getString(it, "source")
            this.height = JsonObjectService.getInt(it, "height")
            this.type = JsonObjectService.getString(it, "type")
            this.length = JsonObjectService.getInt(it, "length")
            this.likeCount = JsonObjectService.getInt(it, "likeCount")
            this.coverUrl = JsonObjectService.getString(it, "coverUrl")
            this.url = JsonObjectService.getString(it, "url")
            this.articleUrl = JsonObjectService.getString(it, "articleUrl")
            this.isUsed = JsonObjectService.getBool(it, "isUsed")
            // OwnerObject parses its own nested JSON object through readFromJson.
            this.onwer = OwnerObject().apply { readFromJson(JsonObjectService.getJsonObject(it, "onwer")) }
            // Inside apply the VisitObject is the nearest receiver, so the id and isLike below set
            // the visit's fields, not this item's id. The inner it is the nested visit JSON, which
            // shadows the outer object.
            this.visit = VisitObject().apply {
                JsonObjectService.getJsonObject(it, "visit").let {
                    id = JsonObjectService.getString(it, "id")
                    isLike = JsonObjectService.getBool(it, "isLike")
                }
            }
            this.isTsdCover = JsonObjectService.getBool(it, "isTsdCover")
            this.coverId = JsonObjectService.getString(it, "coverId")
            this.content = JsonObjectService.getString(it, "content")
            this.fileName = JsonObjectService.getString(it, "fileName")
            this.coverContent = JsonObjectService.getString(it, "coverContent")
            this.coverFileName = JsonObjectService.getString(it, "coverFileName")
            this.coverHeight = JsonObjectService.getInt(it, "coverHeight")
            this.coverWidth = JsonObjectService.getInt(it, "coverWidth")
            // Unlike the constructor, this gives no fallback to the public permission; the value
            // is taken as JsonObjectService returns it.
            this.authority = JsonObjectService.getString(it, "authority")
            this.ranking = JsonObjectService.getInt(it, "ranking")
            this.basicInfo = JsonObjectService.getString(it, "basicInfo")
            this.transferStatus = JsonObjectService.getString(it, "transferStatus")
            this.createTime = JsonObjectService.getString(it, "createTime")
        }
    }

    /**
     * Writes the fields in declaration order, with Booleans turned into Int 1 or 0. The owner and
     * visit are written inline through their own writeToParcel, with no class name or null marker,
     * so the reader must rebuild them at exactly this position. Any added, removed or reordered
     * write needs the same change on the reading side, or every later field is read from the wrong
     * place.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(width)
        out.writeString(source)
        out.writeInt(height)
        out.writeString(type)
        out.writeInt(length)
        out.writeInt(likeCount)
        out.writeString(coverUrl)
        out.writeString(url)
        out.writeString(articleUrl)
        out.writeInt(if(isUsed) 1 else 0)
        onwer.writeToParcel(out, flags)
        visit.writeToParcel(out, flags)
        out.writeInt(if(isTsdCover) 1 else 0)
        out.writeString(coverId)
        out.writeString(content)
        out.writeString(fileName)
        out.writeString(coverContent)
        out.writeString(coverFileName)
        out.writeInt(coverHeight)
        out.writeInt(coverWidth)
        out.writeString(authority)
        out.writeInt(ranking)
        out.writeString(basicInfo)
        out.writeString(transferStatus)
        out.writeString(createTime)
        out.writeInt(if(playWhenReady) 1 else 0)
        // mediaInfo may be null, so a 1 or 0 flag goes first and the payload follows only after a
        // 1; for example, a null value writes a single Int 0 and nothing more.
        mediaInfo.apply {
            if(this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                this.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The javaClass check means an instance of a subclass is never equal to this class, even with
     * the same field values. The owner, visit and mediaInfo are compared through their own equals,
     * and a null mediaInfo equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as POIInfoDataMaterialObject
        if (id != other.id) return false
        if (width != other.width) return false
        if (source != other.source) return false
        if (height != other.height) return false
        if (type != other.type) return false
        if (length != other.length) return false
        if (likeCount != other.likeCount) return false
        if (coverUrl != other.coverUrl) return false
        if (url != other.url) return false
        if (articleUrl != other.articleUrl) return false
        if (isUsed != other.isUsed) return false
        if (onwer != other.onwer) return false
        if (visit != other.visit) return false
        if (isTsdCover != other.isTsdCover) return false
        if (coverId != other.coverId) return false
        if (content != other.content) return false
        if (fileName != other.fileName) return false
        if (coverContent != other.coverContent) return false
        if (coverFileName != other.coverFileName) return false
        if (coverHeight != other.coverHeight) return false
        if (coverWidth != other.coverWidth) return false
        if (authority != other.authority) return false
        if (ranking != other.ranking) return false
        if (basicInfo != other.basicInfo) return false
        if (transferStatus != other.transferStatus) return false
        if (createTime != other.createTime) return false
        if (playWhenReady != other.playWhenReady) return false
        if (mediaInfo != other.mediaInfo) return false
        return true
    }

    /**
     * Folds the same fields as equals, in the same order, with the usual 31 multiplier, so equal
     * items give equal hashes; Int fields are added as they are, and a null mediaInfo adds 0.
     * Every field is mutable, so an item changed after it goes into a HashSet or serves as a
     * HashMap key will no longer be found there.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + width
        result = 31 * result + source.hashCode()
        result = 31 * result + height
        result = 31 * result + type.hashCode()
        result = 31 * result + length
        result = 31 * result + likeCount
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + articleUrl.hashCode()
        result = 31 * result + isUsed.hashCode()
        result = 31 * result + onwer.hashCode()
        result = 31 * result + visit.hashCode()
        result = 31 * result + isTsdCover.hashCode()
        result = 31 * result + coverId.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + coverContent.hashCode()
        result = 31 * result + coverFileName.hashCode()
        result = 31 * result + coverHeight
        result = 31 * result + coverWidth
        result = 31 * result + authority.hashCode()
        result = 31 * result + ranking
        result = 31 * result + basicInfo.hashCode()
        result = 31 * result + transferStatus.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + playWhenReady.hashCode()
        result = 31 * result + (mediaInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested objects print through their own toString.
     */
    override fun toString(): String {
        return "POIInfoDataMaterialObject(id=$id, width=$width, source=$source, height=$height, type=$type, length=$length, likeCount=$likeCount, coverUrl=$coverUrl, url=$url, articleUrl=$articleUrl, isUsed=$isUsed, onwer=$onwer, visit=$visit, isTsdCover=$isTsdCover, coverId=$coverId, content=$content, fileName=$fileName, coverContent=$coverContent, coverFileName=$coverFileName, coverHeight=$coverHeight, coverWidth=$coverWidth, authority=$authority, ranking=$ranking, basicInfo=$basicInfo, transferStatus=$transferStatus, createTime=$createTime, playWhenReady=$playWhenReady, mediaInfo=$mediaInfo)"
    }
}
