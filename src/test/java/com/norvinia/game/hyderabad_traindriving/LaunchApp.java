/*
 * Prints a walk through the app's start as console output rather than asserting anything. It
 * resolves the launcher activity from the package manager, prints that screen's text and taps
 * Accept. It then builds the activity that tap started and prints the two link URLs once they are
 * read. LinkHost serves the link files for the run and is stopped at the end.
 */
package com.norvinia.game.hyderabad_traindriving;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: Robolectric plays Android, launches the app at its launcher activity and goes through the consent screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        HttpServer links = LinkHost.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity with the launcher intent finds the activity declared in the manifest, so
        // the test follows whichever class is declared there instead of naming one.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Activity policy = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        System.out.println("Launched " + launcher.activityInfo.name + ", the screen shows:");
        print(policy.getWindow().getDecorView());

        System.out.println("Tapping Accept");
        policy.findViewById(R.id.btnFoo).performClick();
        Intent next = shadowOf(policy).getNextStartedActivity();
        // The started intent is handed to the new activity so it sees the same action and extras.
        // The cast fails if Accept starts anything other than AppActivity.
        AppActivity game = (AppActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Started " + game.getClass().getName() + "; PolicyMain finished: " + policy.isFinishing());
        game.mReadFile.get();
        game.mExitReadFile.get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("getSplashURL(): " + AppActivity.getSplashURL());
        System.out.println("getExitURL(): " + AppActivity.getExitURL());
        links.stop(0);
    }

    /**
     * Walks the view tree depth first and prints only TextView content, which includes buttons
     * because Button extends TextView. Other leaf views are skipped.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) print(((ViewGroup) view).getChildAt(n));
        }
    }
}
