package com.dalvoza.chicTrip.UI.MyShareAndCollaboration

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

class MyShareAndCollaborationFragmentViewModel(): BaseViewModel() {
    /**
     * Written by ShareCollaborationApiListener before it reports
     * GET_VERIFY_MEMBER_JOINED_ITINERARY success.
     */
    var memberJoined=false
}
