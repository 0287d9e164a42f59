/*
 * Dialog button handler whose kind picks the action. Kind 0 runs d() on a detail activity's i,
 * kind 1 finishes the home activity, and kind 2 passes a fixed support-page Uri with the dialog's
 * context to zzt.q. Any other kind records a list choice and dismisses.
 */
package app.ui3;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.activities.HomeActivity;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;

import prefs.ListChoiceDialog;
import prompts.SupportDialog;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
	
    public final int kind;
    public final Object target;
    
    public DialogClickListener(int kind,Object target) {
    	
    	this.kind = kind;
    	
        this.target = target;
    }

    
@Override
public final void onClick(DialogInterface dialogInterface,int which)
{
    switch(kind){
    case 0:
        ((ConfigurationItemDetailActivity)target).i.d();
        break;

    case 1:
        ((HomeActivity)target).finish();
        break;

    case 2:
        zzt util = zzu.A.c;
        zzt.q(((SupportDialog)target).context, 
        		Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
        break;

    default:
        ListChoiceDialog listDialog = (ListChoiceDialog)target;
       
        
        // which is the clicked list index; whichButton is then set to -1, the platform's
        // positive-button value, before dismissing.
        listDialog.clickedIndex = which;
        listDialog.whichButton = -1;
        dialogInterface.dismiss();
        break;
    }
}
}
