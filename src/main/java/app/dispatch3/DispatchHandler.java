/*
 * Several unrelated callback and helper roles share one class, and the role is chosen by the
 * integer kind given at construction. Each constructor fills the two untyped slots, primary and
 * secondary, with the objects its role needs. Methods that serve more than one role switch on
 * kind, and the rest cast the slots directly, so a method only works on an instance built by the
 * matching constructor; otherwise a cast fails. The roles include decoding Firestore values,
 * building rollout state from fetched config, querying WorkManager dependency rows, watching
 * connectivity, adjusting window insets, relaying ad mediation results, creating caption tracks,
 * forwarding media load events and loading a Sentry properties file.
 */
package app.dispatch3;

import A1.ServerTimestamps;
import A4.FetchResponse;
import A4.FetchTask;
import A4.InsetsListener;
import C6.StackTraceTruncator;
import D4.RolloutBuilder;
import D4.RolloutDefaults;
import D4.RolloutsState;
import E0.SqlStatement;
import E5.ResultStream;
import F2.TaskResult;
import J4.ArrayValue;
import J4.Assertions;
import J4.Value;
import J4.ValueKindCase;
import K3.AnalyticsConnector;
import U3.StackTrimmer;
import V.InsetsHolder;
import V.ViewListener;
import V.ViewTags;
import Y2.PaddingListener;
import Y2.PaddingState;
import a.CornerTreatments;
import i4.DatabaseId;
import i4.DocumentKey;
import i4.ResourceParser;
import i4.ResourcePath;
import i4.ValueTypes;
import l4.ActivityCallbacks;
import l4.ComponentListener;
import l4.ConnectivityReceiver;
import l4.ConnectivityState;
import m4.ConnectivityListener;
import m4.Logger;
import n3.PendingTasks;
import w3.Timestamp;
import w3.Validation;
import w5.CancellableTask;
import w5.DataListener;
import w5.DataResult;
import z1.PurchasesReceiver;
import z4.ConfigParseException;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.A3_2;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.s2;
import com.google.android.gms.internal.ads.x3_2;
import com.google.android.gms.internal.ads.zzadf;
import com.google.android.gms.internal.ads.zzadx;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzal;
import com.google.android.gms.internal.ads.zzan;
import com.google.android.gms.internal.ads.zzapo;
import com.google.android.gms.internal.ads.zzbrl;
import com.google.android.gms.internal.ads.zzbrw;
import com.google.android.gms.internal.ads.zzbsg;
import com.google.android.gms.internal.ads.zzbss;
import com.google.android.gms.internal.ads.zzcci;
import com.google.android.gms.internal.ads.zzcup;
import com.google.android.gms.internal.ads.zzcuy;
import com.google.android.gms.internal.ads.zzcve;
import com.google.android.gms.internal.ads.zzdxo;
import com.google.android.gms.internal.ads.zzdyx;
import com.google.android.gms.internal.ads.zzeq;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzfar;
import com.google.android.gms.internal.ads.zzfb;
import com.google.android.gms.internal.ads.zzfky;
import com.google.android.gms.internal.ads.zzflk;
import com.google.android.gms.internal.ads.zzfu;
import com.google.android.gms.internal.ads.zzgfp;
import com.google.android.gms.internal.ads.zzhkx;
import com.google.android.gms.internal.ads.zzlw;
import com.google.android.gms.internal.ads.zzlx;
import com.google.android.gms.internal.ads.zzly;
import com.google.android.gms.internal.ads.zzlz;
import com.google.android.gms.internal.ads.zzma;
import com.google.android.gms.internal.ads.zzsp;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvk;
import com.google.android.gms.internal.ads.zzvo;
import com.google.android.gms.internal.ads.zzvy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.Blob;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.protobuf.ByteString;

import io.sentry.SentryLevel;
import io.sentry.u_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchHandler implements DataListener, StackTrimmer, ViewListener, MediationAdLoadCallback, zzezj, zzgfp, zzvy, zzsp, OnCompleteListener {
    /**
     * Set once by every constructor; e, f, o, onSuccess, onApplyWindowInsets and the kind 23
     * constructor branch on it, and each constructor shows which value goes with which slot types.
     */
    public final int kind;

    /**
     * What this slot holds depends on the constructor used; its type is known only by kind, and
     * getVolleyCacheDir and a(zzfar) overwrite a slot after construction.
     */
    public Object primary;
    /**
     * Second role-specific slot; some constructors assign it before primary and some leave it
     * null.
     */
    public Object secondary;

    public DispatchHandler(int kind) {
        this.kind = kind;
    }

    private final void ignore(Throwable th) {
    }

    /**
     * Returns the config string for key str from one fetch task. It uses the task's already
     * successful result when there is one and otherwise blocks up to the task's timeout in
     * seconds. It returns null on interruption, failure, timeout, no response, or when getString
     * throws JSONException because the key is absent.
     */
    public static String awaitString(FetchTask fetchTask, String str) {
        FetchResponse awaitTask;
        boolean cached;
        // The success check and getResult read the same pendingTask under the task's monitor.
        synchronized (fetchTask) {
            TaskResult taskResult = fetchTask.pendingTask;
            if (taskResult == null || !taskResult.isSuccessful()) {
                awaitTask = null;
                cached = false;
            } else {
                awaitTask = (FetchResponse) fetchTask.pendingTask.getResult();
                cached = true;
            }
        }
        // Only wait for the fetch when no completed result was available.
        if (!cached) {
            try {
                awaitTask = (FetchResponse) FetchTask.awaitTask(fetchTask.getTimeout(), TimeUnit.SECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException unused) {
                awaitTask = null;
            }
        }
        if (awaitTask == null) {
            return null;
        }
        try {
            return awaitTask.config.getString(str);
        } catch (JSONException unused2) {
            return null;
        }
    }

    /**
     * Reports one state to every listener in the list built by the kind 23 constructor. The list's
     * lock is held for the whole pass, so a listener added during a callback from another thread
     * waits until all listeners have been told.
     */
    public void notifyConnectivity(boolean reachable) {
        ConnectivityState connectivityState;
        ArrayList arrayList = (ArrayList) this.secondary;
        synchronized (arrayList) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ConnectivityListener connectivityListener = (ConnectivityListener) it.next();
                // The state is the same for every listener; it is picked inside the loop, and an
                // empty list means nothing is reported.
                if (reachable) {
                    connectivityState = ConnectivityState.REACHABLE;
                } else {
                    connectivityState = ConnectivityState.UNREACHABLE;
                }
                connectivityListener.onConnectivityChanged(connectivityState);
            }
        }
    }

    /**
     * Only a reachable state is reported here; going to the foreground while offline notifies no
     * one.
     */
    public void onForeground() {
        Logger.debug("AndroidConnectivityMonitor", "App has entered the foreground.");
        if (isNetworkConnected()) {
            notifyConnectivity(true);
        }
    }

    /**
     * Needs the kind 25 instance, whose secondary is the CardView. The four values are stored in
     * the card's d rect, then each side plus the matching side of its c rect goes to CardView.a;
     * for example left 8 with c.left 4 passes 12.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView) this.secondary).d.set(left, top, right, bottom);
        CardView cardView = (CardView) this.secondary;
        Rect rect = cardView.c;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    public void consumeSeiPayload(long timeUs, zzfu buffer) {
        // The three header fields are read only when buffer.n() reports at least 9; a shorter
        // payload is ignored without error.
        if (buffer.n() >= 9) {
            int countryCode = buffer.q();
            int userIdentifier = buffer.q();
            int userDataType = buffer.v();
            // Only caption user data (provider 434, "GA94", type 3) is passed on.
            if (countryCode == 434 && userIdentifier == 1195456820 && userDataType == 3) {
                zzadf.b(timeUs, buffer, (zzafa[]) this.secondary);
            }
        }
    }

    /**
     * secondary must already have been set through a(zzfar); the kind 13 constructor leaves it
     * null and only stores primary. It is passed to zzhkx.b with zzfar.class before the component
     * is built from both slots.
     */
    public x3_2 buildComponent() {
        zzhkx.b((zzfar) this.secondary, zzfar.class);
        zzfar source = (zzfar) this.secondary;
        return new x3_2((A3_2) this.primary, source);
    }

    /**
     * Needs the kind 10 instance: primary is the list of caption formats and secondary is a track
     * array of the same length, made by that constructor, so index i matches in both. Each pass
     * asks extractorOutput for a track with type 3, checks the MIME type, copies the format's
     * fields into a new builder, declares the format on the track and stores the track.
     */
    public void createCaptionTracks(zzadx extractorOutput, zzapo idGenerator) {
        int i = 0;
        while (true) {
            zzafa[] outputs = (zzafa[]) this.secondary;
            if (i < outputs.length) {
                // Both idGenerator calls come before reading idGenerator.d for the track, and b()
                // is called again before reading idGenerator.e as the builder's first field.
                idGenerator.a();
                idGenerator.b();
                zzafa track = extractorOutput.s(idGenerator.d, 3);
                zzan format = (zzan) ((List) this.primary).get(i);
                String str = format.m;
                String concat = "Invalid closed caption MIME type provided: ".concat(String.valueOf(str));
                boolean valid = false;
                if ("application/cea-608".equals(str) || "application/cea-708".equals(str)) {
                    valid = true;
                }
                // zzeq.d gets the prepared message and the outcome of the check, which is true
                // only for the two CEA caption MIME types; any other type, including null, gives
                // false.
                zzeq.d(concat, valid);
                zzal builder = new zzal();
                idGenerator.b();
                builder.a = idGenerator.e;
                builder.f(str);
                builder.e = format.e;
                builder.d = format.d;
                builder.D = format.E;
                builder.n = format.o;
                track.b(new zzan(builder));
                outputs[i] = track;
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Maps a media period id into the outer window held in primary. A null id gives a pair of
     * windowMapping.d with null. Otherwise the id is kept only if some entry of windowMapping.c
     * has the same d value, and it is then rebuilt around Pair(windowMapping.b, mediaPeriodId.a).
     * With no match the result is null, which tells the event forwarders to drop the event.
     */
    public android.util.Pair findWindowPair(zzvo mediaPeriodId) {
        zzvo mappedId;
        hb windowMapping = (hb) this.primary;
        zzvo resultId = null;
        if (mediaPeriodId != null) {
            int i = 0;
            while (true) {
                if (i >= windowMapping.c.size()) {
                    mappedId = null;
                    break;
                }
                if (((zzvo) windowMapping.c.get(i)).d == mediaPeriodId.d) {
                    mappedId = mediaPeriodId.a(Pair.create(windowMapping.b, mediaPeriodId.a));
                    break;
                }
                i++;
            }
            if (mappedId == null) {
                return null;
            }
            resultId = mappedId;
        }
        return Pair.create(windowMapping.d, resultId);
    }

    @Override
    public DispatchHandler a(zzfar source) {
        this.secondary = source;
        return this;
    }

    @Override
    public void onDataReady(DataResult dataResult) {
        ResultStream resultStream = (ResultStream) this.secondary;
        resultStream.lastResult = dataResult;
        if (!resultStream.resultsSuppressed) {
            ((DataListener) this.primary).onDataReady(dataResult);
        }
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        StackTraceElement[] result;
        if (elements.length <= 1024) {
            return elements;
        }
        StackTrimmer[] trimmers = (StackTrimmer[]) this.primary;
        int length = trimmers.length;
        StackTraceElement[] trimmed = elements;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            StackTrimmer stackTrimmer = trimmers[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = stackTrimmer.trimStackTrace(elements);
            i++;
        }
        if (trimmed.length > 1024) {
            StackTraceTruncator stackTraceTruncator = (StackTraceTruncator) this.secondary;
            result = stackTraceTruncator.truncate(trimmed);
        } else {
            result = trimmed;
        }
        return result;
    }

    @Override
    public void d(Task task) {
        PendingTasks pendingTasks = (PendingTasks) this.primary;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
        synchronized (pendingTasks.lock) {
            pendingTasks.pending.remove(taskCompletionSource);
        }
    }

    @Override
    public void e(Object obj) {
        switch (this.kind) {
            case 14:
                zzcup result = (zzcup) obj;
                zzcci.e.execute(new zzcuy((zzcve) this.secondary));
                ((zzgfp) this.primary).e(result);
                return;
            case 15:
                ((zzdxo) obj).m = true;
                ((zzdyx) this.secondary).d.c((String) this.primary);
                return;
            default:
                ((zzflk) this.secondary).f.c.J0((zzfky) this.primary);
                return;
        }
    }

    @Override
    public void f(AdError adError) {
        switch (this.kind) {
            case 11:
                int code = adError.a;
                zzbrl callback = (zzbrl) this.primary;
                try {
                    String canonicalName = ((zzbsg) this.secondary).a.getClass().getCanonicalName();
                    String str = adError.b;
                    zzm.b(canonicalName + "failed to loaded mediation ad: ErrorCode = " + code + ". ErrorMessage = " + str + ". ErrorDomain = " + adError.c);
                    callback.U1(adError.b());
                    callback.w1(code, str);
                    callback.A(code);
                    return;
                } catch (RemoteException unused) {
                    zzm.d();
                    return;
                }
            default:
                try {
                    ((zzbss) this.primary).w(adError.b());
                    return;
                } catch (RemoteException unused2) {
                    zzm.d();
                    return;
                }
        }
    }

    @Override
    public InsetsHolder onApplyWindowInsets(View view, InsetsHolder insetsHolder) {
        switch (this.kind) {
            case 8:
                PaddingState paddingState = new PaddingState();
                PaddingState initialPadding = (PaddingState) this.secondary;
                paddingState.start = initialPadding.start;
                paddingState.top = initialPadding.top;
                paddingState.end = initialPadding.end;
                paddingState.bottom = initialPadding.bottom;
                return ((PaddingListener) this.primary).onApplyInsets(view, insetsHolder, paddingState);
            default:
                // The pager first applies the insets to itself; if they come back consumed they
                // are returned as they are and the children are skipped.
                InsetsHolder insets = ViewTags.onApplyWindowInsets(view, insetsHolder);
                if (!insets.impl.isConsumed()) {
                    Rect rect = (Rect) this.primary;
                    rect.left = insets.getLeft();
                    rect.top = insets.getTop();
                    rect.right = insets.getRight();
                    rect.bottom = insets.getBottom();
                    ViewPager viewPager = (ViewPager) this.secondary;
                    int childCount = viewPager.getChildCount();
                    // Every child gets the same insets, not ones reduced by earlier children, and
                    // each side keeps the smallest value any child leaves. For example, with top
                    // 24 and one child that consumes it and returns top 0, the result top is 0.
                    for (int i = 0; i < childCount; i++) {
                        InsetsHolder childInsets = ViewTags.dispatchApplyWindowInsets(viewPager.getChildAt(i), insets);
                        rect.left = Math.min(childInsets.getLeft(), rect.left);
                        rect.top = Math.min(childInsets.getTop(), rect.top);
                        rect.right = Math.min(childInsets.getRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
                    }
                    return insets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return insets;
        }
    }

    /**
     * The flag is set before the future is cancelled, and cancel(false) doesn't interrupt a run
     * already in progress, so running work must check the flag itself.
     */
    public void cancelTask() {
        ((CancellableTask) this.primary).cancelled = true;
        ((ScheduledFuture) this.secondary).cancel(false);
    }

    @Override
    public void i(int windowIndex, zzvo mediaPeriodId, zzvf loadEventInfo, zzvk mediaLoadData) {
        android.util.Pair windowPair = findWindowPair(mediaPeriodId);
        if (windowPair != null) {
            ((zzfb) ((ib) this.secondary).j).i(new zzly(this, windowPair, loadEventInfo, mediaLoadData));
        }
    }

    /**
     * Copies a protobuf field map into a new HashMap with String keys and each value decoded by
     * decodeValue, so nested maps and arrays become nested Java collections.
     */
    public HashMap convertMap(Map map) {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            hashMap.put((String) entry.getKey(), decodeValue((Value) entry.getValue()));
        }
        return hashMap;
    }

    /**
     * Turns one Firestore value into its Java form by the type order from ValueTypes.typeOf.
     * Primary must be the FirebaseFirestore instance and secondary the server timestamp behaviour,
     * because the reference and server timestamp cases read them.
     */
    public Object decodeValue(Value value) {
        switch (ValueTypes.typeOf(value)) {
            case 0:
                return null;
            case 1:
                return Boolean.valueOf(value.getBooleanValue());
            case 2:
                // Numbers stay as Long when stored as integers and become Double otherwise, so 3
                // and 3.0 decode to different Java types.
                if (value.getValueTypeCase().equals(ValueKindCase.INTEGER_VALUE)) {
                    return Long.valueOf(value.getIntegerValue());
                }
                return Double.valueOf(value.getDoubleValue());
            case 3:
                com.google.protobuf.Timestamp timestamp = value.getTimestampValue();
                return new Timestamp(timestamp.z(), timestamp.A());
            case 4:
                // A pending server timestamp decodes by the chosen behaviour: PREVIOUS recurses
                // into the earlier value or gives null when there is none, ESTIMATE gives the
                // estimated time, and any other behaviour gives null.
                switch (((DocumentSnapshot.ServerTimestampBehavior) this.secondary)) {
                    case PREVIOUS:
                        Value previousValue = ServerTimestamps.getPreviousValue(value);
                        if (previousValue != null) {
                            return decodeValue(previousValue);
                        }
                        return null;
                    case ESTIMATE:
                        com.google.protobuf.Timestamp estimate = ServerTimestamps.getEstimatedTimestamp(value);
                        return new Timestamp(estimate.z(), estimate.A());
                    default:
                        return null;
                }
            case 5:
                return value.getStringValue();
            case 6:
                ByteString bytes = value.getBytesValue();
                Validation.checkNotNull(bytes, "Provided ByteString must not be null.");
                return new Blob(bytes);
            case 7:
                ResourcePath parse = ResourceParser.parse(value.getReferenceValue());
                boolean valid = true;
                // A valid name starts projects/{project}/databases/{database}, so
                // "projects/p/databases/d/documents/c/x" gives database id (p, d). Fewer than four
                // segments, or the wrong words at positions 0 or 2, fails the argument check.
                if (parse.segments.size() <= 3 || !parse.segment(0).equals("projects") || !parse.segment(2).equals("databases")) {
                    valid = false;
                }
                CornerTreatments.checkArgument(valid, "Tried to parse an invalid resource name: %s", parse);
                DatabaseId databaseId = new DatabaseId(parse.segment(1), parse.segment(3));
                DocumentKey fromPath = DocumentKey.fromPath(value.getReferenceValue());
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.primary;
                DatabaseId databaseId2 = firebaseFirestore.b;
                // A reference into another database only logs a warning; the returned reference is
                // still bound to this instance's database.
                if (!databaseId.equals(databaseId2)) {
                    Logger.warn("DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", fromPath.path, databaseId.projectId, databaseId.databaseId, databaseId2.projectId, databaseId2.databaseId);
                }
                return new DocumentReference(fromPath, firebaseFirestore);
            case 8:
                return new GeoPoint(value.getGeoPointValue().getLatitude(), value.getGeoPointValue().getLongitude());
            case 9:
                ArrayValue arrayValue = value.getArrayValue();
                int count = arrayValue.getValuesCount();
                ArrayList arrayList = new ArrayList(count);
                for (Value element : (List<Value>) arrayValue.getValuesList()) {
                    arrayList.add(decodeValue(element));
                }
                return arrayList;
            case 10:
                return convertMap(value.getMapValue().getFieldsMap());
            default:
                CornerTreatments.fail("Unknown value type: " + value.getValueTypeCase());
                throw null;
        }
    }

    /**
     * Lazily creates and caches a "volley" folder under the app cache dir. It relies on the
     * default branch of the Context constructor, which puts the context in secondary and leaves
     * primary null until the first call.
     */
    public File getVolleyCacheDir() {
        if (((File) this.primary) == null) {
            this.primary = new File(((Context) this.secondary).getCacheDir(), "volley");
        }
        return (File) this.primary;
    }

    /**
     * Builds one rollout entry per element of the response's rollouts array, stamped with the
     * response timestamp as template version. A JSONException from any element stops the whole
     * parse and is rethrown as ConfigParseException.
     */
    public RolloutsState parseRollouts(FetchResponse fetchResponse) throws ConfigParseException {
        JSONArray jSONArray = fetchResponse.rollouts;
        long templateVersion = fetchResponse.timestamp;
        HashSet hashSet = new HashSet();
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("rolloutId");
                JSONArray jSONArray2 = jSONObject.getJSONArray("affectedParameterKeys");
                if (jSONArray2.length() > 1) {
                    String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, jSONArray2);
                }
                // Only the first affected key is used; an empty key list gives the empty key "".
                String optString = jSONArray2.optString(0, "");
                // The value comes from the fetch task in primary first, then the one in secondary,
                // and is "" when neither has it; each lookup may block up to its task's timeout.
                String awaitString = awaitString((FetchTask) this.primary, optString);
                if (awaitString == null) {
                    awaitString = awaitString((FetchTask) this.secondary, optString);
                    if (awaitString == null) {
                        awaitString = "";
                    }
                }
                int version = RolloutDefaults.version;
                RolloutBuilder rolloutBuilder = new RolloutBuilder();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                rolloutBuilder.rolloutId = string;
                String string2 = jSONObject.getString("variantId");
                if (string2 == null) {
                    throw new NullPointerException("Null variantId");
                }
                rolloutBuilder.variantId = string2;
                if (optString == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                rolloutBuilder.parameterKey = optString;
                rolloutBuilder.parameterValue = awaitString;
                rolloutBuilder.templateVersion = templateVersion;
                // Bit 1 of initBits is set together with templateVersion, before build is called.
                rolloutBuilder.initBits |= 1;
                hashSet.add(rolloutBuilder.build());
            } catch (JSONException e) {
                throw new ConfigParseException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(hashSet);
    }

    /**
     * Lists work_spec_id values from the dependency rows whose prerequisite_id equals str. A null
     * str binds SQL NULL, and since = never matches NULL, the list is empty.
     */
    public ArrayList getPrerequisiteIds(String str) {
        SqlStatement create = SqlStatement.create(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            create.bindNull(1);
        } else {
            create.bindString(1, str);
        }
        WorkDatabase workDatabase = (WorkDatabase) this.primary;
        workDatabase.b();
        // The cursor and the bound statement are released in finally, so a failure while reading
        // rows still frees both.
        Cursor cursor = workDatabase.n(create, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column is kept as a null entry rather than skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            create.release();
        }
    }

    @Override
    public void o(Throwable th) {
        switch (this.kind) {
            case 14:
                zzcci.e.execute(new zzcuy((zzcve) this.secondary));
                ((zzgfp) this.primary).o(th);
                return;
            case 15:
                break;
            default:
                ((zzflk) this.secondary).f.c.z((zzfky) this.primary, th);
                break;
        }
    }

    @Override
    public Object onSuccess(Object obj) {
        switch (this.kind) {
            case 11:
                zzbrl callback = (zzbrl) this.primary;
                MediationInterstitialAd mediationInterstitialAd = (MediationInterstitialAd) obj;
                try {
                    ((zzbsg) this.secondary).f = mediationInterstitialAd;
                    callback.f();
                } catch (RemoteException unused) {
                    zzm.d();
                }
                return new zzbrw(callback);
            default:
                s2 bannerAdWrapper = null;
                MediationBannerAd mediationBannerAd = (MediationBannerAd) obj;
                zzbss bannerCallback = (zzbss) this.primary;
                if (mediationBannerAd == null) {
                    zzm.f("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        bannerCallback.r("Adapter returned null.");
                    } catch (RemoteException unused2) {
                        zzm.d();
                    }
                } else {
                    try {
                        bannerCallback.C0(new ObjectWrapper(mediationBannerAd.c()));
                    } catch (RemoteException unused3) {
                        zzm.d();
                    }
                    bannerAdWrapper = new s2((zzbrl) this.secondary);
                }
                return bannerAdWrapper;
        }
    }

    /**
     * Returns true when the dependency table has no row for work spec str whose prerequisite is a
     * work spec with a state other than 2. The query yields 1 in that case and 0 otherwise, so a 0
     * maps to false. An empty cursor also gives false.
     */
    public boolean hasNoUnfinishedPrerequisites(String str) {
        boolean result = true;
        SqlStatement create = SqlStatement.create(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            create.bindNull(1);
        } else {
            create.bindString(1, str);
        }
        WorkDatabase workDatabase = (WorkDatabase) this.primary;
        workDatabase.b();
        Cursor cursor = workDatabase.n(create, null);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    result = false;
                }
                return result;
            }
            return false;
        } finally {
            cursor.close();
            create.release();
        }
    }

    @Override
    public void r(int windowIndex, zzvo mediaPeriodId, zzvk mediaLoadData) {
        android.util.Pair windowPair = findWindowPair(mediaPeriodId);
        if (windowPair != null) {
            ((zzfb) ((ib) this.secondary).j).i(new zzlz(this, windowPair, mediaLoadData));
        }
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * counts as offline.
     */
    public boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) this.primary).getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public void u(int windowIndex, zzvo mediaPeriodId, zzvf loadEventInfo, zzvk mediaLoadData) {
        android.util.Pair windowPair = findWindowPair(mediaPeriodId);
        if (windowPair != null) {
            ((zzfb) ((ib) this.secondary).j).i(new zzma(this, windowPair, loadEventInfo, mediaLoadData));
        }
    }

    /**
     * Reads a properties file from the path in primary. It returns null without logging when the
     * path isn't a readable regular file, and returns null after logging an error through the
     * logger in secondary when opening or reading throws IOException.
     */
    public Properties loadProperties() {
        String str = (String) this.primary;
        try {
            File file = new File(str);
            if (!file.isFile() || !file.canRead()) {
                return null;
            }
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            try {
                Properties properties = new Properties();
                properties.load(bufferedInputStream);
                // The stream is closed on both paths; if closing fails after a load error, that
                // failure is attached to the load error as suppressed rather than replacing it.
                bufferedInputStream.close();
                return properties;
            } catch (Throwable th) {
                try {
                    bufferedInputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (IOException e) {
            SentryLevel sentryLevel = SentryLevel.ERROR;
            ((u_2) this.secondary).s(sentryLevel, e, "Failed to load Sentry configuration from file: %s", str);
            return null;
        }
    }

    @Override
    public void w(int windowIndex, zzvo mediaPeriodId, zzvf loadEventInfo, zzvk mediaLoadData) {
        android.util.Pair windowPair = findWindowPair(mediaPeriodId);
        if (windowPair != null) {
            ((zzfb) ((ib) this.secondary).j).i(new zzlx(this, windowPair, loadEventInfo, mediaLoadData));
        }
    }

    /**
     * Routes an analytics bundle to one of two connectors. A bundle without "name" is dropped.
     * Missing params become an empty Bundle. When the chosen connector is null the event is
     * dropped rather than sent to the other one.
     */
    public void onAnalyticsEvent(int id, Bundle bundle) {
        Locale locale = Locale.US;
        bundle.toString();
        Log.isLoggable("FirebaseCrashlytics", 2);
        String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        // Events that originate from Crashlytics go to the first connector.
        if ("clx".equals(params.getString("_o"))) {
            AnalyticsConnector analyticsConnector = (AnalyticsConnector) this.primary;
            if (analyticsConnector != null) {
                analyticsConnector.logEvent(string, params);
                return;
            }
            return;
        }
        AnalyticsConnector analyticsConnector2 = (AnalyticsConnector) this.secondary;
        if (analyticsConnector2 != null) {
            analyticsConnector2.logEvent(string, params);
        }
    }

    @Override
    public void y(int windowIndex, zzvo mediaPeriodId, zzvf loadEventInfo, zzvk mediaLoadData, IOException iOException, boolean wasCanceled) {
        android.util.Pair windowPair = findWindowPair(mediaPeriodId);
        if (windowPair != null) {
            ((zzfb) ((ib) this.secondary).j).i(new zzlw(this, windowPair, loadEventInfo, mediaLoadData, iOException, wasCanceled));
        }
    }

    /**
     * Returns the head of the deque without removing it; right after construction that is the root
     * item, and null once the deque is empty.
     */
    public io.sentry.H0_2 peekLastEvent() {
        return (io.sentry.H0_2) ((LinkedBlockingDeque) this.primary).peek();
    }

    /**
     * Sets kind and both slots in argument order; the boolean only tells this overload apart from
     * the others.
     */
    public DispatchHandler(int kind, Object obj, Object obj2, boolean unused) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    public DispatchHandler(A3_2 componentContext) {
        this.kind = 13;
        this.primary = componentContext;
    }

    /**
     * The argument order is reversed: the first object goes to secondary and the second to
     * primary.
     */
    public DispatchHandler(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * The track array is sized from the format list so createCaptionTracks can use one index for
     * both; its entries stay null until that method runs.
     */
    public DispatchHandler(List list) {
        this.kind = 10;
        this.primary = list;
        this.secondary = new zzafa[list.size()];
    }

    /**
     * The receiver gets this instance, so it holds a reference back to the handler, which keeps
     * the context in primary.
     */
    public DispatchHandler(Context context, InsetsListener insetsListener, CallbackHandler callbackHandler) {
        this.kind = 27;
        this.primary = context;
        this.secondary = new PurchasesReceiver(this, insetsListener, callbackHandler);
    }

    /**
     * The WorkDatabase stays in primary for the dependency queries, and secondary gets an
     * OfferDatabase built on the same database.
     */
    public DispatchHandler(WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        this.secondary = new OfferDatabase(workDatabase, 0);
    }

    /**
     * The truncator's limit matches the 1024-element threshold in trimStackTrace, so a stack the
     * truncator has cut isn't cut again.
     */
    public DispatchHandler(StackTrimmer[] stackTrimmers) {
        this.kind = 7;
        this.primary = stackTrimmers;
        StackTraceTruncator stackTraceTruncator = new StackTraceTruncator();
        stackTraceTruncator.limit = 1024;
        this.secondary = stackTraceTruncator;
    }

    /**
     * The coordinator layout is taken but not stored; only the frame layout and the toolbar are
     * kept.
     */
    public DispatchHandler(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, Toolbar toolbar) {
        this.kind = 20;
        this.primary = frameLayout;
        this.secondary = toolbar;
    }

    /**
     * The logger is checked before it is stored, and the root item is pushed only after that, so a
     * null logger fails before the deque holds anything.
     */
    public DispatchHandler(u_2 logger, io.sentry.H0_2 rootItem) {
        this.kind = 22;
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        this.primary = linkedBlockingDeque;
        Assertions.checkNotNull(logger, "logger is required");
        this.secondary = logger;
        linkedBlockingDeque.push(rootItem);
    }

    /**
     * Kind 23 sets up connectivity monitoring: the listener list goes in secondary before the
     * context is checked, and both lifecycle callbacks share one AtomicBoolean. Any other kind
     * just keeps the context in secondary with primary null, which getVolleyCacheDir relies on.
     */
    public DispatchHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                this.secondary = new ArrayList();
                CornerTreatments.checkArgument(context != null, "Context must be non-null");
                this.primary = context;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                Application application = (Application) context.getApplicationContext();
                AtomicBoolean atomicBoolean = new AtomicBoolean();
                application.registerActivityLifecycleCallbacks(new ActivityCallbacks(this, atomicBoolean));
                application.registerComponentCallbacks(new ComponentListener(atomicBoolean));
                // From API 24 with a connectivity manager a default network callback is
                // registered; otherwise the connectivity-change broadcast is used, and both get
                // this instance.
                if (Build.VERSION.SDK_INT >= 24 && connectivityManager != null) {
                    connectivityManager.registerDefaultNetworkCallback(new m1_2(3, this));
                    return;
                } else {
                    context.registerReceiver(new ConnectivityReceiver(0, this), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    return;
                }
            default:
                this.secondary = context;
                this.primary = null;
                return;
        }
    }

    /**
     * Copies matching colour and position lists into primitive arrays sized from colors; positions
     * must have at least as many entries, otherwise get throws.
     */
    public DispatchHandler(ArrayList colors, ArrayList positions) {
        this.kind = 5;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    /**
     * Two colours sit at positions 0 and 1.
     */
    public DispatchHandler(int startColor, int endColor) {
        this.kind = 5;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * The future is checked for null before it is stored; cancelTask depends on it being present.
     */
    public DispatchHandler(CancellableTask cancellableTask, ScheduledFuture scheduledFuture) {
        this.kind = 26;
        this.primary = cancellableTask;
        Validation.requireNonNull(scheduledFuture, "future");
        this.secondary = scheduledFuture;
    }

    /**
     * Three colours are spread evenly: start at 0, center at 0.5, end at 1.
     */
    public DispatchHandler(int startColor, int centerColor, int endColor) {
        this.kind = 5;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The Rect is scratch space that onApplyWindowInsets reuses and overwrites on each call.
     */
    public DispatchHandler(ViewPager viewPager) {
        this.kind = 9;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Only the card is kept; setCardPadding reads its fields on each call.
     */
    public DispatchHandler(CardView cardView) {
        this.kind = 25;
        this.secondary = cardView;
    }
}
