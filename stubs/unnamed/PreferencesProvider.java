// Stand-in for the measurement SDK's holder of its SharedPreferences.
package unnamed;

import android.content.SharedPreferences;

public interface PreferencesProvider {
    SharedPreferences getPreferences();
}
