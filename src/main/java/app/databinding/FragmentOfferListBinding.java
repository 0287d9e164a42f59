/*
 * Binds the offer list screen, which has a toolbar, the list, an empty state with its message and
 * a loading view. It also provides required, the id lookup that NativeAdBinding and
 * OfferItemBinding use as well.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.brarovex.currentlyfree.R;

/**
 * View binding of layout fragment_offer_list.
 */
public final class FragmentOfferListBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView offerList;
    public final LinearLayout nothingFound;
    public final TextView emptyMessage;
    public final LinearLayout loading;

    private FragmentOfferListBinding(LinearLayout root, MaterialToolbar toolbar, RecyclerView offerList, LinearLayout nothingFound, TextView emptyMessage, LinearLayout loading) {
        this.root = root;
        this.toolbar = toolbar;
        this.offerList = offerList;
        this.nothingFound = nothingFound;
        this.emptyMessage = emptyMessage;
        this.loading = loading;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * view must be the LinearLayout root of fragment_offer_list. The children are resolved in
     * argument order, and the first missing one throws before any binding is created.
     */
    public static FragmentOfferListBinding bind(View view) {
        return new FragmentOfferListBinding((LinearLayout) view,
                (MaterialToolbar) required(view, R.id.toolbar),
                (RecyclerView) required(view, R.id.offer_list),
                (LinearLayout) required(view, R.id.nothing_found),
                (TextView) required(view, R.id.empty_message),
                (LinearLayout) required(view, R.id.loading));
    }

    /**
     * Looks the id up among the root's descendants. For example, with no view of id toolbar the
     * NullPointerException message ends in ":id/toolbar", because getResourceName returns the full
     * package:type/entry name. An id that is not a resource at all makes getResourceName itself
     * throw instead.
     */
    public static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
