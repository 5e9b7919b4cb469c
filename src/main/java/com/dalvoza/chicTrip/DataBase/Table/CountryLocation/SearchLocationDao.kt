/*
 * Stores and reads SearchLocationTable objects in a Realm that the caller supplies. Reads query
 * the whole table or filter it by name. Writes run synchronously inside writeBlocking
 * transactions. A JSON payload's searchLocationList entries are all added in one transaction, and
 * clearAllData empties the table.
 */
package com.dalvoza.chicTrip.DataBase.Table.CountryLocation

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import org.json.JSONArray
import org.json.JSONObject

class SearchLocationDao (private val mRealm: Realm) {

    fun getSearchLocations(): RealmResults<SearchLocationTable> {
        // TRUEPREDICATE matches every object, so this returns all stored search locations.
        return mRealm.query<SearchLocationTable>("TRUEPREDICATE").find()
    }

    fun queryName(keyword: String): RealmResults<SearchLocationTable> {
        // keyword is bound as query argument $0 rather than spliced into the query text, and
        // CONTAINS matches it anywhere in name.
        return mRealm
            .query<SearchLocationTable>("name CONTAINS $0", keyword)
            .find()
    }

    fun insert(searchLocationTable: SearchLocationTable) {
        mRealm.writeBlocking {
            copyToRealm(searchLocationTable)
        }
    }

    fun handleInsertJSONObject(dataObject: JSONObject) {
        val jsonArray = JsonObjectService.getJsonArray(dataObject, "searchLocationList")
        // All entries share one transaction, so an exception while reading any entry leaves none
        // of them stored.
        mRealm.writeBlocking {
            for (i in 0 until (jsonArray as JSONArray).length()) {
                val locationName = JsonObjectService.getString(jsonArray.getJSONObject(i), "searchName")
                val locationType = JsonObjectService.getString(jsonArray.getJSONObject(i), "locationType")
                val locationId = JsonObjectService.getInt(jsonArray.getJSONObject(i), "locationId")

                val nInsert = SearchLocationTable().apply {
                    name = locationName
                    this.locationType = locationType
                    this.locationId = locationId
                }

                copyToRealm(nInsert)
            }
        }
    }

    fun clearAllData() {
        mRealm.writeBlocking {
            // The query runs on the write block's receiver, so the results can be deleted in this
            // same transaction.
            val realResult =  query<SearchLocationTable>("TRUEPREDICATE")
            this.delete(realResult)
        }
    }
}
