/*
 * Sends one product search request built from the view model's current category selection and sort
 * condition. The response goes to ECProductSearchApiListener.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategoryItem
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

internal class EcProductApiTrigger(
    private val fragment: ECProductFilterFragment
) : () -> Unit {
    override fun invoke() {
        // Collects the ids of selected items across all category menus; if nothing is selected, an
        // empty id list is sent.
        val idList = fragment.viewModel.homeConfig.value.categoryMenu.fold(
            mutableListOf<HomeECProductCategoryItem>()
        ) { list, category -> list.apply { addAll(category.list) } }
            .filter(HomeECProductCategoryItem::isSelected)
            .map(HomeECProductCategoryItem::id)
        val sortType: String = fragment.viewModel.sortCondition.value.type
        val sortStatus: String = fragment.viewModel.sortCondition.value.sort
        ApiService().httpResponseData(
            AppClientManager.client.create(ApiRepositories::class.java).getEcProductSearchAPI(
                idList,
                ++fragment.viewModel.page,
                sortType,
                sortStatus
            ),
            ECProductSearchApiListener(fragment.viewModel)
        )
    }
}
