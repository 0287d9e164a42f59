/*
 * Forwards a compound button's checked state to a target picked by kind. Kind 0 enables or
 * disables an alert dialog's positive button, and kinds 1 to 3 pass the state to a preference's E
 * method. Any kind not listed is handled like kind 3.
 */
package app.ui3;

import alert.AlertController;
import alert.AlertDialog;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

public final class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	public final int kind;
    
   
	public final Object target;

    public CheckedChangeListener(int kind,Object target)
    {
    	this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton,boolean trueorfalse)
    {
        switch(kind)
        {
        // Default casts to SwitchPreferenceCompat, so any other kind paired with a different
        // target type throws ClassCastException.
        default:
            ((SwitchPreferenceCompat)target).E(trueorfalse);
            break;

        case 0:
            
            // Ties the positive button to the box: checked enables it, unchecked disables it.
            AlertController controller = ((AlertDialog)target).controller;
            
            controller.positiveButton.setEnabled(trueorfalse);
            
            break;

        case 1:
            
            CheckBoxPreference checkboxpreference = (CheckBoxPreference)target;
            // getClass() throws NullPointerException on a null target before E is reached; cases 2
            // and 3 do the same.
            checkboxpreference.getClass();
            
            checkboxpreference.E(trueorfalse);
            break;

        case 3:
            SwitchPreferenceCompat switchpreferencecompat = (SwitchPreferenceCompat)target;
            switchpreferencecompat.getClass();
            switchpreferencecompat.E(trueorfalse);
            break;

        case 2:
            SwitchPreference switchpreference = (SwitchPreference)target;
            switchpreference.getClass();
            switchpreference.E(trueorfalse);
            break;
        }
    }
}
