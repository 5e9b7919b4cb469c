/*
 * Lists the placeholder kinds PlaceholderView can render; the string argument is not stored.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.PlaceholderView

enum class PlaceholderViewTypeEnum(type: String) {
    CIRCULAR_PROGRESS_INDICATOR("circularProgressIndicator")
}
