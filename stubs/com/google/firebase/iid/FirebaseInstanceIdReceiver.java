// Stand-in for Firebase's FirebaseInstanceIdReceiver: there is no Firebase Cloud Messaging here,
// so no broadcast is handled and each answers 500 (not handled).
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;

public class FirebaseInstanceIdReceiver {
    public int handleIntent(Context context, Intent intent) {
        return 500;
    }

    public int handleWrappedIntent(Intent wrappedIntent) {
        return 500;
    }
}
