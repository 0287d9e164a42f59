/*
 * Holds one game record as mapped from Firebase, with nested value types for images, tags, videos,
 * a critic rating with tier, and a playtime estimate with link.
 */
package de.brarovex.currentlyfree.firebase

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Firebase
 * object mapping needs; fields missing from the data keep these defaults, such as -1 for id.
 */
class FirebaseGame(
    val id: Long = -1L,
    val name: String = "",
    val slug: String = "",
    val summary: String? = null,
    val screenshots: List<Image> = emptyList(),
    val cover: Image = Image(),
    val genres: List<Tag> = emptyList(),
    val developer: String? = null,
    val publisher: String? = null,
    val platforms: List<Tag> = emptyList(),
    val themes: List<Tag> = emptyList(),
    val videos: List<Video> = emptyList(),
    val artworks: List<Image> = emptyList(),
    val first_release_date: Long? = null,
    val ocRating: OcRating? = null,
    val hltb: Hltb? = null,
    @JvmField val isDlc: Boolean = false,
    val note: String? = null,
    val price: Map<String, String> = emptyMap(),
) {
    enum class OcTier {
        Weak,
        Fair,
        Strong,
        Mighty,
    }

    data class Image(
        val id: Long = -1L,
        val url: String = "",
    )

    data class Tag(
        val id: Long = -1L,
        val name: String = "",
        val slug: String = "",
    )

    data class Video(
        val id: Long = -1L,
        val name: String = "",
        val thumbnailUrl: String = "",
        val url: String = "",
    )

    data class OcRating(
        val percentRecommended: Double = 0.0,
        val tier: OcTier = OcTier.Fair,
        val topCriticAvg: Double = 0.0,
        val url: String = "",
    )

    data class Hltb(
        val hours: Long = 0L,
        val url: String = "",
    )
}
