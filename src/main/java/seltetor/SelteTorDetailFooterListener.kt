package seltetor

/**
 * The YOXI order detail dialog, as the footer's terms link reaches it (it opens the customer
 * service page from the dialog's app config).
 */
interface SelteTorDetailFooterListener
