/*
 * Presents a full-screen dialog that lists itinerary days for a copy or a move action, with the
 * mode and the current day read from the option object in the fragment arguments. That object
 * configures both the view model (schedule id and option) and the list adapters, and it decides
 * the toolbar title. onCreateView subscribes to two view-model streams, API results and the day
 * list, both delivered on the main thread. API results show a snackbar and may close the dialog.
 * Both subscriptions live in viewDisposables until onDestroyView clears them.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.Adpater.ItineraryTSDCopyHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.Adpater.ItineraryTSDCopyItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDCopyOptionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDOptionTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItemDecoration.VerticalMiddleItemDecoration
import com.dalvoza.chicTrip.databinding.ItineraryTsdCopyOptionFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class ItineraryTSDCopyOrMoveOptionFragment : BaseDialogFragment(){

    /**
     * Log tag used by the error consumers of both subscriptions.
     */
    private val tag:String = "ItineraryTSDCopyOrMoveOptionFragment"
    internal val viewModel : ItineraryTSDCopyOrMoveOptionFragmentViewModel by viewModels()
    lateinit var mBinding: ItineraryTsdCopyOptionFragmentBinding
    /**
     * Holds the view-scoped subscriptions made in onCreateView; cleared, not disposed, so a
     * recreated view can add new ones to the same container.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Built lazily on first access, which is in onViewCreated, because requireContext() and
     * requireArguments() need the fragment to be attached. Adapter order sets row order, so in
     * COPY mode the header adapter sits above the day items.
     */
    internal val mConcatAdapter: ConcatAdapter by lazy {
        val tempConcatAdapter = ConcatAdapter()

        //若為複製，第一行才需要出現[添加天數]
        if(getOptionObject().optionType == ItineraryTSDOptionTypeEnum.COPY){
            tempConcatAdapter.addAdapter(
                ItineraryTSDCopyHeaderAdapter(
                    requireContext(),
                    onClick = InitConcatAdapterHeaderAction(this)
                )
            )
        }

        // The item adapter is added in both modes and gets the option type plus the source day, so
        // it can tell copy rows from move rows and know which day is selected.
        tempConcatAdapter.addAdapter(
            ItineraryTSDCopyItemAdapter(
                requireContext(),
                mOptionType = getOptionObject().optionType,
                selectedDay = getOptionObject().day,
                onItemClick = InitConcatAdapterItemsAction(this)
            )
        )
        tempConcatAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = ItineraryTsdCopyOptionFragmentBinding.inflate(inflater,container,false)
        setSystemBarSetting(mBinding.mainConstraintLayout, navigationBarColor = Color.WHITE,isLight = true)
        //view model 設定 itineraryId ,  OptionObject
        val optionObject = getOptionObject()
        // These fields are set before the subscriptions below, so any API call the view model
        // makes already knows the schedule id and option.
        viewModel.apply {
            travelScheduleId = optionObject.itineraryId
            this.optionObject = optionObject
        }

        //接收 api 狀態
        viewModel.mApiMessageModel.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ItineraryFilterPredicate.apiMessageFilter)
            .subscribe(
                Consumer { result -> onApiState(result)},
                Consumer { throwable -> Log.w(tag, throwable)})
            .apply { viewDisposables.add(this) }

        //確認資料是否需要更新
        viewModel.itineraryDataService.mDayListObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ItineraryFilterPredicate.listNotEmptyFilter)
            .subscribe(
                ItineraryTSDCopyConsumer(this, 2),
                Consumer { throwable -> Log.w(tag, throwable) })
            .apply { viewDisposables.add(this) }


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.White))
        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.visibility = View.VISIBLE
        mBinding.toolsBar.menuIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.setImageResource(R.drawable.ic_back)
        mBinding.toolsBar.backIcon.setColorFilter(ContextCompat.getColor(requireContext(),R.color.Black))
        mBinding.toolsBar.titleText.setTextColor(requireContext().getColor(R.color.Black))
        // The title follows the same COPY check as the header adapter; any other option type gets
        // the move title.
        mBinding.toolsBar.titleText.text = if(getOptionObject().optionType  == ItineraryTSDOptionTypeEnum.COPY){
            requireContext().getString(R.string.copy_this_day)
        }
        else{
            requireContext().getString(R.string.move_this_day)
        }
        mBinding.toolsBar.backIcon.setOnClickListener {
            this@ItineraryTSDCopyOrMoveOptionFragment.dismiss()
        }

        //設定 layout manager
        val dividerHeight = requireContext().resources.getDimensionPixelSize(R.dimen.Division)
        // The layout manager and adapter are applied at once. The divider decoration is added
        // later, in a posted runnable that runs after the current main-thread work.
        val layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
        mBinding.recyclerView.apply {
            post {
                addItemDecoration(VerticalMiddleItemDecoration(dividerHeight,ContextCompat.getColor(mBinding.root.context,R.color.white)))
            }
        }.apply {
            setLayoutManager(layoutManager)
            adapter = mConcatAdapter
        }

    }

    override fun onDestroyView() {
        // Clearing here stops stream callbacks from touching mBinding after the view is gone.
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * The wait dialog is dismissed for every result, failed or not. Failed calls then return with
     * no message, so the dialog stays open.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel){
        dismissWaitDialog()
        if (!apiMessageModel.isSuccess) {
            return
        }
        when(apiMessageModel.apiType)
        {
            "POST_TRAVEL_SCHEDULE_DETAIL_COPY" -> {
                val message = requireContext().getString(R.string.copy_finish)
                showMessageSnackBar(R.drawable.ic_feedbacksuccess_icon, message)
                dismissDialogFragment()
            }

            "PUT_TRAVEL_SCHEDULE_DETAIL_SORT" -> {
                val message = requireContext().getString(R.string.move_finish)
                showMessageSnackBar(R.drawable.ic_feedbacksuccess_icon, message)
                dismissDialogFragment()
            }

            "POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END" -> {
                val message = requireContext().getString(R.string.more_day_success)
                showMessageSnackBar(R.drawable.ic_feedbacksuccess_icon, message)
            }
        }
    }

    /**
     * Reads the arguments bundle on every call, not once. requireArguments() throws when no
     * arguments were set. If the key is missing or holds another Parcelable type, a default
     * ItineraryTSDCopyOptionObject is returned instead.
     */
    fun getOptionObject(): ItineraryTSDCopyOptionObject {
        return requireArguments().getParcelable<Parcelable>(
            "mTSDOptionObject"
        ) as? ItineraryTSDCopyOptionObject ?: ItineraryTSDCopyOptionObject()
    }
}
