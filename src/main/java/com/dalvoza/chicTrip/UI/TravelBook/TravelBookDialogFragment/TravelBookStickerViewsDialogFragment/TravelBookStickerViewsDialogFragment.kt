/*
 * Shows a bottom sheet where the user picks a sticker category and then a sticker. Tapping a
 * category fills the sticker adapter with drawable IDs taken from a resource array, or from the
 * saved sticker history. For categories flagged for upgrade, it also shows a cover with an upgrade
 * button. Picking a sticker stores it in history, then calls onStickerSelected and slides the
 * sheet down. The view model is shared with the TravelBookDialogFragment found by tag, so that
 * fragment must be in the activity's fragment manager before this sheet's view is created.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookStickerViewsDialogFragment

import android.content.res.TypedArray
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import listener.SheetClickListener

import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookStickerViewsDialogFragment.TravelBookStickerAdapter.TravelBookStickerAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookStickerViewsDialogFragment.TravelBookStickerCategoryAdapter.TravelBookStickerCategoryAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.TravelBookStickersFragmentBinding

import sticker.PoiResponseCallback
import sticker.StickerCategory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TravelBookStickerViewsDialogFragment : BaseBottomSheetDialogFragment(), PoiResponseCallback,
    SheetClickListener {

    private lateinit var mBinding: TravelBookStickersFragmentBinding
    /**
     * Assigned only in onCreateView when the parent dialog fragment is found; otherwise it stays
     * unset, and selectCategory, onSelectSticker or the upgrade button would throw on access.
     */
    private lateinit var mViewModel: TravelBookDialogFragmentViewModel

    //目前選取的 category
    private var currentCategory: StickerCategory? = null

    /**
     * Each name here must match a branch of the when in selectCategory; a name with no branch
     * leaves the sticker list as it was. Only JAPAN_TRAVEL sets needsUpgrade explicitly; the rest
     * use the constructor's default.
     */
    private val mCategoryImageArrayList by lazy {
        arrayListOf(
            StickerCategory(
                name = "HISTORY",
                iconId = R.drawable.icon_flight
            ), StickerCategory(
                name = "JAPAN_TRAVEL",
                iconId = R.drawable.ic_japan_travel,
                needsUpgrade = true
            ), StickerCategory(
                name = "DECORATE",
                iconId = R.drawable.decorate
            ), StickerCategory(
                name = "LUGGAGE",
                iconId = R.drawable.ic_luggage
            ), StickerCategory(
                name = "FOOD",
                iconId = R.drawable.food
            ), StickerCategory(
                name = "WORLD",
                iconId = R.drawable.world
            ), StickerCategory(
                name = "CELEBRATE",
                iconId = R.drawable.celebrate
            ), StickerCategory(
                name = "FRAME",
                iconId = R.drawable.frame
            )
        )
    }

    /**
     * Created on first access, which happens when onCreateView attaches it; it uses the
     * application context and receives this fragment as its listener.
     */
    private val mTravelBookStickerCategoryAdapter: TravelBookStickerCategoryAdapter by lazy {
        TravelBookStickerCategoryAdapter(
            requireContext().applicationContext,
            mCategoryImageArrayList,
            this
        )
    }

    private val mTravelBookStickerAdapter: TravelBookStickerAdapter by lazy {
        TravelBookStickerAdapter(requireContext().applicationContext, this)
    }

    /**
     * Set by the host; while a callback is null, its event is dropped without notice.
     */
    var onStickerSelected: ((stickerId: Int) -> Unit)? = null
    var onNotLoggedIn: (() -> Unit)? = null
    var onLoggedIn: (() -> Unit)? = null

    fun getStickerAdapter() = mTravelBookStickerAdapter

    fun onSelectSticker(sticker: Int) {
        // The order is: save the history and wait 100 ms on the IO dispatcher, then run the
        // callback and slide down on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // The history write runs off the main thread; because the coroutine belongs to
            // lifecycleScope, cancelling it during the delay skips the callback and the
            // slide-down.
            withContext(Dispatchers.IO) {
                mViewModel.mTravelBookDao.saveStickerHistory(sticker)
                delay(100)
            }
            onStickerSelected?.invoke(sticker)
            slideDownAnimate(mBinding.root)
        }
    }

    /**
     * Switches the highlighted category, loads that category's stickers and decides whether the
     * upgrade cover hides them.
     */
    fun selectCategory(category: StickerCategory) {

        // Picking the category already shown (compared with ==) does nothing, so repeated taps
        // don't reload the list.
        if (currentCategory == category) return

        if (category != mTravelBookStickerCategoryAdapter.selectedCategory) {

            // Both positions are found by name; indexOfFirst gives -1 when nothing is selected
            // yet, so on the first pick only the new item is marked.
            val beforeSelectedPosition = mTravelBookStickerCategoryAdapter.categories.indexOfFirst {
                it.name == mTravelBookStickerCategoryAdapter.selectedCategory?.name
            }
            val afterSelectedPosition = mTravelBookStickerCategoryAdapter.categories.indexOfFirst {
                it.name == category.name
            }

            if (afterSelectedPosition > -1) {
                // Example: tapping FOOD (index 4) while HISTORY (index 0) is selected sets item 4
                // to selected and refreshes it, then clears item 0 and refreshes it.
                mTravelBookStickerCategoryAdapter.categories[afterSelectedPosition].isSelected = true
                mTravelBookStickerCategoryAdapter.notifyItemChanged(afterSelectedPosition)
                mTravelBookStickerCategoryAdapter.selectedCategory = category
            }

            if (beforeSelectedPosition > -1) {
                mTravelBookStickerCategoryAdapter.categories[beforeSelectedPosition].isSelected = false
                mTravelBookStickerCategoryAdapter.notifyItemChanged(beforeSelectedPosition)
            }

        }

        mBinding.stickerRecyclerView.e0(0)

        // HISTORY shows each saved drawable ID once, kept at its first position; every other name
        // reads its own typed array through getResourceIds.
        when (category.name) {

            "HISTORY" -> getStickerAdapter().setStickers(
                mViewModel.mTravelBookDao
                    .getHistoryStickers()
                    .map { it.drawableId }
                    .distinct()
                    .toTypedArray()
            )

            "DECORATE" -> getStickerAdapter().setStickers(
                getResourceIds(resources.obtainTypedArray(R.array.decorate))
            )

            "CELEBRATE" -> getStickerAdapter().setStickers(
                getResourceIds(resources.obtainTypedArray(R.array.celebrate))
            )

            "LUGGAGE" -> getStickerAdapter().setStickers(
                getResourceIds(resources.obtainTypedArray(R.array.luggage))
            )

            "WORLD" -> getStickerAdapter().setStickers(
                getResourceIds(resources.obtainTypedArray(R.array.world))
            )

            "JAPAN_TRAVEL" -> getStickerAdapter().setStickers(
                getResourceIds(resources.obtainTypedArray(R.array.japan_travel))
            )

            "FRAME" -> getStickerAdapter().setStickers(
                getResourceIds(resources.obtainTypedArray(R.array.frame))
            )

            "FOOD" -> getStickerAdapter().setStickers(
                getResourceIds(resources.obtainTypedArray(R.array.food))
            )

        }

        mBinding.coverConstraintLayout.isVisible = true

        val isBindHotai = mViewModel.checkIsBindHotai()
        val isLogin = mViewModel.checkIsLogin()

        // Asks the user to sign in as part of the upgrade when not logged in, and shows plain
        // upgrade text otherwise.
        mBinding.toUpgradeButton.text = when {
            !isLogin -> ContextCompat.getString(requireContext(), R.string.sign_in_upgrade)
            else -> ContextCompat.getString(requireContext(), R.string.txt_upgrade)
        }

        when {
            // The cover hides only when the category needs no upgrade, or when the user is both
            // bound and logged in. For example, JAPAN_TRAVEL while logged in but not bound leaves
            // the cover visible.
            !category.needsUpgrade || (isBindHotai && isLogin) -> mBinding.coverConstraintLayout.visibility = View.GONE
            else -> mBinding.coverConstraintLayout.visibility = View.VISIBLE
        }

        // Recorded only after the list and cover are updated, so the check at the top compares
        // against the category actually shown.
        currentCategory = category
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CompTopCornerBottomSheetCustomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = TravelBookStickersFragmentBinding.inflate(inflater)

        // The parent dialog is looked up by the tag equal to its class name.
        val fragment = requireActivity().supportFragmentManager
            .findFragmentByTag(TravelBookDialogFragment::class.java.name)
        if (fragment == null) {
            // With no parent there is no view model, so the sheet closes at once without setting
            // up its adapters.
            this.slideDownAnimate(mBinding.root)
            return mBinding.root
        }

        // Scoping the provider to the parent fragment returns that fragment's view model instance
        // rather than a new one.
        mViewModel =
            ViewModelProvider(
                fragment as TravelBookDialogFragment
            ).get(
                TravelBookDialogFragmentViewModel::class.java
            )

        // Attach the category and sticker lists to their adapters
        requireActivity().runOnUiThread {
            mBinding.categoryRecyclerView.adapter = mTravelBookStickerCategoryAdapter
            mBinding.stickerRecyclerView.adapter = mTravelBookStickerAdapter
        }

        // A clickable view consumes touch events, so while the cover is visible, taps on it don't
        // reach views beneath it.
        mBinding.coverConstraintLayout.isClickable = true

        mBinding.toUpgradeButton.setOnSingleClickListener {
            lifecycleScope.launch {
                // Login state is read before the delay and slide-down, and it chooses which host
                // callback runs afterward.
                val isLogin = mViewModel.checkIsLogin()
                withContext(Dispatchers.IO) { delay(100) }
                this@TravelBookStickerViewsDialogFragment.slideDownAnimate(mBinding.root)
                when {
                    !isLogin -> onNotLoggedIn?.invoke()
                    else -> onLoggedIn?.invoke()
                }
            }
        }

        return mBinding.root
    }

    companion object {

        /**
         * Converts TypedArray of sticker resource IDs to an array and recycles it.
         */
        private fun getResourceIds(array: TypedArray): Array<Int> {
            val imageList = ArrayList<Int>()
            val length = array.length()
            for (i in 0 until length) {
                // An entry that isn't a resource reference comes back as 0; an empty array gives
                // an empty result.
                imageList.add(array.getResourceId(i, 0))
            }
            // The TypedArray is recycled after reading, so the caller must not use it again; each
            // branch in selectCategory obtains a fresh one.
            array.recycle()
            return imageList.toTypedArray()
        }
    }
}
