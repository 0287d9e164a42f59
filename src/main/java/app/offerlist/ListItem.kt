package app.offerlist

/** A row of the offer list: an offer ([OfferItem]) or a native ad ([AdItem]). */
abstract class ListItem {
    /** Identity of the row for the list's diffing: the offer's id, or the ad itself. */
    val id: Any
        get() = when (this) {
            is OfferItem -> offer.id
            is AdItem -> nativeAd
            else -> this
        }
}
