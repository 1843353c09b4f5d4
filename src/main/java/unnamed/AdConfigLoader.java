/*
 * Runs one of two background jobs, chosen by taskType. For an AdWebViewController owner, it waits
 * briefly for signals and builds a query from the controller's QueryInfo. It then loads the
 * resulting URL into the controller's WebView on the main thread. For a Starting_Splash owner, it
 * fetches a JSON config over HTTP and copies ad unit ids and the splash flag into static
 * MyApplication fields. It then either loads an app-open ad or posts a delayed action. The owner
 * and taskType set by the constructor must match, because each branch casts owner to the type it
 * expects.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import ixlarel.menjacket.photoeditor.photosuit.effect.Application.MyApplication;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Starting_Splash;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigLoader extends AsyncTask {
    /**
     * Holds either a Starting_Splash or an AdWebViewController, depending on which constructor
     * ran; it is never reassigned.
     */
    public final Object owner;
    /**
     * Value 1 selects the splash config fetch and 0 the web view URL build. doInBackground and
     * onPostExecute send any value other than 0 down the fetch branch.
     */
    public int taskType;

    public AdConfigLoader(Starting_Splash splash) {
        owner = splash;
        taskType = 1;
    }

    /**
     * Delegates to the one-argument constructor, so this builds the same splash task with taskType
     * 1.
     */
    public AdConfigLoader(Starting_Splash splash, int i) {
        this(splash);
    }
    
    public AdConfigLoader(AdWebViewController controller) {
        owner = controller;
        taskType = 0;
    }


    @Override
    public final Object doInBackground(Object[] params) {
        switch (taskType) {
            case 0:
                try {
                    AdWebViewController controllerRef = ((AdWebViewController) owner);
                    // Blocks the worker thread for at most 1000 ms. On timeout, interruption or a
                    // failed future, the warning is logged and signals keeps whatever value it
                    // already had.
                    controllerRef.signals = controllerRef.signalsFuture.get(1000,
                            TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException
                        | TimeoutException e) {
                    AdLog.warn("", e);
                }

                AdWebViewController controller = ((AdWebViewController) owner);
                Uri.Builder builder = new Uri.Builder();
                // The path comes from the AdFlags.SEARCH_PATH flag and is appended as already
                // encoded, so it is not escaped a second time.
                builder.scheme("https://").appendEncodedPath((String) AdFlags.SEARCH_PATH.get());

                QueryInfo queryInfo = controller.queryInfo;
                builder.appendQueryParameter("query", queryInfo.query);
                builder.appendQueryParameter("pubId", queryInfo.pubId);
                builder.appendQueryParameter("mappver", queryInfo.appVersion);
                Map<String, String> extras = queryInfo.extras;
                // Extras follow the three fixed parameters, in the map's key iteration order.
                // appendQueryParameter encodes each name and value.
                for (String anExtra : extras.keySet()) {
                    builder.appendQueryParameter(anExtra, extras.get(anExtra));
                }
                Uri uri = builder.build();

                AdSignalProvider signalProvider = controller.signals;
                // Without signals the plain query is used. If encoding fails, the warning is
                // logged and the URI built above is kept.
                if (signalProvider != null) {
                    try {
                        Context c = controller.context;
                        uri = AdSignalProvider.appendSignals(uri, signalProvider.encoder.encode(c));
                    } catch (SignalEncodingException e) {
                        AdLog.warn("Unable to process ad data", e);
                    }
                }
                // Only the encoded query of uri is used, placed after a '#' following the
                // controller's base URL. This string becomes the argument of onPostExecute.
                return TextJoiner.join(controller.getBaseUrl(), "#", uri.getEncodedQuery());

            default:
                String jsonStr = "";
                HttpURLConnection conn = null;
                try {
                    URL url = new URL("https://config-host.example/Ads_id/jacket_photo_suit_2017_v1_11.php");
                    conn = (HttpURLConnection)
                            url.openConnection();
                    // Connect and read each time out after 15 s. Any failure, including a timeout,
                    // is caught below and leaves jsonStr empty.
                    conn.setReadTimeout(15000);
                    conn.setConnectTimeout(15000);
                    conn.setDoInput(true);
                    conn.setRequestMethod("GET");

                    // Only an HTTP 200 reply is read; any other code leaves jsonStr as the empty
                    // string.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader inputStream = new BufferedReader(
                                new InputStreamReader(conn.getInputStream()));

                        String line = null;
                        while ((line = inputStream.readLine()) != null)
                        {
                            // Lines are joined with no separator, since readLine strips each line
                            // terminator.
                            jsonStr =  jsonStr + line;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the reply stream and the socket too.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

                if (jsonStr != null) {

                    Log.d("Response: ", "> " + jsonStr);

                    try {
                        // An empty or malformed body makes this throw a JSONException, which is
                        // caught below. The MyApplication fields then keep their previous values,
                        // and onPostExecute still runs.
                        final JSONObject jsonObj = new JSONObject(jsonStr);

                        // Getting JSON Array node

                        ((Starting_Splash)owner).jsonItems = jsonObj.getJSONArray("Ads_id_jacket");
                        // Every element writes the same static fields, so with several elements
                        // the last one's values win. A missing key throws and stops the loop
                        // partway, leaving the earlier assignments in place.
                        for (int i = 0; i < ((Starting_Splash)owner).jsonItems.length(); i++) {
                            JSONObject c = ((Starting_Splash)owner).jsonItems.getJSONObject(i);
                            MyApplication.appOpenAdUnitId = c.getString("Admob_open_ads");

                            MyApplication.interstitialAdUnitId1 = c.getString("Admob_full_1");
                            MyApplication.interstitialAdUnitId2 = c.getString("Admob_full_2");
                            MyApplication.interstitialAdUnitId3 = c.getString("Admob_full_3");
                            MyApplication.interstitialAdUnitId4 = c.getString("Admob_full_4");
                            MyApplication.interstitialAdUnitId5 = c.getString("Admob_full_5");
                            MyApplication.nativeAdUnitId = c.getString("Admob_native_1");

                            MyApplication.bannerAdUnitId1 = c.getString("Admob_banner_1");
                            MyApplication.bannerAdUnitId2 = c.getString("Admob_banner_2");

                            // splash_on is stored in splashAdOn; onPostExecute loads the ad
                            // only when it equals 1.
                            MyApplication.splashAdOn = c.getInt("splash_on");
                            c.getInt("ads_count");
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();

                    }

                } else {
                    Log.e("ServiceHandler", "Couldn't get any data from the url");
                }
                return null;

        }
    }

    @Override
    public final void onPostExecute(Object params) {
        // Runs on the main thread after doInBackground. params is the URL string for taskType 0
        // and null otherwise.
        switch (taskType) {
            case 0:
                String text = (String) params;
                WebView webViewP = ((AdWebViewController) owner).webView;
                // Nothing is loaded if the controller has no WebView or no URL was produced.
                if (webViewP != null && text != null) {
                    webViewP.loadUrl(text);
                }
                return;

            default:
                super.onPostExecute(params);
                // If the fetch or parse failed, splashAdOn still holds whatever value it had
                // before this run.
                if (MyApplication.splashAdOn == 1)
                {
                    ResourceLoader.load((Starting_Splash) owner,
                            MyApplication.appOpenAdUnitId,
                            new AdRequest(new AdConfig(28)),
                            new SplashAdCallback(this));
                }
                else
                {
                    // new Handler() binds to the main looper because onPostExecute runs on the
                    // main thread. The DelayedAction of type 5 runs one second later.
                    new Handler().postDelayed(new DelayedAction(5, this), 1000);
                }
        }
    }

    @Override
    public final void onPreExecute() {
        // Both branches only call the superclass, so taskType makes no difference here.
        switch (taskType) {
            case 1:
                super.onPreExecute();
                return;

            default:
                super.onPreExecute();
        }
    }
}
