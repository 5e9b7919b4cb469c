package com.dalvoza.chicTrip.UtilService.FlowEventBus

/** Asks the other member's profile to reload its material list. */
class ReloadMaterialListEvent

/** A follow state of a member changed. */
class FollowMemberEvent

/** A material item shown in a list changed. */
class MaterialItemChangedEvent
