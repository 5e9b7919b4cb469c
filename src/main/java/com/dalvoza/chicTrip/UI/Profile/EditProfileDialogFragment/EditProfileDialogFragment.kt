/*
 * Shows a full-screen dialog with two tabbed pages in a ViewPager2 and a toolbar whose close icon
 * dismisses it. onCreateView builds the tabs, registers the page-change, profile and API-state
 * observers, starts the view model's Realm setup, and points the sign-in service's page type and
 * callback at this dialog. onDestroyView undoes those registrations, restores the earlier page
 * type, and calls destroyCallback. API results are handled in onApiState, which always dismisses
 * the wait dialog and then reacts according to the apiType string.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiPageType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.EditProfileFragmentBinding

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditProfileDialogFragment : BaseDialogFragment() {

    val viewModel: EditProfileDialogFragmentViewModel by viewModels()
    lateinit var mBinding: EditProfileFragmentBinding

    /**
     * Called last in onDestroyView, after the sign-in service is reset and the pager callback is
     * removed; when null, nothing is notified.
     */
    var destroyCallback: (() -> Unit)? = null
    /**
     * Assigned in onCreateView and read in onDestroyView, so the view must have been created
     * before it is destroyed.
     */
    lateinit var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback

    /**
     * Lazy because requireContext only works once the fragment is attached; the list order is the
     * order passed to the page adapter.
     */
    private val mTabs: List<String> by lazy {
        listOf(
            androidx.core.content.ContextCompat.getString(requireContext(), R.string.text_setting),
            androidx.core.content.ContextCompat.getString(requireContext(), R.string.text_contact_us)
        )
    }

    private val mPageAdapter: EditProfileDialogFragmentPageAdapter by lazy {
        // Pages are hosted by the child fragment manager and bound to the fragment's own
        // lifecycle, not the view's.
        EditProfileDialogFragmentPageAdapter(childFragmentManager, lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Rebuilt on every onCreateView, so views from an earlier creation are not reused.
        mBinding =
            EditProfileFragmentBinding.inflate(inflater, container, false)

        this.setSystemBarSetting(
            mBinding.mainConstraintLayout, // container
            Color.WHITE, // systemBarColor
            true, // isDarkFonts
            true // isLayoutFullScreen
        )

        mBinding.toolsBar.containerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(requireContext(),
            R.color.profile_bg
        ))

        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.menuIcon.visibility=View.VISIBLE
        mBinding.toolsBar.backIcon.visibility = View.INVISIBLE

        mBinding.toolsBar.menuIcon.setImageResource(R.drawable.ic_x_mark)
        mBinding.toolsBar.menuIcon.setColorFilter(
            androidx.core.content.ContextCompat.getColor(requireContext(),
                R.color.text_white
            )
        )
        mBinding.toolsBar.menuIcon.setOnClickListener {
            dismiss()
        }

        mBinding.toolsBar.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(),
            R.color.text_white
        ))


        // The items and adapter must be in place before TabLayoutMediator.attach, which requires
        // the pager to already have an adapter and reads the titles by position.
        mPageAdapter.setItems(mTabs)
        /**ViewPager2 pageAdapter 綁定*/
        mBinding.pager.adapter = mPageAdapter
        // With only two tabs, this limit keeps the neighbouring page, and so both pages, created.
        mBinding.pager.offscreenPageLimit = 1

        /**TabLayoutMediator*/
        mBinding.tabs.tabMode = TabLayout.MODE_FIXED
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { currentTab, position ->
            currentTab.text = mPageAdapter.getTitle(position)
        }.apply { attach() }


        /**page adapter的callback*/
        mOnPageChangeCallback = TabPageChangeCallback(this)
        mBinding.pager.registerOnPageChangeCallback(mOnPageChangeCallback)

        // The observer is tied to the fragment's lifecycle rather than viewLifecycleOwner, so it
        // stays registered across view re-creation.
        viewModel.mMyProfile.observe(
            this,
            MyProfileObserver(this)
        )
        viewModel.initializationRealm()

        // 更改Hotai Web Service Callback
        HotaiSignInService.savePageType(
            hotaiPageType = HotaiPageType.OTHER
        )
        // Sign-in results go to this dialog until onDestroyView calls clearOtherCallback.
        HotaiSignInService.hotaicallback(
            hotaiServiceCallback = HotaiServiceCallback(this)
        )

        // Collection runs only while the view is at least STARTED and is cancelled with the view's
        // scope.
        viewModel.apiMessageFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED) // 以下方的作用域（Scope）訂閱（Subscribe）上方的流（Flow）
            .onEach(ApiStateObserver(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 更改Hotai Web Service Callback
        HotaiSignInService.clearOtherCallback()
        // Reverses the OTHER page type set in onCreateView.
        HotaiSignInService.savePageType(hotaiPageType = HotaiPageType.MY_PROFILE_AND_TRAVEL_BOOK)
        mBinding.pager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        destroyCallback?.invoke()
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        super.onApiState(apiMessageModel = apiMessageModel)

        // A failed call only closes the wait dialog here; any further handling is left to the
        // super call above.
        if (!apiMessageModel.isSuccess){
            dismissWaitDialog()
            return
        }
        // An apiType not listed below gets no extra handling beyond the super call.
        when (apiMessageModel.apiType) {
            "PUT_UPDATE_MEMBER_PHOTO" -> {
                dismissWaitDialog()
                showMessageSnackBar(
                    icon = R.drawable.ic_complete,
                    message = requireContext().getString(R.string.text_update_member_photo_success),
                    rootView = mBinding.root
                )
            }

            "PUT_MEMBER_CENTER_UPDATE_SOCIAL_MEDIA" -> {
                dismissWaitDialog()
                showMessageSnackBar(
                    icon = R.drawable.ic_complete,
                    message = androidx.core.content.ContextCompat.getString(requireContext(), R.string.text_update_ok),
                    rootView = mBinding.root
                )

                // dataModel must hold an EditProfileDataModel at this point, because the unchecked
                // as-cast throws otherwise.
                val mEditProfileDataModel = viewModel.dataModel
                    .value as EditProfileDataModel

                emitEditProfileDataModel(
                    editProfileDataModel = mEditProfileDataModel
                )
            }

            "GET_HOTAI_MODIFY_REDIRECT_URI" -> {
                dismissWaitDialog()
                // The URL comes from the view model's current data model, and AppConfig.isEnabled
                // decides whether it opens in a custom tab.
                FunctionService.openWebUrl(
                    context = requireContext(),
                    url = (
                            viewModel.dataModel
                            .value as EditProfileDataModel
                            ).modifyHotaiMemberInfoUri,
                    isOpenCustomTab = AppConfig.isEnabled
                )
            }

        }
    }
}
