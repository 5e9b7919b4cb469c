/*
 * Routes a tap on a category-bar item by the tapped category. The "more" icon closes the keyboard
 * tool bar, then either starts login or opens a settings sheet built from the current categories.
 * The collection-list entry opens its sheet and sends a click log. Any other category starts a
 * classification search. Every branch except "more" ends with an analytics tag-bar event whose
 * index is one-based.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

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
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Being a function type itself, the class can be passed as the bar's four-argument click callback
 * while holding the fragment to reach its view model, event handler and activity.
 */
class CategoryBarClickListener(private val fragment: ExploreFragment) : (RecyclerView.ViewHolder, View, Int, ClassificationObject) -> Unit {

    override fun invoke(viewHolder: RecyclerView.ViewHolder, view: View, position: Int, category: ClassificationObject) {
        when {
            // The icon check runs first, so a "more" item never reaches the name comparison below.
            category.getIconKey() == PoiClassificationIconTypeEnum.MORE.type -> {
                val baseActivity = fragment.requireActivity() as BaseActivity
                baseActivity.closeKeyboardToolsBarView()
                // A logged-out user gets the login flow instead of the settings sheet.
                if (!fragment.viewModel.checkIsLogin()) {
                    val parentActivity = fragment.requireActivity() as MainActivity
                    parentActivity.loginAction()
                } else {
                    val settingDataList = ArrayList<MyClassificationDataModel>()
                    // If the subject holds no value, the list stays empty and the sheet still
                    // opens with nothing in it.
                    fragment.viewModel.classificationsSubject.value?.let { dataList ->
                        dataList.filter { it.getIconKey() != PoiClassificationIconTypeEnum.MORE.type}
                            .map {
                                // The "more" entry is filtered out so only real categories are
                                // edited. Null subject values fall back to "", 0 or false, so a
                                // category whose order is null is sent with order 0.
                                settingDataList.add(
                                    MyClassificationDataModel(
                                        id = it.getId(),
                                        name = it.getName(),
                                        type = it.typeSubject.value ?: "",
                                        iconKey = it.getIconKey(),
                                        order = it.orderSubject.value ?: 0,
                                        isSystem = it.isSystemSubject.value ?: false,
                                        isMemberNotRemove = it.isMemberNotRemoveSubject.value ?: false
                                    )
                                )
                            }
                    }

                    val setting = CategoriesSettingFragment()
                    // The reload runs only when the sheet reports an edit. It is launched on the
                    // IO dispatcher in the fragment's lifecycleScope, so it is cancelled with the
                    // fragment's lifecycle.
                    setting.dismissCallback = { isEdit ->
                        if (isEdit) {
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                fragment.viewModel.asySearchMemberPoiClassificationApiEvent()
                            }
                        }
                    }
                    // Arguments are set before show, so they are in place when the sheet is
                    // created.
                    setting.arguments = bundleOf("mMyClassificationData" to settingDataList)
                    setting.show(fragment.requireActivity().supportFragmentManager, CategoriesSettingFragment::class.java.name)
                }
                // Returning here skips the tag-bar analytics call at the end, so taps on "more"
                // are never tracked.
                return
            }
            // The match uses the localized string from resources, so it follows the current
            // locale.
            category.getName() == fragment.getString(R.string.notion_my_collection_list) -> {
                showCollectListSheet(fragment, category)

                // 埋點_開啟收藏列表Action
                val buryPoint = CollectListBuryPointFactory("PLAYLIST_ENTRANCE_HOME_MAP")
                // The log request pairs the bury point's external link with its code as the tag.
                val collectListBuryPointRequest = PostRecordOnClickLinkLogRequest(
                    externalLink = buryPoint.externalLink,
                    tag = buryPoint.code
                )
                fragment.viewModel.callPostRecordOnClickLineLogApi(collectListBuryPointRequest)
            }
            else -> {
                fragment.eventHandler.onSearchClassificationEvent(category)
            }
        }

        // 搜尋按鈕Label
        ExploreFragmentGABuilder().onTagBarClick(category.getName(), position + 1)
    }
}
