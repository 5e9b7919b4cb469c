/*
 * Holds one stop of an itinerary day as a set of RxJava BehaviorSubjects, each exposed twice: as a
 * read-only Observable that views subscribe to, and as a plain var whose setter pushes the new
 * value with onNext. setJsonToModel fills the vars from the API's JSON, so each field emits as it
 * is assigned, and ItineraryInfoDayDataModel then sets day, tsdSort and dayByDate on top. The
 * subjects are the data class's constructor properties, so equals, hashCode and copy() act on the
 * subject objects rather than their values, and a copy() shares its subjects with the source:
 * setting a field on the copy also changes the original.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Enum.MyTravelScheduleTSDTypeEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

/**
 * One stop (TSD) of an itinerary day, as the detail API's dayList[].tsdList[] entries hold it (viewType 1 = a
 * stop), in the BehaviorSubject style of the other itinerary data models.
 */
data class ItineraryInfoTsdDataModel(
    private val _tsdId : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val tsdIdObservable : Observable<String> = _tsdId.hide(),
    private val _poiId : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val poiIdObservable : Observable<String> = _poiId.hide(),
    private val _poiName : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val poiNameObservable : Observable<String> = _poiName.hide(),
    private val _tsdName : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val tsdNameObservable : Observable<String> = _tsdName.hide(),
    private val _day : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val dayObservable : Observable<Int> = _day.hide(),
    private val _viewType : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val viewTypeObservable : Observable<Int> = _viewType.hide(),
    private val _latitude : BehaviorSubject<Double> = BehaviorSubject.createDefault(0.0),
    val latitudeObservable : Observable<Double> = _latitude.hide(),
    private val _longitude : BehaviorSubject<Double> = BehaviorSubject.createDefault(0.0),
    val longitudeObservable : Observable<Double> = _longitude.hide(),
    private val _coverUrl : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val coverUrlObservable : Observable<String> = _coverUrl.hide(),
    private val _coverSource : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val coverSourceObservable : Observable<String> = _coverSource.hide(),
    private val _categoryIcon : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val categoryIconObservable : Observable<String> = _categoryIcon.hide(),
    private val _arrivalTime : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val arrivalTimeObservable : Observable<String> = _arrivalTime.hide(),
    private val _customArrivalTime : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val customArrivalTimeObservable : Observable<String> = _customArrivalTime.hide(),
    private val _isUseCustomArrivalTime : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isUseCustomArrivalTimeObservable : Observable<Boolean> = _isUseCustomArrivalTime.hide(),
    private val _customDepartureTime : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val customDepartureTimeObservable : Observable<String> = _customDepartureTime.hide(),
    private val _isUseCustomDepartureTime : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isUseCustomDepartureTimeObservable : Observable<Boolean> = _isUseCustomDepartureTime.hide(),
    private val _stayTime : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val stayTimeObservable : Observable<Int> = _stayTime.hide(),
    private val _crossDayQuantity : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val crossDayQuantityObservable : Observable<Int> = _crossDayQuantity.hide(),
    private val _isDepartureTimeOverlap : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isDepartureTimeOverlapObservable : Observable<Boolean> = _isDepartureTimeOverlap.hide(),
    private val _isArrivalTimeOverlap : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isArrivalTimeOverlapObservable : Observable<Boolean> = _isArrivalTimeOverlap.hide(),
    private val _isHasNote : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isHasNoteObservable : Observable<Boolean> = _isHasNote.hide(),
    private val _tsdNote : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val tsdNoteObservable : Observable<String> = _tsdNote.hide(),
    private val _arrivalTrafficType : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val arrivalTrafficTypeObservable : Observable<String> = _arrivalTrafficType.hide(),
    private val _arrivalTrafficTime : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val arrivalTrafficTimeObservable : Observable<Int> = _arrivalTrafficTime.hide(),
    private val _tsdRouteDetailId : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val tsdRouteDetailIdObservable : Observable<String> = _tsdRouteDetailId.hide(),
    private val _overviewPolyline : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val overviewPolylineObservable : Observable<String> = _overviewPolyline.hide(),
    private val _flightDate : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val flightDateObservable : Observable<String> = _flightDate.hide(),
    private val _flightNumber : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val flightNumberObservable : Observable<String> = _flightNumber.hide(),
    private val _location : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val locationObservable : Observable<String> = _location.hide(),
    private val _terminal : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val terminalObservable : Observable<String> = _terminal.hide(),
    private val _transferTime : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val transferTimeObservable : Observable<Int> = _transferTime.hide(),
    private val _countryId : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val countryIdObservable : Observable<Int> = _countryId.hide(),
    private val _countryName : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val countryNameObservable : Observable<String> = _countryName.hide(),
    private val _cityId : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val cityIdObservable : Observable<Int> = _cityId.hide(),
    private val _cityName : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val cityNameObservable : Observable<String> = _cityName.hide(),
    private val _areaId : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val areaIdObservable : Observable<Int> = _areaId.hide(),
    private val _areaName : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val areaNameObservable : Observable<String> = _areaName.hide(),
    private val _isShowYoxi : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isShowYoxiObservable : Observable<Boolean> = _isShowYoxi.hide(),
    private val _isShowiRent : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isShowiRentObservable : Observable<Boolean> = _isShowiRent.hide(),
    private val _openTimeNotice : BehaviorSubject<ItineraryInfoTsdOpenTimeNoticeDataModel> = BehaviorSubject.createDefault(ItineraryInfoTsdOpenTimeNoticeDataModel()),
    val openTimeNoticeObservable : Observable<ItineraryInfoTsdOpenTimeNoticeDataModel> = _openTimeNotice.hide(),
    private val _advertiseObject : BehaviorSubject<AdvertiseObject> = BehaviorSubject.createDefault(AdvertiseObject()),
    val advertiseObjectObservable : Observable<AdvertiseObject> = _advertiseObject.hide(),
    private val _tsdSort : BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val tsdSortObservable : Observable<Int> = _tsdSort.hide(),
    private val _dayByDate : BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val dayByDateObservable : Observable<String> = _dayByDate.hide(),
    private val _isShowProgressBar : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isShowProgressBarObservable : Observable<Boolean> = _isShowProgressBar.hide(),
    private val _isFoucs : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val isFoucsObservable : Observable<Boolean> = _isFoucs.hide(),
    // A day starts expanded, its stops shown in the strip and on the map, as the older travel detail's copies do (TsdDetailsCloner)
    private val _isTsdExpand : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true),
    val isTsdExpandObservable : Observable<Boolean> = _isTsdExpand.hide(),
    private val _tsdType : BehaviorSubject<String> = BehaviorSubject.createDefault(MyTravelScheduleTSDTypeEnum.POI.type),
    val tsdTypeObservable : Observable<String> = _tsdType.hide()
) {
    // Each var reads its subject's current value and writes through onNext. onNext emits to every
    // subscriber even when the value is unchanged, so setting a field to the value it already
    // holds still fires its bindings. The ?: fallback is used only when the subject holds no
    // value, and it repeats that subject's createDefault value.
    var tsdId : String get() = _tsdId.value ?: ""; set(v){ _tsdId.onNext(v) }
    var poiId : String get() = _poiId.value ?: ""; set(v){ _poiId.onNext(v) }
    var poiName : String get() = _poiName.value ?: ""; set(v){ _poiName.onNext(v) }
    var tsdName : String get() = _tsdName.value ?: ""; set(v){ _tsdName.onNext(v) }
    // The value read from the stop's JSON does not last: right after parsing,
    // ItineraryInfoDayDataModel overwrites it with the enclosing day's number, so the day entry's
    // value wins.
    var day : Int get() = _day.value ?: 0; set(v){ _day.onNext(v) }
    // Rows in a day's tsdList are told apart by this field. The day model counts only rows with 1
    // when it assigns tsdSort, and the header row that opens the list carries 0.
    var viewType : Int get() = _viewType.value ?: 0; set(v){ _viewType.onNext(v) }
    var latitude : Double get() = _latitude.value ?: 0.0; set(v){ _latitude.onNext(v) }
    var longitude : Double get() = _longitude.value ?: 0.0; set(v){ _longitude.onNext(v) }
    var coverUrl : String get() = _coverUrl.value ?: ""; set(v){ _coverUrl.onNext(v) }
    var coverSource : String get() = _coverSource.value ?: ""; set(v){ _coverSource.onNext(v) }
    var categoryIcon : String get() = _categoryIcon.value ?: ""; set(v){ _categoryIcon.onNext(v) }
    // Arrival and departure each come as a custom time with its own isUseCustom flag, next to the
    // plain arrivalTime. This model stores all of them independently and never chooses between
    // them; that choice is left to whoever reads the fields.
    var arrivalTime : String get() = _arrivalTime.value ?: ""; set(v){ _arrivalTime.onNext(v) }
    var customArrivalTime : String get() = _customArrivalTime.value ?: ""; set(v){ _customArrivalTime.onNext(v) }
    var isUseCustomArrivalTime : Boolean get() = _isUseCustomArrivalTime.value ?: false; set(v){ _isUseCustomArrivalTime.onNext(v) }
    var customDepartureTime : String get() = _customDepartureTime.value ?: ""; set(v){ _customDepartureTime.onNext(v) }
    var isUseCustomDepartureTime : Boolean get() = _isUseCustomDepartureTime.value ?: false; set(v){ _isUseCustomDepartureTime.onNext(v) }
    var stayTime : Int get() = _stayTime.value ?: 0; set(v){ _stayTime.onNext(v) }
    var crossDayQuantity : Int get() = _crossDayQuantity.value ?: 0; set(v){ _crossDayQuantity.onNext(v) }
    var isDepartureTimeOverlap : Boolean get() = _isDepartureTimeOverlap.value ?: false; set(v){ _isDepartureTimeOverlap.onNext(v) }
    var isArrivalTimeOverlap : Boolean get() = _isArrivalTimeOverlap.value ?: false; set(v){ _isArrivalTimeOverlap.onNext(v) }
    // isHasNote is parsed from its own JSON key and is not derived from tsdNote, so the flag and
    // the text can disagree, for example true with an empty note.
    var isHasNote : Boolean get() = _isHasNote.value ?: false; set(v){ _isHasNote.onNext(v) }
    var tsdNote : String get() = _tsdNote.value ?: ""; set(v){ _tsdNote.onNext(v) }
    // The arrival-leg fields, from arrivalTrafficType through overviewPolyline, are copied exactly
    // as the JSON gives them. The polyline stays an encoded string and is never decoded in this
    // class.
    var arrivalTrafficType : String get() = _arrivalTrafficType.value ?: ""; set(v){ _arrivalTrafficType.onNext(v) }
    var arrivalTrafficTime : Int get() = _arrivalTrafficTime.value ?: 0; set(v){ _arrivalTrafficTime.onNext(v) }
    var tsdRouteDetailId : String get() = _tsdRouteDetailId.value ?: ""; set(v){ _tsdRouteDetailId.onNext(v) }
    var overviewPolyline : String get() = _overviewPolyline.value ?: ""; set(v){ _overviewPolyline.onNext(v) }
    // The flight fields (flightDate, flightNumber, location, terminal, transferTime) are parsed
    // for every stop, whatever its tsdType. A POI stop therefore keeps whatever these keys hold in
    // its JSON.
    var flightDate : String get() = _flightDate.value ?: ""; set(v){ _flightDate.onNext(v) }
    var flightNumber : String get() = _flightNumber.value ?: ""; set(v){ _flightNumber.onNext(v) }
    var location : String get() = _location.value ?: ""; set(v){ _location.onNext(v) }
    var terminal : String get() = _terminal.value ?: ""; set(v){ _terminal.onNext(v) }
    var transferTime : Int get() = _transferTime.value ?: 0; set(v){ _transferTime.onNext(v) }
    // The country, city and area ids stay 0 and their names stay "" until setJsonToModel writes
    // them.
    var countryId : Int get() = _countryId.value ?: 0; set(v){ _countryId.onNext(v) }
    var countryName : String get() = _countryName.value ?: ""; set(v){ _countryName.onNext(v) }
    var cityId : Int get() = _cityId.value ?: 0; set(v){ _cityId.onNext(v) }
    var cityName : String get() = _cityName.value ?: ""; set(v){ _cityName.onNext(v) }
    var areaId : Int get() = _areaId.value ?: 0; set(v){ _areaId.onNext(v) }
    var areaName : String get() = _areaName.value ?: ""; set(v){ _areaName.onNext(v) }
    var isShowYoxi : Boolean get() = _isShowYoxi.value ?: false; set(v){ _isShowYoxi.onNext(v) }
    var isShowiRent : Boolean get() = _isShowiRent.value ?: false; set(v){ _isShowiRent.onNext(v) }
    // This field holds a nested model object, not a scalar. Each setJsonToModel call replaces it
    // with a new instance, so code that kept the previous object still sees the old values, while
    // subscribers to openTimeNoticeObservable receive the new one.
    var openTimeNotice : ItineraryInfoTsdOpenTimeNoticeDataModel get() = _openTimeNotice.value ?: ItineraryInfoTsdOpenTimeNoticeDataModel(); set(v){ _openTimeNotice.onNext(v) }
    // setJsonToModel never reads this field from JSON. It keeps the default AdvertiseObject()
    // until a screen assigns one.
    var advertiseObject : AdvertiseObject get() = _advertiseObject.value ?: AdvertiseObject(); set(v){ _advertiseObject.onNext(v) }
    // Each row gets the number of stops (viewType 1) that come before it in the day. Example: for
    // a day of [header, stop A, stop B], the header gets 0 (list empty), A gets 0 (only the header
    // so far) and B gets 1, which the cards show as 2.
    var tsdSort : Int get() = _tsdSort.value ?: 0; set(v){ _tsdSort.onNext(v) }
    // Set by the day model from the day's date, formatted as "MM/dd EEEE".
    var dayByDate : String get() = _dayByDate.value ?: ""; set(v){ _dayByDate.onNext(v) }
    // Pure view state. Because setJsonToModel never writes it, parsing new JSON into an existing
    // instance keeps the current value.
    var isShowProgressBar : Boolean get() = _isShowProgressBar.value ?: false; set(v){ _isShowProgressBar.onNext(v) }
    var isFoucs : Boolean get() = _isFoucs.value ?: false; set(v){ _isFoucs.onNext(v) }
    // The getter fallback is true as well, matching the subject's default, so a day reads as
    // expanded unless something sets it to false.
    var isTsdExpand : Boolean get() = _isTsdExpand.value ?: true; set(v){ _isTsdExpand.onNext(v) }
    // Both the getter fallback and the parser's empty-value rule give POI, so the field never
    // reads as an empty string.
    var tsdType : String get() = _tsdType.value ?: MyTravelScheduleTSDTypeEnum.POI.type; set(v){ _tsdType.onNext(v) }

    /**
     * Updates this instance in place from one entry of a day's tsdList and returns it. tsdSort,
     * dayByDate and the view states (progress bar, focus, expand, advertise) are left to the day
     * model and the screens.
     */
    fun setJsonToModel(jsonObject: JSONObject): ItineraryInfoTsdDataModel {
        // Every assignment below emits on its own subject at once. A view bound to several fields
        // can therefore briefly show this object half old and half new before the method returns.
        // Returning this lets the day model chain the call straight after the constructor.
        tsdId = JsonObjectService.getString(jsonObject, "tsdId")
        poiId = JsonObjectService.getString(jsonObject, "poiId")
        poiName = JsonObjectService.getString(jsonObject, "poiName")
        tsdName = JsonObjectService.getString(jsonObject, "tsdName")
        // The day model overwrites this value afterwards with the enclosing day's number.
        day = JsonObjectService.getInt(jsonObject, "day")
        viewType = JsonObjectService.getInt(jsonObject, "viewType")
        latitude = JsonObjectService.getDouble(jsonObject, "latitude")
        longitude = JsonObjectService.getDouble(jsonObject, "longitude")
        coverUrl = JsonObjectService.getString(jsonObject, "coverUrl")
        coverSource = JsonObjectService.getString(jsonObject, "coverSource")
        categoryIcon = JsonObjectService.getString(jsonObject, "categoryIcon")
        arrivalTime = JsonObjectService.getString(jsonObject, "arrivalTime")
        customArrivalTime = JsonObjectService.getString(jsonObject, "customArrivalTime")
        isUseCustomArrivalTime = JsonObjectService.getBool(jsonObject, "isUseCustomArrivalTime")
        customDepartureTime = JsonObjectService.getString(jsonObject, "customDepartureTime")
        isUseCustomDepartureTime = JsonObjectService.getBool(jsonObject, "isUseCustomDepartureTime")
        stayTime = JsonObjectService.getInt(jsonObject, "stayTime")
        crossDayQuantity = JsonObjectService.getInt(jsonObject, "crossDayQuantity")
        isDepartureTimeOverlap = JsonObjectService.getBool(jsonObject, "isDepartureTimeOverlap")
        isArrivalTimeOverlap = JsonObjectService.getBool(jsonObject, "isArrivalTimeOverlap")
        isHasNote = JsonObjectService.getBool(jsonObject, "isHasNote")
        // The JSON key is "note", not "tsdNote".
        tsdNote = JsonObjectService.getString(jsonObject, "note")
        arrivalTrafficType = JsonObjectService.getString(jsonObject, "arrivalTrafficType")
        arrivalTrafficTime = JsonObjectService.getInt(jsonObject, "arrivalTrafficTime")
        tsdRouteDetailId = JsonObjectService.getString(jsonObject, "tsdRouteDetailId")
        overviewPolyline = JsonObjectService.getString(jsonObject, "overviewPolyline")
        flightDate = JsonObjectService.getString(jsonObject, "flightDate")
        flightNumber = JsonObjectService.getString(jsonObject, "flightNumber")
        // A stop with no tsdType is a POI.
        tsdType = JsonObjectService.getString(jsonObject, "tsdType").ifEmpty { MyTravelScheduleTSDTypeEnum.POI.type }
        location = JsonObjectService.getString(jsonObject, "location")
        terminal = JsonObjectService.getString(jsonObject, "terminal")
        transferTime = JsonObjectService.getInt(jsonObject, "transferTime")
        countryId = JsonObjectService.getInt(jsonObject, "countryId")
        countryName = JsonObjectService.getString(jsonObject, "countryName")
        cityId = JsonObjectService.getInt(jsonObject, "cityId")
        cityName = JsonObjectService.getString(jsonObject, "cityName")
        areaId = JsonObjectService.getInt(jsonObject, "areaId")
        areaName = JsonObjectService.getString(jsonObject, "areaName")
        isShowYoxi = JsonObjectService.getBool(jsonObject, "isShowYoxi")
        isShowiRent = JsonObjectService.getBool(jsonObject, "isShowiRent")
        // The nested openTimeNotice JSON is parsed by its own model's setJsonToModel into a new
        // instance, which replaces the whole previous object.
        openTimeNotice = ItineraryInfoTsdOpenTimeNoticeDataModel().setJsonToModel(JsonObjectService.getJsonObject(jsonObject, "openTimeNotice"))
        return this
    }
}
