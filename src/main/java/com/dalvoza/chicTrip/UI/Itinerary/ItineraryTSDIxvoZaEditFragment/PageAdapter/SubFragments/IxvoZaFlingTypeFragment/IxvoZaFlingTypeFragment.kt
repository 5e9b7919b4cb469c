/*
 * Shows the flight section of the itinerary edit screen. It gets a reference to the parent edit
 * fragment and shares the parent-scoped view model. It inflates its layout and loads the route
 * list for the flight action through IxvoZaRouteActions. It then attaches a ClickHandler with a
 * distinct index from 0 to 4 to each of five views. Keyboard visibility changes adjust the
 * content's bottom padding inside a coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaFlingTypeFragment

import android.os.Bundle
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragmentViewModel
import com.dalvoza.chicTrip.databinding.IxvoZaFlingTypeFragmentBinding
import kotlinx.coroutines.launch

class IxvoZaFlingTypeFragment : BaseFragment() {
    lateinit var mBinding: IxvoZaFlingTypeFragmentBinding
    /**
     * Stays null if there is no parent or the parent is another type, and in that case route
     * loading is skipped.
     */
    internal var editFragment: ItineraryTSDIxvoZaEditFragment? = null
    internal val binding get() = mBinding
    /**
     * Scoped to the parent, so every fragment using that owner gets the same instance; first
     * access throws if the fragment has no parent.
     */
    val mViewModel: ItineraryTSDIxvoZaEditFragmentViewModel by viewModels({ requireParentFragment() })
    internal val action = TrafficActionEnum.FLIGHT.action
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) {
            try {
                // A failed cast lands in the catch and leaves editFragment null.
                editFragment = parentFragment as ItineraryTSDIxvoZaEditFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        mBinding = IxvoZaFlingTypeFragmentBinding.bind(inflater.inflate(R.layout.traffic_plan_fling_type_fragment, container, false))
        mBinding.root.isClickable = true     //防止穿透隔壁事件

        /**
         * 設定交通資訊的action(飛機)
         */
        editFragment?.let{
            // Runs on every view creation, so a recreated view loads the routes again.
            IxvoZaRouteActions.loadTsdRouteList(it, action)
        }
        return mBinding.root
    }

    override fun onKeyboardVisibilityState(isVisible: Boolean, imeHeight: Int) {
        if (isVisible) {
            // With space_72 at 200px and a 600px keyboard, the bottom padding becomes 800px.
            val paddingBottom = resources.getDimensionPixelSize(R.dimen.space_72) + imeHeight
            lifecycleScope.launch { setConstraintLayoutPaddingBottom(paddingBottom) }
        } else {
            // When the keyboard hides, the bottom padding copies the layout's current top padding.
            val navigationBarSize = mBinding.contentLayout.paddingTop
            lifecycleScope.launch { setConstraintLayoutPaddingBottom(navigationBarSize) }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()

        // The index lets the shared handler type tell which view was tapped.
        mBinding.typeButton.setOnClickListener(ClickHandler(this, 1))
        mBinding.pickerEditText.setOnClickListener(ClickHandler(this, 0))
        mBinding.firstOptionButton.setOnClickListener(ClickHandler(this, 2))
        mBinding.secondOptionButton.setOnClickListener(ClickHandler(this, 3))
        mBinding.thirdOptionButton.setOnClickListener(ClickHandler(this, 4))
        mBinding.typeButton.isSelected = true
        // The field reacts to clicks only, without keyboard focus
        mBinding.pickerEditText.isFocusable = false
        mBinding.pickerEditText.isFocusableInTouchMode = false
    }
}
