package listener

/**
 * The YOXI order detail dialog, as the rating row reaches it (it opens the rating dialog and asks
 * for the order detail again once a rating is sent).
 */
interface RideOrderDetailListener
