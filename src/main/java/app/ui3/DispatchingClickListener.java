/*
 * One View.OnClickListener shared by many screens: kind fixes how target is cast and which action
 * a click runs. The actions include clearing a selection, collapsing a toolbar's expanded item,
 * cancelling a sheet dialog on outside touch, stopping an ad load, and routing alert button
 * messages. Others toggle a date view and handle a navigation item. Every unlisted kind forwards
 * the click to a Preference's y method, and a target of the wrong type makes the cast throw.
 */
package app.ui3;

import actions.ActionMode;

import alert.AlertController;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.material.datepicker.k_2;

import items.AdLoadViewHolder;
import items.GameDetails;

import java.util.Iterator;

import menus.MenuItemImpl;

import navigation.NavigationItemView;
import navigation.NavigationMenuView;

import sheets.SheetDialog;

import widgets.ExpandedMenuPresenter;

public final class DispatchingClickListener implements android.view.View.OnClickListener {

	
	public final int kind;
    public final Object target;
    
	public DispatchingClickListener(int kind, Object target) {
		this.kind = kind;
        this.target = target;
	}	
	
    @Override
    public final void onClick(View view) 
    {
        switch(kind)
        {
        default:
            ((Preference)target).y(view);
            break;

        case 0:
            
            ConfigurationItemDetailActivity configurationitemdetailactivity = (ConfigurationItemDetailActivity)target;
            
            // Flags are reset before the set is cleared, because after clear() the items can no
            // longer be reached to reset them.
            for(Iterator iterator = configurationitemdetailactivity.f.iterator(); iterator.hasNext(); ((GameDetails)iterator.next()).selected = false);
            
            configurationitemdetailactivity.f.clear();
            
            // Static g then receives the activity's d and e, and the adapter is notified so rows
            // redraw.
            ConfigurationItemDetailActivity.g(configurationitemdetailactivity.d, configurationitemdetailactivity.e);
            
            configurationitemdetailactivity.g.notifyDataSetChanged();
            
            break;

        case 8:
        	
        	ExpandedMenuPresenter presenter = ((Toolbar)target).M;
        	
            // A missing presenter or no expanded item makes this a no-op.
            MenuItemImpl expandedItem = presenter != null ? presenter.currentExpandedItem : null;
            
            
            if(expandedItem != null) {
                expandedItem.collapseActionView();
            }
            
            
            break;

        case 2:
           
            SheetDialog obj = (SheetDialog)target;
            
            
            // Ignored unless the dialog is cancelable and currently showing.
            if(!obj.cancelable || !obj.isShowing()) {
                break;
            }
            
            
            // The theme attribute is read only once and cached: canceledOnTouchOutsideSet skips
            // the lookup on later taps, and a missing attribute defaults to true.
            if(!obj.canceledOnTouchOutsideSet) 
            {
            	TypedArray typedarray = obj.getContext().obtainStyledAttributes(new int[] {
                    16843611
                });
            	
                obj.canceledOnTouchOutside = typedarray.getBoolean(0, true);
                
                // A TypedArray must be recycled once read.
                typedarray.recycle();
                
                obj.canceledOnTouchOutsideSet = true;
            }
            
            if(obj.canceledOnTouchOutside) 
            {
                obj.cancel();
            }
            
            break;

        case 1:
            
            AdLoadViewHolder holder = (AdLoadViewHolder)target;
            
            // Marks the running request cancelled and resets the button's text and listener, so
            // the next tap starts a fresh load. The progress view is hidden with 4,
            // View.INVISIBLE.
            holder.request.cancelled = java.lang.Boolean.valueOf(true);
            
            holder.loading = false;
            
            holder.button.setText(2131951764);
            
            holder.refresh();
            
            holder.button.setOnClickListener(holder.loadListener);
            
            holder.progressView.setVisibility(4);
            
            break;

        case 6:
            
            AlertController controller = (AlertController)target;
            
            
            Message message = null;
            
            // Picks the stored message of the button that was clicked; a view matching no button
            // leaves message null.
            if(view == controller.positiveButton) 
            {   Message message1; 
            	message1 = controller.positiveMessage;
            	 if(message1!=null) {
            		// Message.obtain copies the stored message, since a Message can be sent only
            		// once; sending the original would make the button work a single time.
            		message = Message.obtain(message1);
            	 }else {
            		 message = null;
            	 }
            }else if(view == controller.negativeButton) 
            {   
            	Message message2 = controller.negativeMessage;
            	
            	if(message2!=null) {
            		message = Message.obtain(message2);
            	}else {
            		message = null;
            	}
            }else if(view == controller.neutralButton) 
            {   Message message3;
                message3= controller.neutralMessage;
               if(message3!=null) {
            	   message = Message.obtain(message3);
               }else {
            	   message = null;
               }
            }
            
            if(message != null) {
            	message.sendToTarget();
            } 
            

            // Sent on every click, whichever button it was, with the dialog as its obj.
            controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
            
            break;

        case 5:
           
            zzm overlay = (zzm)target;
            
            overlay.w = 2;
           
            overlay.b.finish();
            break;

        case 4:
        	
        	// Toggles between YEAR and DAY: YEAR calls h(DAY), DAY calls h(YEAR), and any other
        	// value is left as it is.
        	if(((k_2)target).e == com.google.android.material.datepicker.j.YEAR) 
             { com.google.android.material.datepicker.j obj1 = com.google.android.material.datepicker.j.DAY;
                ((k_2)target).h(obj1);
             } else
             if(((k_2)target).e == com.google.android.material.datepicker.j.DAY)
             {
            	 com.google.android.material.datepicker.j obj2 = com.google.android.material.datepicker.j.YEAR; 
                ((k_2)target).h(obj2);
             }
            break;

        case 3:
            
        	 // Assumes the clicked view is a NavigationItemView; any other view type throws
        	 // ClassCastException.
        	 MenuItemImpl item = ((NavigationItemView)view).getItemData();
            
            NavigationMenuView menuView = (NavigationMenuView)target;
            
            // When performItemAction returns false, the item is marked checked instead.
            if(!menuView.menu.performItemAction(item, menuView.presenter, 0)) 
            {
                item.setChecked(true);
            }
            break;

		case 7:
			((ActionMode)target).finish();
			break;
        }
    }
}
