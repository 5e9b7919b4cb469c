package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetAllClassificationRequest
import org.json.JSONObject

/**
 * Answer of a classification call of the older category settings (CategoriesSettingFragmentViewModel):
 * a success hands the response to onSuccess; an API or HTTP error hands its message to onError.
 */
class ButtonSheetListener(
    private val onSuccess: (JSONObject) -> Unit,
    private val onError: (String) -> Unit
) : OnApiListener<JSONObject>, View.OnClickListener {

    // R8 merged the settings sheet's buttons into this class: built with (fragment, code) it is their
    // click listener (0 confirm, 1 removeIcon, 2 recommendIcon); its API answer form is then unused.
    private var fragment: CategoriesSettingFragment? = null
    private var code: Int = 0

    constructor(fragment: CategoriesSettingFragment, code: Int) : this({}, {}) {
        this.fragment = fragment
        this.code = code
    }

    override fun onClick(v: View) {
        val fragment = fragment ?: return
        val binding = fragment.mBinding
        when (code) {
            // Confirm saves the member's categories in their order; the sheet slides away when
            // the update succeeds (onApiStatus).
            0 -> {
                (fragment.requireActivity() as BaseActivity).showWaitDialog()
                fragment.viewModel.callPutUpdateMemberClassificationApi(fragment.viewModel.selectedCategories)
            }
            // The remove icon ends the search: the field closes and the full recommended list
            // comes back.
            1 -> {
                binding.searchView.setQuery("", false)
                binding.searchView.visibility = View.GONE
                binding.removeIcon.visibility = View.GONE
                binding.recommendIcon.isSelected = true
                (fragment.requireActivity() as BaseActivity).showWaitDialog()
                fragment.viewModel.callGetPoiClassificationAllApi(GetAllClassificationRequest())
            }
            // The recommend icon opens the search over all classifications.
            else -> {
                binding.recommendIcon.isSelected = false
                binding.searchView.visibility = View.VISIBLE
                binding.removeIcon.visibility = View.VISIBLE
            }
        }
    }

    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        onSuccess(data)
    }

    override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
        onError(message)
    }

    override fun onHttpError(message: String, responsecode: Int) {
        onError(message)
    }
}
