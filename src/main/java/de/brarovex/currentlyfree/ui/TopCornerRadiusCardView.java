package de.brarovex.currentlyfree.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

import shape.AbsoluteCornerSize;
import shape.ShapeAppearanceBuilder;

import shapeutils.CornerTreatments;

/**
 * Card whose top two corners can be rounded while the bottom corners stay square, such as a sheet
 * sitting on the bottom edge.
 */
public final class TopCornerRadiusCardView extends MaterialCardView {
    public TopCornerRadiusCardView(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute, so only the XML attributes and the theme style
        // the card.
        super(context, attributeSet, 0);
    }

    // Rounds the two top corners by the given radius and keeps the bottom corners square.
    public final void setTopCorners(float f) {
        // Starts from the current shape model so that settings other than the four corners are
        // kept.
        ShapeAppearanceBuilder builder = getShapeAppearanceModel().toBuilder();
        // Each corner is set to treatment 0 and a fixed size. The top corners get f and the bottom
        // corners get 0, so f = 16 gives a 16-pixel radius on top only.
        ShapeAppearanceBuilder.compatCornerTreatmentSize(builder.topLeftCorner = CornerTreatments.createCornerTreatment(0));
        builder.topLeftCornerSize = new AbsoluteCornerSize(f);
        ShapeAppearanceBuilder.compatCornerTreatmentSize(builder.topRightCorner = CornerTreatments.createCornerTreatment(0));
        builder.topRightCornerSize = new AbsoluteCornerSize(f);
        ShapeAppearanceBuilder.compatCornerTreatmentSize(builder.bottomRightCorner = CornerTreatments.createCornerTreatment(0));
        builder.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
        ShapeAppearanceBuilder.compatCornerTreatmentSize(builder.bottomLeftCorner = CornerTreatments.createCornerTreatment(0));
        builder.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
        // The new model only takes effect once it is handed back to the card.
        setShapeAppearanceModel(builder.build());
    }
}
