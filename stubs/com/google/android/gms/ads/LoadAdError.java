// Stand-in for Google Mobile Ads, which is not rebuilt here: an ad load error with its code, domain and message.
package com.google.android.gms.ads;

public abstract class LoadAdError {

    public abstract int getCode();

    public abstract String getDomain();

    public abstract String getMessage();
}
