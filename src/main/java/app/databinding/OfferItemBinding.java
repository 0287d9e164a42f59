/*
 * Holds the views of one offer list row. inflate creates the row detached from any parent and
 * passes its root to the private constructor. The constructor resolves each child through
 * FragmentOfferListBinding.required, so a layout without one of these ids throws as soon as the
 * binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.brarovex.currentlyfree.R;

/**
 * View binding of layout offer_item, one row of the offer list.
 */
public final class OfferItemBinding {
    public final FrameLayout root;
    public final MaterialCardView card;
    public final TextView title;
    public final ImageView icon;
    public final TextView details;
    public final TextView old;
    public final ImageView cover;
    public final MaterialButton action;
    public final View newIndicator;

    /**
     * The lookups run in field order, and the first missing id throws a NullPointerException
     * naming it, so no partly filled binding is ever returned.
     */
    private OfferItemBinding(FrameLayout root) {
        this.root = root;
        this.card = (MaterialCardView) FragmentOfferListBinding.required(root, R.id.card);
        this.title = (TextView) FragmentOfferListBinding.required(root, R.id.title);
        this.icon = (ImageView) FragmentOfferListBinding.required(root, R.id.icon);
        this.details = (TextView) FragmentOfferListBinding.required(root, R.id.details);
        this.old = (TextView) FragmentOfferListBinding.required(root, R.id.old);
        this.cover = (ImageView) FragmentOfferListBinding.required(root, R.id.cover);
        this.action = (MaterialButton) FragmentOfferListBinding.required(root, R.id.action);
        // The only field kept as a plain View; callers get View methods only.
        this.newIndicator = FragmentOfferListBinding.required(root, R.id.new_indicator);
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    public static OfferItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach set to false the parent only supplies layout params. The view is added by
        // hand below only when attachToParent is true, and parent must then be non-null.
        View view = inflater.inflate(R.layout.offer_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new OfferItemBinding((FrameLayout) view);
    }
}
