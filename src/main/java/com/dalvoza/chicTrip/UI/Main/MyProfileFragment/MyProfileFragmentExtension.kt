package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The profile page's observers, started from onViewCreated: the stored profile renders the header
 * (MyProfileDataObserver), a loaded page of materials or play lists renders the list
 * (LoadingEventObserver).
 */
fun MyProfileFragment.initLiveDataObserver() {
    mViewModel.mMyProfile.observe(viewLifecycleOwner, FunctionObserver(MyProfileDataObserver(this)))
    mViewModel.myProfileLiveData.observe(viewLifecycleOwner, FunctionObserver(LoadingEventObserver(this)))
}

/** Collects the app's flow events the page reacts to while its view is at least started. */
fun MyProfileFragment.initFlowEventObserver() {
    val owner = viewLifecycleOwner
    val state = Lifecycle.State.STARTED
    owner.lifecycleScope.launch { collectLoginSuccessEvents(owner, state, this@initFlowEventObserver) }
    owner.lifecycleScope.launch { collectReloadMemberInfoEvents(owner, state, this@initFlowEventObserver) }
    owner.lifecycleScope.launch { collectDeleteMemberMediaEvents(owner, state, this@initFlowEventObserver) }
    owner.lifecycleScope.launch { collectUpdateMaterialPermissionEvents(owner, state, this@initFlowEventObserver) }
    owner.lifecycleScope.launch { collectMaterialIsLikeEvents(owner, state, this@initFlowEventObserver) }
}

/** The Hotai sign-in result handler of this page (bind or open the Hotai web page). */
fun MyProfileFragment.initHotaiService(): HotaiAppLinkCallback = HotaiAppLinkCallback(this)

/** After the member info was saved (a profile link): reload the member centre so the header shows it. */
fun MyProfileFragment.onMemberInfoUpdated() {
    loadMemberCenterInfo()
}

