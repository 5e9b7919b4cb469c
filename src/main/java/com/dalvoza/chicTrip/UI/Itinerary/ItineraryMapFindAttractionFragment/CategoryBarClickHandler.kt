/*
 * Handles taps on the category bar in one of three ways. The MORE entry closes the keyboard
 * toolbar. For a logged-in user it opens the category settings dialog with every other category
 * converted to MyClassificationDataModel, and otherwise it starts login; either way it returns
 * before analytics. A category whose name matches the myCollectList string goes to the fragment's
 * collect-list selection. Any other category runs a classification search on the IO dispatcher,
 * and both non-MORE paths then report the tap to analytics.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.ClassificationObject
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.CategoriesSettingFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CategoryBarClickHandler(val fragment: ItineraryMapFindAttractionFragment) : Function4<RecyclerView.ViewHolder, View, Int, ClassificationObject, Unit> {
    override fun invoke(viewHolder: RecyclerView.ViewHolder, view: View, position: Int, category: ClassificationObject) {
        if (category.iconKey == PoiClassificationIconTypeEnum.MORE.type) {
            (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
            if (fragment.viewModel.checkIsLogin()) {
                val classificationData: ArrayList<MyClassificationDataModel> = arrayListOf()
                (fragment.viewModel.classificationsSubject.value)?.filterNot { it.iconKey == PoiClassificationIconTypeEnum.MORE.type }?.forEach {
                    // Null optional fields fall back to an empty type, order 0 and false flags,
                    // and the order is passed positionally.
                    classificationData.add(MyClassificationDataModel(
                            categoryId = it.id,
                            categoryName = it.name,
                            categoryType = it._type.value ?: "",
                            categoryIconKey = it.iconKey,
                            it._order.value ?: 0,
                            isSystem = it._isSystem.value ?: false,
                            isMemberNotRemove = it._isMemberNotRemove.value ?: false
                    ))
                }
                val dialog = CategoriesSettingFragment()
                // Member categories are fetched again on the IO dispatcher only when the dialog
                // reports a change.
                dialog.dismissCallback = { isChange->
                    if (isChange) { fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.viewModel.getMemberPoiClassificationWebService() } }
                }
                dialog.arguments = bundleOf("mMyClassificationData" to classificationData)
                dialog.show(fragment.requireActivity().supportFragmentManager, CategoriesSettingFragment::class.java.name)
            } else { (fragment.requireActivity() as MainActivity).loginAction() }
            return
        } else if (category.name == fragment.getString(R.string.myCollectList)) {
            fragment.selectCollectList(category)
        } else {
            fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.self.onSearchClassificationEvent(category) }
        }

        // google analytics
        val clickTitle = category.name
        // Analytics uses a 1-based position, so the first tag at position 0 is reported as 1.
        val positionTag = position + 1
        MapToFindAttractionsFragmentGABuilder().onTagBarClick(clickTitle, positionTag.toLong())
    }
}
