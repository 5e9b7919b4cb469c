/*
 * Runs an area picker dialog with a search bar, an area tab bar, a ViewPager2 of area pages and a
 * results list that starts hidden. onViewCreated wires the pager and the list, shows a wait dialog
 * and requests the area groups. Only for a logged-in user does it also request the recently viewed
 * areas, and then it starts observing the flows. API answers return through onApiState, keyed by
 * type string. Back clears and hides the results first, and only dismisses the dialog once they
 * are hidden.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.SelectedLocationFragmentPageAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.databinding.SelectedLocationFragmentBinding

class SelectedLocationFragment : BaseDialogFragment(){

    val TAG = "SelectedLocationFragment"

    lateinit var mBinding:SelectedLocationFragmentBinding

    lateinit var mOnPageChangeCallback:ViewPager2.OnPageChangeCallback

    lateinit var mSelectedCallback:Function<*>

    /**
     * Gets the area the user picked, just before the dialog closes.
     */
    var callback: ((AreaModel) -> Unit)? = null

    /**
     * Alias for callback with no storage of its own, so assigning either property replaces what
     * the other returns.
     */
    var onAreaSelected: ((AreaModel) -> Unit)?
        get() = callback
        set(value) { callback = value }

    /**
     * Renamed on the JVM because the property's default getter, getViewModel, would clash with the
     * explicit getViewModel() below.
     */
    @get:JvmName("viewModelProperty")
    val viewModel by viewModels<SelectedLocationFragmentViewModel>()

    private val mResultConcatAdapter by lazy {

        ConcatAdapter()
    }

    /**
     * Lazy because childFragmentManager can only be read once the fragment is attached; it is
     * first touched in onViewCreated.
     */
    internal val mPageAdapter by lazy {

        SelectedLocationFragmentPageAdapter(childFragmentManager,lifecycle)
    }


    fun getBinding():SelectedLocationFragmentBinding{

        return mBinding
    }

    fun getViewModel():SelectedLocationFragmentViewModel{

        return viewModel
    }

    fun getResultConcatAdapter():ConcatAdapter{

        return mResultConcatAdapter
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Every other method reads the binding through getBinding(), so calling any of them before
        // this assignment throws on the unset lateinit field.
        mBinding = SelectedLocationFragmentBinding.inflate(inflater,container,false)

        setSystemBarSetting(
            getBinding().mainConstraintLayout,
            -1,
            true,
            true)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This needs mOnPageChangeCallback to be set already; if onViewCreated never reached
        // initViewPager, reading the lateinit field throws here.
        getBinding().selectedLocationFragmentViewpager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSearchBarView()

        initAreaTabBarView()

        getBinding().selectedLocationFragmentViewpager.apply {

            adapter = mPageAdapter

            offscreenPageLimit = 2
        }

        // Creates mOnPageChangeCallback and registers it on the view pager
        initViewPager()

        getBinding().resultRecyclerView.apply {

            adapter = getResultConcatAdapter()

            layoutManager = BaseLinearLayoutManager(context,RecyclerView.VERTICAL,false)

            setOnTouchListener(KeyboardCloseTouchListener(this@SelectedLocationFragment))
        }

        getBinding().resultRecyclerView.visibility = View.GONE

        // onApiState closes this when the area-group answer or any failed call arrives.
        showWaitDialog()

        getViewModel().getSelectAreaGroup()

        // A guest makes only the one area-group request.
        if (getViewModel().checkIsLogin()) {

            getViewModel().getSelectedAreaGroupRecently()
        }

        // The observers start once onViewCreated has set up the rest, so the pager adapter, the
        // page callback and the result adapter already exist when the first values arrive. A post
        // waited behind the first frame, while the answers above came on (the coroutines' main
        // dispatcher passes frames): the area group's, which hides the wait dialog, was then
        // lost behind the recent areas' one and the dialog stayed.
        applyFlowObserver()
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {

        // A failure closes the wait dialog and flags loading, then still falls through to the type
        // switch; a failed GET_SELECT_AREA_GROUP, for example, dismisses the dialog twice.
        if(!apiMessageModel.isSuccess) {

            dismissWaitDialog()

            getViewModel().getLoadingFlow().value = true
        }

        when(apiMessageModel.apiType) {

            "GET_SELECT_AREA_GROUP" -> {

                dismissWaitDialog()
            }

            "GET_SELECT_AREA_GROUP_DETAIL" -> {

                getViewModel().getLoadingFlow().value = true
            }

            "GET_LAST_CLICK_LOCATION" -> {

                updateResultAdapter()
            }

            "GET_LOCATION_SEARCH" -> {

            }

            "POST_ADD_CLICK_LOCATION" -> {

            }
        }
    }

    override fun onBackEvent() {

        // While results show, two backs are needed: the first clears the keyword and hides the
        // list, the second dismisses the dialog.
        if(getBinding().resultRecyclerView.visibility==View.VISIBLE) {

            getBinding().selectedLocationFragmentSearchBarView.setKeyword("")

            getBinding().resultRecyclerView.visibility = View.GONE

        }else {

            dismissDialogFragment()
        }
    }
}
