/*
 * A page of the profile editor that lists social-media link rows in a ConcatAdapter, opens links
 * in a custom tab, and saves them. Each row adapter reports its check through
 * setLinkValidationResult, which records it per link type and ends that row's editing. Once every
 * adapter has reported, any failure scrolls the list; otherwise the links in the parent's data
 * model go to the update API. A keyboard listener set in onResume and cleared in onDestroyView
 * moves the list's bottom padding.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener

import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.recyclerview.widget.ConcatAdapter

import app.helpers.NavigatorFactory
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.MultiCallbackAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingAdapterMarker
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingLinkAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingMainLinkAdapter
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.ProfileLinkTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.databinding.LinkSettingFragmentBinding

class LinkSettingFragment : BaseFragment(), LinkSettingAdapterMarker{

    lateinit var mBinding : LinkSettingFragmentBinding

    /**
     * Set in onCreate only when the parent casts to EditProfileDialogFragment;
     * setLinkValidationResult reads its view model when saving.
     */
    lateinit var mParentFragment : EditProfileDialogFragment

    private val tag = "LinkSettingFragment"

    internal val mConcatAdapter : ConcatAdapter by lazy{
        ConcatAdapter()
    }
    /**
     * Keyed by link type, so a repeated report for one type overwrites its entry instead of adding
     * one, and the key count can be compared with the adapter count.
     */
    internal val mValidateLinkResultHashMap : HashMap<ProfileLinkTypeEnum, Boolean> by lazy {
        hashMapOf()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) {
            try {
                this.mParentFragment = parentFragment as EditProfileDialogFragment
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.mBinding = LinkSettingFragmentBinding.inflate(inflater,container,false)
        // A clickable root consumes touches, so they do not reach views behind this page.
        mBinding.root.isClickable = true
        mBinding.button.isSelected = true
        viewLifecycleOwner.lifecycleScope.launch { initRecyclerView() }
        initClickEvent()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as BaseActivity).setKeyboardVisibilityStateChangedListener(mKeyboardVisibilityStateChangedListener,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as BaseActivity).setKeyboardVisibilityStateChangedListener(null, false)
    }

    // The save button first puts every link row into editing, so each row validates and reports
    private fun initClickEvent() {
        mBinding.button.setOnSingleClickListener(InitClickEventAction(this))
    }

    fun openLink(link:String) {
        // An empty link opens nothing.
        if(link.isEmpty()){
            return
        }
        // URLUtil.guessUrl adds a scheme where one is missing, so a bare host such as
        // "example.com" opens as an http URL.
        NavigatorFactory.createCustomTabsIntent().launchUrl(requireActivity(), Uri.parse(URLUtil.guessUrl(link)))
    }

    fun setLinkValidationResult(typeEnum: ProfileLinkTypeEnum,isValidate : Boolean){
        this.mValidateLinkResultHashMap[typeEnum] = isValidate

        // Picks the first adapter whose linkType matches; if none matches, adapterItem is null,
        // neither branch runs, and the result is still recorded.
        mConcatAdapter.adapters.firstOrNull {
            (it is LinkSettingMainLinkAdapter && it.linkType == typeEnum)
            || (it is LinkSettingLinkAdapter && it.linkType == typeEnum)
        }.also { adapterItem ->
           if (adapterItem is LinkSettingMainLinkAdapter){
               adapterItem.editing = false
           }
            if (adapterItem is LinkSettingLinkAdapter) {
                adapterItem.editing = false
            }
        }

        // Wait until every adapter has reported a validation result
        if (mValidateLinkResultHashMap.keys.size != mConcatAdapter.adapters.size){
            // With three adapters and only two types reported, the method returns here and waits
            // for the third.
            return
        }

        if(mValidateLinkResultHashMap.values.contains(false)){
            // Scroll to the top when the main link failed, otherwise to the end of the list
            val scrollCount = if(this.mValidateLinkResultHashMap[ProfileLinkTypeEnum.MAINLINK] == false){
                0
            }else{
                // Sums the item counts of all adapters, so adapters holding 1, 1 and 2 items give
                // 4.
                mConcatAdapter.adapters.map { it.itemCount }.sum()
            }

            mBinding.recyclerView.smoothScrollToPosition(scrollCount)
            return
        }

        // Reached only when every recorded result is true; the wait dialog shows before the
        // request, and the response goes to MultiCallbackAdapter with the parent's view model.
        showWaitDialog()
        val viewModel = mParentFragment.viewModel
        // The cast throws if the data model value is null or of another type.
        val dataModel = (mParentFragment.viewModel.dataModel.value as EditProfileDataModel)
        (AppClientManager.create(ApiRepositories::class.java)).run {
            ApiService().httpResponseData(putMemberCenterUpdateSocialMediaAPI(
                mainLink = dataModel.socialMediaLink.main,
                facebook = dataModel.socialMediaLink.facebook,
                instagram = dataModel.socialMediaLink.instagram,
                twitter = dataModel.socialMediaLink.twitter,
                xiaohongshu = dataModel.socialMediaLink.xiaohongshu,
                tiktok = dataModel.socialMediaLink.tiktok,
                youtube = dataModel.socialMediaLink.youtube
            ), MultiCallbackAdapter(viewModel, 0))
        }
    }

    // Keeps the list clear of the keyboard while it is shown, and of the bottom bar otherwise
    private val mKeyboardVisibilityStateChangedListener : (Boolean, Int) -> Unit = { isVisible : Boolean, keyboardHeight : Int ->
        if(isVisible){
            // The bottom padding is the dimension plus the keyboard height; a dimension of d
            // pixels and a 600 px keyboard give d + 600.
            val bottomPadding = requireContext().resources.getDimensionPixelSize(R.dimen.default_space_28px) + keyboardHeight
            val calculatePadding = mBinding.recyclerView.run {
                // Builds nested pairs ((left, top), right) to bottom, which is why left is read as
                // first.first.first below.
                paddingLeft to paddingTop to paddingRight to bottomPadding
            }
            mBinding.recyclerView.apply {
                setPadding(
                    calculatePadding.first.first.first,
                    calculatePadding.first.first.second,
                    calculatePadding.first.second,
                    calculatePadding.second
                )
            }
        }else{
            // With the keyboard hidden, the bottom padding becomes top padding plus the button bar
            // height; a top of 20 and a bar of 120 give 140, replacing the keyboard padding.
            val calculatePadding = mBinding.recyclerView.run {
                (paddingTop + mBinding.buttonLayout.height)
            }
            mBinding.recyclerView.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    calculatePadding
                )
            }
        }
    }
}
