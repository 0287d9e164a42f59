/*
 * Acts as a dialog click listener that forwards a JsResult, the dialog and the clicked button to
 * one of three ub.j methods: selector 0 calls a, 1 calls b, and any other value calls c.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.ub;

public final class JsResultClickDispatch implements DialogInterface.OnClickListener {
    public final JsResult target;
    public final int selector;

    public JsResultClickDispatch(JsResult result, int selector) {
        this.selector = selector;
        this.target = result;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        switch (selector) {
            case 0:
                ub.j.a(target, di, which);
                break;
            case 1:
                ub.j.b(target, di, which);
                break;
            default:
                ub.j.c(target, di, which);
                break;
        }
    }
}
