/*
 * Builds the edit state that the basic-information dialog works on, either by default construction
 * or through fromJson, which reads three flags and a nested memberBasicInfo object through
 * JsonObjectService.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel

import android.os.Parcelable
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.GenderEnum
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * BasicInformationEditDataModel。
 * 基本資料編輯資料 Model。
 * Json 字串自動轉 Model。
 */
@Parcelize
data class BasicInformationEditDataModel (
    var isFirstTime : Boolean = false, // 是否為第一次載入
    var isEditMemberBasicInfo : Boolean = false, // 是否為編輯「會員：基本資料」
    var isEditMemberTravelPrefer : Boolean = false, // 是否為編輯「會員：旅遊偏好」
    var memberBasicInfoDataModel : MemberBasicInfoDataModel = MemberBasicInfoDataModel(), // 會員：基本資料 DataModel
)
: Parcelable {
    companion object {
        fun fromJson (json : JSONObject) : BasicInformationEditDataModel {
            val basicInformationEditDataModel = BasicInformationEditDataModel()

            val service = JsonObjectService
            basicInformationEditDataModel.isFirstTime = service.getBool (json, "isFirstTime")
            basicInformationEditDataModel.isEditMemberBasicInfo = service.getBool (json, "isEditMemberBasicInfo")
            basicInformationEditDataModel.isEditMemberTravelPrefer = service.getBool (json, "isEditMemberTravelPrefer")
            // The nested model starts from the no-arg constructor, so isNewInit stays true for
            // every parsed instance. Only gender and Birthday are taken from the JSON.
            basicInformationEditDataModel.memberBasicInfoDataModel = run {
                var memberBasicInfoDataModel = MemberBasicInfoDataModel()

                service.getJsonObject (json, "memberBasicInfo").let { jObj ->
                    MemberBasicInfoDataModel().let { dataModel ->
                        // 未提供性別時視為未選擇
                        dataModel.gender = service.getString (jObj, "gender")
                            .ifEmpty { GenderEnum.NOT_SELECT.gender }
                        // Birthday is stored as the raw string, with no format check and no
                        // fallback, unlike gender.
                        dataModel.Birthday = service.getString (jObj, "birthday")

                        memberBasicInfoDataModel = dataModel
                    }
                }
                // The run block's last expression is its result, so this value becomes
                // memberBasicInfoDataModel on the outer model.
                memberBasicInfoDataModel
            }

            return basicInformationEditDataModel
        }
    }
}
