/*
 * Kind 0 sets DataStore.accepted to true without dismissing; every other kind only dismisses the
 * dialog.
 */
package app.ui3;

import android.content.DialogInterface;

import store.DataStore;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {

    public final int kind;

    public DismissClickListener(int i)
    {
    	kind = i;
    }

@Override
public final void onClick(DialogInterface dialoginterface,int i)
{
    switch(kind)
    {
    default:
        dialoginterface.dismiss();
        break;

    case 0:
        DataStore.accepted = Boolean.valueOf(true);
        break;
    }
}

}
