/*
 * Card view whose outline can be switched at run time to a shape rounded only along its top edge,
 * by copying the card's current Material shape model and replacing its four corner settings.
 */
package de.brarovex.currentlyfree.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class TopCornerRadiusCardView extends MaterialCardView {
    public TopCornerRadiusCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    // Rounds the two top corners by the given radius and keeps the bottom corners square.
    public final void setTopCorners(float f) {
        // Starting from toBuilder keeps the model's edge treatments and only overwrites the
        // corners. The bottom corners get a rounded treatment of size 0, which draws as a square
        // corner. For example, f = 16 gives 16-pixel arcs on the two top corners only.
        ShapeAppearanceModel.Builder builder = getShapeAppearanceModel().toBuilder();
        builder.setTopLeftCorner(new RoundedCornerTreatment());
        builder.setTopLeftCornerSize(new AbsoluteCornerSize(f));
        builder.setTopRightCorner(new RoundedCornerTreatment());
        builder.setTopRightCornerSize(new AbsoluteCornerSize(f));
        builder.setBottomRightCorner(new RoundedCornerTreatment());
        builder.setBottomRightCornerSize(new AbsoluteCornerSize(0.0F));
        builder.setBottomLeftCorner(new RoundedCornerTreatment());
        builder.setBottomLeftCornerSize(new AbsoluteCornerSize(0.0F));
        setShapeAppearanceModel(builder.build());
    }
}
