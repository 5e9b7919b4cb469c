/*
 * Shows a bottom sheet that seeds its ViewModel with an itinerary id and a FlightItinerariesModel
 * read from its arguments. onCreateView inflates the binding, posts ItineraryOverviewRunnable, and
 * wires the add button and both date fields to FlightAddClickListener with indices 0, 1 and 2.
 * DataRangePickerCallback later writes viewModel.startDate and endDate and sets the two edit texts
 * through mBinding and viewModel. onViewCreated then fills in the description text. Both callbacks
 * call requireArguments, which throws if no arguments Bundle was set.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ItineraryOverviewRunnable
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.databinding.FlightAddItineraryFragmentBinding

//開啟新增航班行程BottomSheet
class FlightAddItineraryFragment : BaseBottomSheetDialogFragment() {
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FlightAddItineraryFragmentBinding
    //回呼
    var callback: (() -> Unit)? = null

    /** Gets the start and end dates picked for the new itinerary. */
    var dateRangeCallback: ((String, String) -> Unit)? = null
    //Log TAG
    val logTag = FlightAddItineraryFragment::class.java.simpleName
    /**
     * 行程ViewModel
     */
    val viewModel: FlightAddItineraryFragmentViewModel by viewModels()

    //DataModel(新增航班行程)
    fun getFlightItinerariesModel(): FlightItinerariesModel {
        //取得DataModel
        val bundle = requireArguments()
        // If the key is missing, or the stored object is not a FlightItinerariesModel, this stays
        // null and a fresh default model is returned.
        var flightItinerariesModel: FlightItinerariesModel? = null
        if (bundle.containsKey("mFlightItinerariesModel")) {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast.
            flightItinerariesModel = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("mFlightItinerariesModel", FlightItinerariesModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mFlightItinerariesModel") as? FlightItinerariesModel
            }
        }
        //回傳DataModel
        return flightItinerariesModel ?: FlightItinerariesModel()
    }

    /**
     * 建立View
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle?
     * @return 回傳View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        //建立View
        mBinding = FlightAddItineraryFragmentBinding.inflate(inflater)
        //取得ViewModel
        viewModel.run {
            //取得行程ID
            val itineraryID = requireArguments().getString("mItineraryId") ?: ""
            //取得DataModel
            val flightItinerariesModel = getFlightItinerariesModel()
            //資料初始化
            itineraryId = itineraryID
            // The this qualifier is needed because the local val of the same name shadows the
            // ViewModel property inside run.
            this.flightItinerariesModel = flightItinerariesModel
        }
        // post queues the runnable on the view's message queue, so it runs after onCreateView
        // returns rather than during inflation.
        mBinding.root.post(ItineraryOverviewRunnable(this, 3))
        //建立點擊監聽器
        mBinding.addButton.setOnClickListener(FlightAddClickListener(this, 0))
        //建立點擊監聽器
        mBinding.startDateEditText.setOnClickListener(FlightAddClickListener(this, 1))
        //建立點擊監聽器
        mBinding.endDateEditText.setOnClickListener(FlightAddClickListener(this, 2))
        //回傳View
        return mBinding.root
    }

    /**
     * View建立後
     *
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The description string has each literal two-character backslash-n sequence replaced with
        // a real line break before it is shown.
        super.onViewCreated(view, savedInstanceState)
        //文字設定
        val text = requireContext().getString(R.string.flight_add_to_itineraries_desc)
        //文字設定換行
        val formattedText = text.replace("\\n", "\n")
        //設定文字
        mBinding.descriptionTextView.setText(formattedText)
    }
}
