/*
 * Handles the dialog's buttons by an action code given at construction: 0 saves the chosen
 * preferences, 1 skips the choice, and any other code dismisses the dialog. Saving shows a wait
 * dialog, then on an IO coroutine in the fragment's lifecycle scope posts the selections, hands
 * the response to a callback adapter on the view model and logs an analytics event. Skipping logs
 * a skip event and clears the fragment stack. Both events are labelled by whether the fragment's
 * viewType equals the SystemSettingDialogFragment class name.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationEnum
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceViewModel.InterestedChoiceViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.MultiTypeCallbackAdapter
import com.dalvoza.chicTrip.UI.SystemSetting.SystemSettingDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.InterestedChoice.InterestedChoiceFragmentGABuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterestedChoiceClickListener(
    private val fragment: InterestedChoiceDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.showWaitDialog(text = fragment.requireContext().getString(R.string.string_72))
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    // Two lists go to the request: prefer comes from getSelectedSeqNos, and items
                    // holds the seqNo of each selected HEADER_ITEM row, in list order.
                    val postAddMemberTravelPreferAPI = fragment.viewModel.let { viewModel ->
                        val prefer = viewModel.getSelectedSeqNos()
                        val items = viewModel.items.filter { it.isSelected && it.viewType == BasicInformationEnum.HEADER_ITEM.type }
                            .map { it.seqNo } as ArrayList<Int>
                        AppClientManager.create(ApiRepositories::class.java)
                            .postAddMemberTravelPreferAPI(items, prefer)
                    }

                    // The response goes to MultiTypeCallbackAdapter with the view model and code
                    // 12; the analytics lines below run after this call returns.
                    ApiService().httpResponseData(
                        postAddMemberTravelPreferAPI,
                        MultiTypeCallbackAdapter(fragment.viewModel, 12)
                    )

                    // 蒐集 GA 4 的資料.
                    val selectedNames = fragment.viewModel.getSelectedNames(isHeader = true) // 偏好選單名稱選擇的內容
                    val unselectedNames = fragment.viewModel.getSelectedNames(isHeader = false) // 偏好選單名稱未選擇的內容
                    // The settings label is used only when viewType equals
                    // SystemSettingDialogFragment's class name; any other value gets the other
                    // label.
                    val selectedName =
                        if (fragment.viewType == SystemSettingDialogFragment::class.java.name) "個人偏好設定" else "新註冊"

                    val analyticsBuilder = InterestedChoiceFragmentGABuilder()
                    analyticsBuilder.onPreferenceSelect(
                        selectedName, unselectedNames, selectedNames
                    )
                }
            }
            1 -> {
                // skipTravelPrefer is called on the view model class, not on the fragment's view
                // model instance.
                InterestedChoiceViewModel.skipTravelPrefer()

                // 蒐集 GA 4 的資料.
                val selectedName = if (fragment.viewType == SystemSettingDialogFragment::class.java.name) "個人偏好設定" else "新註冊"
                val analyticsBuilder = InterestedChoiceFragmentGABuilder()
                analyticsBuilder.onPreferenceSelectSkip(selectedName)

                fragment.clearAllStackFragments()
            }
            else -> {
                fragment.dismissDialogFragment()
            }
        }
    }
}
