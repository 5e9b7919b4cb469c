/*
 * Handles a category pick. It clears the keyword, rebuilds the nearby request as a category search
 * for the chosen playlist id without expanded search, and signals loading. Then, in the fragment's
 * lifecycle scope, it marks the classification selected and waits 250 ms. After that it updates
 * the category state and active colour, and on first use only it shows the collect-list toast.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.explore.model.ClassificationObject

class CategoryBarHandler4(
    private val fragment: HomeFragmentV2,
    private val category: ClassificationObject,
    private val view: View): (String, Int) -> Unit {
    override fun invoke(id: String, colorId: Int) {

        fragment.binding.searchBar.clearKeyword()
        fragment.viewModel.idleColorRes = colorId

        // The reset comes first so the fields set below start from a reset request.
        fragment.viewModel.resetNearbyRequest()
        fragment.viewModel.nearbyRequest.playlistId = id
        fragment.viewModel.nearbyRequest.isAllowExpandSearch = false
        fragment.viewModel.nearbyRequest.searchFrom = SearchFromPOIModeEnum.CATEGORY
        // Loading is signalled only after every request field is filled in.
        fragment.viewModel.loadingSubject.onNext(true)


        fragment.lifecycleScope.launch {
            fragment.viewModel.setSelectedClassification(category.id)
            // Only the delay runs on IO, and the work after it resumes on the lifecycle scope's
            // dispatcher.
            withContext(Dispatchers.IO) {
                delay(250L)
            }
            fragment.viewModel.setCategoryStateByName(colorId, fragment.getString(R.string.map_pin_IconTitle))
            fragment.viewModel.activeColorRes = colorId
            fragment.apply {
                // The collect-list toast is shown only once
                val appConfig = viewModel.mAppConfigDao.getAppConfig()
                // return@apply leaves only this block, so the coroutine simply ends.
                if (appConfig?.isShowCollectListToastMessage == true) return@apply
                // The flag is stored before the toast is launched, so later picks skip it.
                viewModel.mAppConfigDao.updateShowCollectListToastMessageStatus(true)
                lifecycleScope.launch {
                    // The qualifier is needed because inside fragment.apply a bare view would
                    // resolve to the fragment's own view.
                    fragment.showCollectToastMessageView(this@CategoryBarHandler4.view, fragment)
                }
            }
        }
    }
}
