/*
 * When the dialog appears, its positive button is disabled and handed to the checkbox; from then
 * on, toggling the box enables or disables it.
 */
package app.ui3;

import alert.AlertController;
import alert.AlertDialog;

import android.content.DialogInterface;
import android.widget.CheckBox;

public final class ShowListener implements android.content.DialogInterface.OnShowListener {

    public final CheckBox checkBox;

    public ShowListener(CheckBox checkbox)
    {
        checkBox = checkbox;
    }

    @Override
    public final void onShow(DialogInterface dialoginterface)
    {
    	// The shown dialog must be this package's AlertDialog, or the cast throws.
    	AlertDialog alert_dialog 
    		= (AlertDialog) dialoginterface;
    	AlertController bin = alert_dialog.controller;
        bin.positiveButton.setEnabled(false);
        CheckedChangeListener checkbox = new CheckedChangeListener(0, alert_dialog);
      
        
        checkBox.setOnCheckedChangeListener(checkbox);
    }
}
