// Stand-in for the ad SDK's initialization manager (MobileAds' internal singleton). No network and
// no ads: starting initialization completes at once and reports through the client's init listener.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AdsManager {
    private static final AdsManager instance = new AdsManager();

    /** Guards isInitializing, isInitialized and listeners. */
    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    /** Callbacks waiting for the end of initialization. */
    public final List<InitCallback> listeners = new ArrayList<>();
    public final RequestConfig requestConfiguration = new RequestConfig();
    public Client client;

    public static AdsManager getInstance() {
        return instance;
    }

    public String getInitializationStatus() {
        return isInitialized ? "READY" : "NOT_READY";
    }

    /** Creates the settings client on first use. */
    public void ensureClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    /** Initializes (nothing to fetch here) and reports to the init listener. */
    public void startInitialization(Context context) {
        client.initListener.onInitialized();
    }

    /** Stand-in for the SDK's settings-manager client: it keeps the init listener. */
    public static final class Client {
        InitListener initListener;

        public void setInitListener(InitListener listener) throws RemoteException {
            initListener = listener;
        }

        public void setAdListener(NoopAdListener listener) {
        }

        public void setRequestConfiguration(ConfigParcel parcel) throws RemoteException {
        }
    }
}
