/*
 * One AnimatorListenerAdapter serving many animations: kind fixes how target is cast and what
 * happens on start, end or cancel. The kind must match target's type, or the cast throws
 * ClassCastException. Start and cancel handle only a few kinds and pass the rest to the adapter's
 * empty methods. End handles every kind and treats unlisted ones as an ActionBarOverlayLayout.
 */
package app.ui3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.Toolbar;

import animation.TintingCallback;

import com.google.android.gms.ads.internal.overlay.zzs;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import compat.DrawableCompat;

import graphics.AnimatedDrawable;

import indicator.IndicatorAnimator;

import java.lang.ref.Reference;
import java.util.ArrayList;

import motion.SlideAnimation;

import transition.Transition;

public final class AnimationListener extends AnimatorListenerAdapter {
	
	public final int kind;
	public final Object target;
	
    public AnimationListener(int kind,Object target) {
    	
    	this.kind = kind;
    	
    	this.target = target;
    	
    }
    
    @Override
    public final void onAnimationEnd(Animator animator) {
    	switch(kind) {
	    case 1:
	    	((HideBottomViewOnScrollBehavior)target).h = null;
	        return;
	    case 0:
	    	((Toolbar)target).setVisibility(8);
	    	return;
	    case 2:
	    	((Transition)target).end();
	        // Detaches this listener so a reused animator won't end the transition again.
	        animator.removeListener(this);
	        return;
	    case 3:
	        BottomSheetBehavior bottomsheetbehavior = (BottomSheetBehavior)target;
	        bottomsheetbehavior.J(5);
	        Reference reference3;
	        reference3 = bottomsheetbehavior.U;
	        // Layout is requested only while the reference still holds a view; a cleared reference
	        // is skipped.
	        if(reference3 != null && reference3.get() != null)
	        {
	        	((View)bottomsheetbehavior.U.get()).requestLayout();
	        }
	        return;
	        
	    case 7:
	        SideSheetBehavior sidesheetbehavior = (SideSheetBehavior)target;
	        sidesheetbehavior.x(5);
	        Reference reference7 = sidesheetbehavior.p;
	        if(reference7 != null && reference7.get() != null)
	        {
	            ((View)sidesheetbehavior.p.get()).requestLayout();
	        }
	        return;
	    case 4:
	        AnimatedDrawable drawable = (AnimatedDrawable)target;
	        // Iterates over a copy, so a callback that changes drawable.callbacks can't disturb
	        // the loop. Each callback whose owner has a tint list reapplies it. With owners
	        // holding null, A and B in that order, B is the tint left on the drawable.
	        ArrayList arraylist = new ArrayList(drawable.callbacks);
	        int l = arraylist.size();
	        
	        for(int i4 = 0; i4 < l; i4++)
	        {
	            TintingCallback value3 = (TintingCallback)arraylist.get(i4);
	            ColorStateList colorstatelist = value3.owner.tintList;
	            if(colorstatelist != null)
	            {
	                DrawableCompat.setTintList(drawable, colorstatelist);
	            }
	        }

	        return;

	    case 5:
	        SlideAnimation obj5 = (SlideAnimation)target;
	        // Both translation and progress go back to zero.
	        obj5.view.setTranslationY(0.0F);
	        obj5.setProgress(0.0F);
	        return;
	    case 6:
	        zzs obj = (zzs)target;
	        // Kind 6 disables target and its a in onAnimationStart and re-enables them on end or
	        // cancel, so they are off while the animation runs.
	        obj.setEnabled(true);
	        obj.a.setEnabled(true);
	        return;
	    case 8:
	        IndicatorAnimator obj6 = (IndicatorAnimator)target;
	        obj6.resetState();
	        // The animator restarts right after the reset, so each end begins a new run.
	        obj6.animator.start();
	        return;
	    default:
	        // Reached by kind 9 and any other unlisted kind; onAnimationCancel clears the same two
	        // fields for kind 9.
	        ActionBarOverlayLayout actionbaroverlaylayout = (ActionBarOverlayLayout)target;
	        actionbaroverlaylayout.w = null;
	        actionbaroverlaylayout.j = false;
	        return;
    	}
    }
   
    @Override
    public void onAnimationCancel(Animator animator) {
    	switch(kind) {
        default:
            super.onAnimationCancel(animator);
            return;

        case 6:
            zzs obj = (zzs)target;
            obj.setEnabled(true);
            obj.a.setEnabled(true);
            return;

        case 9:
            ActionBarOverlayLayout actionbaroverlaylayout = (ActionBarOverlayLayout)target;
            actionbaroverlaylayout.w = null;
            actionbaroverlaylayout.j = false;
            return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        switch(kind)
        {
        default:
            super.onAnimationStart(animator);
            return;

        case 4:
        	
            AnimatedDrawable drawable = (AnimatedDrawable)target;
            // Same snapshot as on end; here each callback is told the drawable started.
            ArrayList arraylist = new ArrayList(drawable.callbacks);
            
            int i = arraylist.size();
            for(int j = 0; j < i; j++)
            {
                ((TintingCallback)arraylist.get(j)).onAnimationStart(drawable);
            }

            return;

        case 6:
            zzs obj = (zzs)target;
            obj.setEnabled(false);
            obj.a.setEnabled(false);
            return;
        }
    }
	
}
