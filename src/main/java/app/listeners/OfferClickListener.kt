package app.listeners

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.details.dialog.StoreDialogFragment
import app.offerlist.Offer
import app.offerlist.OfferItem
import app.offerlist.OfferViewHolder
import de.brarovex.currentlyfree.ui.details.DetailsActivity

/** Clicks on an offer row of a tab's list. */
class OfferClickListener(private val fragment: Fragment) {

    /**
     * Opens the offer's details. The activity starts it with request code 123, so that
     * OffersActivity.onActivityResult sees the return from the details.
     */
    fun onOfferClick(holder: OfferViewHolder) {
        val position = holder.bindingAdapterPosition
        // A holder being removed or not yet laid out has no position, and a click on it does
        // nothing.
        if (position == RecyclerView.NO_POSITION) return
        // Ads and any other entries that are not offers are ignored.
        val item = holder.adapter.currentList[position] as? OfferItem ?: return
        val activity = fragment.requireActivity()
        val intent = Intent(activity, DetailsActivity::class.java).putExtra("offerId", item.offer.id)
        activity.startActivityForResult(intent, 123)
    }

    /** Opens the offer's notification settings. */
    fun onPopupOfferClick(offer: Offer) {
        val dialog = StoreDialogFragment()
        dialog.arguments = bundleOf("offerId" to offer.id, "storeSlug" to offer.brand)
        // The dialog is shown through the child fragment manager, so it belongs to this fragment
        // rather than the activity.
        dialog.show(fragment.childFragmentManager, null)
    }
}
