// Stand-in for Google Mobile Ads, which is not rebuilt here: an interstitial that loads at once and shows nothing on screen.
package com.google.android.gms.ads.z;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;

public class a_2 {
    private l callback;

    public static void a(Context context, String adUnitId, f adRequest, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }
}
