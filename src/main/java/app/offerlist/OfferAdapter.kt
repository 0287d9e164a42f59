/*
 * Turns a list of ListItem values into RecyclerView rows that mix offer cards with native ad rows.
 * DiffUtil matches rows by id and rebinds only those whose values differ. getItemViewType maps
 * each item to one of two layouts, and onCreateViewHolder inflates the matching holder. Binding an
 * offer fills its card from the Offer fields and formats a start or end time with locale formats
 * built once from the constructor's context. Binding an ad copies the NativeAd assets into the
 * holder's ad view before handing the ad over, and clicks go to the OfferClickListener given at
 * construction.
 */
package app.offerlist

import android.content.Context
import android.graphics.Paint
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.brarovex.currentlyfree.R
import app.ads.NativeAdBinding
import app.databinding.OfferItemBinding
import app.listeners.OfferClickListener
import app.offers.StoreBrand
import coil.load
import com.google.android.gms.ads.nativead.NativeAd
import coil.size.ViewSizeResolver
import java.util.Date
import java.util.Locale

class OfferAdapter(
    context: Context,
    private val listener: OfferClickListener
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ListItem>() {
    /**
     * Rows with the same id count as the same row, so an item whose fields change keeps its
     * position and is rebound instead of being removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Relies on ListItem's equals; any difference it reports makes DiffUtil rebind that row.
     */
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }
}) {
    var offers: List<Offer> = emptyList()

    private val context = context
    // Both formats follow the user's locale and date/time settings as they were when the adapter
    // was built; a later settings change shows up only with a new adapter.
    private val dateFormat = DateFormat.getDateFormat(context)
    private val timeFormat = DateFormat.getTimeFormat(context)

    var ads: List<NativeAd> = emptyList()

    // Only OfferItem gets type 1; every other item is type 2, and onBindViewHolder casts those to
    // AdItem.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is OfferItem -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = OfferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The strike-through flag is set once per created holder, so recycled holders keep it
            // without resetting it on each bind.
            binding.old.paintFlags = binding.old.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The holder keeps this adapter, which is how the binding code below reaches its
            // context, formatters and listener through holder.adapter.
            OfferViewHolder(this, binding)
        } else {
            val adBinding = NativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NativeAdViewHolder(adBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OfferViewHolder) {
            val item = getItem(position) as OfferItem
            val offer = item.offer

            val binding = holder.binding
            binding.title.text = offer.title

            // Picks the enum constant whose lowercased name equals the brand string exactly; an
            // unknown brand leaves the icon hidden.
            val brand = StoreBrand.values().find {
                it.name.lowercase(Locale.US) == offer.brand
            }

            binding.icon.apply {
                if (brand != null) {
                    visibility = View.VISIBLE
                    setImageResource(brand.iconId)
                } else {
                    visibility = View.GONE
                }
            }

            // The "default" brand shows no shop name; listOfNotNull below drops the null.
            val store = when (offer.brand) {
                "default" -> null
                else -> offer.shop
            }
            val now = System.currentTimeMillis()
            val startDate = offer.start
            // Date rules: a start date still ahead shows the start text. A start date with no
            // end, or with an end that has passed, shows the active text. An end date shows the
            // last-chance text, or the expired text once it has passed. Anything else shows the
            // undefined text.
            val date = if (startDate != null && startDate > now) {
                // Example: a start whose value minus one day falls today gives "tomorrow", a start
                // later today gives "today", and anything further ahead uses the locale date.
                val startDateString = when {
                    DateUtils.isToday(startDate) ->
                        holder.adapter.context.getString(R.string.today)
                    DateUtils.isToday(startDate - DateUtils.DAY_IN_MILLIS) ->
                        holder.adapter.context.getString(R.string.tomorrow)
                    else ->
                        holder.adapter.dateFormat.format(Date(startDate))
                }
                holder.adapter.context.getString(
                    R.string.offer_start,
                    "$startDateString, ${holder.adapter.timeFormat.format(Date(startDate))}"
                )
            } else {
                val endDate = offer.end
                // This branch runs only when there is no start or the start has already passed.
                if (startDate != null && (endDate == null || endDate <= now)) {
                    val startDateString = when {
                        DateUtils.isToday(startDate) ->
                            holder.adapter.context.getString(R.string.today)
                        DateUtils.isToday(startDate - DateUtils.DAY_IN_MILLIS) ->
                            holder.adapter.context.getString(R.string.tomorrow)
                        else ->
                            holder.adapter.dateFormat.format(Date(startDate))
                    }
                    holder.adapter.context.getString(
                        R.string.offer_active,
                        "$startDateString, ${holder.adapter.timeFormat.format(Date(startDate))}"
                    )
                } else {
                    // Here either the start is null, or it has passed and the end is still ahead.
                    // Example: start yesterday, end tomorrow gives the last-chance text with
                    // "tomorrow"; the expired text needs a null start with a past end.
                    if (endDate != null) {
                        val endDateString = when {
                            DateUtils.isToday(endDate) ->
                                holder.adapter.context.getString(R.string.today)
                            DateUtils.isToday(endDate - DateUtils.DAY_IN_MILLIS) ->
                                holder.adapter.context.getString(R.string.tomorrow)
                            else ->
                                holder.adapter.dateFormat.format(Date(endDate))
                        }
                        // An end exactly equal to now still counts as running.
                        if (endDate < now) {
                            holder.adapter.context.getString(
                                R.string.offer_last_chance_expired,
                                "$endDateString, ${holder.adapter.timeFormat.format(Date(endDate))}"
                            )
                        } else {
                            holder.adapter.context.getString(
                                R.string.offer_last_chance,
                                "$endDateString, ${holder.adapter.timeFormat.format(Date(endDate))}"
                            )
                        }
                    } else {
                        holder.adapter.context.getString(R.string.offer_undefined)
                    }
                }
            }

            // Null parts are dropped, so a non-DLC offer from the default brand shows only the
            // date text, with no separator.
            binding.details.text = listOfNotNull(
                store,
                if (offer.dlc) "DLC" else null,
                date
            ).joinToString(" \u2219 ")

            binding.old.text = offer.description

            // Faded offers are drawn at half opacity.
            binding.card.alpha = if (offer.faded) 0.5f else 1f

            // Keeps the decoded bitmap out of hardware memory, fades in only when the view has no
            // image yet so a recycled cover swaps without a fade, and decodes at the view's own
            // size.
            binding.cover.load(offer.imageUrl) {
                allowHardware(false)
                crossfade(binding.cover.drawable == null)
                size(ViewSizeResolver(binding.cover))
            }

            binding.card.setOnClickListener(View.OnClickListener {
                // Passes the holder rather than the offer, leaving the listener to work out from
                // the holder which item was tapped.
                holder.adapter.listener.onOfferClick(holder)
            })

            // The listener is replaced on every bind, so a recycled view always reports the offer
            // bound to it now.
            binding.action.setOnClickListener(View.OnClickListener { holder.adapter.listener.onPopupOfferClick(offer) })

            // The indicator is shown while the offer is not seen.
            binding.newIndicator.visibility = if (offer.isNew) View.VISIBLE else View.GONE
        } else if (holder is NativeAdViewHolder) {
            // Every non-OfferItem is treated as an AdItem.
            val item = getItem(position) as AdItem
            val ad = item.nativeAd

            val adView = holder.adView
            val binding = holder.binding

            (adView.headlineView as TextView).text = ad.headline

            (adView.bodyView as TextView).text = ad.body

            (adView.callToActionView as Button).text = ad.callToAction

            // The ad view must already have its icon, rating, store and price views set, because
            // they are dereferenced with !!. Assets the ad lacks are hidden so a recycled row does
            // not show a previous ad's values.
            if (ad.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                adView.iconView!!.visibility = View.VISIBLE
                (adView.iconView as ImageView).setImageDrawable(ad.icon!!.drawable)
            }

            if (ad.starRating == null) {
                adView.starRatingView!!.visibility = View.GONE
            } else {
                adView.starRatingView!!.visibility = View.VISIBLE
                (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
            }

            // Only the visibility of the media area changes here; the media content itself is not
            // set in this method.
            if (ad.mediaContent == null) {
                binding.medias.visibility = View.GONE
            } else {
                binding.medias.visibility = View.VISIBLE
            }

            if (ad.store == null || ad.store!!.isEmpty()) {
                adView.storeView!!.visibility = View.GONE
            } else {
                adView.storeView!!.visibility = View.VISIBLE
                (adView.storeView as TextView).text = ad.store
            }

            if (ad.price == null) {
                adView.priceView!!.visibility = View.GONE
            } else {
                adView.priceView!!.visibility = View.VISIBLE
                (adView.priceView as TextView).text = ad.price
            }

            // Called after every asset view is filled, so the ad view registers views that already
            // hold the ad's values.
            adView.setNativeAd(ad)
        }
    }
}
