/*
 * Sealed login events: a plain success carrying isSuccess (default true), and an interest-choice
 * success carrying a nullable BasicInformationEditDataModel.
 */
package com.dalvoza.chicTrip.BaseUnit.FlowEvent

import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationEditDataModel

sealed class LoginFlowEvent{
    data class onLoginSuccess(
        val isSuccess: Boolean = true
    ): LoginFlowEvent()

    data class onLoginSuccessForInterestedChoice(
        val mBasicInformationEditDataModel: BasicInformationEditDataModel?
    ): LoginFlowEvent()
}
