/*
 * Action object taking no arguments whose invoke does nothing when called.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

internal object WriteCommentAction : () -> Unit { override fun invoke() {} }
