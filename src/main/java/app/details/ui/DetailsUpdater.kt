/*
 * Binds the data of one item's details screen to the views of a DetailsActivity through a single
 * callback object whose behaviour is fixed by the index it is built with. Each invoke call casts
 * its untyped input to the type its branch expects and writes into activity.binding: click
 * handling for media, the rating block, a native ad, the main details, the media slider, or genre,
 * platform and theme text. The slider branch builds a second DetailsUpdater with index 0 as the
 * click handler of its adapter, so media clicks come back into this same class. The click branch
 * reads the current details from the activity's view model, so it acts only once those details are
 * present.
 */
package app.details.ui

import android.content.Intent
import android.text.format.DateFormat
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest
import coil.size.ViewSizeResolver

import com.google.android.gms.ads.nativead.NativeAd

import app.format.asProgress
import app.LinkOpener
import app.offers.OfferText
import app.sorting.MediaItemComparator

import de.brarovex.currentlyfree.R
import de.brarovex.currentlyfree.ui.details.DetailsActivity
import de.brarovex.currentlyfree.ui.gallery.GalleryActivity

import game.offers.ForGameId
import game.offers.ItemAttribute
import game.offers.MediaItem
import model.ItemKind
import model.MediaType
import model.RatingLevel

import java.util.Date
import java.text.SimpleDateFormat

/**
 * Implements (Any?) -> Unit, so an instance can be passed wherever a plain one-argument callback
 * is expected. The index is fixed at construction; a mismatch between index and input type fails
 * with a ClassCastException at the first cast.
 */
class DetailsUpdater(private val activity: DetailsActivity, private val index: Int) : (Any?) -> Unit
{
    // 0 onMediaClick
    // 1 updateRating
    // 2 bindNativeAd
    // 3 updateUi
    // 4 updateSlider
    // else updateGameAttributes

    override fun invoke(input: Any?)
    {
        // Any index other than 0 to 4, including a negative one, falls through to the attribute
        // branch.
        when(index)
        {
            0 ->
            {
                // The click does nothing when the view model has no details value yet, because the
                // rest runs inside the safe-call let.
                val mediaItem = input as MediaItem

                (activity.getViewModel().details.value as GameDetails?)
                    ?.let { gameDetails ->
                        if (mediaItem.type == MediaType.VIDEO)
                        {
                            // A video item with a null videoUrl is ignored rather than falling
                            // back to the gallery.
                            mediaItem.videoUrl
                                ?.let { LinkOpener.openVideo(activity, it) }
                        }
                        else
                        {
                            // Every non-video type opens the gallery, which is given the game id
                            // and the clicked image URL as extras.
                            val intent = Intent(activity, GalleryActivity::class.java).apply {
                                putExtra("gameId", gameDetails.id)
                                putExtra("imageUrl", mediaItem.imageUrl)
                            }

                            activity.startActivity(intent)
                        }
                    }
            }
            // A null input hides the whole rating container; a non-null one fills the score,
            // recommendation and tier rows.
            1 ->
                (input as ForGameId?)
                    .let { gameRating ->
                        if (gameRating == null)
                            activity.binding.ratingContainer.isGone = true
                        else
                        {
                            // The whole container becomes clickable and hands the rating object to
                            // DetailsClickListener with mode 1.
                            activity.binding.ratingContainer.setOnClickListener(DetailsClickListener(gameRating, 1, activity))

                            // The bar and the text show the same asProgress value, so the number
                            // beside the bar always matches it.
                            gameRating.topCriticScore
                                .let {
                                    activity.binding.ratingBar.progress = it.asProgress()
                                    activity.binding.ratingText.text = it.asProgress().toString()
                                }

                            gameRating.percentRecommended
                                .let {
                                    activity.binding.recommendBar.progress = it.asProgress()
                                    activity.binding.recommendText.text = "${it.asProgress()}%"
                                }

                            gameRating.tier
                                .let {
                                    // The tier bar never drops below a quarter; for example, Weak
                                    // gives 25 and Mighty gives 100.
                                    activity.binding.tierBar.progress = when(it)
                                    {
                                        RatingLevel.Weak -> 25f
                                        RatingLevel.Fair -> 50f
                                        RatingLevel.Strong -> 75f
                                        RatingLevel.Mighty -> 100f
                                    }

                                    // The when above is an expression without else, so it must
                                    // cover every RatingLevel; adding a level means adding a
                                    // branch here.
                                    activity.binding.tierText.setText(it.labelRes())
                                }
                        }
                    }
            // A null ad hides the ad block; otherwise each asset view is registered, filled, and
            // the ad is attached last.
            2 ->
                (input as NativeAd?)
                    .let { nativeAd ->
                        if(nativeAd == null)
                            activity.binding.nativeAd.root.isGone = true
                        else
                        {
                            // Set explicitly because an earlier call with a null ad may have
                            // hidden the block.
                            activity.binding.nativeAd.root.isVisible = true

                            // The asset views have to be registered on the ad view before
                            // setNativeAd is called at the end, and the casts below rely on these
                            // assignments.
                            activity.binding.nativeAd.adView.apply {
                                mediaView = activity.binding.nativeAd.mediaView
                                // The non-null assertion holds because mediaView was assigned on
                                // the line above.
                                mediaView!!.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

                                headlineView = activity.binding.nativeAd.headlineText
                                bodyView = activity.binding.nativeAd.bodyText
                                callToActionView = activity.binding.nativeAd.callToActionButton
                                iconView = activity.binding.nativeAd.iconImage
                                priceView = activity.binding.nativeAd.priceText
                                starRatingView = activity.binding.nativeAd.starRatingBar
                                storeView = activity.binding.nativeAd.storeText
                            }

                            (activity.binding.nativeAd.adView.headlineView as TextView).text = nativeAd.headline
                            (activity.binding.nativeAd.adView.bodyView as TextView).text = nativeAd.body
                            (activity.binding.nativeAd.adView.callToActionView as Button).text = nativeAd.callToAction

                            // Each optional asset is hidden when missing and made visible
                            // otherwise, so a later call with a different ad shows exactly the
                            // assets that ad provides.
                            if (nativeAd.icon == null)
                                (activity.binding.nativeAd.adView.iconView as ImageView).isGone = true
                            else
                            {
                                (activity.binding.nativeAd.adView.iconView as ImageView).apply {
                                    isVisible = true

                                    setImageDrawable(nativeAd.icon!!.drawable)
                                }
                            }

                            if (nativeAd.starRating == null)
                                (activity.binding.nativeAd.adView.starRatingView as RatingBar).isGone = true
                            else
                            {
                                (activity.binding.nativeAd.adView.starRatingView as RatingBar).apply {
                                    isVisible = true
                                    rating = nativeAd.starRating!!.toFloat()
                                }
                            }

                            // Both null and empty store text hide the store view.
                            nativeAd.store
                                .let { store ->
                                    if (store.isNullOrEmpty())
                                        (activity.binding.nativeAd.adView.storeView as TextView).isGone = true
                                    else
                                    {
                                        (activity.binding.nativeAd.adView.storeView as TextView).apply {
                                            isVisible = true
                                            text = nativeAd.store
                                        }
                                    }
                                }

                            if (nativeAd.price == null)
                                (activity.binding.nativeAd.adView.priceView as TextView).isGone = true
                            else
                            {
                                (activity.binding.nativeAd.adView.priceView as TextView).apply {
                                    isVisible = true
                                    text = nativeAd.price
                                }
                            }

                            // The media container is hidden when the ad carries no media content.
                            activity.binding.nativeAd.medias.isGone = (nativeAd.mediaContent == null)

                            // Called last so the ad is bound only after every asset view has its
                            // content.
                            activity.binding.nativeAd.adView.setNativeAd(nativeAd)
                        }
                    }
            3 ->
            {
                // Shows the details container and then fills the offer button, the release rows
                // and the descriptive fields.
                val gameDetails = input as GameDetails

                activity.binding.container.isVisible = true

                // A null release timestamp is treated as 0, so such an item always counts as
                // released.
                val isReleased = System.currentTimeMillis().let { now ->
                    now >= (gameDetails.releaseTimestamp ?: 0L)
                }

                (gameDetails.previewTimestamp ?: 0L)
                    .let { previewDate ->
                        previewDate < System.currentTimeMillis() && previewDate != 0L
                    }
                    .let { previewPhase ->
                        if (gameDetails.keyHint == null)
                            // Without a key hint there is no offer button at all.
                            activity.binding.openOffer.isGone = true
                        else
                        {
                            activity.binding.openOffer.apply {
                                isVisible = true
                                // During the preview phase, meaning a non-zero preview time that
                                // is already in the past, the button stays visible but disabled.
                                isEnabled = !previewPhase
                                // Label choice follows isReleased alone, independent of the
                                // enabled state set above.
                                setText(if(isReleased) R.string.open_offer_button else R.string.offer_preview_button)

                                setOnClickListener(OfferClickListener(activity, gameDetails))
                            }
                        }

                        // The action button's listener is set even when the offer button is
                        // hidden.
                        activity.binding.actionButton.setOnClickListener(OfferClickListener(gameDetails, activity, 1))

                        // With no note the note container is hidden; with one only the text is
                        // set.
                        gameDetails.releaseNote
                            .let {
                                if (it == null)
                                    activity.binding.noteContainer.isGone = true
                                else
                                    activity.binding.noteText.text = it
                            }

                        activity.binding.titleText.text = gameDetails.title
                        activity.binding.developerText.text = gameDetails.developers

                        // A null hours value shows "-"; otherwise the same toInt value selects the
                        // plural form and fills the number.
                        gameDetails.hoursToBeat
                            .let { hours ->
                                hours?.let { activity.resources.getQuantityString(R.plurals.hours_to_beat, it.toInt(), it.toInt()) }
                                    ?: "-"
                            }
                            .let(activity.binding.hoursToBeatText::setText)

                        // Worked cases: released with a future preview time shows that time;
                        // released with no preview time shows unlimited; unreleased shows the
                        // start time; released with a past preview time lands in the final else.
                        if (isReleased && gameDetails.previewTimestamp != null && !previewPhase)
                        {
                            activity.binding.releaseLabel.text = activity.getString(R.string.available_until)

                            gameDetails.previewTimestamp
                                .let { date ->
                                    "${DateFormat.getDateFormat(activity).format(Date(date!!))}, ${DateFormat.getTimeFormat(activity).format(Date(date))}"
                                }
                                .let(activity.binding.releaseValue::setText)
                        }
                        else if (isReleased && gameDetails.previewTimestamp == null)
                        {
                            activity.binding.releaseLabel.text = activity.getString(R.string.available_until)
                            activity.binding.releaseValue.text = activity.getString(R.string.unlimited)
                        }
                        else if (!isReleased)
                        {
                            // This branch is reached only when now is before the release time,
                            // which cannot happen for a null release timestamp, since null counts
                            // as 0; that is why the non-null assertion holds.
                            activity.binding.releaseLabel.text =
                                activity.getString(R.string.starts_at)
                            activity.binding.releaseValue.text =
                                gameDetails.releaseTimestamp!!.let { date ->
                                    "${DateFormat.getDateFormat(activity).format(Date(date))}, ${DateFormat.getTimeFormat(activity).format(Date(date))}"
                                }
                        }
                        else
                        {
                            // Reached only when the item is released, has a preview time and that
                            // time has passed, so the preview date shown lies in the past.
                            activity.binding.releaseLabel.text = activity.getString(R.string.available_until)

                            if (gameDetails.previewTimestamp == null)
                                activity.binding.releaseValue.text = "-"
                            else
                            {
                                gameDetails.previewTimestamp!!
                                    .let { date ->
                                        "${DateFormat.getDateFormat(activity).format(Date(date))}, ${DateFormat.getTimeFormat(activity).format(Date(date))}"
                                    }
                                    .let(activity.binding.releaseValue::setText)
                            }
                        }

                        // DLC items show a fixed text instead of their category label.
                        if(gameDetails.isDlc)
                            activity.binding.typeText.text = "DLC"
                        else
                            activity.binding.typeText.setText(gameDetails.category.labelRes())

                        (gameDetails.gameName ?: gameDetails.originalName ?: "-")
                            .let {
                                // The name falls back from gameName to originalName and then to
                                // "-".
                                activity.binding.nameText.text = it
                            }

                        (gameDetails.publisher ?: "-")
                            .let {
                                activity.binding.publisherText.text = it
                            }

                        (gameDetails.series ?: "-")
                            .let {
                                activity.binding.seriesText.text = it
                            }

                        // The hours link gets a listener only when a value exists. Below, the
                        // release date in seconds is widened to Long before multiplying by 1000,
                        // because for example 1,600,000,000 times 1000 would exceed the Int
                        // maximum of 2,147,483,647.
                        if (gameDetails.hoursToBeat == null)
                            activity.binding.hoursToBeatOpen.isGone = true
                        else
                            activity.binding.hoursToBeatOpen.setOnClickListener(OfferClickListener(gameDetails, activity, 2))

                        // stored in seconds
                        gameDetails.firstReleaseDate
                            ?.let { ts ->
                                SimpleDateFormat("MMMM yyyy")
                                    .format(Date(ts.toLong() * 1000L))
                            }
                            .let { yearText ->
                                activity.binding.releaseMonthText.text = yearText ?: "-"
                            }
                    }
            }
            4 ->
            {
                // The let block loads the cover and background as side effects and yields the
                // sorted screenshots and videos, which become the slider content.
                val imageItems = (input as List<MediaItem>)
                    .let { items ->
                        val artworkItems = items.filter { it.type == MediaType.ARTWORK }

                        // Videos are kept in the slider list, so the slider can show them and
                        // route their clicks to the video branch.
                        val screenshotItems = items
                            .filter { it.type in listOf(MediaType.SCREENSHOT, MediaType.VIDEO) }
                            .sortedWith(MediaItemComparator(11))

                        // Stored image URLs are missing the scheme, so "https:" is prepended
                        // before loading. The cover is taken from the first COVER item, if any.
                        activity.binding.cover
                            .let { imageView ->
                                items.filter { it.type == MediaType.COVER }
                                    .firstOrNull()
                                    ?.imageUrl
                                    ?.let { url -> "https:$url" }
                                    ?.let { url ->
                                        ImageRequest.Builder(imageView.context).apply {
                                            data(url)
                                            target(imageView)
                                        }.build()
                                    }
                                    ?.let { request ->
                                        imageView.context.imageLoader.enqueue(request)
                                    }
                            }

                        // The background uses a random artwork image when any exists. Otherwise it
                        // uses a random image from the screenshots and videos, if any.
                        activity.binding.bg
                            .let { imageView ->
                                (if (artworkItems.isNotEmpty())
                                    "https:${artworkItems.random().imageUrl}"
                                else
                                    screenshotItems.randomOrNull()?.let { "https:${it.imageUrl}" })
                                    ?.let { url ->
                                        ImageRequest.Builder(imageView.context).apply {
                                            data(url)
                                            target(imageView)
                                            crossfade(true)
                                            // The request is sized from the background view's own
                                            // dimensions.
                                            size(ViewSizeResolver(activity.binding.bg))
                                        }.build()
                                    }
                                    ?.let { request ->
                                        imageView.context.imageLoader.enqueue(request)
                                    }
                            }

                        // Artwork and cover items are used only for the two images above and never
                        // enter the slider.
                        screenshotItems
                    }

                // Every call installs a new layout manager and a new adapter, replacing what the
                // recycler held before.
                activity.binding.recycler.apply {
                    layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

                    MediaAdapter()
                        .apply {
                            // Starts empty so the diff below is computed from an empty list to the
                            // new one.
                            items = listOf()

                            // Clicks on slider items go through the index 0 branch of a new
                            // updater for the same activity.
                            onItemClick = DetailsUpdater(activity, 0)

                            // The diff is calculated while items is still empty; items is switched
                            // to the new list before the updates are dispatched, so the adapter
                            // already holds the new data when it is notified.
                            DiffUtil.calculateDiff(
                                MediaDiffCallback(this, imageItems)
                            ).let { diffResult ->
                                items = imageItems

                                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                            }
                        }
                        .let(this::setAdapter)

                    // Snaps the horizontal list so that scrolling settles on a single item.
                    LinearSnapHelper().attachToRecyclerView(this)
                }
            }
            else ->
            {
                // Splits one attribute list by kind into genre, platform and theme text.
                val attributes = input as List<ItemAttribute>

                // Genre names are joined in list order with the separator shown; no genres leave
                // the text empty.
                attributes
                    .filter { it.kind == ItemKind.GENRE }
                    .let { items ->
                        activity.binding.genreText.text = items.joinToString(
                            separator = " \u2219 ",
                            transform = { it.name },
                        )
                    }

                // Only the three keys listed are kept; "win" is shown as Windows and the others
                // use their own name.
                attributes
                    .filter { it.kind == ItemKind.PLATFORM }
                    .filter { it.key in listOf("win", "mac", "linux") }
                    .let { platforms ->
                        activity.binding.platformsText.text = platforms
                            .map { if(it.key == "win") "Windows" else it.name }
                            .let { OfferText.join(it) }
                    }

                // Theme names are passed on in list order to the shared OfferText join.
                attributes
                    .filter { it.kind == ItemKind.THEME }
                    .map { it.name }
                    .let { themes ->
                        activity.binding.themesText.text = OfferText.join(themes)
                    }
            }
        }
    }
}
