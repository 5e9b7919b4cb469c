/*
 * Names three car return options, each constant holding a fixed string in its service property,
 * for same or another station.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter.Model

enum class RentCarServiceEnum(val service: String) {
    SAMESTATIONSELFSERVICE("returnAtTheSameStationBySelfService"),
    SAMESTATIONPROFESSIONALSERVICE("returnAtTheSameStationByProfessionalService"),
    ANOTHERSTATIONPROFESSIONALSERVICE("returnAtAnotherStationByProfessionalService")
    }
