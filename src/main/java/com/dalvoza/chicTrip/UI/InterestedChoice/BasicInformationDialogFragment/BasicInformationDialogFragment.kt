/*
 * Hosts the basic-information editor as a dialog. It reads an edit model from its arguments into
 * the view model, shows it through a RecyclerView adapter, and refreshes adapter position 1
 * whenever gender or birthday changes. The title and confirm views get
 * BasicInformationClickListener instances. A save started by DONE reports back through the view
 * model's apiMessageFlow, which onApiState handles by closing the wait dialog and navigating back.
 * setGender and onValuesChanged only redraw while the view exists, because the adapter is null
 * before onViewCreated and after onDestroyView.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationAdapter.BasicInformationAdapter
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationEditDataModel
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationViewModel
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainToolsListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.BasicInfoRmationDialogFragmentBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.birthday.ColorChangeListener

class BasicInformationDialogFragment : BaseDialogFragment(), ColorChangeListener {
    lateinit var mBinding: BasicInfoRmationDialogFragmentBinding
    /**
     * viewModels() scopes this to the fragment, so the click listener and the navigator reach the
     * same instance through getViewModel.
     */
    private val viewModelDelegate: BasicInformationViewModel by viewModels()
    internal fun getViewModel() = viewModelDelegate
    var adapter: BasicInformationAdapter? = null
    /**
     * This must be set before navigateBack runs in travel-preference mode, where it is
     * dereferenced with !!.
     */
    var parentCallback: MainToolsListener? = null
    /**
     * Set 選擇性別
     */
    internal fun setGender(type: String) {
        getViewModel().editData.memberBasicInfoDataModel.apply {
            this.gender = type
            adapter?.notifyItemChanged(1)
        }
    }

    /**
     * 當 ApiService 回應特定 Type值將會執行
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // The wait dialog opened by the DONE click is closed for every message, success or not.
        // Only a successful basic-info update leads away from this screen.
        dismissWaitDialog()
        if(apiMessageModel.isSuccess) {
            when (apiMessageModel.apiType) {
                ApiUrlData.PUT_UPDATE_MEMBER_BASIC_INFO -> {
                    navigateBack()
                }
            }
        }
    }

    /**
     * Follows the same path as the BACK click, but without the analytics event.
     */
    override fun onBackEvent() {
        navigateBack()
        getViewModel().skipMemberBasicInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BasicInfoRmationDialogFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the adapter?.notifyItemChanged calls do nothing once the view is gone.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemBarSetting(mBinding.mainConstraintLayout, requireContext().getColor(R.color.black), true, true)
        // The arguments must hold a BasicInformationEditDataModel under this key. A missing value
        // or a value of another type makes the !! throw.
        getViewModel().editData = (requireArguments().getParcelable<Parcelable>("mBasicInformationEditDataModel") as? BasicInformationEditDataModel)!!
        mBinding.btnConfirm.isSelected = true
        // The button label depends on the same mode flag that decides where navigateBack goes.
        if(getViewModel().editData.isEditMemberTravelPrefer.not()) {
            mBinding.btnConfirm.text = requireContext().getText(R.string.BasicInfo_Label_BasicInfo)
        } else {
            mBinding.btnConfirm.text = requireContext().getText(R.string.BasicInfo_Label_MoreEditPrefer)
        }
        val layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = null
        adapter = BasicInformationAdapter(this, requireContext(), getViewModel().editData)
        mBinding.recyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = null
            this.adapter = this@BasicInformationDialogFragment.adapter
        }
        mBinding.tvTitle.setOnClickListener(BasicInformationClickListener(this, BasicInformationClickListener.BACK))
        mBinding.btnConfirm.setOnClickListener(BasicInformationClickListener(this, BasicInformationClickListener.DONE))
        // Messages are collected only while the view is at least STARTED, and collection is
        // cancelled with the view's lifecycle scope, so they are handled only while the view is
        // shown.
        getViewModel().apiMessageFlow
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
            .onEach { onApiState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Stores a picked date as the birthday string and redraws row 1. For example, year 1990, month
     * 3, day 5 becomes 1990/03/05.
     */
    override fun onValuesChanged(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        //Calendar 的月份從0開始,所以時間選擇器的值需要-1
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.MONTH, month - 1)
        val dateFormat = SimpleDateFormat("yyyy/MM/dd").format(calendar.time)
        getViewModel().editData.memberBasicInfoDataModel.apply {
            this.Birthday = dateFormat
            adapter?.notifyItemChanged(1)
        }
    }
}
