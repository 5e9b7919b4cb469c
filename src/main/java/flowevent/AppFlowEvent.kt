package flowevent

/**
 * Posted on FlowEventBusUnit when a contributed video has been uploaded; the POI and TSD info
 * dialogs observe it to reload their details.
 */
class AppFlowEvent
