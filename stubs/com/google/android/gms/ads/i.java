// Stand-in for Google Mobile Ads, which is not rebuilt here: the banner, an empty view that loads no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class i extends View {

    public i(Context context) {
        super(context);
    }

    public void setAdSize(g adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void b(f adRequest) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
