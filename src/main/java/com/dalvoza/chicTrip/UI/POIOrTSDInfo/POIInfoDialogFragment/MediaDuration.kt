/*
 * Suspending helper that measures the given media file's duration through FunctionService, using
 * the fragment's context.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import java.io.File

internal suspend inline fun POIInfoDialogFragment.mediaDuration(outputFile: File) : Long {
    return with(FunctionService) { outputFile.getMediaDuration(requireContext()) }
}
