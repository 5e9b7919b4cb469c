/*
 * Shows a bottom sheet where the user picks tour filters in three groups (days, months, travel
 * preferences) taken from the fragment arguments. onCreateView builds the groups off the main
 * thread into filterOptionsFlow. ObserverStarter, posted to the root view, feeds each new value to
 * mAdapter. Clear resets every selection in place, and confirm hands the current groups to
 * confirmCallback before sliding the sheet down.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment

import kotlinx.coroutines.flow.MutableStateFlow
import android.os.Build
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.BundleArgumentReader
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.TourFilterOptionsObject
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment.Adapter.ExploreFilterAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExploreFilterOptionsFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreFilterOptionsFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Bundle key that filterOptions reads the caller's ExploreTourTourGuideOptionObject from.
         */
        private const val ARG_FILTER_OPTIONS = "mFilterOptions"
    }

    //region 属性变量、监听器、观察者
    lateinit var mBinding : ExploreFilterOptionsFragmentBinding
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    var bottomSheetBehavior : BottomSheetBehavior<View>? = null
    /**
     * Called with the chosen options when confirm is tapped; when null, confirm only closes the
     * sheet.
     */
    var confirmCallback : ((ExploreTourTourGuideOptionObject)->Unit)? = null

    //lazy 初始化
    val mAdapter by lazy {
        // Created on first access, which needs the fragment attached because of requireContext;
        // the item callback ignores both arguments and only recomputes the apply button state.
        ExploreFilterAdapter(
            requireContext()) { _,_ -> updateApplyButtonState()
            }
    }

    //记录用户选取过的选项
    val filterOptionsFlow = MutableStateFlow<List<TourFilterOptionsObject>>(emptyList())
    //endregion

    //region BottomSheet
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
       return super.onCreateDialog(savedInstanceState).apply{
           (this as BottomSheetDialog).apply {
               setCanceledOnTouchOutside(true)
               // A dragged-down sheet goes straight to hidden instead of stopping at the collapsed
               // height.
               behavior.skipCollapsed = true  //直接常一键关闭
               setOnShowListener(BottomSheetShowListener(this@ExploreFilterOptionsFragment))
           }
        }
    }
    //endregion

    // 仅在参数中带有选项时才读取，否则返回空的选项
    val filterOptions: ExploreTourTourGuideOptionObject
        get() {
            // Re-read on every access, so each of the three calls in onCreateView reads the bundle
            // again; requireArguments throws if the fragment has no arguments.
            val bundle = requireArguments()
            @Suppress("DEPRECATION")
            return (if (bundle.containsKey(ARG_FILTER_OPTIONS)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed read goes through BundleArgumentReader; below it the
                    // deprecated untyped getParcelable is cast, and a wrong type gives null, which
                    // falls back to an empty object.
                    BundleArgumentReader.readFilterOptions(bundle) as ExploreTourTourGuideOptionObject?
                } else {
                    bundle.getParcelable<Parcelable>(ARG_FILTER_OPTIONS) as? ExploreTourTourGuideOptionObject
                }
            } else null) ?: ExploreTourTourGuideOptionObject()
        }

    //region 初始化
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        mBinding = ExploreFilterOptionsFragmentBinding.inflate(inflater)
        lifecycleScope.launch(Dispatchers.IO){
            val list = mutableListOf<TourFilterOptionsObject>()
            // This order fixes the indices 0, 1 and 2 that the confirm button reads back;
            // ArrayList copies each list, but the option objects inside it are not copied.
            list.add( TourFilterOptionsObject(R.string.UbudTour_FilterOption_DayList_Label, ArrayList(filterOptions.totalDayList)))
            list.add( TourFilterOptionsObject(R.string.UbudTour_FilterOption_MonthList_Label, ArrayList(filterOptions.monthList)))
            list.add( TourFilterOptionsObject(R.string.UbudTour_FilterOption_TravelPreferList_Label, ArrayList(filterOptions.travelPreferList)))
            filterOptionsFlow.value = list
        }
        // Posting starts the collector from the view's message queue, after onCreateView has
        // returned.
        mBinding.root.post( ObserverStarter(this@ExploreFilterOptionsFragment) )

      return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //region 初始化 RecyclerView
        with(mBinding.recyclerView) {
            this.adapter = this@ExploreFilterOptionsFragment.mAdapter
            layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        //endregion
       //region 按钮事件
       FunctionService.setOnSingleClickListener(mBinding.closeButton){ slideDownAnimate(mBinding.root)}    //关闭画面
       //将全部点选清除
       FunctionService.setOnSingleClickListener(mBinding.clearButton){
           // The options are changed in place, so the new list equals the old one and the
           // StateFlow does not emit; that is why the button state and adapter rows are refreshed
           // by hand below.
           filterOptionsFlow.update { options ->
               options.onEach { filterOption -> filterOption.options.onEach { it.isSelected = false } }.toMutableList()
           }
           updateApplyButtonState()
           mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
       }
       //custom callback
       FunctionService.setOnSingleClickListener(mBinding.confirmButton){
           confirmCallback?.invoke( ExploreTourTourGuideOptionObject().apply{
               // The groups' own option lists are passed on, not copies.
               totalDayList = filterOptionsFlow.value[0].options
               monthList = filterOptionsFlow.value[1].options
               travelPreferList = filterOptionsFlow.value[2].options
           })
           slideDownAnimate(mBinding.root)
      }
      //endregion
    }

    //endregion
}
