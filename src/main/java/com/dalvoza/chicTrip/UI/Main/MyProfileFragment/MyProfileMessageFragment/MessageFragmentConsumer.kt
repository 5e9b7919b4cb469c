package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import app.profile.MyProfileMessageSection
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * The message centre's streams: kind 0 hands API results to the fragment, any other kind redraws
 * the tabs' unread badges from the sections.
 */
class MessageFragmentConsumer(private val fragment: MyProfileMessageFragment, private val kind: Int) : Consumer<Any> {
    override fun accept(data: Any) {
        when (kind) {
            0 -> fragment.onApiState(data as ApiMessageModel)
            else -> {
                (data as List<*>).forEachIndexed { index, section ->
                    val count = (section as MyProfileMessageSection).tabBarMessageCount
                    fragment.mBinding.tabLayout.getTabAt(index)?.orCreateBadge?.apply {
                        isVisible = count > 0
                        number = count
                    }
                }
            }
        }
    }
}
