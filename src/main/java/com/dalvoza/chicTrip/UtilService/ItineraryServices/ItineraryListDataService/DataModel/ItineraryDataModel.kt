/*
 * Holds one itinerary as a set of RxJava BehaviorSubjects, exposing each field both as a read-only
 * Observable and as a plain property whose setter pushes the new value through onNext.
 * setJsonToModel parses an itinerary JSON object and a separate day array into a fresh model,
 * handing nested entries to the collaboration, day, sort-limit and expert-tour-like models' own
 * setJsonToModel methods. The resulting collaboration list starts with the itinerary owner, and
 * the day list starts with a generated Overview entry followed by days dated from startDate. Lists
 * are held and emitted by reference, so in-place edits emit nothing until the property is
 * reassigned.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

import app.ui.itinerary3.ItineraryDestinationObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryDataModelEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each private subject starts with a default, so it holds a value from construction on. Each
 * public observable defaults to hide() of the subject declared just before it, so a caller that
 * passes its own subject without the matching observable still gets a view of that subject. Since
 * copy() reuses the same subject references unless they are replaced, a copy and its original
 * share and emit the same state. Default lists are built for each construction, so separate
 * instances never share a default list.
 */
data class ItineraryDataModel(
    private val _id: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val idObservable:Observable<String> = _id.hide(),
    private val _memberId: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val memberIdObservable:Observable<String> = _memberId.hide(),
    private val _memberPhotoUrl: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val memberPhotoUrlObservable:Observable<String> = _memberPhotoUrl.hide(),
    private val _coverMediaId: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val coverMediaIdObservable:Observable<String> = _coverMediaId.hide(),
    private val _coverUrl: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val coverUrlObservable:Observable<String> = _coverUrl.hide(),
    private val _name: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val nameObservable:Observable<String> = _name.hide(),
    private val _startDate: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val startDateObservable:Observable<String> = _startDate.hide(),
    private val _endDate: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val endDateObservable:Observable<String> = _endDate.hide(),
    private val _totalDay: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val totalDayObservable:Observable<Int> = _totalDay.hide(),
    private val _trafficType: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val trafficTypeObservable:Observable<String> = _trafficType.hide(),
    private val _userLabelId: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val userLabelIdObservable:Observable<String> = _userLabelId.hide(),
    private val _userLabel: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val userLabelObservable:Observable<String> = _userLabel.hide(),
    private val _userLabelIsSystem: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false),
    val userLabelIsSystemObservable:Observable<Boolean> = _userLabelIsSystem.hide(),
    private val _createTime: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L),
    val createTimeObservable:Observable<Long> = _createTime.hide(),
    private val _updateTime: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L),
    val updateTimeObservable:Observable<Long> = _updateTime.hide(),
    private val _collaborationCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0),
    val collaborationCountObservable:Observable<Int> = _collaborationCount.hide(),
    private val _permission: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val permissionObservable:Observable<String> = _permission.hide(),
    private val _viewMode: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val viewModeObservable:Observable<String> = _viewMode.hide(),
    private val _viewType: BehaviorSubject<String> = BehaviorSubject.createDefault(MyTravelPageEnum.DAY_VIEW.toString()),
    val viewTypeObservable:Observable<String> = _viewType.hide(),
    private val _note: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val noteObservable:Observable<String> = _note.hide(),
    private val _sortType: BehaviorSubject<String> = BehaviorSubject.createDefault(""),
    val sortTypeObservable:Observable<String> = _sortType.hide(),
    private val _dayList: BehaviorSubject<MutableList<ItineraryInfoDayDataModel>> = BehaviorSubject.createDefault(mutableListOf()),
    val dayListObservable:Observable<MutableList<ItineraryInfoDayDataModel>> = _dayList.hide(),
    private val _collaborationList: BehaviorSubject<MutableList<CollaborationListDataModel>> = BehaviorSubject.createDefault(mutableListOf()),
    val collaborationListObservable:Observable<MutableList<CollaborationListDataModel>> = _collaborationList.hide(),
    private val _destinationList: BehaviorSubject<MutableList<ItineraryDestinationObject>> = BehaviorSubject.createDefault(mutableListOf()),
    val destinationListObservable:Observable<MutableList<ItineraryDestinationObject>> = _destinationList.hide(),
    private val _bestSortTsdLimitCount: BehaviorSubject<ItineraryBaseSortTsdLimitCountModel> = BehaviorSubject.createDefault(ItineraryBaseSortTsdLimitCountModel()),
    val bestSortTsdLimitCountObservable:Observable<ItineraryBaseSortTsdLimitCountModel> = _bestSortTsdLimitCount.hide(),
    private val _isAskExpertTourLike: BehaviorSubject<ItineraryIsAskExpertTourLikeModel> = BehaviorSubject.createDefault(ItineraryIsAskExpertTourLikeModel()),
    val isAskExpertTourLikeObservable:Observable<ItineraryIsAskExpertTourLikeModel> = _isAskExpertTourLike.hide(),
    ) {
    // Getters read the subject's current value and use the fallback only when the subject holds
    // none. Setters call onNext, so every assignment reaches subscribers of the matching
    // observable, even one that repeats the current value.
    var id:String
        get() = _id.value?: ""
        set(value){ _id.onNext(value)}
    var memberId:String
        get() = _memberId.value?: ""
        set(value){ _memberId.onNext(value)}
    var memberPhotoUrl:String
        get() = _memberPhotoUrl.value?: ""
        set(value){ _memberPhotoUrl.onNext(value)}
    var coverMediaId:String
        get() = _coverMediaId.value?: ""
        set(value){ _coverMediaId.onNext(value)}
    var coverUrl:String
        get() = _coverUrl.value?: ""
        set(value){ _coverUrl.onNext(value)}
    var name:String
        get() = _name.value?: ""
        set(value){ _name.onNext(value)}
    var startDate:String
        get() = _startDate.value?: ""
        set(value){ _startDate.onNext(value)}
    var endDate:String
        get() = _endDate.value?: ""
        set(value){ _endDate.onNext(value)}
    var totalDay:Int
        get() = _totalDay.value?: 0
        set(value){ _totalDay.onNext(value)}
    // Unlike the other fields, the fallback here differs from the initial value. A fresh model
    // reports "" from its default subject, and TrafficActionEnum.TRANSIT.action is returned only
    // if the subject holds no value.
    var trafficType:String
        get() = _trafficType.value?: TrafficActionEnum.TRANSIT.action
        set(value){ _trafficType.onNext(value)}
    var userLabelId:String
        get() = _userLabelId.value?: ""
        set(value){ _userLabelId.onNext(value)}
    var userLabel:String
        get() = _userLabel.value?: ""
        set(value){ _userLabel.onNext(value)}
    var userLabelIsSystem:Boolean
        get() = _userLabelIsSystem.value?: false
        set(value){ _userLabelIsSystem.onNext(value)}
    var createTime:Long
        get() = _createTime.value?: 0L
        set(value){ _createTime.onNext(value)}
    var updateTime:Long
        get() = _updateTime.value?: 0L
        set(value){ _updateTime.onNext(value)}
    var collaborationCount:Int
        get() = _collaborationCount.value?: 0
        set(value){ _collaborationCount.onNext(value)}
    var permission:String
        get() = _permission.value?: ""
        set(value){ _permission.onNext(value)}
    var viewMode:String
        get() = _viewMode.value?: ""
        set(value){ _viewMode.onNext(value)}
    // Both the initial value and the fallback are MyTravelPageEnum.DAY_VIEW as a string, but
    // setJsonToModel overwrites this with MyItineraryDataModelEnum.ITEM_VIEW.type.
    var viewType:String
        get() = _viewType.value?: MyTravelPageEnum.DAY_VIEW.toString()
        set(value){ _viewType.onNext(value)}
    var note:String
        get() = _note.value?: ""
        set(value){ _note.onNext(value)}
    var sortType:String
        get() = _sortType.value?: ""
        set(value){ _sortType.onNext(value)}
    // The getter hands out the list the subject holds, so an add or remove on it changes the
    // model's list in place without emitting. Only assigning a list through the setter notifies
    // subscribers, and the same holds for collaborationList and destinationList below.
    var dayList:MutableList<ItineraryInfoDayDataModel>
        get() = _dayList.value?: mutableListOf()
        set(value){ _dayList.onNext(value)}
    var collaborationList:MutableList<CollaborationListDataModel>
        get() = _collaborationList.value?: mutableListOf()
        set(value){ _collaborationList.onNext(value)}
    var destinationList:MutableList<ItineraryDestinationObject>
        get() = _destinationList.value?: mutableListOf()
        set(value){ _destinationList.onNext(value)}
    var bestSortTsdLimitCount:ItineraryBaseSortTsdLimitCountModel
        get() = _bestSortTsdLimitCount.value?: ItineraryBaseSortTsdLimitCountModel()
        set(value){ _bestSortTsdLimitCount.onNext(value)}
    var isAskExpertTourLike:ItineraryIsAskExpertTourLikeModel
        get() = _isAskExpertTourLike.value?: ItineraryIsAskExpertTourLikeModel()
        set(value){ _isAskExpertTourLike.onNext(value)}

    // Builds and returns a new model rather than filling the receiver, which is left untouched, so
    // callers must use the return value. isUpdate only decides whether the generated Overview day
    // starts selected. sortType is not read from the JSON and stays at its default.
    fun setJsonToModel(jsonObject:JSONObject,dayListJson:JSONArray,isUpdate:Boolean=false):ItineraryDataModel{
        // Inside apply, the unqualified property names resolve to the new instance. Later steps,
        // such as the owner entry, therefore read the memberId and memberPhotoUrl just parsed from
        // jsonObject.
        return ItineraryDataModel().apply {
            id = JsonObjectService.getString(jsonObject,"id")
            memberId = JsonObjectService.getString(jsonObject,"memberId")
            memberPhotoUrl = JsonObjectService.getString(jsonObject,"memberPhotoUrl")
            coverMediaId = JsonObjectService.getString(jsonObject,"coverMediaId")
            coverUrl = JsonObjectService.getString(jsonObject,"coverUrl")
            name = JsonObjectService.getString(jsonObject,"name")
            startDate = JsonObjectService.getString(jsonObject,"startDate")
            endDate = JsonObjectService.getString(jsonObject,"endDate")
            totalDay = JsonObjectService.getInt(jsonObject,"totalDay")
            trafficType = JsonObjectService.getString(jsonObject,"trafficType")
            userLabelId = JsonObjectService.getString(jsonObject,"userLabelId")
            userLabel = JsonObjectService.getString(jsonObject,"userLabel")
            userLabelIsSystem = JsonObjectService.getBool(jsonObject,"userLabelIsSystem")
            createTime = JsonObjectService.getLong(jsonObject,"createTime")
            updateTime = JsonObjectService.getLong(jsonObject,"updateTime")
            collaborationCount = JsonObjectService.getInt(jsonObject,"collaborationCount")
            permission = JsonObjectService.getString(jsonObject,"permission")
            viewMode = JsonObjectService.getString(jsonObject,"viewMode")
            note = JsonObjectService.getString(jsonObject,"note")

            // The view type is fixed here, whatever the JSON contains.
            viewType = MyItineraryDataModelEnum.ITEM_VIEW.type
            //實作要add自己的member進去
            val collaborationUserList = CollaborationListDataModel()
            // The owner goes first, ahead of the JSON entries. For a collaborationList array of 2,
            // the resulting list has 3 entries with the owner at index 0. These adds change the
            // default list without emitting.
            collaborationUserList.memberId = memberId
            collaborationUserList.memberPhotoUrl = memberPhotoUrl
            collaborationList.add(collaborationUserList)

            // Each element is parsed by CollaborationListDataModel.setJsonToModel, and the
            // returned model is appended, so the array's order is kept.
            val collaborationListArr = JsonObjectService.getJsonArray(jsonObject,"collaborationList")
            for(i in 0 until collaborationListArr.length()){
                val collaborationListJson = collaborationListArr.getJSONObject(i)
                val collaborationSubList = CollaborationListDataModel()
                collaborationList.add(collaborationSubList.setJsonToModel(collaborationListJson))
            }
            // Only locationName and locationKey are taken from each destination entry; any other
            // keys in those objects are ignored.
            val destinationListArr = JsonObjectService.getJsonArray(jsonObject,"destinationList")
            for(i in 0 until destinationListArr.length()){
                val destinationListJson = destinationListArr.getJSONObject(i)
                val locationName = JsonObjectService.getString(destinationListJson,"locationName")
                val locationKey = JsonObjectService.getString(destinationListJson,"locationKey")
                val destinationObject = ItineraryDestinationObject().apply {
                    setName(locationName)
                    setLocationKey(locationKey)
                }
                destinationList.add(destinationObject)
            }
            // The nested object is handed to the sort-limit model's own parser, and the result
            // replaces the default through the setter, which emits.
            val bestSortTsdLimitCountJson = JsonObjectService.getJsonObject(jsonObject,"bestSortTsdLimitCount")
            bestSortTsdLimitCount = ItineraryBaseSortTsdLimitCountModel().setJsonToModel(bestSortTsdLimitCountJson)
            //daily先塞入OverView 再加入API回傳的day
            if(dayListJson.length()>0){
                // The Overview entry is added only when the day array is non-empty, so an empty
                // array leaves dayList empty, with neither Overview nor days. The entry always
                // sits at index 0 with day 0. It starts selected on a first load (isUpdate false)
                // and unselected on an update.
                val sub = ItineraryInfoDayDataModel().apply {
                    pageType = MyTravelPageEnum.OVER_VIEW.toString()
                    isSelect = !isUpdate
                    dayName = "Overview"
                    day = 0
                }
                dayList.add(sub)

                // startDate is parsed with the yyyy/MM/dd pattern and divided by 1000, turning the
                // value into seconds. One day is then subtracted so that the increment at the top
                // of the loop lands the first day back on the start date.
                var startDateTemp = FunctionService.dateTimeToTimeStamp(startDate, "yyyy/MM/dd")/1000
                startDateTemp -= 86400
                for(i in 0 until dayListJson.length()){
                    val dayJson=dayListJson.getJSONObject(i)
                    // Each day advances by a fixed 86400 seconds. For a start of 1,000,000 seconds
                    // and three days, the days receive 1,000,000, 1,086,400 and 1,172,800. The
                    // array's order decides which day gets which date.
                    startDateTemp += 86400
                    val subSubDay = ItineraryInfoDayDataModel()
                    // The day model gets its JSON plus the computed timestamp, so for n days
                    // dayList ends with 1 + n entries.
                    val sub = subSubDay.setJsonToModel(dayJson,startDateTemp)
                    dayList.add(sub)
                }
            }
            // Parsed last, after the days. Like the sort-limit field, it is replaced through the
            // setter with the nested model's parsed result.
            val isAskExpertTourLikeJson = JsonObjectService.getJsonObject(jsonObject,"isAskExpertTourLike")
            isAskExpertTourLike = ItineraryIsAskExpertTourLikeModel().setJsonToModel(isAskExpertTourLikeJson)
        }
    }
}
