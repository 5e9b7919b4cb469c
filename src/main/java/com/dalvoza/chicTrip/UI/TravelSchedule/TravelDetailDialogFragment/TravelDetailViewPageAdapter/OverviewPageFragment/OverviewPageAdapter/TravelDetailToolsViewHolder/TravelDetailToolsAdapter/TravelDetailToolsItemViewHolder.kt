/*
 * Handles taps on one tool tile in the travel detail overview, choosing the action from the bound
 * item's title string id. Most branches read the schedule id from the parent
 * TravelDetailDialogFragment, build an update-time verification request from the view model's
 * cached schedule, and pass it to TravelDetailPoiRequester with a callback that carries the real
 * follow-up action. Several branches first require login, sending the user to
 * BaseActivity.loginAction otherwise. Many also post a click-link log record through the view
 * model, and a few send an analytics event. The holder expects its listener to be an
 * OverviewPageFragment nested in a TravelDetailDialogFragment, and mTravelDetailToolsItem to be
 * set before any tap.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.TravelDetailToolsViewHolder.TravelDetailToolsAdapter

import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.AppConstants
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivityNavigator
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailCouponDialogFragment.TravelDetailCouponDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailPoiRequester
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.AirportTransferRequestCallback
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.CollectListCallback
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.TravelDetailListener
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.TravelToolUpdateTimeCallback
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.UpdateTimeVerifyCallback
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleUpdateTimeVerifyRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleDetailBuryPoint.TravelScheduleDetailBuryPointFactory
import com.dalvoza.chicTrip.databinding.TravelDetailToolsItemBinding

import model.TravelDetailToolItem

/**
 * binding.root becomes itemView, the whole clickable tile. table may be null and is handed
 * unchanged to the UpdateTimeVerifyCallback and TravelToolUpdateTimeCallback instances.
 */
class TravelDetailToolsItemViewHolder(
  private val mContext: Context,
  private val binding: TravelDetailToolsItemBinding,
  private val mListener: TravelDetailListener,
  private val table: MyTravelScheduleTable?
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Set by whoever binds the holder. The click handler reads it only at tap time, so rebinding a
   * recycled holder changes which branch runs without re-registering the listener. A tap before
   * the first assignment throws UninitializedPropertyAccessException.
   */
  lateinit var mTravelDetailToolsItem: TravelDetailToolItem

  init {
    // The listener is installed once per holder here rather than on each bind. A tap whose id
    // matches no branch does nothing, because the when has no else.
    FunctionService.setOnSingleClickListener(itemView) {
      // The tool item is identified by the string resource id of its title
      when (mTravelDetailToolsItem.id) {
        R.string.tool_find_flight -> {
          // The cast also smart-casts mListener to OverviewPageFragment for the rest of the
          // branch, which exposes mViewModel. A listener of another type throws ClassCastException
          // on tap. Every branch opens with this cast.
          mListener as OverviewPageFragment

          val mTravelDetailDialogFragment =
            mListener.requireParentFragment() as TravelDetailDialogFragment
          val mTravelDetailParams = mTravelDetailDialogFragment.getTravelDetailParams()
          // Without a schedule id the tap is dropped silently. requireParentFragment and the cast
          // before this line throw if the fragment is not nested in a TravelDetailDialogFragment.
          val mTravelScheduleId = mTravelDetailParams?.travelScheduleId ?: return@setOnSingleClickListener
          val mTravelScheduleTableVal =
            mListener.mViewModel.travelScheduleLiveData.value?.peekContent()
          // When the schedule live data holds nothing yet, 0L is sent as the update time so the
          // request can still be built.
          val mUpdateTime = mTravelScheduleTableVal?.updateTime ?: 0L
          val httpParameters1 = GetTravelScheduleUpdateTimeVerifyRequest(
            mTravelScheduleId,
            mUpdateTime
          )

          // The flight action is not run here; it is left to the callback. The callback is built
          // with three arguments, unlike the numbered UpdateTimeVerifyCallback calls in later
          // branches.
          TravelDetailPoiRequester.verifyUpdateTime(
            mListener.mViewModel,
            httpParameters1,
            UpdateTimeVerifyCallback(
              table,
              mListener,
              mTravelScheduleId
            )
          )
        }
        R.string.tool_collaboration -> {
          mListener as OverviewPageFragment

          // A user who is not logged in is sent to loginAction and the tap ends; nothing here
          // resumes the tool after login.
          if (!mListener.mViewModel.checkIsLogin()) {
            (mListener.requireActivity() as BaseActivity).loginAction()
            return@setOnSingleClickListener
          }

          val mTravelDetailDialogFragment =
            mListener.requireParentFragment() as TravelDetailDialogFragment
          val mTravelDetailParams = mTravelDetailDialogFragment.getTravelDetailParams()
          val mTravelScheduleId = mTravelDetailParams?.travelScheduleId ?: return@setOnSingleClickListener
          val mTravelScheduleTableVal =
            mListener.mViewModel.travelScheduleLiveData.value?.peekContent()
          val mUpdateTime = mTravelScheduleTableVal?.updateTime ?: 0L
          val httpParameters1 = GetTravelScheduleUpdateTimeVerifyRequest(
            mTravelScheduleId,
            mUpdateTime
          )

          // Same verification as the flight branch, but the callback gets 0 as its last argument.
          // The rent car, upload and insurance branches pass 2, 3 and 4, and that number is the
          // only difference in what this code hands the callback.
          TravelDetailPoiRequester.verifyUpdateTime(
            mListener.mViewModel,
            httpParameters1,
            UpdateTimeVerifyCallback(
              table,
              mListener,
              mTravelScheduleId,
              0
            )
          )
        }
        // Find hotel
        R.string.tool_hotel -> {
          // Needs neither login nor a schedule id; the fragment handles the hotel search directly.
          mListener as OverviewPageFragment
          mListener.onFindHotelClicked()
        }
        // Airport transfer
        R.string.tool_airport_transfer -> {
          mListener as OverviewPageFragment

          // Login gate: without login the tap only triggers loginAction.
          if (!mListener.mViewModel.checkIsLogin()) {
            (mListener.requireActivity() as BaseActivity).loginAction()
            return@setOnSingleClickListener
          }

          val mTravelDetailDialogFragment =
            mListener.requireParentFragment() as TravelDetailDialogFragment
          val mTravelDetailParams = mTravelDetailDialogFragment.getTravelDetailParams()
          val mTravelScheduleId = mTravelDetailParams?.travelScheduleId ?: return@setOnSingleClickListener
          val mTravelScheduleTableVal =
            mListener.mViewModel.travelScheduleLiveData.value?.peekContent()
          val mUpdateTime = mTravelScheduleTableVal?.updateTime ?: 0L
          val httpParameters1 = GetTravelScheduleUpdateTimeVerifyRequest(
            mTravelScheduleId,
            mUpdateTime
          )

          // Falls back to a fixed URL when the app config or its airport transfer field is
          // missing. In this branch the URL is used only for the click log, not for navigation.
          val mAirportTransferUrl =
            mListener.mViewModel.mAppConfig.value?.peekContent()?.irentAirportTransferUrl
              ?: "https://insurance.example/travel/overseas?referralCode=TripApp&utm_source=tripapp&utm_medium=icon&utm_campaign=GTL"

          val mBuryPoint =
            TravelScheduleDetailBuryPointFactory("TRAVEL_SCHEDULE_DETAIL_AIRPORT_TRANSFER")

          val httpParameters = PostRecordOnClickLinkLogRequest(
            mAirportTransferUrl,
            mBuryPoint.code
          )
          // The click log is requested before the update-time check starts, so it does not depend
          // on the verification's outcome.
          mListener.mViewModel.callPostRecordOnClickLineLogApi(httpParameters)

          // AirportTransferRequestCallback receives only the listener and schedule id, not the
          // table.
          TravelDetailPoiRequester.verifyUpdateTime(
            mListener.mViewModel,
            httpParameters1,
            AirportTransferRequestCallback(mListener, mTravelScheduleId)
          )
        }
        // Coupon
        R.string.tool_coupons -> {
          mListener as OverviewPageFragment

          // Login gate, as in the other gated tools.
          if (!mListener.mViewModel.checkIsLogin()) {
            (mListener.requireActivity() as BaseActivity).loginAction()
            return@setOnSingleClickListener
          }

          val mTravelDetailDialogFragment =
            mListener.requireParentFragment() as TravelDetailDialogFragment
          val mTravelDetailParams = mTravelDetailDialogFragment.getTravelDetailParams()
          val mTravelScheduleId = mTravelDetailParams?.travelScheduleId ?: return@setOnSingleClickListener
          // If the config, or its couponUrl, is null, the let block is skipped, and the tap does
          // nothing beyond the login check: no log, dialog or analytics.
          mListener.mViewModel.mAppConfig.value
            ?.peekContent()
            ?.couponUrl?.let {
              // The user id is appended as it is. Example: couponUrl "coupons" with userId 42
              // gives "coupons?user=42".
              val mCouponUrl = it + "?user=" + AppConstants.userId

              val mBuryPoint =
                TravelScheduleDetailBuryPointFactory("TRAVEL_SCHEDULE_DETAIL_TOOLS_COUPON")

              val httpParameters = PostRecordOnClickLinkLogRequest(
                mCouponUrl,
                mBuryPoint.code
              )
              mListener.mViewModel.callPostRecordOnClickLineLogApi(httpParameters)

              // The dialog receives the full URL under the bundle key "mCouponUrl" and is shown
              // with an open transition. No update-time check runs for coupons.
              val mTravelDetailCouponDialogFragment = TravelDetailCouponDialogFragment()
              mTravelDetailCouponDialogFragment.arguments =
                bundleOf(Pair("mCouponUrl", mCouponUrl))
              (mListener.requireActivity() as BaseActivity)
                .showDialogFragment(mTravelDetailCouponDialogFragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

              // The analytics event follows the dialog request and is tagged with COUPON's type.
              OverviewPageFragmentGABuilder().onTravelToolItemClick(
                mTravelScheduleId,
                OverviewPageFragmentEnum.COUPON.type
              )
            }
        }
        // Taxi
        R.string.tool_yoxi_taxi -> {
          // No login gate here; the login state is passed to the navigator instead.
          mListener as OverviewPageFragment

          val mTravelDetailDialogFragment =
            mListener.requireParentFragment() as TravelDetailDialogFragment
          val mTravelDetailParams = mTravelDetailDialogFragment.getTravelDetailParams()
          val mTravelScheduleId = mTravelDetailParams?.travelScheduleId ?: return@setOnSingleClickListener

          val mIsLogin = mListener.mViewModel.checkIsLogin()
          // The activity must be a MainActivity, not only a BaseActivity as in other branches, or
          // the cast throws. null is passed as the navigator's third argument.
          MainActivityNavigator.checkLoginStatusAndGoToFirstTab(
            mListener.requireActivity() as MainActivity,
            mIsLogin,
            null
          )

          val mBuryPoint =
            TravelScheduleDetailBuryPointFactory("TRAVEL_SCHEDULE_DETAIL_TAXI_YOXI")
          // The logged link is the bury point's own externalLink, not a URL from the app config.
          val httpParameters = PostRecordOnClickLinkLogRequest(
            mBuryPoint.externalLink,
            mBuryPoint.code
          )
          mListener.mViewModel.callPostRecordOnClickLineLogApi(httpParameters)

          // Analytics for this tool uses the INSTANT_SEDAN type.
          OverviewPageFragmentGABuilder().onTravelToolItemClick(
            mTravelScheduleId,
            OverviewPageFragmentEnum.INSTANT_SEDAN.type
          )
        }
        // Car rental
        R.string.tool_rent_car -> {
          // No login gate for car rental.
          mListener as OverviewPageFragment

          val mTravelDetailDialogFragment =
            mListener.requireParentFragment() as TravelDetailDialogFragment
          val mTravelDetailParams = mTravelDetailDialogFragment.getTravelDetailParams()
          val mTravelScheduleId = mTravelDetailParams?.travelScheduleId ?: return@setOnSingleClickListener

          val mTravelScheduleTableVal =
            mListener.mViewModel.travelScheduleLiveData.value?.peekContent()
          val mUpdateTime = mTravelScheduleTableVal?.updateTime ?: 0L
          val httpParameters1 = GetTravelScheduleUpdateTimeVerifyRequest(
            mTravelScheduleId,
            mUpdateTime
          )

          // Passes 2 as the callback's last argument.
          TravelDetailPoiRequester.verifyUpdateTime(
            mListener.mViewModel,
            httpParameters1,
            UpdateTimeVerifyCallback(
              table,
              mListener,
              mTravelScheduleId,
              2
            )
          )

          // Unlike airport transfer, the click log is requested after the verification call has
          // been started.
          val mBuryPoint =
            TravelScheduleDetailBuryPointFactory("TRAVEL_SCHEDULE_DETAIL_CAR_RENTAL")
          val httpParameters2 = PostRecordOnClickLinkLogRequest(
            mBuryPoint.externalLink,
            mBuryPoint.code
          )
          mListener.mViewModel.callPostRecordOnClickLineLogApi(httpParameters2)
        }
        R.string.tool_upload_data -> {
          mListener as OverviewPageFragment

          // Login gate for uploads.
          if (!mListener.mViewModel.checkIsLogin()) {
            (mListener.requireActivity() as BaseActivity).loginAction()
            return@setOnSingleClickListener
          }

          val mTravelDetailDialogFragment =
            mListener.requireParentFragment() as TravelDetailDialogFragment
          val mTravelDetailParams = mTravelDetailDialogFragment.getTravelDetailParams()
          val mTravelScheduleId = mTravelDetailParams?.travelScheduleId ?: return@setOnSingleClickListener

          val mTravelScheduleTableVal =
            mListener.mViewModel.travelScheduleLiveData.value?.peekContent()
          val mUpdateTime = mTravelScheduleTableVal?.updateTime ?: 0L
          val httpParameters1 = GetTravelScheduleUpdateTimeVerifyRequest(
            mTravelScheduleId,
            mUpdateTime
          )

          // Passes 3 as the callback's last argument.
          TravelDetailPoiRequester.verifyUpdateTime(
            mListener.mViewModel,
            httpParameters1,
            UpdateTimeVerifyCallback(
              table,
              mListener,
              mTravelScheduleId,
              3
            )
          )
        }
        // No login gate for the more-tools entry.
        R.string.tool_more -> {
          mListener as OverviewPageFragment

          val mTravelDetailDialogFragment =
            mListener.requireParentFragment() as TravelDetailDialogFragment
          val mTravelDetailParams = mTravelDetailDialogFragment.getTravelDetailParams()
          val mTravelScheduleId = mTravelDetailParams?.travelScheduleId ?: return@setOnSingleClickListener

          val mTravelScheduleTableVal =
            mListener.mViewModel.travelScheduleLiveData.value?.peekContent()
          val mUpdateTime = mTravelScheduleTableVal?.updateTime ?: 0L
          val httpParameters1 = GetTravelScheduleUpdateTimeVerifyRequest(
            mTravelScheduleId,
            mUpdateTime
          )

          // Uses TravelToolUpdateTimeCallback instead of UpdateTimeVerifyCallback, with the same
          // three arguments as the flight branch.
          TravelDetailPoiRequester.verifyUpdateTime(
            mListener.mViewModel,
            httpParameters1,
            TravelToolUpdateTimeCallback(
              table,
              mListener,
              mTravelScheduleId
            )
          )
        }
        // No login gate for insurance.
        R.string.tool_insurance -> {
          mListener as OverviewPageFragment

          val mTravelDetailDialogFragment =
            mListener.requireParentFragment() as TravelDetailDialogFragment
          val mTravelDetailParams = mTravelDetailDialogFragment.getTravelDetailParams()
          val mTravelScheduleId = mTravelDetailParams?.travelScheduleId ?: return@setOnSingleClickListener

          val mTravelScheduleTableVal =
            mListener.mViewModel.travelScheduleLiveData.value?.peekContent()
          val mUpdateTime = mTravelScheduleTableVal?.updateTime ?: 0L
          val httpParameters1 = GetTravelScheduleUpdateTimeVerifyRequest(
            mTravelScheduleId,
            mUpdateTime
          )

          // Passes 4 as the callback's last argument.
          TravelDetailPoiRequester.verifyUpdateTime(
            mListener.mViewModel,
            httpParameters1,
            UpdateTimeVerifyCallback(
              table,
              mListener,
              mTravelScheduleId,
              4
            )
          )
        }
        // Collect list (playlist)
        R.string.tool_add_to_list -> {
          mListener as OverviewPageFragment

          // Login gate for adding to a collect list.
          if (!mListener.mViewModel.checkIsLogin()) {
            (mListener.requireActivity() as BaseActivity).loginAction()
            return@setOnSingleClickListener
          }

          val mTravelDetailDialogFragment =
            mListener.requireParentFragment() as TravelDetailDialogFragment
          val mTravelDetailParams = mTravelDetailDialogFragment.getTravelDetailParams()
          val mTravelScheduleId = mTravelDetailParams?.travelScheduleId ?: return@setOnSingleClickListener
          // Unlike the other branches, the update time comes from getTravelDetailUpdateTime rather
          // than the schedule live data. The same value goes into both the request and the
          // CollectListCallback.
          val mUpdateTime = mListener.mViewModel.getTravelDetailUpdateTime(mTravelScheduleId)

          // The params are fetched a second time here to read isCoEditor.
          val mCoEditor =
            (mListener.requireParentFragment() as TravelDetailDialogFragment).getTravelDetailParams()?.isCoEditor

          // A null isCoEditor skips both the log and the verification, while false still goes
          // ahead.
          mCoEditor?.let {

            val mBuryPoint =
              CollectListBuryPointFactory("PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL")
            val httpParameters = PostRecordOnClickLinkLogRequest(
              mBuryPoint.externalLink,
              mBuryPoint.code
            )
            mListener.mViewModel.callPostRecordOnClickLineLogApi(httpParameters)

            val httpParameters1 =
              GetTravelScheduleUpdateTimeVerifyRequest(
                mTravelScheduleId,
                mUpdateTime
              )
            // CollectListCallback receives the update time and co-editor flag, but not the table.
            TravelDetailPoiRequester.verifyUpdateTime(
              mListener.mViewModel,
              httpParameters1,
              CollectListCallback(
                mListener,
                mTravelScheduleId,
                mUpdateTime,
                mCoEditor
              )
            )
          }
        }
      }
    }
  }
}
