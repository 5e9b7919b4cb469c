/*
 * Gets the file's duration through FunctionService's File extension getMediaDuration, using the
 * fragment's context.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import java.io.File

private fun TSDInfoDialogFragment.uploadMediaDuration(outputFile: File): Long {
    return with(FunctionService) { outputFile.getMediaDuration(requireContext()) }
}
