/*
 * Starts the manifest's launcher screen, or the one named by the start.screen property, under
 * Robolectric, runs the main looper for about two seconds so answers from other threads can post
 * back, and prints every visible text in its window and in any dialog still showing. start drives
 * the launch and print walks the view tree depth first.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start on Robolectric, its host here: opens the manifest's launcher screen (or the screen
 * named by -Dstart.screen), lets the answers of its requests arrive, and prints the texts it shows.
 * Not part of the test run: `mvn -B -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // start.screen takes a simple class name that is joined to this test's package, so
        // -Dstart.screen=ISDCodes opens the ISDCodes class in that package.
        if (System.getProperty("start.screen") != null) {
            launch.setClassName(context, AppStart.class.getPackage().getName() + "." + System.getProperty("start.screen"));
        }
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // 100 rounds of a 20 ms sleep followed by a looper idle give roughly two seconds for
        // background work to post its results to the main thread.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Started " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
        // The latest dialog may already be closed, so only one still showing is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("A dialog is showing:");
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Buttons and edit fields are TextViews too, so they print as well; visibility is read per
     * view, so a visible text inside a hidden group still prints.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
