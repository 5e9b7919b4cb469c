/*
 * Holds one point of interest as a set of RxJava BehaviorSubjects, one per attribute, so UI code
 * can both read current values and subscribe to changes. Values come from server JSON:
 * populateFromJson parses an object and emits every parsed field into this instance's subjects.
 * fromJsonArray uses the receiver as a scratch object and copies each parsed element into a fresh
 * instance. Getters read a subject's current value with a default, setters push new values, and a
 * few hidden observables let callers follow favourite, favourite-count, selection and edit
 * changes. As a ClusterItem the object also supplies position, title and snippet to map marker
 * clustering.
 */
package app.explore.model

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TagObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.google.maps.android.clustering.ClusterItem
import contract.PoiContract
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every parameter is a subject this instance reads and writes; a caller that passes in its own
 * subject shares it, so values pushed from either side are seen by both.
 */
class PoiObject(
    private val _id: BehaviorSubject<String>,
    private val _name: BehaviorSubject<String>,
    private val _categoryId: BehaviorSubject<String>,
    private val _categoryName: BehaviorSubject<String>,
    private val _categoryType: BehaviorSubject<String>,
    private val _address: BehaviorSubject<String>,
    private val _longitude: BehaviorSubject<Double>,
    private val _latitude: BehaviorSubject<Double>,
    private val _ratingCount: BehaviorSubject<Double>,
    private val _ratingTotal: BehaviorSubject<Long>,
    private val _favoriteCount: BehaviorSubject<Long>,
    private val _placeId: BehaviorSubject<String>,
    private val _location: BehaviorSubject<POILocationObject>,
    private val _media: BehaviorSubject<PoiMedia>,
    private val _newType: BehaviorSubject<String>,
    private val _type: BehaviorSubject<String>,
    private val _advertise: BehaviorSubject<AdvertiseObject>,
    private val _isFocused: BehaviorSubject<Boolean>,
    private val _displayMode: BehaviorSubject<String>,
    private val _isFavorite: BehaviorSubject<Boolean>,
    private val _advertisePrice: BehaviorSubject<Int>,
    private val _poiMark: BehaviorSubject<POIMarkerObject>,
    private val _joinCount: BehaviorSubject<Long>,
    private val _promoteTag: BehaviorSubject<String>,
    private val _isEditState: BehaviorSubject<Boolean>,
    private val _isSelected: BehaviorSubject<Boolean>,
    private val _isDisplayed: BehaviorSubject<Boolean>,
    private val _tags: BehaviorSubject<List<TagObject>>
): PoiContract, ClusterItem {
    // These three expose the subjects themselves, so holders can call onNext on them directly,
    // unlike the hidden observables further down.
    val advertisePrice = _advertisePrice
    val isEditState = _isEditState
    val isSelected = _isSelected


    // A plain field outside the subject scheme: changing it notifies no one. populateFromJson
    // assigns it the nullable result of getDoubleOrNull, so it can be null after parsing.
    var distance: Double? = null


    // hide() wraps a subject so subscribers cannot cast it back and push values; as the source is
    // a BehaviorSubject, each new subscriber first receives the current value and then later
    // emissions.
    val isEditStateObservable = _isEditState.hide()
    val isSelectedObservable = _isSelected.hide()
    val isFavoriteObservable = _isFavorite.hide()
    val favoriteCountObservable = _favoriteCount.hide()



    // Read-only views of the remaining subjects; the results are not kept.
    init {
        _id.hide()
        _name.hide()
        _categoryId.hide()
        _categoryName.hide()
        _categoryType.hide()
        _address.hide()
        _longitude.hide()
        _latitude.hide()
        _ratingCount.hide()
        _ratingTotal.hide()
        _placeId.hide()
        _location.hide()
        _media.hide()
        _newType.hide()
        _type.hide()
        _advertise.hide()
        _isFocused.hide()
        _displayMode.hide()
        _advertisePrice.hide()
        _poiMark.hide()
        _joinCount.hide()
        _promoteTag.hide()
        _isDisplayed.hide()
        _tags.hide()
    }


    // Seeds every subject with a value, so no getter starts out empty: strings are empty, numbers
    // zero, flags false, type is PoiTypeEnum.POI.type, display mode is
    // SortPOIModeEnum.RECOMMEND.type and tags are an empty list.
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


    // Each getter returns the subject's current value; the elvis fallback applies only when a
    // subject holds no value, such as one passed empty into the primary constructor or one that
    // has terminated.
    val isFavorite: Boolean get() = _isFavorite.value ?: false
    val id: String get() = _id.value ?: ""
    val name: String get() = _name.value ?: ""
    val location: POILocationObject get() = _location.value ?: POILocationObject()
    val poiMark: POIMarkerObject get() = _poiMark.value ?: POIMarkerObject()
    val media: PoiMedia get() = _media.value ?: PoiMedia()
    val displayMode: String get() = _displayMode.value ?: SortPOIModeEnum.RECOMMEND.type
    val longitude: Double get() = _longitude.value ?: 0.0
    val latitude: Double get() = _latitude.value ?: 0.0
    // LatLng takes latitude first; it clamps latitude to the range -90 to 90 and wraps longitude,
    // so a stored longitude of 190.0 yields a position at -170.0.
    fun getLatLng(): LatLng { return LatLng(latitude, longitude) }

    // The map's marker clustering places and labels each POI through these.
    override fun getPosition(): LatLng = getLatLng()
    override fun getTitle(): String = name
    // The snippet shown with a cluster item is the address, or empty when the address subject
    // holds nothing.
    override fun getSnippet(): String = _address.value ?: ""
    override fun getZIndex(): Float? = null
    val promoteTag: String get() = _promoteTag.value ?: ""
    val joinCount: Long get() = _joinCount.value ?: 0L
    val type: String get() = _type.value ?: PoiTypeEnum.POI.type
    val advertise: AdvertiseObject get() = _advertise.value ?: AdvertiseObject()
    var isFocused: Boolean
        get() = _isFocused.value ?: false
        // The JvmName is needed because the default property setter would compile to
        // setFocused(Boolean), clashing with the explicit setFocused function declared below; both
        // end up calling onNext on the same subject.
        @JvmName("updateFocused") set(value) = _isFocused.onNext(value)
    val isDisplayed: Boolean get() = _isDisplayed.value ?: false
    val ratingCount: Double get() = _ratingCount.value ?: 0.0

    // Setters for callers that build or update a POI value by value.
    fun setId(value: String) = _id.onNext(value)
    fun setName(value: String) = _name.onNext(value)
    fun setLatitude(value: Double) = _latitude.onNext(value)
    fun setLongitude(value: Double) = _longitude.onNext(value)
    fun setPoiMark(value: POIMarkerObject) = _poiMark.onNext(value)
    fun setRatingCount(value: Double) = _ratingCount.onNext(value)
    /** A POI counts as displayed once its card has been shown (one impression each). */
    fun setDisplayed(value: Boolean) = _isDisplayed.onNext(value)
    val favoriteCount: Long get() = _favoriteCount.value ?: 0L
    val tags: List<TagObject> get() = _tags.value ?: ArrayList()
    // Returns one new PoiObject per array element, in array order; an empty array gives an empty
    // list and leaves the receiver untouched. Each element is first parsed into this instance,
    // then copied field by field into a new object, so after the loop the receiver holds the last
    // element's values and its subscribers have seen every element's values go by.
    fun fromJsonArray(jsonArray: JSONArray): ArrayList<PoiObject> {
        val results = ArrayList<PoiObject>()

        val count = jsonArray.length()

        for (num in 0 until count) {
            // getJSONObject throws JSONException when an element is not a JSON object; the
            // exception escapes and the partly filled result list is discarded.
            val aPOI = jsonArray.getJSONObject(num)
            // Parsing into this object first is what fills the getters read below, so this call
            // must stay ahead of the copying.
            populateFromJson(aPOI)

            // Display mode, edit state, selection and displayed flag are not copied, so each new
            // instance keeps the no-argument constructor's defaults for them.
            val poi = PoiObject()
            poi._id.onNext(id)
            poi._name.onNext(name)
            poi._categoryId.onNext(_categoryId.value ?: "")
            poi._categoryName.onNext(_categoryName.value ?: "")
            poi._categoryType.onNext(_categoryType.value ?: "")
            poi._address.onNext(_address.value ?: "")
            poi._longitude.onNext(longitude)
            poi._latitude.onNext(latitude)
            poi._ratingCount.onNext(ratingCount)
            poi._ratingTotal.onNext(_ratingTotal.value ?: 0L)
            // Goes through the setter, so it emits to the new object's favouriteCountObservable
            // just as onNext would.
            poi.setFavoriteCount(favoriteCount)
            poi._placeId.onNext(_placeId.value ?: "")
            poi._location.onNext(location)
            poi._media.onNext(media)
            poi._newType.onNext(_newType.value ?: "")
            poi._type.onNext(type)
            // Focus is always reset rather than copied from the receiver.
            poi.setFocused(false)
            poi._advertise.onNext(advertise)
            poi.setFavorite(isFavorite)
            poi._advertisePrice.onNext(_advertisePrice.value ?: 0)
            poi._poiMark.onNext(poiMark)
            poi._joinCount.onNext(joinCount)
            // distance was just set by populateFromJson for this element and may be null.
            poi.distance = this.distance
            poi._promoteTag.onNext(promoteTag)
            poi._tags.onNext(_tags.value ?: ArrayList())
            results.add(poi)
        }
        return results
    }

    // Reads every field into locals first and writes the subjects only at the end, so nothing in
    // this object changes until all the reading above has completed. Each write calls onNext, and
    // BehaviorSubject emits even an unchanged value, so subscribers to the favourite and
    // favourite-count observables are notified on every parse.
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

        // A new location object is built on each call, so location objects handed out by earlier
        // parses are never mutated by later ones.
        val location = POILocationObject()
        val locationJSON = JsonObjectService.getJsonObject(aPOI,"location")
        val locationCountryId = JsonObjectService.getInt(locationJSON,"locationCountryId")
        val locationCityId = JsonObjectService.getInt(locationJSON,"locationCityId")
        val locationAreaId = JsonObjectService.getInt(locationJSON,"locationAreaId")
        val locationCountryName = JsonObjectService.getString(locationJSON,"locationCountryName")
        val locationCityName = JsonObjectService.getString(locationJSON,"locationCityName")
        val locationAreaName = JsonObjectService.getString(locationJSON,"locationAreaName")

        location._locationCountryId.onNext(locationCountryId)
        location._locationCityId.onNext(locationCityId)
        location._locationAreaId.onNext(locationAreaId)
        location._locationCountryName.onNext(locationCountryName)
        location._locationCityName.onNext(locationCityName)
        location._locationAreaName.onNext(locationAreaName)

        val visitJSON = JsonObjectService.getJsonObject(aPOI,"visit")
        val isFavorite = JsonObjectService.getBool(visitJSON,"isFavorite")

        val mediaArray = JsonObjectService.getJsonArray(aPOI,"media")
        val media = PoiMedia()
        // Only the first media entry is read and any others are ignored; an empty array leaves the
        // PoiMedia defaults in place.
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
        // The advertise block is parsed by AdvertiseObject itself, and its return value is what
        // gets stored.
        val advertise = AdvertiseObject().setJsonObjectToObject(advertiseJSON)
        val advertisePrice = JsonObjectService.getInt(aPOI,"advertisePrice")

        // A new marker object per call, filled from the nested poiMark object's icon and mode.
        val poiMarkerObject = POIMarkerObject()
        val poiMarkerJsonObject = JsonObjectService.getJsonObject(aPOI,"poiMark")
        val poiMarkerIcon = JsonObjectService.getString(poiMarkerJsonObject,"icon")
        val poiMarkerMode = JsonObjectService.getString(poiMarkerJsonObject,"mode")
        poiMarkerObject._icon.onNext(poiMarkerIcon)
        poiMarkerObject._mode.onNext(poiMarkerMode)

        val distance = JsonObjectService.getDoubleOrNull(aPOI,"distance")
        val promoteTag = JsonObjectService.getString(aPOI,"promoteTag")

        // Tags are kept in array order; getJSONObject throws if an entry is not a JSON object, and
        // since this runs before the writes below, the object stays as it was.
        val tags = ArrayList<TagObject>()
        val jsonArray = JsonObjectService.getJsonArray(aPOI, "tags")
        for (i in 0 ..< jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val tag = TagObject().apply {
                this.name = JsonObjectService.getString(jsonObject, "name")
                source = JsonObjectService.getString(jsonObject, "source")
            }
            tags.add(tag)
        }

        // From here on the subjects are written one by one, so a subscriber reacting to an early
        // emission can still read the previous values of fields further down this list.
        this._id.onNext(id)
        this._name.onNext(name)
        this._categoryId.onNext(categoryId)
        this._categoryName.onNext(categoryName)
        this._categoryType.onNext(categoryType)
        this._address.onNext(address)
        this._longitude.onNext(longitude)
        this._latitude.onNext(latitude)
        this._ratingCount.onNext(ratingCount)
        this._ratingTotal.onNext(ratingTotal)
        // Uses the setter so the change reaches favouriteCountObservable subscribers.
        setFavoriteCount(favoriteCount)
        this._placeId.onNext(placeId)
        this._location.onNext(location)
        this._media.onNext(media)
        this._newType.onNext(newType)
        this._type.onNext(type)
        // Parsing always clears focus, whatever it was before.
        setFocused(false)
        this._advertise.onNext(advertise)
        // Uses the setter so the new flag reaches isFavoriteObservable subscribers.
        setFavorite(isFavorite)
        this._advertisePrice.onNext(advertisePrice)
        this._poiMark.onNext(poiMarkerObject)
        this._joinCount.onNext(joinCount)
        // Unlike the other fields this may be null, and no observer is informed of the change.
        this.distance = distance
        this._promoteTag.onNext(promoteTag)
        this._tags.onNext(tags)
    }


    /**
     * Sets the focus state. Unlike isSelected, focus is not exposed as an observable, so callers
     * read it through isFocused.
     */
    fun setFocused(isSelected: Boolean) { this._isFocused.onNext(isSelected) }
    // The only writer of display mode in this class; neither populateFromJson nor fromJsonArray
    // touches it.
    fun setDisplayMode(value: String) { this._displayMode.onNext(value) }
    fun setFavorite(value : Boolean) { this._isFavorite.onNext(value) }
    fun setFavoriteCount(count: Long) { this._favoriteCount.onNext(count) }


    // Interpolates the subject objects themselves rather than their value properties, so each part
    // of the string is whatever the subject's own toString gives; distance is not included.
    override fun toString(): String {
        return "POIObject(" +
                "_id=$_id, " +
                "_name=$_name, " +
                "_categoryId=$_categoryId, " +
                "_categoryName=$_categoryName, " +
                "_categoryType=$_categoryType, " +
                "_address=$_address, " +
                "_longitude=$_longitude, " +
                "_latitude=$_latitude, " +
                "_ratingCount=$_ratingCount, " +
                "_ratingTotal=$_ratingTotal, " +
                "_favoriteCount=$_favoriteCount, " +
                "_placeId=$_placeId, " +
                "_location=$_location, " +
                "_media=$_media, " +
                "_newType=$_newType, " +
                "_type=$_type, " +
                "_advertise=$_advertise, " +
                "_isFocused=$_isFocused, " +
                "_displayMode=$_displayMode, " +
                "_isFavorite=$_isFavorite, " +
                "_advertisePrice=$_advertisePrice, " +
                "_poiMark=$_poiMark, " +
                "_joinCount=$_joinCount, " +
                "_promoteTag=$_promoteTag, " +
                "_isEditState=$_isEditState, " +
                "_isSelected=$_isSelected, " +
                "_isDisplayed=$_isDisplayed, " +
                "_tags=$_tags" +
                ")"
    }


    // Compares the subject fields themselves with !=, which calls the subjects' equals rather than
    // comparing the values they hold; distance takes no part in the result.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoiObject) return false

        if (this._id != other._id) return false
        if (this._name != other._name) return false
        if (this._categoryId != other._categoryId) return false
        if (this._categoryName != other._categoryName) return false
        if (this._categoryType != other._categoryType) return false
        if (this._address != other._address) return false
        if (this._longitude != other._longitude) return false
        if (this._latitude != other._latitude) return false
        if (this._ratingCount != other._ratingCount) return false
        if (this._ratingTotal != other._ratingTotal) return false
        if (this._favoriteCount != other._favoriteCount) return false
        if (this._placeId != other._placeId) return false
        if (this._location != other._location) return false
        if (this._media != other._media) return false
        if (this._newType != other._newType) return false
        if (this._type != other._type) return false
        if (this._advertise != other._advertise) return false
        if (this._isFocused != other._isFocused) return false
        if (this._displayMode != other._displayMode) return false
        if (this._isFavorite != other._isFavorite) return false
        if (this._advertisePrice != other._advertisePrice) return false
        if (this._poiMark != other._poiMark) return false
        if (this._joinCount != other._joinCount) return false
        if (this._promoteTag != other._promoteTag) return false
        if (this._isEditState != other._isEditState) return false
        if (this._isSelected != other._isSelected) return false
        if (this._isDisplayed != other._isDisplayed) return false
        if (this._tags != other._tags) return false

        return true
    }


    // Folds the hashes of the same subject fields, in the same order as equals, by multiplying by
    // 31 and adding the next hash. If _id hashed to 1 and _name to 2, the value after two steps
    // would be 31 * 1 + 2 = 33. Int overflow wraps silently, and distance is left out, as in
    // equals.
    override fun hashCode(): Int {
        var hash = _id.hashCode()
        hash = 31 * hash + _name.hashCode()
        hash = 31 * hash + _categoryId.hashCode()
        hash = 31 * hash + _categoryName.hashCode()
        hash = 31 * hash + _categoryType.hashCode()
        hash = 31 * hash + _address.hashCode()
        hash = 31 * hash + _longitude.hashCode()
        hash = 31 * hash + _latitude.hashCode()
        hash = 31 * hash + _ratingCount.hashCode()
        hash = 31 * hash + _ratingTotal.hashCode()
        hash = 31 * hash + _favoriteCount.hashCode()
        hash = 31 * hash + _placeId.hashCode()
        hash = 31 * hash + _location.hashCode()
        hash = 31 * hash + _media.hashCode()
        hash = 31 * hash + _newType.hashCode()
        hash = 31 * hash + _type.hashCode()
        hash = 31 * hash + _advertise.hashCode()
        hash = 31 * hash + _isFocused.hashCode()
        hash = 31 * hash + _displayMode.hashCode()
        hash = 31 * hash + _isFavorite.hashCode()
        hash = 31 * hash + _advertisePrice.hashCode()
        hash = 31 * hash + _poiMark.hashCode()
        hash = 31 * hash + _joinCount.hashCode()
        hash = 31 * hash + _promoteTag.hashCode()
        hash = 31 * hash + _isEditState.hashCode()
        hash = 31 * hash + _isSelected.hashCode()
        hash = 31 * hash + _isDisplayed.hashCode()
        hash = 31 * hash + _tags.hashCode()
        return hash
    }
}
