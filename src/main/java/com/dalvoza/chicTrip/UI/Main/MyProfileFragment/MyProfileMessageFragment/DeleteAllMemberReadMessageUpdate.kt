package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageTabEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import org.json.JSONObject

/**
 * Applies a delete-all response to the MY_MESSAGE tab, leaving only the no-data item in its list.
 */
internal class DeleteAllMemberReadMessageUpdate(
    private val data: JSONObject,
    private val viewModel: MyProfileMessageViewModel
) {
    internal fun invoke() {
        JsonObjectService.getJsonObject(data, "data")

        val tabEnum = MyProFileMessageTabEnum.MY_MESSAGE
        val messageData = viewModel.findTab(tabEnum).messageData.toMutableList()
        messageData.clear()
        messageData.add(viewModel.createNoDataItem())

        // The tab's own list object is emitted after it has been refilled in place.
        viewModel.findTab(tabEnum)._myProfileMessageData.onNext(messageData)
        viewModel.updateUnreadCount(tabEnum, true)

        val model = ApiMessageModel("DELETE_All_MEMBER_READ_MESSAGE", true, "")

        viewModel._ApiMessageModel.onNext(model)
    }
}
