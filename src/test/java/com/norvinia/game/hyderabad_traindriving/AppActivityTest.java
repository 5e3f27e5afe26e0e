/*
 * Checks AppActivity under Robolectric against a local HTTP server that LinkHost starts before
 * each test and stops after it. Each test builds the activity through start(), then inspects three
 * things: the static Constant lists, AppActivity's static getters, and the intents the activity
 * starts. LinkHost.start() rewrites Constant.SPLASH_URL and Constant.EXIT_URL, so a test that
 * wants other URLs must set them after @Before has run and before calling start().
 */
package com.norvinia.game.hyderabad_traindriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private HttpServer links;

    @Before
    public void serveLinks() throws Exception {
        links = LinkHost.start();
    }

    @After
    public void stopLinks() {
        links.stop(0);
    }

    /**
     * Builds and sets up the activity, then calls get() on mReadFile and mExitReadFile. It then
     * idles the main looper, so work from those fields and anything posted to the main thread is
     * done before any assertion runs.
     */
    private static AppActivity start() throws Exception {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        game.mReadFile.get();
        game.mExitReadFile.get();
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    /**
     * Runs the call and returns the data URI of the next intent the activity started. The
     * assertion fails unless that intent is ACTION_VIEW. A call that starts nothing leaves intent
     * null, so getAction() throws.
     */
    private static String opened(AppActivity game, Runnable call) {
        call.run();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static String[] served(String name) throws Exception {
        // Reads a file under stubs/links, trims surrounding whitespace and splits it on '&'. For
        // example, a file holding a&b plus a newline gives [a, b]; the tests treat index 0 as the
        // image URL and index 1 as the store URL.
        return new String(Files.readAllBytes(Paths.get("stubs/links", name))).trim().split("&");
    }

    @Test
    public void downloadedLinksGiveImageAndStoreURLs() throws Exception {
        AppActivity game = start();
        String[] splash = served("s.txt"), exit = served("e.txt");
        assertEquals(Arrays.asList(splash), Constant.Splash_link);
        assertEquals(Arrays.asList(exit), Constant.Exit_link);
        assertEquals(splash[0], AppActivity.getSplashURL());
        assertEquals(exit[0], AppActivity.getExitURL());
        assertEquals(splash[1], opened(game, AppActivity::getSplashStoreURL));
        assertEquals(exit[1], opened(game, AppActivity::getExitStoreURL));
    }

    @Test
    public void missingLinkFileOrClosedPortLeavesOneEmptyEntry() throws Exception {
        // This runs after @Before, so it replaces the URL LinkHost just set. The server answers
        // 404 for a file it cannot find.
        Constant.SPLASH_URL = LinkHost.url(links, "missing.txt");
        // Binding port 0 lets the system pick a free port. The socket closes when the try block
        // ends, so nothing is listening on that port when start() connects.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Constant.EXIT_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/e.txt";
        }
        start();
        assertEquals(Collections.singletonList(""), Constant.Splash_link);
        assertEquals(Collections.singletonList(""), Constant.Exit_link);
        assertEquals("", AppActivity.getSplashURL());
        assertEquals("", AppActivity.getExitURL());
    }

    @Test
    public void storeLinksAndRateOpenTheirPages() throws Exception {
        AppActivity game = start();
        assertEquals(store("game.dehli_traindriving"), opened(game, AppActivity::ADD_1));
        assertEquals(store("game.traindriving_mumbailocal"), opened(game, AppActivity::ADD_2));
        assertEquals(store("apps.citybussimulator"), opened(game, AppActivity::ADD_3));
        assertEquals(store("game.subwayrush"), opened(game, AppActivity::ADD_4));
        assertEquals(store("game.runtilldeath"), opened(game, AppActivity::More));
        assertEquals(Constant.STATIC_SPLASH_URL, opened(game, AppActivity::getStaticSplashStoreURL));
        assertEquals(Constant.STATIC_EXIT_URL, opened(game, AppActivity::getStaticExitStoreURL));
        assertEquals("market://details?id=com.norvinia.game.hyderabad_traindriving", opened(game, AppActivity::RateUs));
    }

    private static String store(String app) {
        return "https://play.google.com/store/apps/details?id=com.norvinia." + app;
    }

    @Test
    public void shareOffersTheRecommendationInAChooser() throws Exception {
        AppActivity game = start();
        AppActivity.share();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and only that inner intent
        // holds the type and the text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));
    }

    @Test
    public void bannerIsOnScreenAndHidesAndShows() throws Exception {
        AppActivity game = start();
        ViewGroup content = game.findViewById(android.R.id.content);
        View banner = content.getChildAt(0);
        assertTrue(banner instanceof AdView);

        AppActivity.hideAd();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertFalse(banner.isEnabled());

        AppActivity.showAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.isEnabled());
    }

    @Test
    public void interstitialIsLoadedAgainAfterEachDismissal() throws Exception {
        AppActivity game = start();
        // start() has already loaded one interstitial; keeping a reference lets the test check
        // that the next load gives a different object.
        Object first = game.mInterstitialAd;
        assertNotNull(first);

        AppActivity.loadAdInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(game.mInterstitialAd);
        assertNotSame(first, game.mInterstitialAd);

        AppActivity.loadAdInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        // Across the two loadAdInterstitial calls, the test expects exactly two "The ad was
        // shown." entries under tag TAG. ShadowLog keeps entries for the whole test, so the count
        // covers both calls.
        assertEquals(2, ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals("The ad was shown.")).count());
    }
}
