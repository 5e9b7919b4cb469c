package listener

/**
 * The host of an order list, its fragment. A row tap reaches it through the row's holder, which
 * opens the order's detail from it.
 */
interface ListEventListener
