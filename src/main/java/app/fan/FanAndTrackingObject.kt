/*
 * Turns a JSON array of member records into FanAndTrackingObject rows, one per element in array
 * order, for either a follower list or a tracking list. The caller's flag only chooses which id
 * key is read. Every other field comes straight from each element, and an empty array gives an
 * empty list.
 */
package app.fan

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONArray

/**
 * isRemove is a val, and parseList always builds rows with false, so parsed rows never carry true.
 */
data class FanAndTrackingObject(var memberId: String,var name: String,var isLoginMember: Boolean,var isFollower: Boolean,var url: String,var followerCount: Long,var bookCount: Long,val isRemove: Boolean) {

    //companion object: 定義在此類別的內部，類似Java中的static
    companion object {
        fun parseList(jsonArray: JSONArray, isFollower: Boolean): ArrayList<FanAndTrackingObject> {
            val list= ArrayList<FanAndTrackingObject>()
            for (i in 0 until jsonArray.length()) {
                val jsonObject= jsonArray.getJSONObject(i)
                // The isFollower parameter picks the id key here. The isFollower declared on the
                // next line shadows it, so the stored flag is each element's own value.
                val id=if(isFollower) JsonObjectService.getString(jsonObject, "followerMemberId") else JsonObjectService.getString(jsonObject, "trackingMemberId")
                val isLoginMember= JsonObjectService.getBool(jsonObject, "isLoginMember")
                val isFollower= JsonObjectService.getBool(jsonObject, "isFollower")
                val name= JsonObjectService.getString(jsonObject, "name")
                val url= JsonObjectService.getString(jsonObject, "url")
                val followerCount= JsonObjectService.getLong(jsonObject, "followerCount")
                val bookCount= JsonObjectService.getLong(jsonObject, "bookCount")
                val fanAndTrackingObject= FanAndTrackingObject("",  "",  false, false,"",0,0,false)
                fanAndTrackingObject.memberId=id
                fanAndTrackingObject.name=name
                fanAndTrackingObject.isLoginMember=isLoginMember
                fanAndTrackingObject.isFollower=isFollower
                fanAndTrackingObject.url=url
                fanAndTrackingObject.followerCount=followerCount
                fanAndTrackingObject.bookCount=bookCount
                list.add(fanAndTrackingObject)
            }
            return list
        }
    }
}
