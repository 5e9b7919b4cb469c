/*
 * Handles the category panel's buttons, with type choosing the action: 0 slides the panel down, 1
 * requests the next page when more pages exist, and any other value sends the selected ids as the
 * member's classifications.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetAllClassificationRequest

// type: 0 = close the panel, 1 = load the next page, otherwise = save the selected classifications
class CategoriesClickListener(
    private val fragment: CategoriesSettingFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
            1 -> {
                // An unset value counts as no more pages, so the click then does nothing.
                val hasMore = fragment.viewModel.hasMorePages.value?.peekContent() ?: false
                if (hasMore) {
                    // An unset page number starts at 0, so the first request asks for page 1.
                    var page = fragment.viewModel.pageNumber.value?.peekContent() ?: 0
                    page++
                    (fragment.requireActivity() as BaseActivity).showWaitDialog()
                    fragment.viewModel.fetchClassifications(GetAllClassificationRequest(page))
                }
            }
            else -> {
                (fragment.requireActivity() as BaseActivity).showWaitDialog()
                val viewModel = fragment.viewModel
                val ids = ArrayList<String>()
                // Ids are sent in the order the categories sit in selectedCategories.
                for (category in fragment.viewModel.selectedCategories) {
                    ids.add(category.categoryId)
                }
                val call = AppClientManager
                    .create(ApiRepositories::class.java)
                    .putUpdateMemberClassificationAPI(ids)
                // Type 2 falls into the update branch of CategoriesApiListener.
                ApiService().httpResponseData(call, CategoriesApiListener(viewModel, 2))
            }
        }
    }
}
