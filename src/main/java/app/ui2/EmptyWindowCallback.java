/*
 * Supplies a Window.Callback whose hooks are fixed no-ops: boolean hooks answer false, ActionMode
 * and View factories answer null, and void hooks return at once. It holds no fields, so calls may
 * arrive in any order and leave nothing behind.
 */
package app.ui2;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/** Window callback that handles nothing: every event is ignored and left unconsumed. */
public final class EmptyWindowCallback implements Window.Callback {
    /**
     * Returning false refuses to let the menu open.
     */
    public final boolean onMenuOpened(int featureId, Menu menu) { return false; }
    public final void onPanelClosed(int featureId, Menu menu) {}
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) { return null; }
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {}
    public final boolean onMenuItemSelected(int featureId, MenuItem item) { return false; }
    /**
     * False means the panel menu is not shown; onPreparePanel below answers the same way.
     */
    public final boolean onCreatePanelMenu(int featureId, Menu menu) { return false; }
    public final void onAttachedToWindow() {}
    public final void onActionModeStarted(ActionMode mode) {}
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) { return false; }
    public final void onDetachedFromWindow() {}
    public final boolean onSearchRequested() { return false; }
    public final void onWindowFocusChanged(boolean hasFocus) {}
    public final View onCreatePanelView(int featureId) { return null; }
    public final boolean dispatchTrackballEvent(MotionEvent event) { return false; }
    public final boolean dispatchGenericMotionEvent(MotionEvent event) { return false; }
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) { return false; }
    /**
     * False reports the key event as not handled to the caller; the other dispatch methods here
     * answer the same way.
     */
    public final boolean dispatchKeyEvent(KeyEvent event) { return false; }
    public final boolean dispatchTouchEvent(MotionEvent event) { return false; }
    public final void onActionModeFinished(ActionMode mode) {}
    /**
     * This overload also takes an action mode type; like the one-argument form, it starts no mode.
     */
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) { return null; }
    public final boolean onPreparePanel(int featureId, View view, Menu menu) { return false; }
    /**
     * The SearchEvent overload answers like the no-argument version, reporting that no search
     * started.
     */
    public final boolean onSearchRequested(SearchEvent searchEvent) { return false; }
    public final void onContentChanged() {}
}
