/*
 * Handles the detail screen's search box and menu. Each search text change or submit refilters the
 * activity's g holder through a fresh ResultsFilter. The matching menu item shows a dialog,
 * collects the configuration of each GameDetails in activity.f into a set, and starts a
 * BatchAdRequestManager. That manager is stored in activity.i, where the dialog's positive button
 * later reaches it.
 */
package app.ui3;

import adapters.ResultsFilter;
import adapters.SearchResultHolder;

import alert.AlertParams;

import android.app.Dialog;
import android.view.MenuItem;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.dataobjects.BatchAdRequestManager;

import dialogs.AlertBuilder;

import items.GameDetails;

import java.util.HashSet;
import java.util.Iterator;

import app.dispatch3.CallbackHandler;
import widgets.MenuItemClickListener;
import widgets.QueryTextListener;

public final class ActivityMenuListener implements MenuItemClickListener, QueryTextListener {

	
	public final ConfigurationItemDetailActivity activity;
	
	public ActivityMenuListener(ConfigurationItemDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSearchTextChanged(String query) {
		SearchResultHolder searchresultholder = activity.g;
        ResultsFilter filter = new ResultsFilter(searchresultholder);
        filter.filter(query);
	}
	@Override
	public void onSearchSubmitted(String query) {
		SearchResultHolder searchresultholder = activity.g;
        ResultsFilter filter = new ResultsFilter(searchresultholder);
        filter.filter(query);
	
	}
	@Override
	public boolean onMenuItemClick(MenuItem menuitem) {
		
        if(menuitem.getItemId() == 2131362074) 
        {
        	
            int l = ConfigurationItemDetailActivity.j_2; 
            
      
            // The dialog is built through its params object; cancelable false keeps back presses
            // and outside taps from dismissing it.
            AlertBuilder builder = new AlertBuilder(activity, 2132018353);
            
            AlertParams parent = (AlertParams) builder.params;
            
       
            parent.title = parent.context.getText(2131951796);
            parent.view = null;
            parent.viewLayoutResId = 2131558474;
            parent.cancelable = false;
            
            // Kind 0 makes the button call d() on whatever activity.i holds at click time, which
            // is the manager assigned below.
            DialogClickListener dialog = 
            		new DialogClickListener(0,activity);
            
            CharSequence str = parent.context.getText(2131951763);
            
            parent.positiveButtonText = str;
            parent.positiveButtonListener = dialog;
            
            Dialog dialog1 = builder.create();

            dialog1.show();
            // A set, so GameDetails that share one configuration contribute it only once.
            HashSet hashset = new HashSet();
            HashSet<GameDetails> hasssetdet = (HashSet<GameDetails>) activity.f;
            
            for(Iterator<GameDetails> iterator = hasssetdet.iterator(); iterator.hasNext(); 
            		hashset.add(iterator.next().configuration));

           
            
            // The handler is given the dialog shown above and is passed into the manager.
            CallbackHandler callbackhandler = new CallbackHandler(activity,3, dialog1);
            
            BatchAdRequestManager genBatchAdRequestManager = new BatchAdRequestManager(
            		activity, 
            		hashset,
            		callbackhandler);
            
            
            // Stored before c() starts the work, so the dialog's button can reach this manager.
            activity.i = genBatchAdRequestManager;
            
            
            genBatchAdRequestManager.c();
        }

        // Returns true for every item, including ids this method ignores.
        return true;
	}

}
