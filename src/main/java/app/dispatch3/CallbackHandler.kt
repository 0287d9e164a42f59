/*
 * Routes callbacks from several unrelated libraries through one object: each constructor stores an
 * integer kind plus two untyped collaborators, primary and secondary, and every method casts them
 * back to the types its own constructor stored. Methods only work after the matching constructor;
 * pairing one role's constructor with another role's method fails on the first cast. Roles include
 * HTTP execution with conditional headers and one retry, a lock-guarded map of work tokens, ad
 * load callbacks relayed to remote callbacks, parsing of test-suite configuration JSON, a
 * level-gated logger and stack-frame builder, image memory-cache keys and lookups, a timestamp
 * search over a byte window, and billing event logging. Where one interface method serves several
 * roles, onSuccess, f, e, o and toString switch on kind to choose the branch.
 */
package app.dispatch3

import actions.ActionRunnable

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.e0_2
import androidx.work.impl.WorkDatabase

import backends.Destinations

import cache.CacheKey
import cache.CachedValue
import cache.MemoryCacheImpl

import collect.EmptyMap
import collect.Iterables
import collect.MapUtils

import com.google.android.ads.mediationtestsuite.BatchAdRequestCallbacks
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity
import com.google.android.ads.mediationtestsuite.dataobjects.AdManagerCLDResponse
import com.google.android.ads.mediationtestsuite.dataobjects.AdUnit
import com.google.android.ads.mediationtestsuite.dataobjects.AdUnitResponse
import com.google.android.ads.mediationtestsuite.dataobjects.CLDResponse
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigResponse
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem
import com.google.android.ads.mediationtestsuite.dataobjects.MediationConfig
import com.google.android.ads.mediationtestsuite.dataobjects.Network
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkAdapterDataStore
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig
import com.google.android.ads.mediationtestsuite.dataobjects.SingleFormatConfigurationItem
import com.google.android.ads.mediationtestsuite.dataobjects.YieldGroup
import com.google.android.ads.mediationtestsuite.dataobjects.YieldPartner
import com.google.android.ads.mediationtestsuite.utils.logging.b_2
import com.google.android.ads.mediationtestsuite.utils.logging.c_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.common.api.internal.zaad
import com.google.android.gms.internal.ads.T0_2
import com.google.android.gms.internal.ads.U8
import com.google.android.gms.internal.ads.s2
import com.google.android.gms.internal.ads.z_2
import com.google.android.gms.internal.ads.zzadc
import com.google.android.gms.internal.ads.zzadd
import com.google.android.gms.internal.ads.zzadi
import com.google.android.gms.internal.ads.zzblp
import com.google.android.gms.internal.ads.zzbpn
import com.google.android.gms.internal.ads.zzbpw
import com.google.android.gms.internal.ads.zzbrl
import com.google.android.gms.internal.ads.zzbsg
import com.google.android.gms.internal.ads.zzbsm
import com.google.android.gms.internal.ads.zzbsy
import com.google.android.gms.internal.ads.zzbzq
import com.google.android.gms.internal.ads.zzccn
import com.google.android.gms.internal.ads.zzccp
import com.google.android.gms.internal.ads.zzchd
import com.google.android.gms.internal.ads.zzcqp
import com.google.android.gms.internal.ads.zzekp
import com.google.android.gms.internal.ads.zzelg
import com.google.android.gms.internal.ads.zzfgt
import com.google.android.gms.internal.ads.zzfia
import com.google.android.gms.internal.ads.zzfu
import com.google.android.gms.internal.ads.zzgb
import com.google.android.gms.internal.ads.zzgd
import com.google.android.gms.internal.ads.zzgfp
import com.google.android.gms.internal.measurement.w_2
import com.google.android.gms.internal.measurement.zzap
import com.google.android.gms.internal.measurement.zzci
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzbx
import com.google.android.gms.internal.play_billing.zzfb
import com.google.android.gms.internal.play_billing.zzff
import com.google.android.gms.internal.play_billing.zzfm
import com.google.android.gms.internal.play_billing.zzfz
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzfa
import com.google.android.gms.measurement.internal.zzgk
import com.google.android.gms.measurement.internal.zzhk
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import common.Dimension

import decode.DataSource

import encoding.Encoding

import fonts.FailureRunnable
import fonts.FetchResult

import frames.StackFrame

import http.ClientError
import http.ConnectionError
import http.Header
import http.HttpLog
import http.Request
import http.RequestFailure
import http.Response
import http.ResponseListener
import http.RetryableError

import intercept.InterceptorChain

import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.regex.Pattern

import keys.Keyer

import loader.EventListener
import loader.ImageLoaderImpl

import logging.Logger

import netutil.ViewBindings

import org.json.JSONObject

import remote.RemoteSource

import request.ImageRequest
import request.RequestOptions
import request.SuccessResult

import runtime.TransportRuntime

import scaling.DecodeMath

import scroll.ScrollChangeListener

import stack.HttpStack

import store.BillingLogSink
import store.SqlQuery

import suite.DeviceIds
import suite.ResponseTypeToken
import suite.SuiteGlobals
import suite.TestSuiteState

import support.RequestService
import support.ScrollShadows

import tokens.WorkToken

import transform.ByteTransformer

import transport.HttpResponse

import tuple.TypedPair

import util.Requests

import view.sizing.PixelSize
import view.sizing.Scale
import view.sizing.Size

/**
 * The class implements every interface it serves directly, so one instance can be handed to any of
 * these APIs. A method whose kind does not match the stored collaborators still runs its cast and
 * throws ClassCastException rather than doing nothing.
 */
class CallbackHandler : zzhk, BatchAdRequestCallbacks, ResponseListener<Any?>, zzadd, zzccp,
    MediationAdLoadCallback<Any?, Any?>, zzgfp<Any?>, com.google.android.gms.internal.measurement.e_2,
    ScrollChangeListener, ILogger, OnCompleteListener<Any?> {

    /**
     * The constructors here set 26 (billing log), 22 (binder), 9 (timestamp search), 20 (leveled
     * logger), 0 (work database), 1 (HTTP stack) and 8 (layout helper). Generic constructors pass
     * any value through, and the branches test 11, 13, 14, 16 and 25.
     */
    val kind: Int   // used as a discriminator between distinct types
    /**
     * Holds the first collaborator for the chosen kind, for example the HttpStack for kind 1, the
     * SentryOptions for kind 20, or the lock object for the work-token map.
     */
    var primary: Any? = null
    /**
     * Holds the second collaborator, for example the byte pool for HTTP reads, the delegate
     * ILogger, the work-token map, or the billing log sink.
     */
    var secondary: Any? = null

    /**
     * Generic constructor: stores kind and both collaborators exactly as given, with no checks.
     * thirdValue is not stored.
     */
    constructor(kindValue: Int, primaryValue: Any?, secondaryValue: Any?, thirdValue: Boolean) {
        kind = kindValue
        primary = primaryValue
        secondary = secondaryValue
    }

    /**
     * Same as the generic constructor, with the argument order changed: secondary first, then
     * kind, then primary.
     */
    constructor(secondaryValue: Any?, kindValue: Int, primaryValue: Any?) {
        kind = kindValue
        secondary = secondaryValue
        primary = primaryValue
    }

    /**
     * Kind 26: secondary becomes a BillingLogSink and primary the optional sub-response that both
     * log methods attach to every event. If transport setup throws anything, the sink is only
     * marked disabled, so construction still completes.
     */
    constructor(context: Context, subResponse: zzfm?) {
        kind = 26
        val sink = BillingLogSink()
        try {
            // The runtime must be initialized with the context before getInstance is called on the
            // next line.
            TransportRuntime.initialize(context)
            sink.transport = TransportRuntime.getInstance().newFactory(Destinations.DEFAULT).getTransport(
                "PLAY_BILLING_LIBRARY",
                Encoding("proto"),
                ByteTransformer.INSTANCE
            )
        } catch (th: Throwable) {
            sink.disabled = true
        }
        secondary = sink
        primary = subResponse
    }

    /**
     * Kind 22: exactly one collaborator ends up non-null. A plain messenger binder sets primary to
     * a Messenger; a compat binder sets secondary to a zzd wrapper. Any other descriptor throws
     * RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 22
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                "Invalid interface descriptor: " + interfaceDescriptor
                throw RemoteException()
            }
            secondary = zzd(binder)
            primary = null
        }
    }

    /**
     * Kind 9: primary converts raw stream timestamps in l, and secondary is a scratch zzfu buffer
     * that l refills on every call.
     */
    constructor(timestampAdjuster: zzgb) {
        kind = 9
        primary = timestampAdjuster
        secondary = zzfu()
    }

    /**
     * Kind 20: options are required, and they drive isEnabled. The delegate logger may be null,
     * and then every log overload drops its message.
     */
    constructor(options: SentryOptions, logger: ILogger?) {
        kind = 20
        Dimension.requireNonNull(options, "SentryOptions is required.")
        primary = options
        secondary = logger
    }

    /**
     * Kind 0: primary is the WorkDatabase that getTags queries through its b() and n() methods.
     */
    constructor(database: WorkDatabase) {
        kind = 0
        primary = database
        secondary = WorkProgressDatabase(database, 6)
        WorkStatement(database, 20)
    }

    /**
     * Kind 16 leaves primary and secondary null. The work-token methods lock on primary!!, so
     * calling them on a kind-16 instance throws NullPointerException. Every other kind gets a
     * fresh lock object and an empty insertion-ordered map.
     */
    constructor(kindValue: Int) {
        kind = kindValue
        when (kindValue) {
            16 -> {
            }
            else -> {
                primary = Any()
                secondary = LinkedHashMap<WorkId, WorkToken>()
            }
        }
    }

    /**
     * Kind 1: primary performs each attempt in executeRequest, and secondary is handed to
     * ViewBindings.readBytes whenever a response body is read.
     */
    constructor(stack: HttpStack) {
        kind = 1
        val pool = HttpResponse()
        primary = stack
        secondary = pool
    }

    /**
     * Kind 8: primary is the layout callback that supplies bounds and child edges. secondary is a
     * D0_2 whose flag starts at 0; checkViewVisibility and findChildForDirection overwrite every
     * field before each test.
     */
    constructor(callback: e0_2) {
        kind = 8
        primary = callback
        val flags = D0_2()
        flags.a = 0
        secondary = flags
    }

    companion object {
        @JvmStatic
        fun createSuccessResult(
            chain: InterceptorChain?,
            request: ImageRequest,
            key: CacheKey,
            value: CachedValue
        ): SuccessResult {
            // Wraps the cached bitmap in a drawable using the requesting context's resources and
            // marks the source as the memory cache.
            val drawable = BitmapDrawable(request.context.resources, value.bitmap)
            val dataSource = DataSource.MEMORY_CACHE
            val extras = value.extras
            // The safe casts make a missing or wrongly typed disk-cache-key extra null and a
            // missing sampled flag false. The last flag is true only when a chain is present and
            // reports its placeholder as cached.
            return SuccessResult(
                drawable, request, dataSource, key, extras["coil#disk_cache_key"] as? String,
                extras["coil#is_sampled"] as? Boolean ?: false,
                chain is InterceptorChain && chain.isPlaceholderCached,
            )
        }
    }

    private fun ignoreError(error: Throwable?) {}


    // zzhk
    override fun a(timestamp: Long, bundle: Bundle, origin: String, name: String) {
        // Forwards the intercepted event to primary. A RemoteException is not rethrown: it is
        // logged through the measurement logger when the service's measurement object exists, and
        // dropped otherwise.
        try {
            (primary as zzci).i2(
                timestamp,
                bundle,
                origin,
                name
            )
        } catch (e: RemoteException) {
            val measurement: zzgk? = (secondary as AppMeasurementDynamiteService).a
            if (measurement != null) {
                val logger: zzfa = measurement.i
                zzgk.f(logger)
                logger.j.b(e, "Event interceptor threw exception")
            }
        }
    }


    // BatchAdRequestCallbacks
    override fun b() {
        // runOnUiThread runs the action on the activity's main thread, whatever thread reports
        // that the batch finished.
        val func = ActionRunnable(6, this)
        (secondary as ConfigurationItemDetailActivity).runOnUiThread(func)
    }

    override fun j(networkConfig: NetworkConfig) {
        // Records a batch-request event for the given network config, using the activity in
        // secondary as the context.
        Logger.logEvent(
            c_2(networkConfig, b_2.BATCH_REQUEST),
            secondary as ConfigurationItemDetailActivity
        )
    }


    // ResponseListener
    override fun onResponse(result: Any?) {
        // Parses the configuration JSON into configuration items, attaches each network config to
        // its known adapter, and passes a ConfigResponse to the listener in secondary. If the data
        // store is unset or parsing gives no list, the listener is never called.
        val json = result as JSONObject
        val adManagerMode = TestSuiteState.getInstance().usesAdManager
        var configs: ArrayList<ConfigurationItem>? = null
        // The global test-suite state chooses the response shape: yield groups and partners when
        // the ad-manager mode is on, otherwise a plain list of ad units.
        if (adManagerMode) {
            val networkConfigs = ArrayList<ConfigurationItem>()
            val gson = Dimension.gson()
            val type: Type = ResponseTypeToken().getType()
            val response = gson.fromJson(json.toString(), type) as AdManagerCLDResponse?
            if (response != null) {
                // Only yield groups, and then partners, that have at least one network config are
                // kept, in response order.
                val iterator = response.b().iterator()
                while (iterator.hasNext()) {
                    val yieldGroup: SingleFormatConfigurationItem = iterator.next() as YieldGroup
                    if (!yieldGroup.g().isEmpty()) {
                        networkConfigs.add(yieldGroup)
                    }
                }
                for (partner in YieldPartner.m(response) as Collection<YieldPartner>) {
                    if (!partner.g().isEmpty()) {
                        networkConfigs.add(partner)
                    }
                }
                configs = networkConfigs
            }
        } else {
            val adUnits = ArrayList<ConfigurationItem>()
            val gson = Dimension.gson()
            val type: Type = ResponseTypeToken().getType()
            json.toString()
            val response = gson.fromJson(json.toString(), type) as CLDResponse?
            if (response != null && response.a() != null) {
                val adUnitsInResponse: List<AdUnitResponse?> = response.a()
                for (adUnitJson in adUnitsInResponse) {
                    val configProto: MediationConfig? = adUnitJson!!.d()
                    // An ad unit is skipped when it lacks a mediation config, the config's a() is
                    // null, or its id is null.
                    if (configProto != null && configProto.a() != null && adUnitJson.a() != null) {
                        val adUnitId = adUnitJson.a()
                        // The id must be the literal prefix followed by exactly 16 digits, a slash
                        // and 10 digits. For example ca-app-pub-1234567890123456/1234567890
                        // passes, while a 15-digit publisher part is silently dropped.
                        if (Pattern.matches("^ca-app-pub-\\d{16}/\\d{10}$", adUnitId)) {
                            val adUnit: SingleFormatConfigurationItem = AdUnit(
                                adUnitJson.a(),
                                adUnitJson.b(),
                                adUnitJson.c(),
                                configProto
                            )
                            // Ad units with no network configs are dropped, like the empty yield
                            // groups above.
                            if (!adUnit.g().isEmpty()) {
                                adUnits.add(adUnit)
                            }
                        }
                    }
                }
                configs = adUnits
            }
        }

        val dataStore: NetworkAdapterDataStore? = SuiteGlobals.dataStore
        if (dataStore != null && configs != null) {
            val context: Context = SuiteGlobals.context
            val existingNetworks = dataStore.b()
            DeviceIds.load(context)
            for (item in configs) {
                // add network adapter info to network
                for (config in item.g() as List<NetworkConfig>) {
                    // indexOf matches by equality against the data store's network list. When a
                    // network matches, it receives the config. Every config gets its parent item
                    // through w(), whether or not a network matched.
                    val index = existingNetworks.indexOf(config.e().f())
                    if (index >= 0) {
                        val network = existingNetworks[index] as Network
                        network.a(config)
                    }
                    config.w(item)
                }
            }

            val response = ConfigResponse(configs, dataStore.b())
            val context2: Context = SuiteGlobals.context
            // The parsed response's b() flag is read here and later saved as the test-device
            // preference.
            val isTestDevice: Boolean = response.b()
            DeviceIds.load(context2)

            val testDeviceId = DeviceIds.currentId()
            // The preference is written only when the current device id is known and equals the id
            // held in primary. apply() saves it asynchronously, without blocking this callback.
            if (testDeviceId != null && testDeviceId == primary as String?) {
                val prefs = SuiteGlobals.context.getSharedPreferences(
                    "com.google.android.gms.ads.SHARED_PREFS",
                    Context.MODE_PRIVATE
                )
                val editor = prefs.edit()
                editor.putBoolean(
                    "com.google.android.gms.ads.TEST_DEVICE",
                    isTestDevice
                )
                editor.apply()
            }

            (secondary as ResponseListener<Any?>).onResponse(response)
        }
    }


    // Performs the request through the HTTP stack, retrying as the request's retry policy allows.
    fun executeRequest(request: Request): Response {
        // Taken once, before the loop, so lifetimes in logs and responses span every attempt,
        // retries included.
        val startTimeMs = SystemClock.elapsedRealtime()
        // The loop repeats only after a catch branch yields retry info and the retry policy allows
        // another attempt. Every other path returns a Response or throws.
        while (true) {
            var responseHeaders: List<Header> = emptyList()

            var httpResponse: HttpResponse? = null
            var httpResponseBytes: ByteArray? = null

            // The try block itself always returns or throws. Only the catch branches that create a
            // w_2 give this expression a value, and that value carries the marker and the error
            // for the retry step.
            val retryInfo: w_2 = try {
                // Gather headers.
                var headers: Map<String, String> = emptyMap()

                // Conditional headers are sent only for a cached request: the entity tag goes into
                // If-None-Match, and a positive last-modified time into If-Modified-Since. A
                // lastModified of 0 adds no date header.
                val cacheEntry = request.cacheEntry
                if (cacheEntry != null) {
                    val conditionalHeaders = HashMap<String, String>()
                    val eTag = cacheEntry.etag
                    if (eTag != null) {
                        conditionalHeaders["If-None-Match"] = eTag
                    }
                    val lastModified = cacheEntry.lastModified
                    if (lastModified > 0L) {
                        // Locale.US with the GMT zone keeps English day and month names and a GMT
                        // time, whatever the device's locale or zone.
                        val dateFormat: DateFormat =
                            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                        conditionalHeaders["If-Modified-Since"] = dateFormat.format(Date(lastModified))
                    }
                    headers = conditionalHeaders
                }

                val httpClient = primary as HttpStack
                httpResponse = httpClient.executeRequest(request, headers)
                // The stack must return a response object here; a failure before any response
                // arrives as an IOException with httpResponse still null.
                val statusCode = httpResponse!!.statusCode
                responseHeaders = Collections.unmodifiableList(httpResponse.headers)

                // Handle cache validation.
                if (statusCode == 304) {
                    val requestLifetime = SystemClock.elapsedRealtime() - startTimeMs
                    return ViewBindings.notModifiedResponse(request, requestLifetime, responseHeaders)
                }

                // Some responses have no content.
                val httpBody = httpResponse.content as InputStream?

                if (httpBody != null) {
                    httpResponseBytes = ViewBindings.readBytes(
                        httpBody,
                        httpResponse.contentLength,
                        secondary as HttpResponse
                    )
                } else {
                    // A missing body becomes an empty array, so bodiless successes still produce a
                    // Response with non-null data.
                    httpResponseBytes = ByteArray(0)
                }

                val requestLifetime = SystemClock.elapsedRealtime() - startTimeMs
                // Logged when debug logging is on, or when the request took longer than 3000 ms in
                // total; for example, a 3200 ms request is logged even with debug off.
                if (HttpLog.DEBUG || requestLifetime > 3000) {
                    HttpLog.log(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        request,
                        requestLifetime,
                        if (httpResponseBytes != null) httpResponseBytes.size else "null",
                        statusCode,
                        request.retryPolicy.currentRetryCount
                    )
                }

                // Any status outside 200..299 is turned into an IOException. In the catch below,
                // httpResponse and the body bytes are then both set, so the status code decides
                // what happens.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }

                return Response(
                    statusCode,
                    httpResponseBytes,
                    false,
                    SystemClock.elapsedRealtime() - startTimeMs,
                    responseHeaders
                )
            } catch (e: SocketTimeoutException) {
                // A socket timeout becomes a retry with the marker "socket".
                w_2("socket", 2, RetryableError())
            } catch (e: MalformedURLException) {
                // A malformed URL is never retried; it escapes as a RuntimeException that carries
                // the URL.
                throw RuntimeException("Bad URL " + request.url, e)
            } catch (e: IOException) {
                // Handle error response codes.
                if (httpResponse != null) {
                    val statusCode = httpResponse.statusCode
                    HttpLog.log("Unexpected response code %d for %s", statusCode, request.url)
                    // Non-null bytes mean the body was read. 401 and 403 are retried as "auth".
                    // Other 4xx codes throw ClientError. Any remaining code, such as 500, throws
                    // RetryableError straight to the caller without another attempt.
                    if (httpResponseBytes != null) {
                        responseHeaders = Collections.unmodifiableList(httpResponse.headers)
                        SystemClock.elapsedRealtime()
                        if (!responseHeaders.isEmpty()) {
                            val headerMap = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
                            for (header in responseHeaders) {
                                headerMap[header.name] = header.value
                            }
                        }
                        if (statusCode == 401 || statusCode == 403) {
                            w_2("auth", 2, RetryableError())
                        } else if (statusCode >= 400 && statusCode <= 499) {
                            // Don't retry other client errors.
                            throw ClientError()
                        } else {
                            throw RetryableError()
                        }
                    } else {
                        // A response whose body could not be read is retried with the marker
                        // "network".
                        w_2("network", 2, RetryableError())
                    }
                } else {
                    throw ConnectionError(e)
                }
            }

            // Count the attempt and grow the timeout; give up after the first retry.
            val marker = retryInfo.b as String
            val retryPolicy = request.retryPolicy
            val timeoutMs = retryPolicy.currentTimeoutMs
            try {
                val error = retryInfo.c as RequestFailure
                // The count is incremented before the check. The first failure makes it 1 and the
                // loop retries; a second failure makes it 2 and the stored error is thrown. So a
                // request gets at most two attempts.
                val retryCount = ++retryPolicy.currentRetryCount
                // Multiplying by 1.0 and adding the old value doubles the timeout; for example
                // 2500 ms becomes 5000 ms for the next attempt.
                retryPolicy.currentTimeoutMs = (timeoutMs * 1.0f).toInt() + timeoutMs
                if (retryCount > 1) {
                    throw error
                }
            } catch (failure: RequestFailure) {
                // The give-up marker records the timeout of the attempt that just failed, not the
                // doubled value.
                request.addMarker(marker + "-timeout-giveup [timeout=" + timeoutMs + "]")
                throw failure
            }
            // This marker also shows the pre-growth timeout; the doubled value is already stored
            // in the policy for the next pass.
            request.addMarker(marker + "-retry [timeout=" + timeoutMs + "]")
        }
    }


    /**
     * All four work-token methods lock on the same primary object, so their reads and writes of
     * the map never interleave. Repeated calls with an equal WorkId return the same token; a new
     * one is created and stored only on the first call.
     */
    fun getOrCreateTracker(workSpecId: WorkId): WorkToken {
        synchronized(primary!!) {
            val workTrackerMap = secondary as LinkedHashMap<WorkId, WorkToken>
            var tracker = workTrackerMap[workSpecId]
            if (tracker == null) {
                tracker = WorkToken(workSpecId)
                workTrackerMap[workSpecId] = tracker
            }
            return tracker
        }
    }

    /**
     * Answers under the lock, so the result reflects the map as it is between other guarded
     * updates.
     */
    fun containsWorkSpec(workSpecId: WorkId): Boolean {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<WorkId, WorkToken>).containsKey(workSpecId)
        }
    }

    /**
     * Removes and returns the token for the id, or null when none is stored.
     */
    fun removeWorkInfo(id: WorkId): WorkToken? {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<WorkId, WorkToken>).remove(id)
        }
    }

    /**
     * Removes and returns every token whose key has the given workSpecId, in insertion order, or
     * an empty list when none match. Matches are gathered first and removed in a second pass, so
     * the map is never changed while its entry iterator is in use.
     */
    fun takeWorkSpecs(workSpecId: String): List<WorkToken> {
        synchronized(primary!!) {
            val map = secondary as LinkedHashMap<WorkId, WorkToken>
            val found: MutableMap<WorkId, WorkToken> = LinkedHashMap()
            val iterator: MutableIterator<MutableMap.MutableEntry<WorkId, WorkToken>> =
                map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key.workSpecId == workSpecId) {
                    found[entry.key] = entry.value
                }
            }

            val keyIterator: Iterator<WorkId> = found.keys.iterator()
            while (keyIterator.hasNext()) {
                (secondary as LinkedHashMap<WorkId, WorkToken>).remove(keyIterator.next())
            }

            return Iterables.toList(found.values)
        }
    }


    // MediationAdLoadCallback
    override fun onSuccess(obj: Any?): Any? {
        // Kind 11 handles a rewarded ad; any other kind handles a native ad mapper.
        when (kind) {
            11 -> {
                val callback = primary as zzbrl
                val rewardedAd = obj as MediationRewardedAd?
                try {
                    (secondary as zzbsg).i = rewardedAd
                    callback.f()
                } catch (e: RemoteException) {
                    zzm.d()
                }
                return zzbzq(callback)
            }
            else -> {
                val unifiedNativeAdMapper = obj as UnifiedNativeAdMapper?
                val adapterCallback: zzbsy = primary as zzbsy
                // A null mapper is reported to the remote callback as an error and yields null
                // instead of a wrapper.
                if (unifiedNativeAdMapper == null) {
                    zzm.f(
                        "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad."
                    )
                    try {
                        adapterCallback.r("Adapter returned null.")
                    } catch (e2: RemoteException) {
                        zzm.d()
                    }
                    return null
                } else {
                    var mappedAd: zzbsm? = null
                    try {
                        mappedAd = zzbsm(unifiedNativeAdMapper)
                        // The mapped ad is sent through Z3. If that remote call fails, the error
                        // goes to zzm.d() and an s2 wrapping secondary is still returned.
                        adapterCallback.Z3(mappedAd)
                    } catch (e1: RemoteException) {
                        zzm.d()
                    }
                    return s2(secondary as zzbrl)
                }
            }
        }
    }


    // MediationAdLoadCallback
    override fun f(adError: AdError) {
        // Kind 11 reports a rewarded-ad failure with a detailed log line. Any other kind passes
        // only the converted error on to the native-ad callback.
        when (kind) {
            11 -> {
                val errorCode: Int = adError.a
                val callback: zzbrl = primary as zzbrl

                // If reading the adapter's class name throws RemoteException, the method returns
                // before logging or calling any callback.
                val canonicalName: String? = try {
                    (secondary as zzbsg).a.javaClass.canonicalName
                } catch (e2: RemoteException) {
                    zzm.d()
                    return
                }
                val errorMessage: String? = adError.b

                try {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(canonicalName)
                    stringBuilder.append("failed to load mediation ad: ErrorCode = ")
                    stringBuilder.append(errorCode)
                    stringBuilder.append(". ErrorMessage = ")
                    stringBuilder.append(errorMessage)
                    stringBuilder.append(". ErrorDomain = ")
                    stringBuilder.append(adError.c)

                    zzm.b(stringBuilder.toString())
                    // The callback receives the failure in three forms, in this order: the
                    // converted error, the code with its message, and then the code alone. A
                    // RemoteException from any of them stops the rest.
                    callback.U1(adError.b())
                    callback.w1(errorCode, errorMessage)
                    callback.A(errorCode)
                } catch (e: RemoteException) {
                    zzm.d()
                }
                return
            }
            else -> {
                try {
                    (primary as zzbsy).w(adError.b())
                } catch (e: RemoteException) {
                    zzm.d()
                }
                return
            }
        }
    }


    // zzccp
    override fun c() {
        // When the engine promise is rejected, primary is failed with a zzbpw error, and then c()
        // is called on secondary.
        zze.i("callJs > getEngine: Promise rejected")
        val error = zzbpw("Unable to obtain a JavascriptEngine.")
        (primary as zzccn).d(error)
        (secondary as zzbpn).c()
    }


    // OnCompleteListener
    override fun d(task: Task<Any?>) {
        (secondary as zaad).b.remove(primary as TaskCompletionSource<*>?)
    }


    // zzgfp
    override fun e(result: Any?) {
        // Success path for three roles: kind 13 enqueues a built result, kind 14 passes the result
        // to R0, and any other kind updates the pool.
        when (kind) {
            13 -> {
                val message = result as String?
                val receiver = secondary as zzcqp
                val queue: zzfia = receiver.h
                val list = receiver.a()
                val key = primary as String?
                queue.a(receiver.g.b(receiver.e, receiver.f, false, key, message, list))
                return
            }
            14 -> {
                (result as zzchd).R0(primary as String?, secondary as zzblp?)
                return
            }
            else -> {
                val pool = secondary as zzekp
                val loaded = result as zzelg?
                synchronized(pool) {
                    pool.h.c(loaded, primary as zzfgt?)
                    val next: zzfgt? = pool.h.a()
                    if (next != null) {
                        pool.b(next)
                    }
                }
            }
        }
    }


    // zzgfp
    override fun o(exception: Throwable?) {
        // Failure path, mirroring e: kind 13 enqueues the same kind of entry with a null message,
        // kind 14 ignores the failure, and any other kind updates the pool.
        when (kind) {
            13 -> {
                val receiver = secondary as zzcqp
                val queue: zzfia = receiver.h
                val list = receiver.a()
                val pending: zzfgt = receiver.f
                queue.a(receiver.g.b(receiver.e, pending, false, primary as String?, null, list))
            }
            14 -> {
            }
            else -> {
                val pool = secondary as zzekp
                val failed = primary as zzfgt
                synchronized(pool) {
                    pool.h.b(failed)
                    var next: zzfgt? = pool.h.a()
                    // When the failed request's v0 flag is set, every pending request is started
                    // until h.a() returns null; otherwise at most one is started.
                    if (failed.v0) {
                        while (next != null) {
                            pool.b(next)
                            next = pool.h.a()
                        }
                    } else if (next != null) {
                        pool.b(next)
                    }
                }
            }
        }
    }


    // ILogger
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        // Forwards only when a delegate logger exists and isEnabled accepts the level, so with
        // debug off every message is dropped.
        val logger = secondary as ILogger?
        if (logger != null) {
            if (isEnabled(level)) {
                logger.log(level, throwable, message, *args)
            }
        }
    }


    /**
     * Same gate as the throwable-first overload, for messages without a throwable.
     */
    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null) {
            if (isEnabled(level)) {
                logger.log(level, message, *args)
            }
        }
    }


    /**
     * Same gate again, for the overload that takes the throwable after the message.
     */
    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val logger = secondary as ILogger?
        if (logger != null) {
            if (isEnabled(level)) {
                logger.log(level, message, throwable)
            }
        }
    }


    // zzadd
    override fun l(input: zzadi, targetTimestamp: Long): zzadc {
        // Searches at most 20000 bytes from the input's position d for the pack whose converted
        // timestamp brackets targetTimestamp. The answer is a zzadc whose first value, -1, 0 or
        // -2, says whether the target lies before, at, or after the window.
        val searchStart = input.d
        // The window is clamped to what remains of the input; for example, with 5000 bytes left
        // only 5000 are read.
        val bytesToSearch = Math.min(20000L, input.c - searchStart).toInt()
        val scratch = secondary as zzfu
        scratch.f(bytesToSearch)
        input.F(scratch.a, 0, bytesToSearch, false)

        var lastPackEnd = -1
        // -9223372036854775807L marks "no timestamp seen yet" here, in the results below and in
        // the value returned by T0_2.a.
        var lastScrTimestamp = -9223372036854775807L
        var lastScrPosition = -1

        while (scratch.n() >= 4) {
            // A pack starts where the 4-byte value at the read position equals 442. Otherwise the
            // scan moves one byte and tries again.
            if (z_2.d(scratch.b, scratch.a) != 442) {
                scratch.j(1)
                continue
            }
            scratch.j(4)
            val scr = T0_2.a(scratch)
            if (scr != -9223372036854775807L) {
                val timestamp = (primary as zzgb).b(scr)
                // Example with target 500000: if the packs read 200000 and then 700000, the second
                // exceeds the target, so the search answers with the position of the 200000 pack.
                // If the first pack were already past the target, the result would be -1 with that
                // timestamp.
                if (timestamp > targetTimestamp) {
                    return if (lastScrTimestamp == -9223372036854775807L) {
                        zzadc(-1, timestamp, searchStart)
                    } else {
                        zzadc(0, -9223372036854775807L, searchStart + lastScrPosition)
                    }
                }
                // A timestamp within 100000 of the target counts as close enough. For example,
                // 450000 against 500000 returns the current read position at once.
                if (100000L + timestamp > targetTimestamp) {
                    return zzadc(0, -9223372036854775807L, searchStart + scratch.b)
                }
                lastScrPosition = scratch.b
                lastScrTimestamp = timestamp
            }

            // Skip the rest of the pack: its header, an optional system header and the packets that follow.
            val limit = scratch.c
            run skip@{
                if (scratch.n() < 10) {
                    scratch.i(limit)
                    return@skip
                }
                scratch.j(9)
                // After 9 header bytes, the low three bits of the next byte give a stuffing length
                // from 0 to 7, which is skipped next.
                val stuffingLength = scratch.v() and 7
                if (scratch.n() < stuffingLength) {
                    scratch.i(limit)
                    return@skip
                }
                scratch.j(stuffingLength)
                if (scratch.n() < 4) {
                    scratch.i(limit)
                    return@skip
                }
                // An optional header that begins with 443 is skipped using the length read just
                // after its 4-byte code.
                if (z_2.d(scratch.b, scratch.a) == 443) {
                    scratch.j(4)
                    val headerLength = scratch.z()
                    if (scratch.n() < headerLength) {
                        scratch.i(limit)
                        return@skip
                    }
                    scratch.j(headerLength)
                }
                while (scratch.n() >= 4) {
                    val startCode = z_2.d(scratch.b, scratch.a)
                    // Packet skipping stops at the next 442, at 441, or at any value whose upper
                    // 24 bits are not 1, so the outer loop resumes its scan there.
                    if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                        break
                    }
                    scratch.j(4)
                    if (scratch.n() < 2) {
                        scratch.i(limit)
                        break
                    }
                    val packetLength = scratch.z()
                    // The jump is clamped to the limit, so a packet length larger than the window
                    // cannot move past the loaded bytes.
                    scratch.i(Math.min(scratch.c, scratch.b + packetLength))
                }
            }
            // Recorded after every pack, with or without a timestamp, so the -2 result points just
            // past the last complete pack.
            lastPackEnd = scratch.b
        }

        // With nothing bracketing the target, the result is the last timestamp seen and the end of
        // the last pack; if no timestamp was seen, the fixed zzadc.d is returned.
        return if (lastScrTimestamp != -9223372036854775807L) {
            zzadc(-2, lastScrTimestamp, searchStart + lastPackEnd)
        } else {
            zzadc.d
        }
    }


    /**
     * Loads the parent's two bounds from e() and d() and the child's edges from c() and b() into
     * the helper, sets the flag to 24579, and returns the helper's a() test for that combination.
     */
    fun checkViewVisibility(view: View): Boolean {
        val layoutManager = primary as e0_2
        val viewTop: Int = layoutManager.e()
        val boundsBottom: Int = layoutManager.d()
        val viewStart: Int = layoutManager.c(view)
        val viewEnd: Int = layoutManager.b(view)
        val helper = secondary as D0_2
        helper.b = viewTop
        helper.c = boundsBottom
        helper.d = viewStart
        helper.e = viewEnd
        helper.a = 24579
        return helper.a()
    }

    /**
     * Visits indices from oneAfterView toward targetView, excluding targetView, stepping by +1 or
     * -1; for example 0 to 3 checks 0, 1 and 2, and equal indices check nothing and return null.
     */
    fun findChildForDirection(
        oneAfterView: Int,
        targetView: Int,
        inwardPreference: Int,
        outwardPreference: Int
    ): View? {
        val layoutManager = primary as e0_2
        val viewTop: Int = layoutManager.e()
        val boundsBottom: Int = layoutManager.d()
        val direction = if (targetView > oneAfterView) 1 else -1
        var any: View? = null
        var i = oneAfterView
        while (i != targetView) {
            val currentView: View = layoutManager.a(i)
            val viewStart: Int = layoutManager.c(currentView)
            val viewEnd: Int = layoutManager.b(currentView)
            val helper = secondary as D0_2
            helper.b = viewTop
            helper.c = boundsBottom
            helper.d = viewStart
            helper.e = viewEnd
            // A child that passes the inwardPreference test is returned at once. A zero preference
            // skips that test.
            if (inwardPreference != 0) {
                helper.a = inwardPreference
                if (helper.a()) {
                    return currentView
                }
            }
            // A child that passes the outwardPreference test is only remembered, so the last such
            // child visited is returned when no inward match appears.
            if (outwardPreference != 0) {
                helper.a = outwardPreference
                if (helper.a()) {
                    any = currentView
                }
            }
            i += direction
        }
        return any
    }


    // ScrollChangeListener
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int) {
        // On every scroll change, ScrollShadows.update is called with the scrolled view and the
        // two views in primary and secondary.
        ScrollShadows.update(view, primary as View, secondary as View)
    }

    fun newCacheKey(
        request: ImageRequest,
        data: Any,
        options: RequestOptions,
        eventListener: EventListener
    ): CacheKey? {
        // A key set on the request wins outright and skips the keyers.
        val cachedKey = request.memoryCacheKey
        if (cachedKey != null) {
            return cachedKey
        }
        val keyers = (primary as ImageLoaderImpl).components.keyers
        val size = keyers.size
        var index = 0
        var key: String? = null
        // Keyers are tried in registration order. The first one whose registered type accepts the
        // data's class and that yields a non-null key is used. With no such key the result is
        // null, and the image is not memory-cached.
        while (index < size) {
            val pair = keyers[index] as TypedPair
            val keyer = pair.first as Keyer<Any>
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                key = keyer.key(data, options)
                if (key != null) {
                    break
                }
            }
            index++
        }
        if (key == null) {
            return null
        }

        val parameterMap = request.parameters.entryMap
        val emptyExtras = EmptyMap.INSTANCE
        val extras: Map<*, *>
        // Extras are built from request parameters, so an empty parameter map shares the empty map
        // instance.
        if (parameterMap.isEmpty()) {
            extras = emptyExtras
        } else {
            extras = LinkedHashMap<Any?, Any?>()
            // Only parameters that carry a memory cache key go into the extras.
            for ((parameterKey, entry) in parameterMap) {
                entry.memoryCacheKey?.let { extras[parameterKey] = it }
            }
        }

        val transformations = request.transformations
        // With no transformations and no parameter cache keys, the key's extras are the empty map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return CacheKey(key, emptyExtras)
        }
        val mutableExtras = MapUtils.toMutableMap(extras)
        if (!transformations.isEmpty()) {
            // Each transformation's cache key is stored under its index, plus the target size. For
            // example, two transformations add coil#transformation_0, coil#transformation_1 and
            // coil#transformation_size.
            transformations.forEachIndexed { index, transformation ->
                mutableExtras["coil#transformation_$index"] = transformation.cacheKey
            }
            mutableExtras["coil#transformation_size"] = options.size.toString()
        }
        return CacheKey(key, mutableExtras)
    }

    fun loadFromMemoryCache(
        request: ImageRequest,
        key: CacheKey,
        size: Size,
        scale: Scale
    ): CachedValue? {
        // When the request's read policy is disabled, the memory cache is never consulted.
        if (!request.memoryCachePolicy.readEnabled()) {
            return null
        }
        val memoryCache = (primary as ImageLoaderImpl).memoryCacheLazy.getValue() as MemoryCacheImpl?
        val value: CachedValue? = if (memoryCache != null) {
            // The strong cache is checked first, and the weak cache only on a miss there.
            memoryCache.strongCache.get(key) ?: memoryCache.weakCache.get(key)
        } else {
            null
        }
        if (value != null) {
            val bitmap = value.bitmap
            // A bitmap without a config is checked as ARGB_8888 when testing whether the request
            // accepts it.
            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            val valid: Boolean
            if (RequestService.isConfigValid(request, config)) {
                val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
                // For an original-size request, only an entry that was not sampled is valid.
                if (size == Size.ORIGINAL) {
                    valid = !isSampled
                } else {
                    val transformationSize = key.extras["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        valid = transformationSize == size.toString()
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthDimension = size.width
                        // A requested dimension that is not a pixel size becomes Int.MAX_VALUE,
                        // which the exact-size checks below treat as unconstrained.
                        val dstWidth = if (widthDimension is PixelSize) widthDimension.px else Int.MAX_VALUE
                        val heightDimension = size.height
                        val dstHeight = if (heightDimension is PixelSize) heightDimension.px else Int.MAX_VALUE
                        val multiplier = DecodeMath.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                        val allowInexact = Requests.allowInexactSize(request)
                        val downsample = if (multiplier > 1.0) 1.0 else multiplier
                        // Example: a 100x100 bitmap, a 50x50 request and a multiplier of 0.5. With
                        // inexact sizes allowed, 100*0.5 is within 1 of 50, so the entry is valid.
                        // With exact sizes required, 50 differs from 100 by more than 1, and a
                        // multiplier other than 1 rejects the entry.
                        valid = when {
                            allowInexact && (Math.abs(dstWidth - width * downsample) <= 1.0 ||
                                    Math.abs(dstHeight - downsample * height) <= 1.0) -> true
                            !allowInexact &&
                                    (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                                    (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1) -> true
                            // A multiplier above 1 on a sampled entry is also rejected; any case
                            // that reaches else is accepted.
                            multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled -> false
                            else -> true
                        }
                    }
                }
            } else {
                valid = false
            }
            if (valid) {
                return value
            }
        }
        return null
    }


    fun buildStackFrames(stacktrace: Array<StackTraceElement?>?): ArrayList<StackFrame>? {
        // A null or empty trace yields null rather than an empty list, and null elements are
        // skipped.
        if (stacktrace != null && stacktrace.size > 0) {
            val frames = ArrayList<StackFrame>()
            for (stackTraceElement in stacktrace) {
                if (stackTraceElement == null) {
                    continue
                }
                val className = stackTraceElement.className
                // Sentry's own frames are left out, except those of its samples and mobile packages
                if (!className.startsWith("io.sentry.") ||
                    className.startsWith("io.sentry.samples.") ||
                    className.startsWith("io.sentry.mobile.")
                ) {
                    val frame = StackFrame()
                    // An empty class name is treated as in-app. A non-empty name is in-app only
                    // when it starts with one of the include prefixes in secondary.
                    var insideApp = true
                    if (!className.isEmpty()) {
                        var included = false
                        val inAppIncludes = secondary as List<String>?
                        if (inAppIncludes != null) {
                            for (inApp in inAppIncludes) {
                                if (className.startsWith(inApp)) {
                                    included = true
                                    break
                                }
                            }
                        }
                        if (!included) {
                            val inAppExcludes = primary as List<String>?
                            if (inAppExcludes != null) {
                                for (notInApp in inAppExcludes) {
                                    if (className.startsWith(notInApp)) {
                                        break
                                    }
                                }
                            }
                            insideApp = false
                        }
                    }

                    frame.inApp = insideApp
                    frame.className = className
                    frame.methodName = stackTraceElement.methodName
                    frame.fileName = stackTraceElement.fileName

                    // Negative line numbers, which StackTraceElement uses for unknown or native
                    // lines, leave the frame's line number unset.
                    if (stackTraceElement.lineNumber >= 0) {
                        frame.lineNumber = stackTraceElement.lineNumber
                    }

                    frame.isNative = stackTraceElement.isNativeMethod

                    frames.add(frame)
                }
            }
            // Reversing puts the outermost call first; for example a trace a, b, c becomes frames
            // c, b, a.
            Collections.reverse(frames)
            return frames
        }
        return null
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        // A null level is rejected. Otherwise debug must be on and the level must not rank below
        // the diagnostic level; for example, with WARNING set, ERROR passes and INFO is dropped.
        val options = primary as SentryOptions
        val diagnosticLevel = options.getDiagnosticLevel()
        return if (level == null) {
            false
        } else options.isDebug() && level.ordinal >= diagnosticLevel.ordinal
    }


    override fun toString(): String {
        when (kind) {
            // Kind 25 prints the string held in primary; every other kind uses the default object
            // string.
            25 -> {
                return primary as String
            }
            else -> return super.toString()
        }
    }


    fun getTags(workSpecId: String?): ArrayList<String?> {
        // DISTINCT drops repeated tags. Binding null compares work_spec_id with NULL, which in SQL
        // matches no row, so a null id yields an empty list.
        val query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val database = primary as WorkDatabase
        database.b()
        val cursor: Cursor = database.n(query, null)
        // Null tag columns become null entries. The cursor is closed and the query released in the
        // finally block, even when reading fails.
        val tags: ArrayList<String?> = try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            query.release()
        }
        return tags
    }


    fun postResult(result: FetchResult) {
        val resultCode: Int = result.resultCode
        val handler = secondary as Handler
        val responseListener = primary as RemoteSource
        // Result code 0 posts the fetched value as a success, and any other code posts a failure
        // carrying that code. Both run on the thread of the handler in secondary.
        if (resultCode == 0) {
            val r = U8(responseListener, 25, result.value)
            handler.post(r)
        } else {
            val rr = FailureRunnable(
                responseListener,
                resultCode,
                0
            )
            handler.post(rr)
        }
    }


    override fun q(value: zzap): zzg {
        // Takes a builder from the template in primary via a(), adds the value under the key in
        // secondary, and returns that builder.
        val builder: zzg = (primary as zzg).a()
        builder.e(secondary as String?, value)
        return builder
    }


    override fun g() {
        // Passes the shared zzgd.f array to the buffer in secondary through g with offset 0.
        val emptyData: ByteArray = zzgd.f
        val length = emptyData.size
        (secondary as zzfu).g(0, emptyData)
    }


    /**
     * Builds one log record holding the optional sub-response and the product event, and sends it
     * to the sink. Any Throwable is caught and not rethrown, so logging never disrupts the caller.
     */
    fun logProductEvent(event: zzff?) {
        try {
            val builder: zzbx = zzfz.p()
            val subResponse = primary as zzfm?
            if (subResponse != null) {
                // f() is called before each setter on the builder's message, as it is again before
                // the event is added.
                builder.f()
                zzfz.s(builder.b as zzfz, subResponse)
            }
            builder.f()
            zzfz.o(builder.b as zzfz, event)
            (secondary as BillingLogSink).log(builder.b() as zzfz)
        } catch (unused: Throwable) {
            zzb.a
            Log.isLoggable("BillingLogger", 5)
        }
    }

    /**
     * Same record building and error swallowing as logProductEvent, except that the purchase event
     * is set through zzfz.t.
     */
    fun logPurchaseEvent(event: zzfb) {
        try {
            val builder: zzbx = zzfz.p()
            val subResponse = primary as zzfm?
            if (subResponse != null) {
                builder.f()
                zzfz.s(builder.b as zzfz, subResponse)
            }
            builder.f()
            zzfz.t(builder.b as zzfz, event)
            (secondary as BillingLogSink).log(builder.b() as zzfz)
        } catch (unused: Throwable) {
            zzb.a
            Log.isLoggable("BillingLogger", 5)
        }
    }

}
