package event

/**
 * Common parent of the events posted on FlowEventBusUnit (the bus keys them by their class's simple
 * name); it carries no state of its own.
 */
abstract class BaseEvent
