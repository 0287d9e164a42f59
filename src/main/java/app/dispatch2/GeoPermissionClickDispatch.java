/*
 * Acts as a dialog button listener. It hands the geolocation permission callback and the captured
 * text, along with the dialog and the pressed button, to ub.j; selector 0 goes to a and all others
 * go to b.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ub;

public final class GeoPermissionClickDispatch implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback target;
    public final String text;
    public final int selector;

    public GeoPermissionClickDispatch(GeolocationPermissions.Callback target, String text, int selector) {
        this.selector = selector;
        this.target = target;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        // The which value is passed through unchanged, so a or b sees which button was pressed.
        switch (selector) {
            case 0:
                ub.j.a(target, text, di, which);
                break;
            default:
                ub.j.b(target, text, di, which);
                break;
        }
    }
}
