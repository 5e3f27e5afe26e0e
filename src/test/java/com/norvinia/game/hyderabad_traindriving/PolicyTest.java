/*
 * Drives PolicyMain and PolicyActivity through Robolectric controllers and checks which activity
 * each click or launch starts. Constant.isFirst is static and keeps its value between tests and
 * launches in the same run. It is therefore reset to false before each test, and between launches
 * inside a test, so every build starts from the same value.
 */
package com.norvinia.game.hyderabad_traindriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    @Before
    public void newProcess() {
        Constant.isFirst = false;
    }

    /**
     * Gives the class name of the next activity the given one started. It throws if none was
     * started, because getNextStartedActivity then gives null.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksForConsentAndAcceptStartsTheGame() {
        PolicyMain policy = Robolectric.buildActivity(PolicyMain.class).setup().get();
        assertFalse(policy.isFinishing());

        policy.findViewById(R.id.txtLostpassword).performClick();
        assertEquals(PolicyActivity.class.getName(), started(policy));

        policy.findViewById(R.id.btnFoo).performClick();
        assertEquals(AppActivity.class.getName(), started(policy));
        assertTrue(policy.isFinishing());
    }

    @Test
    public void acceptanceIsRememberedAcrossLaunches() {
        // A launch that is left without accepting and then paused, so its pause handling runs
        // before the next launch.
        Robolectric.buildActivity(PolicyMain.class).setup().pause();
        Constant.isFirst = false;
        PolicyMain notAccepted = Robolectric.buildActivity(PolicyMain.class).setup().get();
        assertFalse(notAccepted.isFinishing());

        ActivityController<PolicyMain> accepted = Robolectric.buildActivity(PolicyMain.class).setup();
        accepted.get().findViewById(R.id.btnFoo).performClick();
        accepted.pause();
        Constant.isFirst = false;
        // After Accept and a pause, a new launch is expected to go straight to AppActivity and
        // finish itself without any click.
        PolicyMain again = Robolectric.buildActivity(PolicyMain.class).setup().get();
        assertEquals(AppActivity.class.getName(), started(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void policyPageLoadsItsAsset() throws Exception {
        PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/PrivacyPolicy.htm", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open("PrivacyPolicy.htm")) {
            // Reading one byte shows that the asset exists and is not empty.
            assertNotEquals(-1, in.read());
        }
    }
}
