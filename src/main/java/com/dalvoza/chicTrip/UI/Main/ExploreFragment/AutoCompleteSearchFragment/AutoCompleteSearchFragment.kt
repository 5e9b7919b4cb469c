/*
 * Runs a keyword search dialog that reads its starting keyword and map center from the fragment
 * arguments and passes the user's choices back through nullable callback fields. onCreateView
 * inflates the binding and queues a layout task on the root, then onViewCreated runs initViews
 * before initApi. onApiState handles API outcomes. When an autocomplete request fails, it builds a
 * result from the typed keyword alone, so the view model still gets a value.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.AutoCompleteSearchFragmentBinding

import app.explore.model.ClassificationObject
import app.search.model.AutocompleteKeywordSearchResultModel
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import app.search.model.KeywordModel

class AutoCompleteSearchFragment : BaseDialogFragment() {

    val TAG = "AutCompleteSearchFragment"

    lateinit var mBinding: AutoCompleteSearchFragmentBinding

    internal val viewModel: AutoCompleteSearchFragmentViewModel by viewModels()

    /**
     * The arguments are read again on each access, and requireArguments throws if the fragment has
     * no arguments bundle; a missing key gives an empty string.
     */
    val keyword: String
        get() = requireArguments().getString("mKeyword") ?: ""

    // Falls back to a fixed default center when none was passed in the arguments
    val centerLatLon: LatLng
        get() {
            val bundle = requireArguments()
            val latLng: LatLng? = if (bundle.containsKey("mCenterLatLon")) {
                // API 33 and later use the typed getter, while older releases use the untyped one
                // with a safe cast, so a stored value of another type becomes null and the default
                // is used.
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("mCenterLatLon", LatLng::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("mCenterLatLon") as? LatLng
                }
            } else {
                null
            }
            return latLng ?: LatLng(25.033076474073937, 121.56471743274446)
        }

    /**
     * onBackEvent invokes this before dismissing, and when it is null the dialog is only
     * dismissed.
     */
    internal var onBackCallback: (() -> Unit)? = null
    // As the result lists hand them on: a picked area, a keyword, the "all" classification, another classification.
    internal var onCancelCallback: ((AreaModel) -> Unit)? = null
    internal var onSearchCallback: ((KeywordModel) -> Unit)? = null
    internal var onSelectCallback: ((ClassificationObject) -> Unit)? = null
    internal var onResultCallback: ((ClassificationObject) -> Unit)? = null

    internal val mSystemConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    internal val mSearchResultConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    /**
     * The pool is created once on first access and can be shared by several RecyclerViews so they
     * reuse view holders.
     */
    internal val mRecycledViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    /**
     * While the bar is focused or holds text the search results show over the system keywords;
     * the results list is empty while no keyword is typed.
     */
    internal fun setIndicatorVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden list takes no layout space.
        mBinding.searchResultRecyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onBackEvent() {
        // The callback runs before the dismissal.
        onBackCallback?.invoke()
        dismissDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = AutoCompleteSearchFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)

        // Posting defers the task to the root's message queue, so it runs after this method
        // returns rather than during inflation.
        mBinding.root.post(PostLayoutTask(this))

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (keyword.isNotEmpty() || requireArguments().getBoolean("mIsAutoFocus")) {
        }

        // initViews must run before initApi.
        initViews()
        initApi()
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        val viewModel = viewModel

        // The fallback below runs only when the request failed.
        if (apiMessageModel.isSuccess.not()) {
            when (apiMessageModel.apiType) {
                ApiUrlData.GET_APP_SEARCH_AUTOCOMPLETE -> {
                    val autocompleteKeywordSearchResultModel =
                        AutocompleteKeywordSearchResultModel().apply {
                            // If the bar holds "abc" when the request fails, the result is a
                            // one-item list with a KeywordModel named "abc".
                            this.searchInputList = listOf(
                                KeywordModel(
                                    name = mBinding.autoCompleteSearchBarView.keyword
                                )
                            )
                        }

                    // Observers of autoCompleteResult receive this fallback in the same way as a
                    // real response.
                    viewModel.autoCompleteResult.value = autocompleteKeywordSearchResultModel
                }
            }
        }

        when (apiMessageModel.apiType) {
            ApiUrlData.GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS -> {}

            ApiUrlData.GET_APP_SEARCH_AUTOCOMPLETE -> {}
        }
    }

}
