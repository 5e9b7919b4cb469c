/*
 * Shows a dialog fragment for keyword search. When the view is created it wires the search bar,
 * attaches an initially empty ConcatAdapter to a vertical list, shows a wait dialog and asks the
 * view model for system keywords. Observer setup is posted to the root view, so it runs as a later
 * main-thread message. API outcomes come back through onApiState, which closes the wait dialog.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.KeywordSearchFragmentBinding

class KeywordSearchFragment : BaseDialogFragment() {
    private val tag = KeywordSearchFragment::class.java.simpleName
    val TAG get() = tag
    private lateinit var mBinding: KeywordSearchFragmentBinding
    val viewModel: KeywordSearchFragmentViewModel by viewModels  ()
    /**
     * Created empty on first access; the recycler view holds this same instance as its adapter.
     */
    val mSystemConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.keyword_search_fragment, container, false)
        mBinding = KeywordSearchFragmentBinding.bind(view)

        mBinding?.apply{
            setSystemBarSetting(mainConstraintLayout, Color.WHITE, true, true)
            // Posting defers observer setup to a later main-thread message, so it runs after
            // onViewCreated has already started the keyword request.
            root.post(InitObserversTask(this@KeywordSearchFragment))
        }

        return view!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSearchBarView()
        initRecyclerViewLayout()

        // Shown before the request starts; onApiState closes it.
        showWaitDialog()
        viewModel.getKeywordSearchSystemKeywords()
    }

    //搜尋列：返回關閉頁面，取消與輸入不另處理
    private fun initSearchBarView() {
        mBinding.searchBarView.apply {
            onBackClickListener = SearchBarDismissAction(this@KeywordSearchFragment)
            onCancelListener = SearchBarEmptyAction
            onKeywordChangedListener = SearchBarKeywordListener
        }
    }

    //系統關鍵字清單
    private fun initRecyclerViewLayout() {
        mBinding.systemKeywordsRecyclerView.apply {
            adapter = mSystemConcatAdapter
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // A failed call of any type closes the wait dialog. A successful system-keyword call also
        // closes it below, while a successful autocomplete call leaves it as it is.
        if(!apiMessageModel.isSuccess) dismissWaitDialog()
        when (apiMessageModel.apiType) {
            ApiUrlData.GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS -> {
                dismissWaitDialog()
            }
            ApiUrlData.GET_APP_SEARCH_AUTOCOMPLETE -> {
            }
        }
    }
}
