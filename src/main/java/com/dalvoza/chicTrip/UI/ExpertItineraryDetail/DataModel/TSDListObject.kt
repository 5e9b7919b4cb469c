/*
 * Holds one itinerary card's data (place, timing, routing, flight details and display flags) as
 * mutable properties, and moves it between Android components through a Parcel. Callers either
 * create an empty instance and assign fields one by one, or pass every value to the full secondary
 * constructor. writeToParcel emits the properties in a fixed order: booleans go out as 1/0 ints,
 * and the single nullable property, advertise, sits behind a presence int. Whatever reads the
 * Parcel back has to consume values in that same order. equals, hashCode and toString all cover
 * every property, so two cards match only when every field matches.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import android.os.Parcel
import android.os.Parcelable
import app.imagecache.MultiParcelCreator
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

/**
 * The no-argument primary constructor leaves every property at the default shown below, so an
 * instance can be used before any field is set. The full constructor at the end delegates to this
 * one first. The class is final, so the is check in equals accepts only this exact type.
 */
class TSDListObject() : Parcelable {
    /**
     * Has no comment of its own but still takes part in equals, hashCode and parcelling, where it
     * is always the first value written; defaults to 0.
     */
    var index: Int = 0
    var id: String = ""                                                                             // TSD流水號
    var name: String = ""                                                                           // TSD名稱
    var tsdType: String = ""                                                                        // TSD type
    var coverUrl: String = ""                                                                       // TSD 封面圖
    var coverMemberName: String = ""                                                                // TSD 封面圖 member 名稱
    var coverSource: String = ""                                                                    // TSD 封面圖 來源
    /**
     * Defaults to 1, unlike the other Int properties here, which all start at 0.
     */
    var day: Int = 1                                                                                // TSD 屬於哪一天的行程
    var poiId: String = ""                                                                          // TSD 要去的地點流水號
    var poiName: String = ""                                                                        // TSD 要去的地點名稱
    var countryId: Int = 0                                                                          // TSD 要去的地點所屬國家流水號
    var countryName: String = ""                                                                    // TSD 要去的地點所屬國家名稱
    var cityId: Int = 0                                                                             // TSD 要去的地點所屬城市流水號
    var cityName: String = ""                                                                       // TSD 要去的地點所屬城市名稱
    var areaId: Int = 0                                                                             // TSD 要去的地點所屬地區流水號
    var areaName: String = ""                                                                       // TSD 要去的地點所屬地區名稱
    var categoryName: String = ""                                                                   // TSD 要去的地點分類
    var categoryIcon: String = ""                                                                   // TSD 要去的地點分類 icon
    var isHasNote: Boolean = false                                                                  // TSD 是否有填寫備註
    var note: String = ""                                                                           // TSD 備註
    var arrivalTime: String = ""                                                                    // TSD 抵達時間
    var stayTime: Int = 0                                                                           // TSD 停留時間
    var isUseCustomArrivalTime: Boolean = false                                                     // TSD 是否使用自定義抵達時間
    var customArrivalTime: String = ""                                                              // TSD 自定義抵達時間
    var isUseCustomDepartureTime: Boolean = false                                                   // TSD 是否使用自定義離開時間
    var customDepartureTime: String = ""                                                            // TSD 自定義離開時間
    var arrivalTrafficType: String = ""                                                             // TSD 抵達時間交通方式
    var arrivalTrafficTime: Int = 0                                                                 // TSD 抵達時間交通方式時間
    var tsdRouteDetailId: String = ""                                                               // TSD 路由流水號
    var overviewPolyline: String = ""                                                               // TSD 路由
    var isDepartureTimeOverlap: Boolean = false                                                     // TSD 是否時間衝突 (離開時間)
    var isArrivalTimeOverlap: Boolean = false                                                       // TSD 是否時間衝突 (抵達時間)
    var crossDayQuantity: Int = 0                                                                   // 本卡片跨越天數
    var longitude: Double = 0.0                                                                     // TSD 要去的經度
    var latitude: Double = 0.0                                                                      // TSD 要去的緯度
    /**
     * The only nullable property; writeToParcel guards it with a 1/0 presence int, and hashCode
     * counts a null here as 0.
     */
    var advertise: AdvertiseObject? = null                                                          // TSD Advertise Data
    /**
     * Parcelled as a 1/0 int immediately after the advertise block, followed by isShowYoxi in the
     * same form.
     */
    var isShowIRent: Boolean = false
    var isShowYoxi: Boolean = false
    var terminal: String = ""                                                                       // Flight's terminal
    var flightNumber: String = ""                                                                   // Flight's number
    var transferTime: Int = 0                                                                       // Flight's TransferTime
    var flightDate: String = ""                                                                     // Flight's date
        /**
         * The private setter makes flightDate read-only outside this class; in the code shown only
         * the full constructor assigns it, so an instance built with the no-argument constructor
         * keeps the default.
         */
        private set
    var location: String = ""                                                                       // Flight's airport
    var takeoffLandingType: String = ""                                                             // Flight's take-off LandingType
    var isFavorite: Boolean = false                                                                 // 會員是否有收藏該 TSD (isFavorite)
    /**
     * equals and hashCode include isFocused and isFavorite, so toggling either one makes an
     * otherwise identical card compare unequal and changes its hash. Do not mutate these while the
     * object is held as a key in a HashMap or an element of a HashSet.
     */
    var isFocused: Boolean = false                                                                  // TSD 是否被選取

    /**
     * 0 declares that the flattened data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference, so
     * the result is true only after all properties have matched.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TSDListObject) return false

        if (index != other.index) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (tsdType != other.tsdType) return false
        if (coverUrl != other.coverUrl) return false
        if (coverMemberName != other.coverMemberName) return false
        if (coverSource != other.coverSource) return false
        if (day != other.day) return false
        if (poiId != other.poiId) return false
        if (poiName != other.poiName) return false
        if (countryId != other.countryId) return false
        if (countryName != other.countryName) return false
        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (areaId != other.areaId) return false
        if (areaName != other.areaName) return false
        if (categoryName != other.categoryName) return false
        if (categoryIcon != other.categoryIcon) return false
        if (isHasNote != other.isHasNote) return false
        if (note != other.note) return false
        if (arrivalTime != other.arrivalTime) return false
        if (stayTime != other.stayTime) return false
        if (isUseCustomArrivalTime != other.isUseCustomArrivalTime) return false
        if (customArrivalTime != other.customArrivalTime) return false
        if (isUseCustomDepartureTime != other.isUseCustomDepartureTime) return false
        if (customDepartureTime != other.customDepartureTime) return false
        if (arrivalTrafficType != other.arrivalTrafficType) return false
        if (arrivalTrafficTime != other.arrivalTrafficTime) return false
        if (tsdRouteDetailId != other.tsdRouteDetailId) return false
        if (overviewPolyline != other.overviewPolyline) return false
        if (isDepartureTimeOverlap != other.isDepartureTimeOverlap) return false
        if (isArrivalTimeOverlap != other.isArrivalTimeOverlap) return false
        if (crossDayQuantity != other.crossDayQuantity) return false
        // compareTo is used instead of != for the coordinates, which makes NaN equal to NaN and
        // 0.0 unequal to -0.0. This matches Double.hashCode, so two objects that are equal always
        // hash alike.
        if (longitude.compareTo(other.longitude) != 0) return false
        if (latitude.compareTo(other.latitude) != 0) return false
        // Nullable equality delegates to AdvertiseObject's own equals; two null values compare
        // equal.
        if (advertise != other.advertise) return false
        if (isShowIRent != other.isShowIRent) return false
        if (isShowYoxi != other.isShowYoxi) return false
        if (terminal != other.terminal) return false
        if (flightNumber != other.flightNumber) return false
        if (transferTime != other.transferTime) return false
        if (flightDate != other.flightDate) return false
        if (location != other.location) return false
        if (takeoffLandingType != other.takeoffLandingType) return false
        if (isFavorite != other.isFavorite) return false
        if (isFocused != other.isFocused) return false

        return true
    }

    /**
     * Folds the properties in the same order as equals: each step multiplies the running result by
     * 31 and adds the next property's hash, and Int overflow wraps around silently. Example with
     * index=1 and id="a": the result starts at 1, then becomes 31*1+97=128, because "a" hashes to
     * its char code 97.
     */
    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + tsdType.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + coverMemberName.hashCode()
        result = 31 * result + coverSource.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + poiId.hashCode()
        result = 31 * result + poiName.hashCode()
        result = 31 * result + countryId.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + cityId.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + areaId.hashCode()
        result = 31 * result + areaName.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryIcon.hashCode()
        result = 31 * result + isHasNote.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + arrivalTime.hashCode()
        result = 31 * result + stayTime.hashCode()
        result = 31 * result + isUseCustomArrivalTime.hashCode()
        result = 31 * result + customArrivalTime.hashCode()
        result = 31 * result + isUseCustomDepartureTime.hashCode()
        result = 31 * result + customDepartureTime.hashCode()
        result = 31 * result + arrivalTrafficType.hashCode()
        result = 31 * result + arrivalTrafficTime.hashCode()
        result = 31 * result + tsdRouteDetailId.hashCode()
        result = 31 * result + overviewPolyline.hashCode()
        result = 31 * result + isDepartureTimeOverlap.hashCode()
        result = 31 * result + isArrivalTimeOverlap.hashCode()
        result = 31 * result + crossDayQuantity.hashCode()
        // Double.hashCode works from the value's bit pattern, which is consistent with the
        // compareTo check used in equals.
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        // A null advertise contributes 0 at this step, so the sequence of multiplications stays
        // the same length either way.
        result = 31 * result + (advertise?.hashCode() ?: 0)
        result = 31 * result + isShowIRent.hashCode()
        result = 31 * result + isShowYoxi.hashCode()
        result = 31 * result + terminal.hashCode()
        result = 31 * result + flightNumber.hashCode()
        result = 31 * result + transferTime.hashCode()
        result = 31 * result + flightDate.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + takeoffLandingType.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isFocused.hashCode()

        return result
    }

    /**
     * Prints every property in full, including note and overviewPolyline, so the output can be
     * long. advertise is rendered through its own toString.
     */
    override fun toString(): String {
        return "TSDListObject(index=$index, " +
                "id=$id, "+
                "name=$name, "+
                "tsdType=$tsdType, "+
                "coverUrl=$coverUrl, "+
                "coverMemberName=$coverMemberName, "+
                "coverSource=$coverSource, "+
                "day=$day, "+
                "poiId=$poiId, "+
                "poiName=$poiName, "+
                "countryId=$countryId, "+
                "countryName=$countryName, "+
                "cityId=$cityId, "+
                "cityName=$cityName, "+
                "areaId=$areaId, "+
                "areaName=$areaName, "+
                "categoryName=$categoryName, "+
                "categoryIcon=$categoryIcon, "+
                "isHasNote=$isHasNote, "+
                "note=$note, "+
                "arrivalTime=$arrivalTime, "+
                "stayTime=$stayTime, "+
                "isUseCustomArrivalTime=$isUseCustomArrivalTime, "+
                "customArrivalTime=$customArrivalTime, "+
                "isUseCustomDepartureTime=$isUseCustomDepartureTime, "+
                "customDepartureTime=$customDepartureTime, "+
                "arrivalTrafficType=$arrivalTrafficType, "+
                "arrivalTrafficTime=$arrivalTrafficTime, "+
                "tsdRouteDetailId=$tsdRouteDetailId, "+
                "overviewPolyline=$overviewPolyline, "+
                "isDepartureTimeOverlap=$isDepartureTimeOverlap, "+
                "isArrivalTimeOverlap=$isArrivalTimeOverlap, "+
                "crossDayQuantity=$crossDayQuantity, "+
                "longitude=$longitude, "+
                "latitude=$latitude, "+
                "advertise=$advertise, "+
                "isShowiRent=$isShowIRent, "+
                "isShowYoxi=$isShowYoxi, "+
                "terminal=$terminal, "+
                "flightNumber=$flightNumber, "+
                "transferTime=$transferTime, "+
                "flightDate=$flightDate, "+
                "location=$location, "+
                "takeoffLandingType=$takeoffLandingType, "+
                "isFavorite=$isFavorite, "+
                "isFocused=$isFocused)"
    }

    /**
     * Parcel data carries no field names, so whatever reads it must take each value in exactly
     * this order and with the same type. Inserting, removing or reordering any write here shifts
     * every value that follows it. flags is only passed on to advertise.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(tsdType)
        parcel.writeString(coverUrl)
        parcel.writeString(coverMemberName)
        parcel.writeString(coverSource)
        parcel.writeInt(day)
        parcel.writeString(poiId)
        parcel.writeString(poiName)
        parcel.writeInt(countryId)
        parcel.writeString(countryName)
        parcel.writeInt(cityId)
        parcel.writeString(cityName)
        parcel.writeInt(areaId)
        parcel.writeString(areaName)
        parcel.writeString(categoryName)
        parcel.writeString(categoryIcon)
        // Booleans are written as ints, 1 for true and 0 for false; the same encoding is used for
        // every flag below.
        parcel.writeInt(if (isHasNote) 1 else 0)
        parcel.writeString(note)
        parcel.writeString(arrivalTime)
        parcel.writeInt(stayTime)
        parcel.writeInt(if (isUseCustomArrivalTime) 1 else 0)
        parcel.writeString(customArrivalTime)
        parcel.writeInt(if (isUseCustomDepartureTime) 1 else 0)
        parcel.writeString(customDepartureTime)
        parcel.writeString(arrivalTrafficType)
        parcel.writeInt(arrivalTrafficTime)
        parcel.writeString(tsdRouteDetailId)
        parcel.writeString(overviewPolyline)
        parcel.writeInt(if (isDepartureTimeOverlap) 1 else 0)
        parcel.writeInt(if (isArrivalTimeOverlap) 1 else 0)
        parcel.writeInt(crossDayQuantity)
        // Coordinates go out as doubles, after crossDayQuantity and before the advertise block, so
        // a reader needs two readDouble calls at this point.
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)

        // Presence marker: a null advertise writes only 0, and isShowIRent follows immediately.
        // Otherwise 1 is written, followed by the advertise's own fields. A reader must check this
        // int before trying to rebuild an AdvertiseObject.
        if (advertise == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // !! is needed because advertise is a mutable var property, so the compiler cannot
            // smart-cast it after the null check above.
            advertise!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (isShowIRent) 1 else 0)
        parcel.writeInt(if (isShowYoxi) 1 else 0)
        parcel.writeString(terminal)
        parcel.writeString(flightNumber)
        parcel.writeInt(transferTime)
        parcel.writeString(flightDate)
        parcel.writeString(location)
        parcel.writeString(takeoffLandingType)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isFocused) 1 else 0)

        return
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TSDListObject> = MultiParcelCreator(14)
    }

    /**
     * Runs the no-argument constructor first, then overwrites every property from its arguments in
     * declaration order; this is the only path shown that sets flightDate. The parameters are
     * positional, and many neighbours share a type (long runs of Strings, and Int or Boolean
     * pairs), so swapping two arguments still compiles.
     */
    constructor(index: Int, id: String, name: String, tsdType: String, coverUrl: String, coverMemberName: String, coverSource: String, day: Int, poiId: String, poiName: String, countryId: Int, countryName: String, cityId: Int, cityName: String, areaId: Int, areaName: String, categoryName: String, categoryIcon: String, isHasNote: Boolean, note: String, arrivalTime: String, stayTime: Int, isUseCustomArrivalTime: Boolean, customArrivalTime: String, isUseCustomDepartureTime: Boolean, customDepartureTime: String, arrivalTrafficType: String, arrivalTrafficTime: Int, tsdRouteDetailId: String, overviewPolyline: String, isDepartureTimeOverlap: Boolean, isArrivalTimeOverlap: Boolean, crossDayQuantity: Int, longitude: Double, latitude: Double, advertise: AdvertiseObject?, isShowIRent: Boolean, isShowYoxi: Boolean, terminal: String, flightNumber: String, transferTime: Int, flightDate: String, location: String, takeoffLandingType: String, isFavorite: Boolean, isFocused: Boolean) : this() {
        this.index = index
        this.id = id
        this.name = name
        this.tsdType = tsdType
        this.coverUrl = coverUrl
        this.coverMemberName = coverMemberName
        this.coverSource = coverSource
        this.day = day
        this.poiId = poiId
        this.poiName = poiName
        this.countryId = countryId
        this.countryName = countryName
        this.cityId = cityId
        this.cityName = cityName
        this.areaId = areaId
        this.areaName = areaName
        this.categoryName = categoryName
        this.categoryIcon = categoryIcon
        this.isHasNote = isHasNote
        this.note = note
        this.arrivalTime = arrivalTime
        this.stayTime = stayTime
        this.isUseCustomArrivalTime = isUseCustomArrivalTime
        this.customArrivalTime = customArrivalTime
        this.isUseCustomDepartureTime = isUseCustomDepartureTime
        this.customDepartureTime = customDepartureTime
        this.arrivalTrafficType = arrivalTrafficType
        this.arrivalTrafficTime = arrivalTrafficTime
        this.tsdRouteDetailId = tsdRouteDetailId
        this.overviewPolyline = overviewPolyline
        this.isDepartureTimeOverlap = isDepartureTimeOverlap
        this.isArrivalTimeOverlap = isArrivalTimeOverlap
        this.crossDayQuantity = crossDayQuantity
        this.longitude = longitude
        this.latitude = latitude
        this.advertise = advertise
        this.isShowIRent = isShowIRent
        this.isShowYoxi = isShowYoxi
        this.terminal = terminal
        this.flightNumber = flightNumber
        this.transferTime = transferTime
        this.flightDate = flightDate
        this.location = location
        this.takeoffLandingType = takeoffLandingType
        this.isFavorite = isFavorite
        this.isFocused = isFocused
    }
}
