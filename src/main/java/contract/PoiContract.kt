package contract

/** The type PoiObject is declared as; nothing calls a member through it. */
interface PoiContract
