/*
 * Shows the results of a flight search inside a dialog fragment. The search criteria come from the
 * arguments bundle and are copied into the view model in onCreateView. onViewCreated builds a
 * header from those criteria: a direction icon, airport names cut to five characters, and travel
 * dates. It then links a vertical list to a shared ConcatAdapter with a scroll listener, and
 * starts the search. API outcomes arrive in onApiState, which closes the wait dialog and reacts
 * according to the request type.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.BundleArgumentReader
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FindFlightRequest
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.ViewGroup.RedEyeQuestionMessageView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.FlightSearchResultFragmentBinding
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlightSearchResultFragment : BaseDialogFragment() {
    /**
     * Created lazily and scoped to this fragment; getViewModel forces creation on first call.
     */
    private val viewModelLazy = viewModels<FlightSearchResultFragmentViewModel>()

    fun getViewModel(): FlightSearchResultFragmentViewModel {
        return viewModelLazy.value
    }

    /**
     * A single ConcatAdapter for the fragment's lifetime, so adapters added to it later appear in
     * the same list the RecyclerView shows.
     */
    private val concatAdapterLazy = lazy { ConcatAdapter() }
    fun getConcatAdapter(): ConcatAdapter {
        return concatAdapterLazy.value
    }

    val TAG = FlightSearchResultFragment::class.java.simpleName
    lateinit var mBinding: FlightSearchResultFragmentBinding
    /**
     * Kept so that onPause can hide it; while it is null, nothing is hidden.
     */
    var redEyeView: RedEyeQuestionMessageView? = null//紅眼航班view

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FlightSearchResultFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.root, -1, true, true)

        //view model 賦值
        getViewModel().findFlightRequest = getFindFlightRequest()

        // Posted to the root, so the runnable runs on a later pass of the main loop, after this
        // method has returned the view.
        mBinding.root.post(FlightSearchResultRunnable(this, 0))

        return mBinding.root
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // runOnUiThread runs at once when already on the main thread, as lifecycle callbacks are,
        // so this runnable finishes before the list setup below.
        requireActivity().runOnUiThread(FlightSearchResultRunnable(this, 1))

        mBinding.apply {

            recyclerView.apply {
                layoutManager =
                    BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                adapter = getConcatAdapter()
            }

            //新增監聽
            recyclerView.addOnScrollListener(FlightSearchResultScrollListener(this@FlightSearchResultFragment))

            // Return trips show countText; one-way trips hide it.
            countText.visibility =
                if (getFindFlightRequest().isSingleWay) View.GONE else View.VISIBLE
            //圖
            image.setImageResource(
                if (getFindFlightRequest().isSingleWay) R.drawable.baseline_arrow_right_alt_24 else R.drawable.baseline_swap_horiz_24
            )
            //出發機場名稱
            titleText.text = getFindFlightRequest().departureEntity.airportName.run {
                // Names longer than five characters keep their first five and get "...", so
                // "Heathrow" becomes "Heath..."; names of five or fewer characters stay as they
                // are.
                if (this.length > 5) {
                    this.substring(0, 5) + "..."
                } else this
            }
            //抵達機場名稱
            dateText.text = getFindFlightRequest().arrivalEntity.airportName.run {
                if (this.length > 5) {
                    this.substring(0, 5) + "..."
                } else this
            }
            // The dates are parsed as yyyy/MM/dd and shown as MM/dd. For example, month 3 day 5
            // gives "03/05", and a return trip ending on day 12 of that month appends " - 03/12".
            subtitleText.text =
                SimpleDateFormat("yyyy/MM/dd").parse(getFindFlightRequest().departureDate)?.let {
                    "${DateFormat.format("MM", it)}/${DateFormat.format("dd", it)}"
                }.orEmpty().run {
                    if (getFindFlightRequest().isSingleWay) this else
                        this + SimpleDateFormat("yyyy/MM/dd").parse(getFindFlightRequest().returnDate)?.let {
                            " - ${DateFormat.format("MM", it)}/${DateFormat.format("dd", it)}"
                        }.orEmpty()
                }
            // Runs only after the header is filled.
            searchFlights()//搜尋航班
        }
    }

    /**
     * A failed call of any type only closes the wait dialog. Successful calls branch on apiType,
     * and types not listed here are ignored.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()//隱藏加載
        } else when (apiMessageModel.apiType) {
            // If the result list in the view model is still empty, an alert is shown; its close
            // button dismisses this whole fragment.
            ApiUrlData.GET_SKYSCANNER_FIND_FLIGHTS_BY_LOCATION -> {
                dismissWaitDialog()//隱藏加載
                //檢測是否有搜尋結果
                if (getViewModel().stateFlow.value.isEmpty()) (requireActivity() as BaseActivity).showChicTripAlert(
                    mActionNegListener = { dismissDialogFragment() },
                    mActionPosListener = {},
                    icon = R.drawable.baseline_warning_amber_24,
                    title = getString(R.string.find_flight_description_14),
                    middleMessage = "",
                    message = "",
                    confirmText = getString(R.string.close),
                    isSingleButton = true,
                    gravity = 17
                )
            }

            ApiUrlData.POST_FLIGHT_ADD_ITINERARY -> {
                dismissWaitDialog()//隱藏加載
                showMessageSnackBar(
                    R.drawable.outline_check_circle_outline_24,
                    requireContext().getString(R.string.find_flight_description_12)
                )
            }

            // The wait dialog is left open here. The coroutine waits 500 ms off the main thread,
            // then calls addItineraryFlights back on lifecycleScope's dispatcher; it is cancelled
            // if the lifecycle is destroyed first.
            ApiUrlData.PUT_MODIFY_ITINERARY_START_TIME -> {
                //更新行程時間結果，刷新頁面
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        delay(500L)
                    }
                    addItineraryFlights()
                }
            }

        }
    }

    //從參數取得航班搜尋條件
    fun getFindFlightRequest(): FindFlightRequest = FunctionService.run {
        // requireArguments throws if no bundle was set. A missing key or a value of the wrong type
        // falls back to a default FindFlightRequest. The bundle is read again on every call.
        requireArguments().takeIf {
            it.containsKey("mFindFlightRequest")
        }?.let {
            // API 33 and later read through BundleArgumentReader; older versions use the untyped
            // getParcelable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleArgumentReader.readFindFlightRequest(it) as? FindFlightRequest
            }else{
                it.getParcelable("mFindFlightRequest") as? FindFlightRequest
            }
        }
    } ?: FindFlightRequest()

    override fun onPause() {
        super.onPause()
        // Hides the red-eye prompt whenever the fragment leaves the foreground.
        redEyeView?.hide()
    }
}
