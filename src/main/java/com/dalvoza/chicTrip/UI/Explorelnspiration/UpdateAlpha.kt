/*
 * Sets both side labels to the same alpha, 0 transparent to 1 opaque.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

fun ExploreInspirationFragment.updateAlpha(percentage: Float) {
        with(binding) {
            labelLeft.alpha = percentage
            labelRight.alpha = percentage
        }
    }
