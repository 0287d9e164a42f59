/*
 * Describes one game offer from a store, with its time window, link, games and optional texts.
 */
package de.brarovex.currentlyfree.firebase

import com.google.firebase.Timestamp
import java.util.Date

/**
 * Every property has a default, so the class can be built with no arguments; created then holds
 * the construction time.
 */
data class FirebaseOffer(
    val created: Timestamp = Timestamp(Date()),
    val imageUrl: String = "",
    val start: Timestamp? = null,
    val end: Timestamp? = null,
    val games: List<FirebaseGame> = emptyList(),
    val offerType: String = "",
    val store: String = "",
    val url: String = "",
    val note: String? = null,
    val title: String? = null,
    val description: String? = null
)
