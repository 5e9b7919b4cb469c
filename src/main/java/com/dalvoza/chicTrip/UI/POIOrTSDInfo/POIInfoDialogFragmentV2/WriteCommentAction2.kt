/*
 * Second action object with an empty invoke, so calling it has no effect.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

internal object WriteCommentAction2 : () -> Unit { override fun invoke() {} }
