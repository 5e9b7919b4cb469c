/*
 * Builds the find-flight dialog screen. onCreateView inflates the binding, applies the system bar
 * setting, copies the itinerary id into the view model and queues observer setup on the root view.
 * onViewCreated then styles the toolbar, attaches the lazily built concat adapter to a vertical
 * list, wires the scroll-to-top button and requests ads. API results come back through onApiState.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.databinding.ItineraryFindFlightFragmentBinding

class ItineraryFindFlightFragment : BaseDialogFragment() {

    val TAG = "ItineraryFindFlightFragment"

    val viewModel by viewModels<ItineraryFindFlightFragmentViewModel>()

    lateinit var mBinding: ItineraryFindFlightFragmentBinding

    /**
     * Built on first access, which is when onViewCreated assigns it to the list.
     */
    val mConcatAdapter by lazy {
        initConcatAdapter()
    }

    /**
     * Failed calls return early. For successful ones, the when has only an else branch, so no API
     * type does anything yet.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            return
        }

        when (apiMessageModel.apiType) {
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ItineraryFindFlightFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)

        // requireArguments throws if the fragment has no arguments. A missing key gives an empty
        // id.
        viewModel.itineraryId = requireArguments().getString("mItineraryId", "")

        // post runs the runnable on a later main-thread pass, so it runs after this method returns
        // and after onViewCreated has set up the views.
        mBinding.root.post(ObserverSetupRunnable(this))

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.apply {

            //    toolbar
            toolBar.apply {
                toolsBarView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hex_089CF7))
                // INVISIBLE keeps these views' space in the layout, unlike GONE.
                leftImageView.visibility = View.INVISIBLE
                rightImageView.visibility = View.INVISIBLE

                middleImageView.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_toolbar_menu)
                    setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
                    // The same listener class handles both clickable views and tells them apart by
                    // its first argument: 1 here, 0 for scroll-to-top.
                    setOnClickListener(ItineraryFindFlightClickListener(1, this@ItineraryFindFlightFragment))
                }

                middleTextView.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    text = ""
                }
            }

            //  recycler view setting
            itineraryFindFlightRecyclerView.apply {
                // Items run top to bottom, with no reversed layout.
                layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = mConcatAdapter
            }

            scrollToTopLinearLayout.apply {
                isSelected = true
                setOnClickListener(ItineraryFindFlightClickListener(0, this@ItineraryFindFlightFragment))
            }
        }

        //    ad setting
        viewModel.getAdvertises()
    }
}
