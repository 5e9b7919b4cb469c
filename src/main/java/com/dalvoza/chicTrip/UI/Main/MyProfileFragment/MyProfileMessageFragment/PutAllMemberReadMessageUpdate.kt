package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageTabEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import org.json.JSONObject

/**
 * Applies a mark-all-read response to the MY_MESSAGE tab. Unlike delete-all, the list is kept and
 * only passed to enableItems.
 */
internal class PutAllMemberReadMessageUpdate(
    private val data: JSONObject,
    private val viewModel: MyProfileMessageViewModel
) {
    internal fun invoke() {
        JsonObjectService.getJsonObject(data, "data")

        val tabEnum = MyProFileMessageTabEnum.MY_MESSAGE
        viewModel.enableItems(tabEnum)
        viewModel.updateUnreadCount(tabEnum, true)

        val model = ApiMessageModel("PUT_All_MEMBER_READ_MESSAGE", true, "")

        // Success is emitted only after the tab state is updated.
        viewModel._ApiMessageModel.onNext(model)
    }
}
