/*
 * Returns isAdded unchanged: false once the fragment is detached from its host.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

internal val OthersCollectListDetailFragment.isAddedWhen: Boolean
    get() = isAdded
