// Stand-in for Google Mobile Ads, which is not rebuilt here: the interstitial load callback.
package com.google.android.gms.ads.z;

import com.google.android.gms.ads.m;

public abstract class b_2 {

    public void a(m loadAdError) {
    }

    public void b(a_2 interstitialAd) {
    }
}
