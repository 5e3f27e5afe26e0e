/*
 * Hosts the Cocos2d-x activity and adds a bottom banner ad, an interstitial ad and store links
 * around it. onCreate starts two background fetches of link lists, attaches the banner, starts
 * loading an interstitial and stores the instance in a static field. The static methods reach the
 * activity only through that field, so they need onCreate to have run first. They open store
 * pages, share text, show or hide the banner on the UI thread, or post an interstitial show to a
 * main-thread handler. Each time an interstitial is dismissed or fails to show, another one is
 * loaded.
 */
package com.norvinia.game.hyderabad_traindriving;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    public ReadTextFile mExitReadFile;
    public ImageView imageView1;
    public ReadTextFile mReadFile;
    private AdView adView;
    /**
     * Set at the end of onCreate and dereferenced by every static method, so none of them can run
     * before then.
     */
    private static AppActivity _appActiviy;
    static Advertisement mAdvertisement;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from dimming or sleeping while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        Display display = getWindowManager().getDefaultDisplay();
        Point size = getDisplaySize(display);
        int width = size.x;

        // The boolean picks the target list: true fills Constant.Splash_link and false fills
        // Constant.Exit_link. Both fetches run in the background, so each list stays as it was
        // until its fetch completes.
        mReadFile = (ReadTextFile) new ReadTextFile(AppActivity.this, true, imageView1).execute(Constant.SPLASH_URL);
        mExitReadFile = (ReadTextFile) new ReadTextFile(AppActivity.this, false, imageView1).execute(Constant.EXIT_URL);

        // The banner spans the measured display width and sits at the bottom edge of the frame.
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams( width,FrameLayout.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.BOTTOM ;

        adView = new AdView(this);
        adView.setAdSize (AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        AdRequest adRequest = new  AdRequest.Builder ().build();
        adView.loadAd(adRequest);

		adView.setBackgroundColor(Color.BLACK);
		adView.setBackgroundColor(Color.TRANSPARENT);

        // addContentView layers the banner over the existing engine view instead of replacing it.
        AppActivity.this.addContentView(adView, adParams);
        // Starts the interstitial load early so an ad may be ready by the first loadAdInterstitial
        // call.
        loadAd();
		// Created here on the main thread, so the Handler inside Advertisement binds to the main
		// looper.
		mAdvertisement = new Advertisement();
		_appActiviy = this;

    }

	/**
	 * ADD_1 to ADD_4 and More each open one fixed store listing through an ACTION_VIEW intent.
	 */
	public static void ADD_1() {

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.norvinia.game.dehli_traindriving"));
				_appActiviy.startActivity(browserIntent);
	}
	
	public static void ADD_2() {

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.norvinia.game.traindriving_mumbailocal"));
				_appActiviy.startActivity(browserIntent);
	}
	
	public static void ADD_3() {

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.norvinia.apps.citybussimulator"));
				_appActiviy.startActivity(browserIntent);
	}
	
	public static void ADD_4() {

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.norvinia.game.subwayrush"));
				_appActiviy.startActivity(browserIntent);
	}

	
	public static void More() {
		
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.norvinia.game.runtilldeath"));
		_appActiviy.startActivity(browserIntent);
	}
	public static void RateUs() {
		
	    Uri uri = Uri.parse("market://details?id=" + _appActiviy.getClass().getPackage().getName());
	    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);


	    _appActiviy.startActivity(goToMarket);
	}
	
	/**
	 * Chooses between Display.getSize on API 11 and later and a reflective getWidth/getHeight call
	 * on older releases.
	 */
	private Point getDisplaySize(final Display Udisplay)
	{
	    final int SDK_INT = Build.VERSION.SDK_INT;
	    if (SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
	        return getDisplaySizeGE11(Udisplay);
	    }

	    else
	    {
	        return getDisplaySizeLT11(Udisplay);
	    }
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private Point getDisplaySizeGE11(final Display display)
	{
		final Point size = new Point(0, 0);
		display.getSize(size);
		return size;
	}

	/**
	 * Reflection avoids direct calls to getWidth and getHeight. Each failure type returns its own
	 * negative pair (-1 to -4), so the caller can tell which one happened.
	 */
	private Point getDisplaySizeLT11(final Display display)
	{
		try
		{
			final Method                 method = Display.class.getMethod("getWidth");
			final Method                 method2 = Display.class.getMethod("getHeight");
			return new Point((Integer) method.invoke(display), (Integer) method2.invoke(display));
		}
		catch (NoSuchMethodException e2)
		{
			return new Point(-1, -1);
		}
		catch (IllegalArgumentException e2)
		{
			return new Point(-2, -2);
		}
		catch (IllegalAccessException e2)
		{
			return new Point(-3, -3);
		}
		catch (InvocationTargetException e2)
		{
			return new Point(-4, -4);
		}
	}



    /**
     * Opens entry 1 of Exit_link. The list needs at least two entries, which exist only after the
     * exit fetch returned text containing an '&'.
     */
    public static void getExitStoreURL() {

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(Constant.Exit_link.get(1)));
		_appActiviy.startActivity(browserIntent);
	}

	/**
	 * Entry 0 of the same list. A failed fetch still leaves one entry there.
	 */
	public static String getExitURL() {

		return Constant.Exit_link.get(0);
	}

	public static void getSplashStoreURL() {

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(Constant.Splash_link.get(1)));
		_appActiviy.startActivity(browserIntent);
	}

	public static String getSplashURL() {

		return Constant.Splash_link.get(0);
	}

	/**
	 * These two fallbacks use fixed constants and do not depend on any fetch.
	 */
	public static void getStaticExitStoreURL() {

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(Constant.STATIC_EXIT_URL));
		_appActiviy.startActivity(browserIntent);
	}

	public static void getStaticSplashStoreURL() {

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(Constant.STATIC_SPLASH_URL));
		_appActiviy.startActivity(browserIntent);
	}


    /**
     * Runs on the UI thread because view state may only change there. INVISIBLE keeps the banner's
     * layout space, and the checks skip redundant calls.
     */
    public static void hideAd() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (_appActiviy.adView.isEnabled())
                {
                    _appActiviy.adView.setEnabled(false);
                }

                if (_appActiviy.adView.getVisibility() != View.INVISIBLE)
                {
                    _appActiviy.adView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    /**
     * Goes through the Handler, so the show happens on the main thread whichever thread calls
     * this.
     */
    public static void loadAdInterstitial() {

		mAdvertisement.showAdvertisement();

	}


    /**
     * Any exception, including one from a null activity, is caught, so the caller never sees a
     * failure.
     */
    public static void share() {
		try {

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
			sharingIntent.putExtra(Intent.EXTRA_TEXT,
					"\nLet me recommend you this application\n\n"
							+ "https://play.google.com/store/apps/details?id=com.kinggames.game.metrotrainsimulator \n\n");
			_appActiviy.startActivity(Intent.createChooser(sharingIntent,
					"choose one"));

		} catch (Exception e) {

		}
	}

    /**
     * Undoes hideAd on the UI thread, enabling the banner and making it visible only when it is
     * not already.
     */
    public static void showAd() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!_appActiviy.adView.isEnabled())
                {
                    _appActiviy.adView.setEnabled(true);
                }

                if (_appActiviy.adView.getVisibility() == View.INVISIBLE)
                {
                    _appActiviy.adView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
	/**
	 * Does nothing unless an interstitial has finished loading and has not been used yet.
	 */
	public void loadAdInterstital() {
		if (mInterstitialAd != null)
			mInterstitialAd.show(this);
	}
	/**
	 * Non-null only between a successful load and that ad's dismissal or show failure.
	 */
	public InterstitialAd mInterstitialAd;

	/**
	 * Each loaded ad is shown at most once. The dismiss and show-failure callbacks below clear the
	 * field and request the next ad.
	 */
	public void loadAd() {
		InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
				new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// This path does not call loadAd again, so after a load failure no
						// interstitial is available until loadAd runs from another path.
						mInterstitialAd = null;

						String error =
								String.format(
										"domain: %s, code: %d, message: %s",
										loadAdError.getDomain(),
										loadAdError.getCode(),
										loadAdError.getMessage());
					}

					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;


						// The callback is attached as soon as the ad loads, before any show, so
						// the reload logic covers every show.
						interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Cleared before reloading so loadAdInterstital cannot show the
								// used ad again while the next one loads.
								mInterstitialAd = null;
								loadAd();
								Log.d("TAG", "The ad was dismissed.");
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {

								mInterstitialAd = null;
								loadAd();

								Log.d("TAG", "The ad failed to show.");
							}

							@Override
							public void onAdShowedFullScreenContent() {
								Log.d("TAG", "The ad was shown.");
							}
						});
					}
				});
	}



	@Override
    protected void onDestroy() {
        // Releases the banner before the base class tears down the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Guards against the banner not existing yet when the lifecycle methods run.
        if (adView != null)
        {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null)
        {
            adView.resume();
        }
    }

	/**
	 * Queues the interstitial show onto the main looper through a single reusable Runnable.
	 */
	public class Advertisement {
		private final android.os.Handler adsHandler = new android.os.Handler();

		final Runnable showAdsRunnable = new Runnable() {
			@Override
			public void run() {
				showAds();
			}
		};

		private void showAds() {
			loadAdInterstital();
		}

		public void showAdvertisement() {
			adsHandler.post(showAdsRunnable);
		}

	}


}
