/*
 * Shows the custom-route page inside the route edit pager. It shares the parent fragment's view
 * model, asks IxvoZaRouteActions to load the route list for the CUSTOM action when its view is
 * built, and passes each control's clicks to IxvoZaCustomTypeClickListener with a numeric kind.
 * parentEditFragment must be set in onCreate before onCreateView runs, because the route load is
 * skipped while it is null. Keyboard changes reported by BaseFragment adjust the bottom padding
 * through a coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaCustomTypeFragment

import android.os.Bundle
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions
import android.text.SpannableString
import android.text.style.UnderlineSpan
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
import com.dalvoza.chicTrip.databinding.IxvoZaCustomTypeFragmentBinding
import kotlinx.coroutines.launch

/** 適用 自訂路線 */
class IxvoZaCustomTypeFragment: BaseFragment() {
    lateinit var mBinding: IxvoZaCustomTypeFragmentBinding
    /**
     * Only valid after onCreateView has assigned mBinding. Earlier access throws
     * UninitializedPropertyAccessException.
     */
    internal val binding get() = mBinding
    var parentEditFragment: ItineraryTSDIxvoZaEditFragment? = null
    /**
     * Scoped to the parent fragment, so every page of the pager gets the same view model instance.
     */
    val mViewModel by viewModels<ItineraryTSDIxvoZaEditFragmentViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    val action = TrafficActionEnum.CUSTOM.action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parent is skipped. A parent of another type leaves parentEditFragment null after
        // the failed cast is caught and printed.
        parentFragment?.let {
            try {
                parentEditFragment = it as ItineraryTSDIxvoZaEditFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = IxvoZaCustomTypeFragmentBinding.inflate(inflater, container, false)
        binding.rootScrollView.setClickable(true)
        // Runs on every view creation, so returning after the view was destroyed loads the list
        // again.
        parentEditFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, action) }
        return binding.rootScrollView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObserver()

        binding.apply {
            // the page's click dispatcher, in the kinds the flight page gives its like controls
            //提交
            submitButton.setOnClickListener(IxvoZaCustomTypeClickListener(this@IxvoZaCustomTypeFragment, 1))

            inputTwo.setOnClickListener(IxvoZaCustomTypeClickListener(this@IxvoZaCustomTypeFragment, 0))

            //刪除
            firstButton.setOnClickListener(IxvoZaCustomTypeClickListener(this@IxvoZaCustomTypeFragment, 2))

            //儲存
            secondButton.setOnClickListener(IxvoZaCustomTypeClickListener(this@IxvoZaCustomTypeFragment, 3))

            //覆蓋
            thirdButton.setOnClickListener(IxvoZaCustomTypeClickListener(this@IxvoZaCustomTypeFragment, 4))

            titleText.setOnClickListener(IxvoZaCustomTypeClickListener(this@IxvoZaCustomTypeFragment, 5))

            submitButton.isSelected = true
            inputTwo.apply {
                // Focus is turned off so a tap on inputTwo goes to its click listener instead of
                // giving it focus.
                isFocusable = false
                isFocusableInTouchMode = false
            }
            val content = SpannableString(binding.titleText.text)
            // Underlines from the third character to the end. The title needs at least two
            // characters, or setSpan throws.
            content.setSpan(UnderlineSpan(), 2, content.length, 33)
            titleText.text = content
        }

    }

    override fun onKeyboardVisibilityState(keyboardStatus: Boolean, keyboardHeight: Int) {
        if (keyboardStatus) {
            /// 設定 Bottom Padding值
            val addBottom = requireContext().resources.getDimensionPixelSize(R.dimen.screen_height_12)
            lifecycleScope.launch { setConstraintLayoutPaddingBottom(keyboardHeight + addBottom) }
        } else {
            // When the keyboard hides, the bottom padding is set to contentLayout's current top
            // padding.
            val originalPadding = binding.contentLayout.paddingTop
            /// 恢復原始 Bottom Padding值
            lifecycleScope.launch { setConstraintLayoutPaddingBottom(originalPadding) }
        }
    }
}
