/*
 * Supplies the SharedPreferences held by AppContainer through a Kotlin Function0. There are two
 * static instances, with kind 0 and kind 1; both return the same AppContainer.prefs and throw if
 * it has not been set yet.
 */
package app.offerlist;

import android.content.SharedPreferences;

import app.di.AppContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrefsProvider extends Lambda implements Function0 {
    public static final PrefsProvider prefsProvider = new PrefsProvider(0, 0);
    public static final PrefsProvider prefsProviderCopy = new PrefsProvider(0, 1);
    /**
     * Selects the branch in invoke; kind 0 and every other value read the same AppContainer.prefs.
     */
    public final int kind;

    public PrefsProvider(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SharedPreferences prefs = AppContainer.prefs;
                if (prefs == null) {
                    // A null prefs throws UninitializedPropertyAccessException naming prefs, so
                    // the throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                return prefs;
            }
            default: {
                SharedPreferences prefs = AppContainer.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                return prefs;
            }
        }
    }
}
