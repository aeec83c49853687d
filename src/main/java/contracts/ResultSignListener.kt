package contracts

/** Marker of the result screen. */
interface ResultSignListener
