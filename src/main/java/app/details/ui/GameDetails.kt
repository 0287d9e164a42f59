package app.details.ui

import de.brarovex.currentlyfree.R

import game.offers.DetailsFromId
import game.offers.MediaItem

import model.OfferType
import model.RatingLevel

/**
 * The details row of an offer is the row of `Offer.sq:detailsFromId`. The screen reads it under
 * the names below; each one is the column that carries that value.
 */
typealias GameDetails = DetailsFromId

/** The game's remote id; the gallery loads its screenshots by it. */
val GameDetails.id: Long get() = gameRemoteId

/** The offer link; without one the offer button is hidden. */
val GameDetails.keyHint: String? get() = offerUrl

/** The offer starts here; before it the offer counts as not released yet. */
val GameDetails.releaseTimestamp: Long? get() = offerStart

/** The offer ends here; null when it has no end. */
val GameDetails.previewTimestamp: Long? get() = offerEnd

val GameDetails.releaseNote: String? get() = note

val GameDetails.developers: String? get() = gameDeveloper

val GameDetails.publisher: String? get() = gamePublisher

/** The line under the publisher names the store of the offer. */
val GameDetails.series: String? get() = storeName

/**
 * The offer's title column.
 */
val GameDetails.originalName: String? get() = title

/**
 * Any nonzero value counts as DLC; for example, 1 and 2 both give true.
 */
val GameDetails.isDlc: Boolean get() = dlc != 0L

val GameDetails.category: OfferType get() = offerType

/** The game's first release, in seconds. */
val GameDetails.firstReleaseDate: Long? get() = gameReleaseDate

/** Stored image URLs have no scheme; a video row keeps its thumbnail in url. */
val MediaItem.imageUrl: String get() = url

/**
 * The when covers every OfferType; a new constant stops compiling until it gets a label here.
 */
fun OfferType.labelRes(): Int = when (this)
{
    OfferType.PERMANENT -> R.string.offer_type_permanent
    OfferType.SUB -> R.string.offer_type_sub
    OfferType.LIMITED -> R.string.offer_type_limited
    OfferType.F2P -> R.string.offer_type_f2p
}

/**
 * The when covers every RatingLevel; a new level stops compiling until it gets a label here.
 */
fun RatingLevel.labelRes(): Int = when (this)
{
    RatingLevel.Weak -> R.string.rating_tier_weak
    RatingLevel.Fair -> R.string.rating_tier_fair
    RatingLevel.Strong -> R.string.rating_tier_strong
    RatingLevel.Mighty -> R.string.rating_tier_mighty
}
