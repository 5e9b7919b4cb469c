/*
 * Keeps the RecommendTable rows in Realm: handleInsertJSONObject replaces the stored rows with the
 * entries of a JSON array by calling clearAllData and then insert for each element, while
 * getRecommends returns every stored row.
 */
package com.dalvoza.chicTrip.DataBase.Table.Recommend

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import io.realm.kotlin.Realm
import io.realm.kotlin.query.RealmResults
import org.json.JSONArray

class RecommendDao(val mRealm: Realm) {

    fun insert(recommend: RecommendTable) {
        // writeBlocking runs the transaction synchronously on the calling thread, and copyToRealm
        // stores the object in Realm.
        mRealm.writeBlocking {
            this.copyToRealm(recommend)
        }
    }

    //刪除recommend table裡的全部資料
    fun clearAllData() {
        mRealm.writeBlocking {
            this.delete(RecommendTable::class)
        }
    }
    //獲取Recommend Table資料
    fun getRecommends() : RealmResults<RecommendTable> {
        return mRealm.query(RecommendTable::class).find()
    }

    //取得的JsonArray資料筆數若有超過0個就把RealmDB的資料先全部清空
    fun handleInsertJSONObject(recommendJsonArray: JSONArray) {
        // An empty array skips the wipe, so the rows already stored stay as they were.
        if (recommendJsonArray.length() > 0) {
            clearAllData()
            for (i in 0 until recommendJsonArray.length()) {
                with(JsonObjectService) {
                    val name = getString(recommendJsonArray.getJSONObject(i), "name")
                    val image = getString(recommendJsonArray.getJSONObject(i), "image")
                    val url = getString(recommendJsonArray.getJSONObject(i), "url")
                    val formatType = getString(recommendJsonArray.getJSONObject(i), "formatType")
                    // Each row goes in through its own transaction, so an exception partway
                    // through leaves the table cleared and only partly refilled.
                    insert(RecommendTable().apply {
                        this.name = name
                        this.image = image
                        this.url = url
                        this.formatType = formatType
                    })
                }
            }
        }
    }
}
