package app.explore.model

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TagObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import contract.PoiContract
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONArray
import org.json.JSONObject

class PoiObject(
    _id: BehaviorSubject<String>,
    _name: BehaviorSubject<String>,
    _categoryId: BehaviorSubject<String>,
    _categoryName: BehaviorSubject<String>,
    _categoryType: BehaviorSubject<String>,
    _address: BehaviorSubject<String>,
    _longitude: BehaviorSubject<Double>,
    _latitude: BehaviorSubject<Double>,
    _ratingCount: BehaviorSubject<Double>,
    _ratingTotal: BehaviorSubject<Long>,
    _favoriteCount: BehaviorSubject<Long>,
    _placeId: BehaviorSubject<String>,
    _location: BehaviorSubject<POILocationObject>,
    _media: BehaviorSubject<PoiMedia>,
    _newType: BehaviorSubject<String>,
    _type: BehaviorSubject<String>,
    _advertise: BehaviorSubject<AdvertiseObject>,
    _isFocused: BehaviorSubject<Boolean>,
    _displayMode: BehaviorSubject<String>,
    _isFavorite: BehaviorSubject<Boolean>,
    _advertisePrice: BehaviorSubject<Int>,
    _poiMark: BehaviorSubject<POIMarkerObject>,
    _joinCount: BehaviorSubject<Long>,
    _promoteTag: BehaviorSubject<String>,
    _isEditState: BehaviorSubject<Boolean>,
    _isSelected: BehaviorSubject<Boolean>,
    _isDisplayed: BehaviorSubject<Boolean>,
    _tags: BehaviorSubject<List<TagObject>>
): PoiContract {
    private val id = _id
    private val name = _name
    private val categoryId = _categoryId
    private val categoryName = _categoryName
    private val categoryType = _categoryType
    private val address = _address
    private val longitude = _longitude
    private val latitude = _latitude
    private val ratingCount = _ratingCount
    private val ratingTotal = _ratingTotal
    private val favoriteCount = _favoriteCount
    private val placeId = _placeId
    private val location = _location
    private val media = _media
    private val newType = _newType
    private val type = _type
    private val advertise = _advertise
    private val isFocused = _isFocused
    private val displayMode = _displayMode
    private val isFavorite = _isFavorite
    private val advertisePrice = _advertisePrice
    private val poiMark = _poiMark
    private val joinCount = _joinCount
    private val promoteTag = _promoteTag
    private val isEditState = _isEditState
    private val isSelected = _isSelected
    private val isDisplayed = _isDisplayed
    private val tags = _tags


    /**
     * Kept outside the subjects and not observable. It is null until populateFromJson finds a
     * "distance" value.
     */
    var distance: Double? = null


    /**
     * hide() exposes these subjects as plain Observables, so outside code can subscribe but cannot
     * push values. Changes go through the setters below.
     */
    val isEditStateObservable = isEditState.hide()
    val isSelectedObservable = isSelected.hide()
    val isFavoriteObservable = isFavorite.hide()
    val favoriteCountObservable = favoriteCount.hide()

    /**
     * Falls back to false when the subject has no value yet, which can only happen with a subject
     * passed to the primary constructor without a default.
     */
    fun isSelected(): Boolean = isSelected.value ?: false


    // Read-only views of the remaining subjects; the results are not kept.
    init {
        id.hide()
        name.hide()
        categoryId.hide()
        categoryName.hide()
        categoryType.hide()
        address.hide()
        longitude.hide()
        latitude.hide()
        ratingCount.hide()
        ratingTotal.hide()
        placeId.hide()
        location.hide()
        media.hide()
        newType.hide()
        type.hide()
        advertise.hide()
        isFocused.hide()
        displayMode.hide()
        advertisePrice.hide()
        poiMark.hide()
        joinCount.hide()
        promoteTag.hide()
        isDisplayed.hide()
        tags.hide()
    }


    /**
     * Every subject is created with a default value, so the getter fallbacks below never apply to
     * objects built this way. type defaults to PoiTypeEnum.POI.type and displayMode to
     * SortPOIModeEnum.RECOMMEND.type, which match the getter fallbacks.
     */
    constructor(): this(
        BehaviorSubject.createDefault(""),
        BehaviorSubject.createDefault(""),
        BehaviorSubject.createDefault(""),
        BehaviorSubject.createDefault(""),
        BehaviorSubject.createDefault(""),
        BehaviorSubject.createDefault(""),
        BehaviorSubject.createDefault(0.0),
        BehaviorSubject.createDefault(0.0),
        BehaviorSubject.createDefault(0.0),
        BehaviorSubject.createDefault(0L),
        BehaviorSubject.createDefault(0L),
        BehaviorSubject.createDefault(""),
        BehaviorSubject.createDefault(POILocationObject()),
        BehaviorSubject.createDefault(PoiMedia()),
        BehaviorSubject.createDefault(""),
        BehaviorSubject.createDefault(PoiTypeEnum.POI.type),
        BehaviorSubject.createDefault(AdvertiseObject()),
        BehaviorSubject.createDefault(false),
        BehaviorSubject.createDefault(SortPOIModeEnum.RECOMMEND.type),
        BehaviorSubject.createDefault(false),
        BehaviorSubject.createDefault(0),
        BehaviorSubject.createDefault(POIMarkerObject()),
        BehaviorSubject.createDefault(0L),
        BehaviorSubject.createDefault(""),
        BehaviorSubject.createDefault(false),
        BehaviorSubject.createDefault(false),
        BehaviorSubject.createDefault(false),
        BehaviorSubject.createDefault<List<TagObject>>(ArrayList())
    )


    /**
     * These getters never return null. A subject with no value yields the same default that the
     * no-arg constructor uses.
     */
    fun isFavorite(): Boolean { return isFavorite.value ?: false }
    fun getId(): String { return id.value ?: "" }
    fun getName(): String { return name.value ?: "" }
    fun getLocation(): POILocationObject { return location.value ?: POILocationObject() }
    fun getPoiMark(): POIMarkerObject { return poiMark.value ?: POIMarkerObject() }
    fun getMedia(): PoiMedia { return media.value ?: PoiMedia() }
    fun getDisplayMode(): String { return displayMode.value ?: SortPOIModeEnum.RECOMMEND.type }
    fun getLongitude(): Double { return longitude.value ?: 0.0 }
    fun getLatitude(): Double { return latitude.value ?: 0.0 }
    /**
     * LatLng takes latitude first. A point with latitude 25.0 and longitude 121.5 becomes
     * LatLng(25.0, 121.5).
     */
    fun getLatLng(): LatLng { return LatLng(getLatitude(), getLongitude()) }
    fun getPromoteTag(): String { return promoteTag.value ?: "" }
    fun getJoinCount(): Long  { return joinCount.value ?: 0L }
    fun getType(): String { return type.value ?: PoiTypeEnum.POI.type }
    fun getAdvertise(): AdvertiseObject { return advertise.value ?: AdvertiseObject() }
    fun isFocused(): Boolean { return isFocused.value ?: false }
    fun isDisplayed(): Boolean { return isDisplayed.value ?: false }
    fun getRatingCount(): Double { return ratingCount.value ?: 0.0 }
    fun getFavoriteCount(): Long { return favoriteCount.value ?: 0L }


    /**
     * Parses every element into this object first and then copies its current values into a fresh
     * PoiObject, so each result gets its own subjects and observers of one never see updates to
     * another. A side effect is that this object keeps the values of the last element afterwards.
     * An empty array returns an empty list and leaves this object untouched. A non-object element
     * makes getJSONObject throw, and the partly built list is lost.
     */
    fun fromJsonArray(jsonArray: JSONArray): ArrayList<PoiObject> {
        val results = ArrayList<PoiObject>()

        val count = jsonArray.length()

        for (num in 0 until count) {
            val aPOI = jsonArray.getJSONObject(num)
            populateFromJson(aPOI)

            // isEditState, isSelected, isDisplayed and displayMode are not copied below, so every
            // result starts with the no-arg defaults: false, false, false and RECOMMEND.
            val poi = PoiObject()
            poi.id.onNext(getId())
            poi.name.onNext(getName())
            poi.categoryId.onNext(categoryId.value ?: "")
            poi.categoryName.onNext(categoryName.value ?: "")
            poi.categoryType.onNext(categoryType.value ?: "")
            poi.address.onNext(address.value ?: "")
            poi.longitude.onNext(getLongitude())
            poi.latitude.onNext(getLatitude())
            poi.ratingCount.onNext(getRatingCount())
            poi.ratingTotal.onNext(ratingTotal.value ?: 0L)
            // Goes through the setter, so favoriteCountObservable subscribers on the copy see the
            // count.
            poi.setFavoriteCount(getFavoriteCount())
            poi.placeId.onNext(placeId.value ?: "")
            poi.location.onNext(getLocation())
            poi.media.onNext(getMedia())
            poi.newType.onNext(newType.value ?: "")
            poi.type.onNext(getType())
            // Focus is reset on every copy instead of carrying over the parsed state.
            poi.setFocused(false)
            poi.advertise.onNext(getAdvertise())
            poi.setFavorite(isFavorite())
            poi.advertisePrice.onNext(advertisePrice.value ?: 0)
            poi.poiMark.onNext(getPoiMark())
            poi.joinCount.onNext(getJoinCount())
            // distance is a plain field, not a subject, so it stays null on the copy when the
            // element had no "distance".
            poi.distance = this.distance
            poi.promoteTag.onNext(getPromoteTag())
            poi.tags.onNext(tags.value ?: ArrayList())
            results.add(poi)
        }
        return results
    }

    /**
     * Every value is read into locals before any subject is updated. A JSONException from a media
     * or tag entry therefore leaves this object as it was, with no partial emission to observers.
     */
    fun populateFromJson(aPOI: JSONObject) {
        val id = JsonObjectService.getString(aPOI,"id")
        val name = JsonObjectService.getString(aPOI,"name")
        val categoryId = JsonObjectService.getString(aPOI,"categoryId")
        val categoryName = JsonObjectService.getString(aPOI,"categoryName")
        val categoryType = JsonObjectService.getString(aPOI,"categoryType")
        val address = JsonObjectService.getString(aPOI,"address")
        val longitude = JsonObjectService.getDouble(aPOI,"longitude")
        val latitude = JsonObjectService.getDouble(aPOI,"latitude")
        val ratingCount = JsonObjectService.getDouble(aPOI,"ratingCount")
        val ratingTotal = JsonObjectService.getLong(aPOI,"ratingTotal")
        val favoriteCount = JsonObjectService.getLong(aPOI,"favoriteCount")
        val joinCount = JsonObjectService.getLong(aPOI,"joinCount")
        val placeId = JsonObjectService.getString(aPOI,"placeId")

        // The three location ids and names come from the nested "location" object and are set on a
        // new POILocationObject, so the previous location instance is never mutated.
        val location = POILocationObject()
        val locationJSON = JsonObjectService.getJsonObject(aPOI,"location")
        val locationCountryId = JsonObjectService.getInt(locationJSON,"locationCountryId")
        val locationCityId = JsonObjectService.getInt(locationJSON,"locationCityId")
        val locationAreaId = JsonObjectService.getInt(locationJSON,"locationAreaId")
        val locationCountryName = JsonObjectService.getString(locationJSON,"locationCountryName")
        val locationCityName = JsonObjectService.getString(locationJSON,"locationCityName")
        val locationAreaName = JsonObjectService.getString(locationJSON,"locationAreaName")

        location.setLocationCountryId(locationCountryId)
        location.setLocationCityId(locationCityId)
        location.setLocationAreaId(locationAreaId)
        location.setLocationCountryName(locationCountryName)
        location.setLocationCityName(locationCityName)
        location.setLocationAreaName(locationAreaName)

        // isFavorite is read from the nested "visit" object, not from the top level of the POI.
        val visitJSON = JsonObjectService.getJsonObject(aPOI,"visit")
        val isFavorite = JsonObjectService.getBool(visitJSON,"isFavorite")

        // Only the first media entry is used. An empty array keeps the PoiMedia defaults.
        val mediaArray = JsonObjectService.getJsonArray(aPOI,"media")
        val media = PoiMedia()
        if(mediaArray.length() > 0) {
            val mediaJSON = mediaArray.getJSONObject(0)
            media.idSubject.onNext(JsonObjectService.getString(mediaJSON,"id"))
            media.widthSubject.onNext(JsonObjectService.getInt(mediaJSON,"width"))
            media.heightSubject.onNext(JsonObjectService.getInt(mediaJSON,"height"))
            media.typeSubject.onNext(JsonObjectService.getString(mediaJSON,"type"))
            media.coverUrlSubject.onNext(JsonObjectService.getString(mediaJSON,"coverUrl"))
            media.urlSubject.onNext(JsonObjectService.getString(mediaJSON,"url"))
            media.lengthSubject.onNext(JsonObjectService.getInt(mediaJSON,"length"))
            media.likeCountSubject.onNext(JsonObjectService.getLong(mediaJSON,"likeCount"))
        }

        val newType = JsonObjectService.getString(aPOI,"newType")
        val type = JsonObjectService.getString(aPOI,"type")

        val advertiseJSON = JsonObjectService.getJsonObject(aPOI,"advertise")
        val advertise = AdvertiseObject().setJsonObjectToObject(advertiseJSON)
        val advertisePrice = JsonObjectService.getInt(aPOI,"advertisePrice")

        val poiMarkerObject = POIMarkerObject()
        val poiMarkerJsonObject = JsonObjectService.getJsonObject(aPOI,"poiMark")
        val poiMarkerIcon = JsonObjectService.getString(poiMarkerJsonObject,"icon")
        val poiMarkerMode = JsonObjectService.getString(poiMarkerJsonObject,"mode")
        poiMarkerObject.iconSubject.onNext(poiMarkerIcon)
        poiMarkerObject.modeSubject.onNext(poiMarkerMode)

        // This is the only field read as nullable. A missing "distance" sets distance to null
        // rather than to a number.
        val distance = JsonObjectService.getDoubleOrNull(aPOI,"distance")
        val promoteTag = JsonObjectService.getString(aPOI,"promoteTag")

        val tags = ArrayList<TagObject>()
        val jsonArray = JsonObjectService.getJsonArray(aPOI, "tags")
        // Each tag entry must be a JSON object, or getJSONObject throws. An empty or missing list
        // yields an empty tag list.
        for (i in 0 ..< jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val tag = TagObject().apply {
                this.name = JsonObjectService.getString(jsonObject, "name")
                source = JsonObjectService.getString(jsonObject, "source")
            }
            tags.add(tag)
        }

        // Emission starts here, after parsing has finished. Each onNext reaches current
        // subscribers right away, so a subscriber may see some fields updated before the rest.
        this.id.onNext(id)
        this.name.onNext(name)
        this.categoryId.onNext(categoryId)
        this.categoryName.onNext(categoryName)
        this.categoryType.onNext(categoryType)
        this.address.onNext(address)
        this.longitude.onNext(longitude)
        this.latitude.onNext(latitude)
        this.ratingCount.onNext(ratingCount)
        this.ratingTotal.onNext(ratingTotal)
        // Uses the setter so that favoriteCountObservable subscribers get the new count.
        setFavoriteCount(favoriteCount)
        this.placeId.onNext(placeId)
        this.location.onNext(location)
        this.media.onNext(media)
        this.newType.onNext(newType)
        this.type.onNext(type)
        // Every populate clears focus, whatever the previous state was.
        setFocused(false)
        this.advertise.onNext(advertise)
        // Uses the setter so that isFavoriteObservable subscribers get the parsed value.
        setFavorite(isFavorite)
        this.advertisePrice.onNext(advertisePrice)
        this.poiMark.onNext(poiMarkerObject)
        this.joinCount.onNext(joinCount)
        this.distance = distance
        this.promoteTag.onNext(promoteTag)
        this.tags.onNext(tags)
    }


    /**
     * Sets the focus state. Unlike isSelected, focus is not exposed as an observable, so callers
     * read it through isFocused().
     */
    fun setFocused(isSelected: Boolean) { this.isFocused.onNext(isSelected) }
    fun setDisplayMode(value: String) { this.displayMode.onNext(value) }
    fun setFavorite(value : Boolean) { this.isFavorite.onNext(value) }
    fun setFavoriteCount(count: Long) { this.favoriteCount.onNext(count) }


    override fun toString(): String {
        return "POIObject(" +
                "_id=$id, " +
                "_name=$name, " +
                "_categoryId=$categoryId, " +
                "_categoryName=$categoryName, " +
                "_categoryType=$categoryType, " +
                "_address=$address, " +
                "_longitude=$longitude, " +
                "_latitude=$latitude, " +
                "_ratingCount=$ratingCount, " +
                "_ratingTotal=$ratingTotal, " +
                "_favoriteCount=$favoriteCount, " +
                "_placeId=$placeId, " +
                "_location=$location, " +
                "_media=$media, " +
                "_newType=$newType, " +
                "_type=$type, " +
                "_advertise=$advertise, " +
                "_isFocused=$isFocused, " +
                "_displayMode=$displayMode, " +
                "_isFavorite=$isFavorite, " +
                "_advertisePrice=$advertisePrice, " +
                "_poiMark=$poiMark, " +
                "_joinCount=$joinCount, " +
                "_promoteTag=$promoteTag, " +
                "_isEditState=$isEditState, " +
                "_isSelected=$isSelected, " +
                "_isDisplayed=$isDisplayed, " +
                "_tags=$tags" +
                ")"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoiObject) return false

        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.categoryId != other.categoryId) return false
        if (this.categoryName != other.categoryName) return false
        if (this.categoryType != other.categoryType) return false
        if (this.address != other.address) return false
        if (this.longitude != other.longitude) return false
        if (this.latitude != other.latitude) return false
        if (this.ratingCount != other.ratingCount) return false
        if (this.ratingTotal != other.ratingTotal) return false
        if (this.favoriteCount != other.favoriteCount) return false
        if (this.placeId != other.placeId) return false
        if (this.location != other.location) return false
        if (this.media != other.media) return false
        if (this.newType != other.newType) return false
        if (this.type != other.type) return false
        if (this.advertise != other.advertise) return false
        if (this.isFocused != other.isFocused) return false
        if (this.displayMode != other.displayMode) return false
        if (this.isFavorite != other.isFavorite) return false
        if (this.advertisePrice != other.advertisePrice) return false
        if (this.poiMark != other.poiMark) return false
        if (this.joinCount != other.joinCount) return false
        if (this.promoteTag != other.promoteTag) return false
        if (this.isEditState != other.isEditState) return false
        if (this.isSelected != other.isSelected) return false
        if (this.isDisplayed != other.isDisplayed) return false
        if (this.tags != other.tags) return false

        return true
    }


    override fun hashCode(): Int {
        var hash = id.hashCode()
        hash = 31 * hash + name.hashCode()
        hash = 31 * hash + categoryId.hashCode()
        hash = 31 * hash + categoryName.hashCode()
        hash = 31 * hash + categoryType.hashCode()
        hash = 31 * hash + address.hashCode()
        hash = 31 * hash + longitude.hashCode()
        hash = 31 * hash + latitude.hashCode()
        hash = 31 * hash + ratingCount.hashCode()
        hash = 31 * hash + ratingTotal.hashCode()
        hash = 31 * hash + favoriteCount.hashCode()
        hash = 31 * hash + placeId.hashCode()
        hash = 31 * hash + location.hashCode()
        hash = 31 * hash + media.hashCode()
        hash = 31 * hash + newType.hashCode()
        hash = 31 * hash + type.hashCode()
        hash = 31 * hash + advertise.hashCode()
        hash = 31 * hash + isFocused.hashCode()
        hash = 31 * hash + displayMode.hashCode()
        hash = 31 * hash + isFavorite.hashCode()
        hash = 31 * hash + advertisePrice.hashCode()
        hash = 31 * hash + poiMark.hashCode()
        hash = 31 * hash + joinCount.hashCode()
        hash = 31 * hash + promoteTag.hashCode()
        hash = 31 * hash + isEditState.hashCode()
        hash = 31 * hash + isSelected.hashCode()
        hash = 31 * hash + isDisplayed.hashCode()
        hash = 31 * hash + tags.hashCode()
        return hash
    }
}
