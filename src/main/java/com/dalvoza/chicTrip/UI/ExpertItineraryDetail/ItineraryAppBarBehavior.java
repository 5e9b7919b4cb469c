package com.dalvoza.chicTrip.UI.ExpertItineraryDetail;

import com.google.android.material.appbar.e_2;

/**
 * Adds nothing of its own; all behavior comes from the superclass.
 */
public final class ItineraryAppBarBehavior extends e_2 {
}
