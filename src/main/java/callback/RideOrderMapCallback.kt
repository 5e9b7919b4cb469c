package callback

/**
 * Marks the screen that hosts a YOXI order's route map (the order detail dialog).
 */
interface RideOrderMapCallback
