package app.model

import model.OfferType

/**
 * What OfferNotifier needs to know of one offer: whether it is starting (or about to end), its
 * type, whether it is a DLC, and the name the notification shows.
 */
class OfferInfo(val starting: Boolean, val type: OfferType, val dlc: Boolean, val name: String)
