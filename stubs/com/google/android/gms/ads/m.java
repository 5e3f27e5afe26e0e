// Stand-in for Google Mobile Ads, which is not rebuilt here: an ad load error with its code, domain and message.
package com.google.android.gms.ads;

public abstract class m {

    public abstract int a();

    public abstract String b();

    public abstract String c();
}
