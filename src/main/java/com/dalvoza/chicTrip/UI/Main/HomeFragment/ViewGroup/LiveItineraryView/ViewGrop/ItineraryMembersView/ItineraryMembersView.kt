/*
 * Shows a horizontal row of overlapping member avatars for a list of collaborators. Each
 * setMembersView call replaces the previous row: it stores the list, removes old child views,
 * clears memberViews, then adds one ItineraryMemberView per member for at most four members.
 * memberViews keeps the same views as the children, in the same order.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.ViewGrop.ItineraryMembersView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.ViewGrop.ItineraryMembersView.ViewGrop.ItineraryMemberView
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.CollaborationListDataModel

class ItineraryMembersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var members: List<CollaborationListDataModel> = ArrayList()
    val memberViews = ArrayList<ItineraryMemberView>()

    init {
        orientation = HORIZONTAL
    }

    /// 設定成員資料
    /// - Parameter items: 旅伴 Model
    internal fun setMembersView(items: List<CollaborationListDataModel>) {
        // Stored even when the list has fewer than two members, which leaves the row empty after
        // the clearing below.
        members = items
        //移除全部 View
        this.removeAllViews()
        //清除 View 陣列
        this.memberViews.clear()

        //成員至少需要有兩個人
        if (members.size < 2) return
        // Only indices 0–3 get a view. With more than three members the fourth shows "+(size-3)",
        // so 6 members give "+3", and exactly 4 give "+1".
        members.forEachIndexed { index, member ->
            if (index <= 3) {
                val memberView = ItineraryMemberView(context, null)
                memberView.setMemberData(
                    member.memberPhotoUrl,
                    if (members.size > 3 && index == 3) "+${members.size - 3}" else ""
                )
                this.addView(memberView)
                memberViews.add(memberView)
                // Shifts each avatar left by index × dp_10 so they overlap, for example index 2
                // moves by twice dp_10; translationX leaves the measured layout unchanged.
                memberView.translationX =
                    -((index * resources.getDimensionPixelSize(R.dimen.dp_10)).toFloat())
            }

        }
    }
}
