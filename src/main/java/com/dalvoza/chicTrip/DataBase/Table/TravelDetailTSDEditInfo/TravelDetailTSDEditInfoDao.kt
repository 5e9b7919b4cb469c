/*
 * Stores one TSD edit-info record parsed from a JSON response in Realm, together with its list of
 * category rows, and reads it back. handleResponseJsonData wipes both tables, parses the top-level
 * fields and the categoryList array into unmanaged objects, then writes them in one blocking
 * transaction. getTravelDetailTSDEditInfo returns the first stored record. Since each save clears
 * everything first, the info table afterwards holds only the record just written.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.toRealmList

import org.json.JSONArray
import org.json.JSONObject

/**
 * Works on the Realm it is given and does not open or close that Realm itself.
 */
class TravelDetailTSDEditInfoDao(val mRealm: Realm) {

    /**
     * Turns each element of the array into an unmanaged category object. An empty array yields an
     * empty list, and a non-object element makes getJSONObject throw.
     */
    private fun handleCategoryArrayListData(objectArray: JSONArray): ArrayList<TravelDetailTSDEditCategoryTable>{
        val _dataList: ArrayList<TravelDetailTSDEditCategoryTable> = arrayListOf<TravelDetailTSDEditCategoryTable>()
        val _categoryList = objectArray.length()
        for (i in 0 until _categoryList) {
            val _id: String = JsonObjectService.getString(objectArray.getJSONObject(i), "id")
            val _name: String = JsonObjectService.getString(objectArray.getJSONObject(i), "name")
            val _icon: String = JsonObjectService.getString(objectArray.getJSONObject(i), "icon")
            val _type: String = JsonObjectService.getString(objectArray.getJSONObject(i), "type")
            val _isSystem: Boolean = JsonObjectService.getBool(objectArray.getJSONObject(i), "isSystem")
            val _isMemberNotDisplay: Boolean = JsonObjectService.getBool(objectArray.getJSONObject(i), "isMemberNotDisplay")
            val _isMemberNotRemove: Boolean = JsonObjectService.getBool(objectArray.getJSONObject(i), "isMemberNotRemove")

            // Built outside any transaction; it becomes managed only when its parent is copied in
            // by handleResponseJsonData.
            val _data = TravelDetailTSDEditCategoryTable().apply {
                id = _id
                name = _name
                icon = _icon
                type = _type
                isSystem = _isSystem
                isMemberNotDisplay = _isMemberNotDisplay
                isMemberNotRemove = _isMemberNotRemove
            }

            _dataList.add(_data)
        }

        return _dataList
    }

    /**
     * Empties both tables in a single write transaction, so readers never see categories left
     * without their info record.
     */
    fun clearAllData() {
        mRealm.writeBlocking {
            // TRUEPREDICATE matches every row, so the whole table is deleted, not only rows linked
            // to a record.
            delete(query(TravelDetailTSDEditCategoryTable::class, "TRUEPREDICATE").find())
            delete(query(TravelDetailTSDEditInfoTable::class, "TRUEPREDICATE").find())
        }
    }

    /**
     * Returns null when nothing is stored. With several rows and no sort, which row comes first is
     * not fixed by this query.
     */
    fun getTravelDetailTSDEditInfo(): TravelDetailTSDEditInfoTable?{
        val _data = mRealm.query(TravelDetailTSDEditInfoTable::class, "TRUEPREDICATE").find().firstOrNull()

        return _data
    }

    /**
     * Replaces the stored record with the one described by dataObject.
     */
    fun handleResponseJsonData(dataObject: JSONObject) {
        // Runs in its own transaction before parsing, so if parsing or the later write throws, the
        // old data is already gone and both tables stay empty.
        clearAllData()
        val _id: String = JsonObjectService.getString(dataObject, "id")
        val _name: String = JsonObjectService.getString(dataObject, "name")
        val _sort: Int = JsonObjectService.getInt(dataObject, "sort")
        val _categoryName: String = JsonObjectService.getString(dataObject, "categoryName")
        val _categoryIcon: String = JsonObjectService.getString(dataObject, "categoryIcon")
        val _poiClassificationId: String = JsonObjectService.getString(dataObject, "poiClassificationId")
        val _arrivalTime: String = JsonObjectService.getString(dataObject, "arrivalTime")
        val _stayTime: Int = JsonObjectService.getInt(dataObject, "stayTime")
        val _departureTime: String = JsonObjectService.getString(dataObject, "departureTime")
        val _isUseCustomArrivalTime: Boolean = JsonObjectService.getBool(dataObject, "isUseCustomArrivalTime")
        val _customArrivalTime: String = JsonObjectService.getString(dataObject, "customArrivalTime")
        val _isUseCustomDepartureTime: Boolean = JsonObjectService.getBool(dataObject, "isUseCustomDepartureTime")
        val _customDepartureTime: String = JsonObjectService.getString(dataObject, "customDepartureTime")
        val _address: String = JsonObjectService.getString(dataObject, "address")
        // Read before the write block so that JSON parsing never runs inside the Realm
        // transaction.
        val _categoryList: JSONArray = JsonObjectService.getJsonArray(dataObject, "categoryList")
        val _categoryArrayList = handleCategoryArrayListData(_categoryList)

        mRealm.writeBlocking {
            val _data = TravelDetailTSDEditInfoTable().apply {
                id = _id
                name = _name
                sort = _sort
                categoryName = _categoryName
                categoryIcon = _categoryIcon
                poiClassificationId = _poiClassificationId
                arrivalTime = _arrivalTime
                stayTime = _stayTime
                departureTime = _departureTime
                isUseCustomArrivalTime = _isUseCustomArrivalTime
                customArrivalTime = _customArrivalTime
                isUseCustomDepartureTime = _isUseCustomDepartureTime
                customDepartureTime = _customDepartureTime
                address = _address
                // Converts the parsed ArrayList so the categories are copied in as part of this
                // record's graph.
                categoryList = _categoryArrayList.toRealmList()
            }
            // Stores the parent and its category list together, so both appear atomically when the
            // transaction commits.
            copyToRealm(_data)
        }
    }
}
