/*
 * An action that does nothing, for callers that need a () -> Unit with no effect.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

internal object EmptyConfirmAlertDialogAction : () -> Unit
{
    override fun invoke(): Unit = Unit
}
