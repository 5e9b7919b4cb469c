/*
 * Turns one JSON record from a points list into a display row, picking fields according to the tab
 * label the caller passes. setJsonToModel builds and returns a new model rather than filling the
 * receiver, so it can be called on any instance. For the earned tab it passes that new model to
 * setAmtData to fill two title and value pairs. amtAndInMemberAccount and
 * pointExpireDateAndOutMemberAccount hold either an account or an amount or date, and amtTitle and
 * pointExpireDateTitle say which one is shown.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailTypeEnum
import com.dalvoza.chicTrip.UtilService.StringsService.Strings
import java.io.Serializable
import org.json.JSONObject

/**
 * The defaults describe a plain item row with its detail hidden and "--" as the description
 * placeholder.
 */
data class MyHotaiPointDetailDataModel(
    var viewDisPlayType: Int = MyHotaiPointDetailTypeEnum.ITEM_VIEW.type,
    var transDate: String = "",
    var rsName: String = "",
    var addPoint: Int = 0,
    var amtTitle: String = "",
    var pointExpireDateTitle: String = "",
    var amtAndInMemberAccount: String = "",
    var pointExpireDateAndOutMemberAccount: String = "",
    var transDesc: String = "--",
    var isShowDetail : Boolean = false,
) : Serializable {

    /**
     * The tab is found by comparing buttonType with localized string resources, so the caller must
     * pass the exact resource text. Any label other than expiring or earned falls into the
     * deduction branch.
     */
    fun setJsonToModel(json: JSONObject, buttonType: String): MyHotaiPointDetailDataModel {
        val myHotaiPointDetailModel = MyHotaiPointDetailDataModel()
        if (buttonType == Strings.get(R.string.hotai_point_tab_expiring)) {
            // Expiring rows reuse transDate and addPoint for the expiry date and the expiring
            // points. Their title and account fields keep their empty defaults.
            myHotaiPointDetailModel.viewDisPlayType = MyHotaiPointDetailTypeEnum.ITEM_EXPIRE_VIEW.type
            // 到期紅利
            myHotaiPointDetailModel.transDate = JsonObjectService.getString(json, "dateByExpire")
            myHotaiPointDetailModel.addPoint = JsonObjectService.getInt(json, "pointByExpire")
        } else {
            myHotaiPointDetailModel.viewDisPlayType = MyHotaiPointDetailTypeEnum.ITEM_VIEW.type
            myHotaiPointDetailModel.transDate = JsonObjectService.getString(json, "transDate")
            myHotaiPointDetailModel.rsName = JsonObjectService.getString(json, "rsName")
            myHotaiPointDetailModel.isShowDetail = false
            var transDesc = JsonObjectService.getString(json, "transDesc")
            // An empty description is shown as "--" so the row never shows a blank description.
            if(transDesc.length > 0 ){
                myHotaiPointDetailModel.transDesc = transDesc
            }else{
                myHotaiPointDetailModel.transDesc = "--"
            }
            when (buttonType) {
                Strings.get(R.string.hotai_point_tab_earned) -> {
                    // 點數查詢
                    myHotaiPointDetailModel.addPoint = JsonObjectService.getInt(json, "addPoint")
                    setAmtData(json, buttonType, myHotaiPointDetailModel)
                }
                else -> {
                    // 點數扣抵
                    myHotaiPointDetailModel.amtTitle = Strings.get(R.string.hotai_point_amount_earned) ?: ""
                    myHotaiPointDetailModel.pointExpireDateTitle = Strings.get(R.string.hotai_point_expire_date) ?: ""
                    myHotaiPointDetailModel.addPoint = JsonObjectService.getInt(json, "deductionPoint")
                    myHotaiPointDetailModel.amtAndInMemberAccount = JsonObjectService.getString(json, "inMemberAccount")
                    myHotaiPointDetailModel.pointExpireDateAndOutMemberAccount = JsonObjectService.getString(json, "outMemberAccount")
                }
            }
        }
        return myHotaiPointDetailModel
    }

    /**
     * An account in the record, when present, takes priority over the amount or the date. For
     * example, with inMemberAccount empty and amt 150, the row gets the amount-used title and
     * "150". With amt 0 or below, the title stays but the value is empty.
     */
    fun setAmtData(json: JSONObject,buttonType: String,myHotaiPointDetailDataModel: MyHotaiPointDetailDataModel){
        var inMemberAccount = JsonObjectService.getString(json, "inMemberAccount")
        var outMemberAccount = JsonObjectService.getString(json, "outMemberAccount")
        //是否有子帳號
        if(inMemberAccount.length > 0){
            myHotaiPointDetailDataModel.amtTitle = Strings.get(R.string.hotai_point_amount_earned) ?: ""
            myHotaiPointDetailDataModel.amtAndInMemberAccount = inMemberAccount
        }else{
            val amt = JsonObjectService.getInt(json, "amt")
            myHotaiPointDetailDataModel.amtTitle = Strings.get(R.string.hotai_point_amount_used) ?: ""
            myHotaiPointDetailDataModel.amtAndInMemberAccount = amt.toString()
            if(amt <= 0){
                myHotaiPointDetailDataModel.amtAndInMemberAccount = ""
            }
        }
        if(outMemberAccount.length > 0){
            myHotaiPointDetailDataModel.pointExpireDateTitle = Strings.get(R.string.hotai_point_expire_date) ?: ""
            myHotaiPointDetailDataModel.pointExpireDateAndOutMemberAccount = outMemberAccount
        }else{
            // When outMemberAccount is empty, the pair shows pointExpireDate under the use-date
            // title.
            val pointExpiringDate = JsonObjectService.getString(json, "pointExpireDate")
            myHotaiPointDetailDataModel.pointExpireDateTitle = Strings.get(R.string.hotai_point_use_date) ?: ""
            myHotaiPointDetailDataModel.pointExpireDateAndOutMemberAccount = pointExpiringDate
        }
    }
}
