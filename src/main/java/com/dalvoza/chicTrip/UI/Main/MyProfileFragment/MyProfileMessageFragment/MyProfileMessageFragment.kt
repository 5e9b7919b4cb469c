/*
 * Shows the profile messages screen as a dialog fragment: a ViewPager2 of message pages with a
 * numbered tab strip and a toolbar menu. The page list and selected tab live in the
 * fragment-scoped view model, so a rebuilt view reuses them and reopens the last tab. Page changes
 * update the view model and push its tabs into tabsSubject. Two Rx streams from the view model are
 * observed on the main thread from onViewCreated until onDestroyView.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageTabEnum
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.ErrorLogConsumer
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.MyProfileMessagePageFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageViewAdapter.MyProfileMessagePageAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.databinding.ProfileMessageFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class MyProfileMessageFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var mBinding: ProfileMessageFragmentBinding
    /**
     * Run by onBackEvent after the base handling; cleared in onDestroy so the fragment no longer
     * holds the caller's lambda.
     */
    var backCallback: (() -> Unit)? = null

    val viewModel by viewModels<MyProfileMessageViewModel>()
    /**
     * Starts with an empty list; onViewCreated swaps in the view model's pages before the adapter
     * is attached.
     */
    private val pageAdapter: MyProfileMessagePageAdapter by lazy {
        MyProfileMessagePageAdapter(requireActivity().supportFragmentManager, lifecycle).apply {
            fragments = ArrayList()
        }
    }
    /**
     * Cleared, not disposed, in onDestroyView, so a recreated view can add fresh subscriptions to
     * the same container.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ProfileMessageFragmentBinding.inflate(inflater, parent, false).also {
            setSystemBarSetting(it.root, -1, true, true)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's back icon is hidden; back is handled through onBackEvent instead.
        mBinding.toolsBar.backIcon.visibility = View.GONE
        mBinding.toolsBar.titleText.text = getText(R.string.ip_message)

        pageAdapter.apply {
            fragments = viewModel.pageFragments
            // With an empty page list the range has size zero and nothing is notified.
            notifyItemRangeChanged(0, fragments.size)
        }
        with(mBinding.viewPager) {
            // Keeps pages up to two positions from the current one alive, so switching tabs does
            // not recreate them.
            offscreenPageLimit = 2
            adapter = pageAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                // Keeps the view model's current tab and the page's arguments in sync with the selected page
                override fun onPageSelected(position: Int) {
                    with(viewModel) {
                        // Position 0 maps to NEW_MESSAGE and every other position to MY_MESSAGE.
                        if (position == 0) {
                            currentTab = MyProFileMessageTabEnum.NEW_MESSAGE
                        } else {
                            currentTab = MyProFileMessageTabEnum.MY_MESSAGE
                        }
                        tabsSubject.onNext(tabs)
                        (pageFragments[position] as MyProfileMessagePageFragment).arguments?.putSerializable(
                            "mPageType", currentTab
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            // The callback is registered first, so moving to page 1 here runs onPageSelected and
            // updates the view model and page arguments.
            if (viewModel.currentTab == MyProFileMessageTabEnum.NEW_MESSAGE) {
                setCurrentItem(0)
            } else {
                setCurrentItem(1)
            }
        }
        // Tabs are labelled with 1-based positions: position 0 shows "1", position 1 shows "2".
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = (position + 1).toString()
        }.attach()

        val tabSelectedListener = MessageTabSelectedListener(this)
        mBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // Work is subscribed on the io scheduler and results delivered on the main thread, since
        // the consumers receive this fragment.
        disposables.add(
            viewModel.mApiMessageModel.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .filter(MessagePredicate.INSTANCE)
                .subscribe(MessageFragmentConsumer(this, 0), ErrorLogConsumer.first)
        )
        disposables.add(
            viewModel.tabsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    MessageFragmentConsumer(this, 1), ErrorLogConsumer.second
                )
        )

        // The settings menu: mark all as read, or delete all, on the page shown.
        mBinding.toolsBar.menuIcon.setOnClickListener {
            // The page is looked up when the icon is clicked, not when the dialog is built. The
            // cast throws if the view model holds another fragment type.
            val page = viewModel.pageFragments[mBinding.viewPager.currentItem] as MyProfileMessagePageFragment
            // Item order must match the index check: index 0 marks all read, any other index
            // deletes all.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.km_message_setting_tip)
                .setItems(arrayOf(getString(R.string.profileMessageAllRead), getString(R.string.profileDeleteAllDialogTitle))) { _, index ->
                    if (index == 0) page.onHeaderAllReadClick() else page.onHeaderAllDeleteClick()
                }
                .show()
        }
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        super.onApiState(apiMessageModel)
    }

    override fun onBackEvent() {
        super.onBackEvent()
        backCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops both subscriptions so they stop delivering to this fragment once its view is gone.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        backCallback = null
    }
}
