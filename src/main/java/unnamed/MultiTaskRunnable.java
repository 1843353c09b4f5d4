/*
 * Packs up to four objects and a flag so that one Runnable class can carry several unrelated jobs,
 * with run() choosing the job by taskType. The typed constructors fix the type: 1 broadcast
 * intent, 2 page text, 3 user properties, 4 activity referrer, 7 user properties with a result
 * receiver. The generic and ServiceClient constructors take the type from the caller; run() treats
 * 5 and 6 as service sends. Which field holds which argument differs per constructor, and each
 * case casts the fields back to what its constructor stored, so a type number paired with the
 * wrong constructor fails with ClassCastException. Any type outside 0 to 7 runs the image-loading
 * branch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;
import com.isseiaoki.simplecropview.CropImageView;

import java.util.concurrent.atomic.AtomicReference;

public final class MultiTaskRunnable implements Runnable {
    public final int taskType;

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    public final Object quaternary;

    public MultiTaskRunnable(Object primary, Object secondary, Object tertiary, boolean flag, Object quaternary, int type)   {
        taskType = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
        this.quaternary = quaternary;
    }

    /**
     * Argument order matters: the receiver goes to secondary and origin to quaternary, matching
     * the reads in case 7.
     */
    public MultiTaskRunnable(AppMeasurementDynamiteService service, MeasurementResultReceiver receiver, String name, String origin, boolean includeInternal) {
        taskType = 7;
        primary = service;
        secondary = receiver;
        tertiary = name;
        quaternary = origin;
        flag = includeInternal;
    }

    /**
     * The pending result is kept in primary, where case 1 reads it to finish the broadcast.
     */
    public MultiTaskRunnable(FirebaseInstanceIdReceiver receiver, Intent intent, Context context, boolean ordered, BroadcastReceiver.PendingResult pendingResult) {
        taskType = 1;
        secondary = receiver;
        tertiary = intent;
        quaternary = context;
        flag = ordered;
        primary = pendingResult;
    }

    /**
     * The callback is created here with this runnable, the request, the view and the flag; case 2
     * passes it to evaluateJavascript to receive the page text.
     */
    public MultiTaskRunnable(WebTextExtractor extractor, TextExtractionRequest request, WebView view, boolean z) {
        taskType = 2;
        primary = extractor;
        tertiary = request;
        quaternary = view;
        flag = z;
        secondary = new PageTextCallback(this, request, view, z);
    }

    /**
     * Type 4 stores the intent URI in secondary, the origin in tertiary and the referrer string in
     * quaternary.
     */
    public MultiTaskRunnable(ActivityLifecycleListener listener, boolean parseIntentUri, Uri uri, String origin, String referrer) {
        taskType = 4;
        primary = listener;
        flag = parseIntentUri;
        secondary = uri;
        tertiary = origin;
        quaternary = referrer;
    }

    public MultiTaskRunnable(MeasurementEventHandler handler, AtomicReference reference, String name, String origin, boolean includeInternal) {
        taskType = 3;
        primary = handler;
        secondary = reference;
        tertiary = name;
        quaternary = origin;
        flag = includeInternal;
    }

    /**
     * The caller picks the type: case 5 expects tertiary to be a LoggedEvent, and case 6 a
     * UserPropertyCondition.
     */
    public MultiTaskRunnable(ServiceClient client, AppMetadata metadata, boolean sendNull, ParcelData data, Object extra, int type) {
        taskType = type;
        primary = client;
        secondary = metadata;
        flag = sendNull;
        tertiary = data;
        quaternary = extra;
    }
    
    @Override
    public final void run() {
        switch (taskType)    { 
                case 0:                 // linked nodes
                    // Links the target of each node, passing flag through unchanged.
                    LinkUtils.link(((LinkNode) secondary).target, ((LinkNode) tertiary).target, flag);
                    return;                 
                case 1:                 // FirebaseInstanceIdReceiver
                    FirebaseInstanceIdReceiver receiver = (FirebaseInstanceIdReceiver) secondary;
                    Intent intent = (Intent) tertiary;
                    Context context = (Context) quaternary;
                    boolean ordered = flag;
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) primary;
                    Intent wrappedIntent;
                    try {
    
                    // A broadcast may wrap the real intent under "wrapped_intent". If it does,
                    // that intent goes to handleWrappedIntent. Otherwise the outer intent and the
                    // context go to handleIntent.
                    Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
                    if (parcelableExtra instanceof Intent) {
                        wrappedIntent = (Intent) parcelableExtra;
                    } else {
                        wrappedIntent = null;
                    } int resultCode = wrappedIntent != null ? receiver.handleWrappedIntent(wrappedIntent) : receiver.handleIntent(context, intent); 
                        // The result code is written back only for ordered broadcasts; for others
                        // it is computed but not reported.
                        if (ordered) {
                        pendingResult.setResultCode(resultCode);

                        }
                        
                    } finally {

                        // Runs even when a handler throws, so the pending broadcast is finished on
                        // every path.
                        pendingResult.finish();
                      
                    }  
                    return;
                case 2:             // page text
                WebView webView = (WebView) quaternary;
                // With JavaScript disabled, the branch returns without running the script or
                // calling the callback.
                if (webView.getSettings().getJavaScriptEnabled())   {
                    try {
                        // The script yields an object whose text field holds the page body's
                        // innerText. If the call itself throws, the callback receives an empty
                        // string instead.
                        webView.evaluateJavascript(
                                "(function() { return  {text:document.body.innerText}})();",
                                (ValueCallback) secondary);
                    } catch (Throwable ignored) {
                        ((ValueCallback) secondary).onReceiveValue("");
                    }}                  
                    return;
                                    
                case 3: {           // user properties lookup
                // Thread and initialization checks run before app metadata is built. The lookup
                // then runs through runOnService with the reference, name, origin, metadata and
                // flag.
                ServiceClient client = ((MeasurementRuntime) ((MeasurementEventHandler) primary).runtime).getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppMetadata metadata = client.buildAppMetadata(false);
                client.runOnService(new UserPropertiesTask(client, (AtomicReference) secondary, (String) tertiary, (String) quaternary, metadata, flag));
                return;
                }
                
                case 4: {           // referrer on activity creation
                Uri uri = (Uri) secondary;
                String origin = (String) tertiary;
                String referrer = (String) quaternary;
                MeasurementEventHandler handler = (MeasurementEventHandler) ((ActivityLifecycleListener) primary).owner;
                handler.checkOnWorkerThread();
                try {
                    MeasurementRuntime runtime = (MeasurementRuntime) handler.runtime;
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.checkComponent(utils);
                    ((FeatureFlags) FeatureFlagSource.INSTANCE.supplier.get()).getClass();
                    boolean sfmcEnabled = runtime.config.isEnabled(null, ConfigFlags.ACCEPT_SFMC_ID);
                    Bundle referrerParams;
                    // referrerParams stays null for an empty referrer, or for one containing none
                    // of the campaign keys below. sfmc_id counts only when ACCEPT_SFMC_ID is on.
                    if (TextUtils.isEmpty(referrer)) {
                        referrerParams = null;
                    } else if (referrer.contains("gclid") || referrer.contains("utm_campaign")
                            || referrer.contains("utm_source") || referrer.contains("utm_medium")
                            || referrer.contains("utm_id") || referrer.contains("dclid")
                            || referrer.contains("srsltid") || (sfmcEnabled && referrer.contains("sfmc_id"))) {
                        // The referrer is appended to a fixed search URL so its key=value pairs
                        // parse as that URI's query. For example, "utm_source=x&gclid=y" becomes
                        // the query utm_source=x&gclid=y.
                        referrerParams = utils.parseCampaignParams(sfmcEnabled, Uri.parse("https://google.com/search?".concat(referrer)));
                        if (referrerParams != null) {
                            // _cis records where the parameters came from: "referrer" here,
                            // "intent" below.
                            referrerParams.putString("_cis", "referrer");
                        }
                    } else {
                        MeasurementLogger logger = ((MeasurementRuntime) utils.runtime).logger;
                        MeasurementRuntime.checkLogger(logger);
                        logger.verbose.log("Activity created with data 'referrer' without required params");
                        referrerParams = null;
                    }
                    // flag comes from the constructor's parseIntentUri argument. The intent URI is
                    // parsed independently of whether a referrer exists.
                    if (flag) {
                        MeasurementUtils intentUtils = runtime.utils;
                        MeasurementRuntime.checkComponent(intentUtils);
                        ((FeatureFlags) FeatureFlagSource.INSTANCE.supplier.get()).getClass();
                        Bundle intentParams = intentUtils.parseCampaignParams(runtime.config.isEnabled(null, ConfigFlags.ACCEPT_SFMC_ID), uri);
                        if (intentParams != null) {
                            intentParams.putString("_cis", "intent");
                            // If only the referrer carries gclid, it is attached to the intent
                            // params as _cer. For example, a referrer gclid of abc gives _cer =
                            // "gclid=abc".
                            if (!intentParams.containsKey("gclid") && referrerParams != null && referrerParams.containsKey("gclid")) {
                                intentParams.putString("_cer", String.format("gclid=%s", referrerParams.getString("gclid")));
                            }
                            // The intent campaign is logged as a _cmp event and recorded with the
                            // origin before any referrer campaign is handled.
                            handler.logEvent(origin, "_cmp", intentParams);
                            handler.campaignTracker.record(intentParams, origin);
                        }
                    }
                    // Every step below needs a non-empty referrer.
                    if (TextUtils.isEmpty(referrer)) {
                        return;
                    }
                    MeasurementLogger logger = runtime.logger;
                    MeasurementRuntime.checkLogger(logger);
                    logger.verbose.logWithValue(referrer, "Activity created with referrer");
                    // With LOG_REFERRER_CAMPAIGN on, a parsed referrer campaign is logged as its
                    // own _cmp event. _ldl is then set with a null value and the current time.
                    if (runtime.config.isEnabled(null, ConfigFlags.LOG_REFERRER_CAMPAIGN)) {
                        if (referrerParams != null) {
                            handler.logEvent(origin, "_cmp", referrerParams);
                            handler.campaignTracker.record(referrerParams, origin);
                        } else {
                            logger.verbose.logWithValue(referrer, "Referrer does not contain valid parameters");
                        }
                        runtime.clock.getClass();
                        handler.setUserProperty("auto", "_ldl", null, true, System.currentTimeMillis());
                        return;
                    }
                    // With the flag off, _ldl takes the raw referrer only if it has gclid plus at
                    // least one of the five utm keys listed. For example, "gclid=a&utm_term=b"
                    // qualifies but "gclid=a" alone does not.
                    if (referrer.contains("gclid")
                            && (referrer.contains("utm_campaign") || referrer.contains("utm_source")
                            || referrer.contains("utm_medium") || referrer.contains("utm_term")
                            || referrer.contains("utm_content"))) {
                        if (!TextUtils.isEmpty(referrer)) {
                            runtime.clock.getClass();
                            handler.setUserProperty("auto", "_ldl", referrer, true, System.currentTimeMillis());
                        }
                        return;
                    }
                    logger.verbose.log("Activity created with data 'referrer' without required params");
                } catch (RuntimeException e) {
                    // Only RuntimeExceptions are caught and logged here; errors propagate out of
                    // run().
                    MeasurementLogger logger = ((MeasurementRuntime) handler.runtime).logger;
                    MeasurementRuntime.checkLogger(logger);
                    logger.error.logWithValue(e, "Throwable caught in handleReferrerForOnActivityCreated");
                } return;
                }
                
                case 5:             // event
                    MeasurementService eventService = ((ServiceClient) primary).service;
                    // With no connected service, the event is dropped with an error log and
                    // onServiceCallSent is not called.
                    if (eventService == null) {
                        MeasurementLogger logger = ((MeasurementRuntime) ((ServiceClient) primary).runtime).logger;
                        MeasurementRuntime.checkLogger(logger);
                        logger.error.log(
                                "Discarding data. Failed to send event to service");
                    } else {
                        AppMetadata metadata = (AppMetadata) secondary;
                        // Metadata must be non-null. When flag is true the send passes null in
                        // place of the tertiary event.
                        Checks.notNull(metadata);
                        ((ServiceClient) primary).sendToService(eventService, flag ? null : (LoggedEvent) tertiary, metadata);
                        ((ServiceClient) primary).onServiceCallSent();
                    } return;
                    
                case 6:             // conditional user property
                MeasurementService propertyService = ((ServiceClient) primary).service;
                // Follows the same pattern as case 5, for a conditional user property.
                if (propertyService == null) {
                    MeasurementLogger logger = ((MeasurementRuntime) ((ServiceClient) primary).runtime).logger;
                    MeasurementRuntime.checkLogger(logger);
                    logger.error.log(
                            "Discarding data. Failed to send conditional user property to service");
                } else {
                    AppMetadata metadata = (AppMetadata) secondary;
                    Checks.notNull(metadata);
                    ((ServiceClient) primary).sendToService(propertyService, flag ? null : (UserPropertyCondition) tertiary, metadata);
                    ((ServiceClient) primary).onServiceCallSent();
                } return;
                
                case 7: {           // appMeas
                // Mirrors case 3, but hands the task a result receiver instead of an
                // AtomicReference.
                ServiceClient client = ((AppMeasurementDynamiteService) primary).runtime.getServiceClient();
                String name = (String) tertiary;
                String origin = (String) quaternary;
                MeasurementResultReceiver resultReceiver = (MeasurementResultReceiver) secondary;
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppMetadata metadata = client.buildAppMetadata(false);
                client.runOnService(new UserPropertiesTask(client, name, origin, metadata, flag, resultReceiver));
                return;
                }
                
                // isLoading is set true here and set false in finally, on success and on failure
                // alike. When flag is set, applyThumbnail runs on the URI before the bitmap is loaded.
                default:            // CropImageView
                    // sourceUri and initialFrameRect are stored before loading starts, so they
                    // stay set even if loading fails.
                    try {
                        ((CropImageView) primary).isLoading.set(true);
                        ((CropImageView) primary).sourceUri = (Uri) secondary;
                        ((CropImageView) primary).initialFrameRect = (RectF) tertiary;
                        if (flag)   CropImageView.applyThumbnail((CropImageView) primary, (Uri) secondary);
                        // The bitmap is loaded on the running thread. A TaskRunnable of type 14
                        // carrying it is then posted to the view's handler.
                        final Bitmap bitmap =  CropImageView.getImage((CropImageView) primary, (Uri) secondary);
                        ((CropImageView) primary).handler.post(new TaskRunnable(this, 14, bitmap));
                    } catch (Exception e) {
                        // Any exception goes to postErrorOnMainThread, together with the view and the
                        // quaternary object.
                        CropImageView.postErrorOnMainThread((CropImageView) primary, (EraseHost) quaternary, e);
                    } finally {
                        // Loading finished
                        ((CropImageView) primary).isLoading.set(false);
                    }                         
                }
            }
        }
