/*
 * Builds an order screen inside a dialog fragment, with a toolbar whose left arrow dismisses the
 * dialog and a tabbed view pager. onCreateView inflates the binding, styles the system bars and
 * toolbar, passes the four tab titles to the page adapter, and then links the tab layout to the
 * pager through a mediator. The titles and the adapter are created lazily, on first use inside
 * onCreateView.
 */
package com.dalvoza.chicTrip.UI.MyOrder

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.MyOrderFragmentPageAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.databinding.MyOrderFragmentBinding

class MyOrderFragment : BaseDialogFragment(), ApiStatusListener {

  private val viewModel: MyOrderFragmentViewModel by viewModels()
  /**
   * Lazy because requireContext() throws before the fragment is attached; list order fixes tab
   * positions, so position 0 is the in-process tab.
   */
  private val mTabs: List<String> by lazy {
    listOf(
      ContextCompat.getString(requireContext(), R.string.MyOrderInProcess),
      ContextCompat.getString(requireContext(), R.string.MyOrderConfirmed),
      ContextCompat.getString(requireContext(), R.string.MyOrderExecution),
      ContextCompat.getString(requireContext(), R.string.MyOrderFinished)
    )
  }
  /**
   * Lazy so childFragmentManager and lifecycle are first read inside onCreateView; the adapter
   * starts with an empty orders list.
   */
  private val mPageAdapter: MyOrderFragmentPageAdapter by lazy {
    MyOrderFragmentPageAdapter(childFragmentManager, lifecycle).apply {
      this.orders = arrayListOf<String>()
    }
  }
  /**
   * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var mBinding: MyOrderFragmentBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    mBinding = MyOrderFragmentBinding.inflate(inflater, container, false)

    setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)
    // Routes API status callbacks to onApiStatus, whose body is empty.
    viewModel.setApiStatusListener(this)

    mBinding.toolsBar.apply {
      toolsBarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
      rightTextView.visibility = android.view.View.INVISIBLE
      leftImageView.visibility = android.view.View.VISIBLE
      rightButton.visibility = android.view.View.INVISIBLE
      leftImageView.setImageResource(R.drawable.ic_keyboard_arrow_left_black_24dp)
      leftImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorBlack))
      leftImageView.setOnClickListener { dismiss() }
      titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
      titleTextView.text = getString(R.string.MyOrder)
    }
    // Titles reach the adapter before it is attached to the pager.
    mPageAdapter.setUpTableList(mTabs)
    mBinding.viewPager.apply {
      adapter = mPageAdapter
      // Keeps one page on each side of the visible page alive.
      offscreenPageLimit = 1
    }
    mBinding.tabLayout.apply { tabMode = TabLayout.MODE_FIXED }
    // Tab i is labelled mTabs[i], so the adapter must report no more than four pages.
    TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position -> tab.text = mTabs[position] }.attach()

    return mBinding.root
  }

  override fun onApiStatus(apiMessageModel: ApiMessageModel) {}
}
