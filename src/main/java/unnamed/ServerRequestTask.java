package unnamed;

import android.net.Uri;
import android.os.AsyncTask;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Home_Page's requests to the app's server (its address is the string server_url). Type 0 fetches
 * the server's list behind the waiting dialog: the answer text is kept in pendingText and its
 * entries in AppData.dataList; a failure tries again, three tries in all. Type 1 registers this
 * install (app name and device id) and keeps the server's count of its registrations under the app
 * name in the preferences, where Home_Page reads it. A failed request changes nothing.
 */
public final class ServerRequestTask extends AsyncTask {
    public final Home_Page home;
    public final int type;
    public final String url;

    /**
     * The int is ignored.
     */
    public ServerRequestTask(Home_Page home, int type, int n) {
        this.home = home;
        this.type = type;
        Uri.Builder uri = Uri.parse(home.getString(R.string.server_url)).buildUpon();
        if (type == 0) {
            uri.appendPath("list");
        } else {
            uri.appendPath("register").appendQueryParameter("device", home.deviceId);
        }
        url = uri.appendQueryParameter("app", home.appName).toString();
    }

    @Override
    public final void onPreExecute() {
        if (type == 0) {
            home.waitingDialog.show();
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            String answer = Home_Page.readStreamToString(new BufferedInputStream(connection.getInputStream()));
            if (type == 1) {
                return Integer.valueOf(answer.trim());
            }
            home.pendingText = answer;
            return new JSONArray(answer);
        } catch (IOException | JSONException | NumberFormatException e) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        if (type == 1) {
            if (result != null) {
                home.prefs.edit().putInt(home.appName, (Integer) result).apply();
            }
            return;
        }
        home.waitingDialog.dismiss();
        if (result == null) {
            if (++home.retryCount < 3) {
                new ServerRequestTask(home, 0, 0).execute("");
            }
            return;
        }
        JSONArray list = (JSONArray) result;
        for (int i = 0; i < list.length(); i++) {
            AppData.dataList.add(list.opt(i));
        }
    }
}
