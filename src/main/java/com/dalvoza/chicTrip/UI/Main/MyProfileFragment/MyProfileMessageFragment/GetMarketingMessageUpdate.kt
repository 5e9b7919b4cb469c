package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import app.profile.MyProfileMessageSection
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageTabEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import org.json.JSONObject

/**
 * Applies one page of marketing messages to the NEW_MESSAGE tab. A nextPage of 0 or 1 counts as
 * the first page.
 */
internal class GetMarketingMessageUpdate(
    private val data: JSONObject,
    private val tabData: MyProfileMessageSection,
    private val viewModel: MyProfileMessageViewModel
) {
    internal fun invoke() {
        val responseData = data.let { JsonObjectService.getJsonObject(it, "data") }

        // First page: reset the list to header and footer before new items are applied
        if (tabData.nextPage <= 1) {
            val itemList = tabData.messageData.toMutableList()
            itemList.clear()
            itemList.add(viewModel.createHeaderItem())
            itemList.add(viewModel.createFootItem())

            tabData._myProfileMessageData.onNext(itemList)
        }

        // Order matters: the first-page reset above must run before this call.
        viewModel.applyMessageList(responseData, MyProFileMessageTabEnum.NEW_MESSAGE)

        val model = ApiMessageModel("GET_MARKETING_MESSAGE", true, "")

        viewModel._ApiMessageModel.onNext(model)
    }
}
