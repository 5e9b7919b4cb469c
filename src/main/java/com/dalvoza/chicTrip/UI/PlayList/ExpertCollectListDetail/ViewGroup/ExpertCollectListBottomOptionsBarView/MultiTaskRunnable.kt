/*
 * Resizes or refreshes views from a Runnable that carries an integer code plus an untyped target
 * and payload, so the caller can post one job and have run pick the work by code. Codes 1 and 2
 * push an edit-profile data model into the adapters of a fragment's ConcatAdapter. Code 3 starts a
 * screenshot timer sized by the travel book's page count. Codes 14, 21, 26 and 27 stretch a
 * RecyclerView footer row toward the bottom of the root view. The footer branches read the row's
 * window position and height, which only hold real values once the row has been laid out.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingFooterAdapter.OneClickSortingFooterAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingFooterAdapter.OneClickSortingFooterViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditFooterAdapter.TSDEditFooterAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditFooterAdapter.TSDEditFooterViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailFooterAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailFooterViewHolder
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingLinkAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter.LinkSettingMainLinkAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.LinkSettingFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoBindInfoAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoEditBaseInfoAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoEditPhotoAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.MyInfoEditFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter.YOXIRideGalnoLixFooterAdapter
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter.YOXIRideGalnoLixFooterViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.ScrollingScreenshotTimer
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import kotlin.jvm.internal.Ref

/**
 * 多目的Runnable置放物件
 */
class MultiTaskRunnable(
    @JvmField val taskCode: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {
    //0  業務-->行程清單-->ExpertCollectListBottomOptionsBarView
    //1  業務-->編輯資料-->社群連結
    //2  業務-->編輯資料-->編輯個人資料
    //3  業務-->TravelBook
    //4  SignalR
    //5  SignalR
    //6  ExoPlayer
    //7  ExoPlayer
    //8  ExoPlayer-->SphericalGLSurfaceView
    //9  accept 轉發
    //10 media3 source
    //11 WorkManager
    //12 ExoPlayer-->drm
    //13 ExoPlayer
    //14 業務-->行程編輯-->TSDEditFooterViewHolder
    //15 ExoPlayer-->VideoFrameProcessingException
    //16 ExoPlayer-->VideoFrameProcessingException
    //17 ExoPlayer-->VideoFrameProcessingException
    //18 ExoPlayer
    //19 Typeface 回呼
    //20 WorkManager-->ConstraintController
    //21 業務-->OCS-->OneClickSortingFooterViewHolder
    //22 WorkManager
    //23 Uri 載入
    //24 ExoPlayer-->RTSP
    //25 ExoPlayer-->RTSP 寫出
    //26 業務-->預約叫車-->SelteTorDetailFooterViewHolder
    //27 業務-->語序:評價車行程-->YOXIRideGalnoLixFooterViewHolder
    //28 WorkManager-->ConstraintTrackingWorker
    //29 YouTube Player-->PlaybackQuality 監聽

    /**
     * Every branch casts target and payload to the types that branch expects, so a mismatched pair
     * ends in ClassCastException. Codes 26 and 27 go to the private helpers. The library tasks that
     * R8 merged into this class (the other codes above) stay with their libraries, and code 0 (a
     * text on a bar view that has no such text) has no caller.
     */
    override fun run() {
        // The when has no else branch, so any code without a branch here, 0 included, returns
        // without doing anything.
        when (taskCode) {
            1 -> {
                val linkSettingFragment = target as LinkSettingFragment
                val dataModel = payload as EditProfileDataModel
                // Walks the child adapters of the concat adapter in order; only the two link
                // adapter types are updated and any other child is skipped.
                val adapters = linkSettingFragment.mConcatAdapter.adapters
                for (adapter: RecyclerView.Adapter<*> in adapters) {
                    when (adapter) {
                        is LinkSettingMainLinkAdapter -> {
                            // The model and the editing flag are set before notifyItemChanged, so
                            // the rebind of row 0 reads the new values.
                            adapter.dataModel = dataModel
                            adapter.editing = false
                            adapter.notifyItemChanged(0)
                        }
                        is LinkSettingLinkAdapter -> {
                            // Same three steps as the main link adapter, so both link lists leave
                            // edit mode together on the same model.
                            adapter.dataModel = dataModel
                            adapter.editing = false
                            adapter.notifyItemChanged(0)
                        }
                    }
                }
            }

            2 -> {
                val myInfoEditFragment = target as MyInfoEditFragment
                val dataModel = payload as EditProfileDataModel
                // Each adapter kind found gets the same data model and a redraw of row 0.
                val adapters = myInfoEditFragment.mConcatAdapter.adapters
                // Adapters of any type other than the three matched below are left untouched.
                for (adapter: RecyclerView.Adapter<*> in adapters) {
                    when(adapter){
                        is MyInfoEditPhotoAdapter ->{
                            adapter.editProfileDataModel = dataModel
                            adapter.notifyItemChanged(0)
                        }
                        is MyInfoEditBaseInfoAdapter ->{
                            adapter.dataModel = dataModel
                            adapter.notifyItemChanged(0)
                        }
                        is MyInfoBindInfoAdapter ->{
                            adapter.dataModel = dataModel
                            adapter.notifyItemChanged(0)
                        }
                    }
                }
            }

            3 -> {
                val travelBookDialogFragment = target as TravelBookDialogFragment
                val travelBookTable = payload as TravelBookTable
                val totalPages = travelBookTable.pages.size
                // A book with no pages starts no timer at all.
                if (totalPages != 0) {
                    // A mutable int holder whose element starts at 0; the timer gets the object
                    // itself, so any change it makes stays in this one instance.
                    val currentIndex: Ref.IntRef = Ref.IntRef()
                    // The first argument is 750 per page: a 4-page book gives 4 × 750 = 3000.
                    val timer = ScrollingScreenshotTimer(
                        totalPages.toLong() * 750L,
                        travelBookDialogFragment,
                        currentIndex,
                        travelBookTable
                    )
                    timer.start()
                }
            }

            14 -> {
                val tsdEditFooterViewHolder = target as TSDEditFooterViewHolder
                val tsdEditFooterAdapter = payload as TSDEditFooterAdapter

                val originalLocation = intArrayOf(0, 0)
                // getLocationInWindow fills the array with x at index 0 and y at index 1, in
                // window pixels.
                tsdEditFooterViewHolder.itemView.getLocationInWindow(originalLocation)
                // Subtracts the status bar height from the window y to give the row's top below
                // the status bar.
                val originalTop = originalLocation[1] - FunctionService.getStatusBarHeight(tsdEditFooterViewHolder.itemView.context)
                val bottom = tsdEditFooterViewHolder.itemView.rootView.bottom

                // 將 height 從 tsdEditFooterViewHolder 取出，而不是 tsdEditFooterAdapter
                val containerHeight = tsdEditFooterViewHolder.itemView.height

                // The room left between the row's bottom edge and the root view's bottom; for
                // example, bottom 2000, window y 1200, status bar 100 and height 300 give 2000 −
                // (1100 + 300) = 600.
                val sort = bottom - (originalTop + containerHeight)
                // Takes the larger of the gap and the current height, so the footer never shrinks:
                // 600 beats 300, while a gap of 200 keeps 300.
                val safeHeight = if (sort > containerHeight) sort else containerHeight

                val itemView = tsdEditFooterViewHolder.itemView
                val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.height = safeHeight
                // Assigning the params back, not just mutating them, is what makes the view
                // request a new layout with the new height.
                itemView.layoutParams = layoutParams
            }

            21 -> {
                val oneClickSortingFooterViewHolder = target as OneClickSortingFooterViewHolder
                val oneClickSortingFooterAdapter = payload as OneClickSortingFooterAdapter

                val originalLocation = intArrayOf(0, 0)
                oneClickSortingFooterViewHolder.itemView.getLocationInWindow(originalLocation)
                val originalTop = originalLocation[1] - FunctionService
                    .getStatusBarHeight(oneClickSortingFooterViewHolder.itemView.context)
                val bottom = oneClickSortingFooterViewHolder.itemView.rootView.bottom

                // Starts as the row's current height and stays that way unless the gap below is
                // larger.
                var height = oneClickSortingFooterViewHolder.itemView.height


                // 計算並決定是否需要扣除 generationButton 的底部邊距
                val viewGap = bottom - (originalTop + height)
                // With bottom 2000, top 1100 and height 300, the gap is 600; a button bottom
                // margin of 40 then gives a height of 560.
                if (viewGap > height ) {
                    // The safe cast yields null when the button's params carry no margins, and the
                    // elvis then subtracts 0.
                    val layoutParams = oneClickSortingFooterViewHolder.binding.button.layoutParams as? ViewGroup.MarginLayoutParams
                    height = viewGap - (layoutParams?.bottomMargin ?: 0)
                }

                val itemView = oneClickSortingFooterViewHolder.itemView
                val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.height = height
                // Reassigning the params triggers the relayout, as in code 14.
                itemView.layoutParams = layoutParams
            }

            // Both helpers below follow the same read-position-then-set-height steps as codes 14
            // and 21, with different formulas.
            26 -> fitSelteTorFooterHeight()
            27 -> fitYoxiFooterHeight()
        }
    }

    private fun fitSelteTorFooterHeight() {
        val viewHolder = target as SelteTorDetailFooterViewHolder
        val adapter = payload as SelteTorDetailFooterAdapter

        val originalLocation = intArrayOf(0, 0)
        viewHolder.itemView.getLocationInWindow(originalLocation)

        // Unlike codes 14 and 21, this top is not reduced by the status bar height.
        val top = originalLocation[1]  // View 左上角在螢幕上的 Y 座標
        val bottom = viewHolder.itemView.rootView.bottom   // 螢幕下方 Y 座標

        // A dimension resource read in pixels and reserved below the row as well as its own
        // height.
        val navBarHeight = adapter.context.resources.getDimensionPixelSize(R.dimen.agoda_points_policy_margin)
        // For example, bottom 2000, top 1500, item height 200 and a reserved 100 give 2000 − (1500
        // + 200 + 100) = 200.
        val freeSpace = bottom - (top + viewHolder.itemView.height + navBarHeight)

        /**
         * 底部空空 Condition: 使用 WrapContent 還是 強制高度
         * true  -> WrapContent
         * false -> 強制高度
         */
        val contentShouldStickToBottom = freeSpace <= 0
        // With no space left, zero or negative, the row falls back to WRAP_CONTENT; otherwise its
        // height becomes the free space itself, 200 in the example, not its old height plus that
        // space.
        val height = if (contentShouldStickToBottom) ViewGroup.LayoutParams.WRAP_CONTENT else freeSpace
        val itemView = viewHolder.itemView
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = height
        // Setting the params back triggers the relayout with the chosen height.
        itemView.layoutParams = layoutParams
    }

    private fun fitYoxiFooterHeight() {
        val viewHolder = target as YOXIRideGalnoLixFooterViewHolder
        val adapter = payload as YOXIRideGalnoLixFooterAdapter

        val originalLocation = intArrayOf(0, 0)
        viewHolder.itemView.getLocationInWindow(originalLocation)

        val top = originalLocation[1]  // View 左上角在螢幕上的 Y 座標
        val bottom = viewHolder.itemView.rootView.bottom   // 螢幕下方 Y 座標
        // The status bar height comes from the adapter's context here rather than from the item
        // view's context.
        val statusBarHeight = FunctionService.getStatusBarHeight(adapter.context)

        // The row is sized from its top down to the root view's bottom, less the status bar:
        // bottom 2000, status bar 100 and top 1500 give 400, whatever the row's old height was.
        val height = bottom - statusBarHeight - top
        val itemView = viewHolder.itemView
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = height
        // Reassigning the params applies the new height on the next layout pass.
        itemView.layoutParams = layoutParams
    }
}
