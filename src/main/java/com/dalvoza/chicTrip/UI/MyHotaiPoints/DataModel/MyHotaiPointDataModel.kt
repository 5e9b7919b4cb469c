/*
 * Holds a points summary and its list of detail rows, filled from a JSONObject. setJsonToModel
 * writes the summary fields onto the model it is passed. It then appends rows that setDetailData
 * builds from either the "detail" or the "expireDetail" array, and sorts the list. When isReload
 * is true, it also adds a header row and a footer row made by setHeaderAndFootData.
 * setJsonToModelByMyProFile fills only the summary fields, on a new instance.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailTypeEnum
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyPointEnum
import com.dalvoza.chicTrip.UtilService.StringsService.Strings

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONObject

data class MyHotaiPointDataModel(
    var point: Int = MyPointEnum.POINT_NULL.point,
    var expirePoint: Int = 0,
    var expireDate: String = "",
    var expirePointByYear: Int = 0,
    var expireDateByYear: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var myHotaiPointDetailDataModel: ArrayList<MyHotaiPointDetailDataModel> = ArrayList()
) : Serializable {

    fun setDetailData(json: JSONObject, buttonType: String): ArrayList<MyHotaiPointDetailDataModel> {

        var jsonArr = JsonObjectService.getJsonArray(json, "detail")
        // The "expireDetail" array is used only when buttonType equals the strExpireDate string,
        // so the default "" reads "detail".
        if (buttonType == Strings.get(R.string.strExpireDate)) {
            jsonArr = JsonObjectService.getJsonArray(json, "expireDetail")
        }

        val mList = ArrayList<MyHotaiPointDetailDataModel>()
        val len = jsonArr.length()
        for (i in 0 until len) {
            val jsonObj = jsonArr.getJSONObject(i)
            val myHotaiPointDetailDataModel = MyHotaiPointDetailDataModel()
            // Each row gets the same buttonType, so every row is parsed the same way as the array
            // it came from.
            mList.add(myHotaiPointDetailDataModel.setJsonToModel(jsonObj, buttonType))
        }
        return mList
    }

    fun setHeaderAndFootData(disPlayType: Int): MyHotaiPointDetailDataModel {
        val myHotaiPointDetailDataModel = MyHotaiPointDetailDataModel()
        myHotaiPointDetailDataModel.viewDisPlayType = disPlayType
        return myHotaiPointDetailDataModel
    }

    fun setJsonToModel(json: JSONObject, dataModel: MyHotaiPointDataModel, buttonType: String = "", isReload: Boolean = true): MyHotaiPointDataModel {
        // A missing point becomes -1 from POINT_NULL, so a zero balance stays distinct from no
        // value.
        dataModel.point = JsonObjectService.getIntForNull(json, "point") ?: MyPointEnum.POINT_NULL.point
        dataModel.expirePoint = JsonObjectService.getInt(json, "expirePoint")
        dataModel.expireDate = JsonObjectService.getString(json, "expireDate")
        dataModel.expirePointByYear = JsonObjectService.getInt(json, "expirePointByYear")
        dataModel.expireDateByYear = JsonObjectService.getString(json, "expireDateByYear")
        dataModel.startDate = JsonObjectService.getString(json, "startDate")
        dataModel.endDate = JsonObjectService.getString(json, "endDate")

        val newMList = setDetailData(json, buttonType)
        // addAll appends rather than replaces, so rows from earlier calls on the same dataModel
        // stay in the list.
        dataModel.myHotaiPointDetailDataModel.addAll(newMList)

        val arr = dataModel.myHotaiPointDetailDataModel
        // Rows are ordered by viewDisPlayType, then by transDate, so header and footer rows from an earlier reload keep their places.
        if (arr.size > 1) arr.sortWith(compareBy<MyHotaiPointDetailDataModel>({ it.viewDisPlayType }, { it.transDate }))

        // Without a reload, no header or footer rows are added, and the transDate-sorted list is
        // returned as is.
        if (!isReload)
            return dataModel

        // These rows carry only viewDisPlayType, and the sort below decides where they sit.
        dataModel.myHotaiPointDetailDataModel.add(setHeaderAndFootData(MyHotaiPointDetailTypeEnum.HEADER_VIEW.type))
        dataModel.myHotaiPointDetailDataModel.add(setHeaderAndFootData(MyHotaiPointDetailTypeEnum.FOOT_VIEW.type))

        val arr2 = dataModel.myHotaiPointDetailDataModel
        // sortBy is stable, so rows that share a viewDisPlayType keep the transDate order from the
        // first sort.
        if (arr2.size > 1) arr2.sortBy { it.viewDisPlayType }

        return dataModel
    }

    /**
     * Detail arrays are ignored, and the receiver is left unchanged.
     */
    fun setJsonToModelByMyProFile(json: JSONObject): MyHotaiPointDataModel {
        val model = MyHotaiPointDataModel()

        model.point = JsonObjectService.getIntForNull(json, "point") ?: MyPointEnum.POINT_NULL.point
        model.expirePoint = JsonObjectService.getInt(json, "expirePoint")
        model.expireDate = JsonObjectService.getString(json, "expireDate")
        model.expirePointByYear = JsonObjectService.getInt(json, "expirePointByYear")
        model.expireDateByYear = JsonObjectService.getString(json, "expireDateByYear")
        model.startDate = JsonObjectService.getString(json, "startDate")
        model.endDate = JsonObjectService.getString(json, "endDate")

        return model
    }
}
