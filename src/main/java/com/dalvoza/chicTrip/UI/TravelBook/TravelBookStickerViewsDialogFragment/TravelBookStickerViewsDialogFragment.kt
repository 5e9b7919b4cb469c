/*
 * Bottom sheet that lists sticker categories and the stickers of the chosen one, and passes a
 * picked sticker id to whoever set onStickerSelected. onCreateView finds the travel book dialog by
 * its class-name tag and shares that dialog's view model. If the dialog is absent, the sheet
 * slides itself down and returns without wiring anything. Category taps come back through
 * selectCategory, which moves the highlight, fills the sticker adapter from a resource typed array
 * or from saved history, and relabels the login/sync button. Sticker taps reach selectSticker,
 * which saves history before reporting and closing; both callbacks use mViewModel, so they depend
 * on onCreateView having found the dialog.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.res.TypedArray
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ItineraryOverviewRunnable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerAdapter.TravelBookStickerAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerCategoryAdapter.TravelBookStickerCategoryAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelBookStickersFragmentBinding


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TravelBookStickerViewsDialogFragment :
    BaseBottomSheetDialogFragment(), TravelBookStickerCategoryListener, TravelBookStickerListener {

    lateinit var mBinding: TravelBookStickersFragmentBinding
    lateinit var mViewModel: TravelBookDialogFragmentViewModel
    /**
     * Category whose stickers were last loaded; selectCategory compares against it by equality to
     * skip reloading the same category. Null until the first selection.
     */
    private var selectedCategory: TravelBookStickerCategoryObject? = null

    /**
     * The categoryName strings must match the when branches in selectCategory; a name with no
     * branch leaves the sticker list unchanged. Only JAPAN_TRAVEL starts with isSelected set to
     * true.
     */
    val categoryImages by lazy {
        arrayListOf(
            /* 歷史紀錄 */
            TravelBookStickerCategoryObject(
                "HISTORY",
                R.drawable.ic_sticker_category_history,
                false
            ),

            /* 日本旅遊 */
            TravelBookStickerCategoryObject(
                "JAPAN_TRAVEL",
                R.drawable.ic_sticker_category_japan_travel,
                true
            ),

            /* 裝飾 */
            TravelBookStickerCategoryObject(
                "DECORATE",
                R.drawable.ic_sticker_category_decorate,
                false
            ),

            /* 行李 */
            TravelBookStickerCategoryObject(
                "LUGGAGE",
                R.drawable.ic_sticker_category_luggage,
                false
            ),

            /* 美食 */
            TravelBookStickerCategoryObject(
                "FOOD",
                R.drawable.ic_sticker_category_food,
                false
            ),

            /* 世界 */
            TravelBookStickerCategoryObject(
                "WORLD",
                R.drawable.ic_sticker_category_world,
                false
            ),

            /* 節慶 */
            TravelBookStickerCategoryObject(
                "CELEBRATE",
                R.drawable.ic_sticker_category_celebrate,
                false
            ),

            /* 外框 */
            TravelBookStickerCategoryObject(
                "FRAME",
                R.drawable.ic_sticker_category_frame,
                false
            )
        )
    }

    /**
     * Built on first access with the application context; passing this fragment as listener is how
     * category taps reach selectCategory.
     */
    val categoryAdapter: TravelBookStickerCategoryAdapter
            by lazy {
                TravelBookStickerCategoryAdapter(
                    requireContext().applicationContext,
                    categoryImages,
                    this
                )
            }
    private val stickerAdapter: TravelBookStickerAdapter by lazy {
        TravelBookStickerAdapter(
            requireContext().applicationContext,
            this
        )
    }

    /**
     * Set by the owner before use; each is invoked from a coroutine after the sheet has started
     * sliding down (or, for onStickerSelected, just before), and a null callback means nothing
     * happens.
     */
    var onStickerSelected: ((Int) -> Unit)? = null
    var onNotLoggedIn: (() -> Unit)? = null
    var onLoggedIn: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        //  綁定當前畫面相關物件
        mBinding = TravelBookStickersFragmentBinding.inflate(inflater, null, false)
        // Finds the dialog only if it was added with its class name as the tag.
        val findTravelBookDialog = requireActivity().supportFragmentManager.findFragmentByTag(
            TravelBookDialogFragment::class.java.name
        )
        // With no parent dialog, mViewModel is never assigned and the login/sync button gets no
        // listener, so the sheet just closes.
        if (findTravelBookDialog == null) {
            slideDownAnimate(mBinding.root)
            return mBinding.root
        }
        mViewModel = ViewModelProvider(findTravelBookDialog as TravelBookDialogFragment).get(TravelBookDialogFragmentViewModel::class.java)
        requireActivity().runOnUiThread(ItineraryOverviewRunnable(this, 16))
        // A clickable loading layout consumes touches, so taps do not fall through to views
        // beneath it while it is visible.
        mBinding.loadingLayout.isClickable = true

        //  黏貼圖 請登入/同步
        mBinding.loginSyncButton.setOnSingleClickListener {
            // Order matters: the login state is read first, then a 100 ms wait off the main
            // thread, then the sheet slides down, and only then does the matching callback run.
            lifecycleScope.launch {
                /* 確認是否登入 */
                val isLogin = mViewModel.checkIsLogin()
                withContext(Dispatchers.IO) {
                    delay(100L)
                }
                slideDownAnimate(mBinding.root)
                if(!isLogin){
                    onNotLoggedIn?.invoke()
                }else{
                    onLoggedIn?.invoke()
                }
            }
        }
        return mBinding.root
    }

    @JvmName("getStickerAdapterCall")
    fun getStickerAdapter()=stickerAdapter

    override fun selectSticker(sticker:Int){
        lifecycleScope.launch(Dispatchers.Main) {
            // Saving history runs on the IO dispatcher; onStickerSelected runs on the main thread
            // after it, and the sheet slides down only after both finish plus 100 ms.
            withContext(Dispatchers.IO) {
                mViewModel.mTravelBookDao.saveStickerHistory(sticker)
                delay(100L)

            }
            onStickerSelected?.invoke(sticker)
            slideDownAnimate(mBinding.root)
        }
    }

    override fun selectCategory(selectCategory: TravelBookStickerCategoryObject) {
        /* 如果選擇的分類相同就不再重新讀資料 */
        if (selectedCategory == selectCategory) {
            return
        }
        // categoryAdapter.item holds the highlighted category. Example: highlight on JAPAN_TRAVEL
        // (index 1), user taps FOOD (index 4): index 4 is marked and redrawn, item becomes FOOD,
        // then index 1 is cleared and redrawn.
        if (selectCategory != categoryAdapter.item) {
            val categoryNames = categoryAdapter.mImages
            // Must be computed before item is reassigned below; otherwise it would find the new
            // category and clear the highlight just set.
            val lastSelectedPosition =

                categoryNames.indexOfFirst { it.categoryName == categoryAdapter.item.categoryName }
            val selectedPosition = categoryNames.indexOfFirst { it.categoryName == selectCategory.categoryName }
            // If the tapped name is not in the list, item keeps its old value, yet the old entry
            // is still cleared.
            if (selectedPosition > -1) {
                categoryNames[selectedPosition].isSelected = true
                categoryAdapter.notifyItemChanged(selectedPosition)
                categoryAdapter.item = selectCategory
            }
            if (lastSelectedPosition > -1) {
                categoryNames[lastSelectedPosition].isSelected = false
                categoryAdapter.notifyItemChanged(lastSelectedPosition)
            }
        }

        // Resets the scroll so the new list is shown from its first sticker.
        mBinding.stickersRecyclerView.scrollToPosition(0)

        // Each branch replaces the whole adapter content; toIntegerArray recycles the typed array
        // it reads.
        when (selectCategory.categoryName) {
            "JAPAN_TRAVEL" -> {
                getStickerAdapter().updateStickers(resources.obtainTypedArray(R.array.japan_travel_image).toIntegerArray())
            }
            "CELEBRATE" -> {
                getStickerAdapter().updateStickers(resources.obtainTypedArray(R.array.celebrate_image).toIntegerArray())
            }
            "FOOD" -> {
                getStickerAdapter().updateStickers(resources.obtainTypedArray(R.array.food_image).toIntegerArray())
            }
            "FRAME" -> {
                getStickerAdapter().updateStickers(resources.obtainTypedArray(R.array.frame_image).toIntegerArray())
            }
            "WORLD" -> {
                getStickerAdapter().updateStickers(resources.obtainTypedArray(R.array.world_image).toIntegerArray())
            }
            "LUGGAGE" -> {
                getStickerAdapter().updateStickers(resources.obtainTypedArray(R.array.luggage_image).toIntegerArray())
            }
            "DECORATE" -> {
                getStickerAdapter().updateStickers(resources.obtainTypedArray(R.array.decorate_image).toIntegerArray())
            }
            "HISTORY" -> {
                // Unlike the save in selectSticker, history is read here on the calling thread;
                // only the drawable ids are kept.
                val list = mViewModel.mTravelBookDao.getHistoryStickers().map { it.drawableId }
                getStickerAdapter().updateStickers(list.toTypedArray())
            }

        }
        mBinding.loadingLayout.visibility = View.VISIBLE
        mViewModel.checkIsBindHotai()


        // The label is recomputed on every category change, so it follows the current login state.
        val buttonText = if (!mViewModel.checkIsLogin()) {
            ContextCompat.getString(requireContext(), R.string.login)
        } else {
            ContextCompat.getString(requireContext(), R.string.synchronize)
        }
        mBinding.loginSyncButton.text = buttonText

        /* 刷新完成 */
        mBinding.loadingLayout.visibility = View.GONE
        // Stored only after loading, so the early return at the top compares against the category
        // actually shown.
        selectedCategory = selectCategory
    }

    /* 轉成integer數組的擴展方法 */
    fun TypedArray.toIntegerArray(): Array<Int> {
        // Collects the resource id of each entry in order; an entry that is not a resource yields
        // 0.
        val list = arrayListOf<Int>()
        for (index in 0 until this.length()) {
            list.add(this.getResourceId(index, 0))
        }
        // After recycle the typed array must not be used again, so each call needs a fresh
        // obtainTypedArray result.
        this.recycle()
        return list.toTypedArray()
    }
}
