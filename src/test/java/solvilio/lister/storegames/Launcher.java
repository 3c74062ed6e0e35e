/*
 * Drives the app from the command line under Robolectric. main runs the run test through
 * JUnitCore. run builds MainActivity and reads the space-separated taps property; each name either
 * presses system back or clicks the view with that resource id. After a click, any activity the
 * click started is opened, or, with CLEAR_TOP plus SINGLE_TOP, an already open screen of that
 * class is brought back. The screens list acts as the back stack, and screen is always its last
 * entry. print writes each screen's view tree depth-first.
 */
package solvilio.lister.storegames;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs MainActivity in Robolectric, taps the views named in -Dtaps in turn, follows
 * each activity that a tap starts and prints each screen; "back" presses the system back key.
 * A start with CLEAR_TOP and SINGLE_TOP returns to the open screen of that class, as Android does.
 * mvn -q test-compile exec:java -Dtaps="iconBut1 backButton howStartBtn"
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // Runs the @Test method under the RobolectricTestRunner named in @RunWith, which sets up
        // the Android environment the activities need.
        Result result = JUnitCore.runClasses(Launcher.class);
        if (!result.wasSuccessful()) {
            System.out.println(result.getFailures().get(0).getTrace());
        }
        // Robolectric's main looper thread would keep the JVM alive
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout, so the ad calls logged during taps show up
        // between the printed screens.
        ShadowLog.stream = System.out;
        Activity screen = Robolectric.setupActivity(MainActivity.class);
        List<Activity> screens = new ArrayList<>(List.of(screen));
        print(screen);
        // A missing property gives "", which splits into one empty name that the next line skips.
        // For " iconBut1  back", trim and \s+ give ["iconBut1", "back"].
        for (String name : System.getProperty("taps", "").trim().split("\\s+")) {
            if (name.isEmpty()) continue;
            if (name.equals("back")) {
                screen.onBackPressed();
                System.out.println("system back: " + screen.getLocalClassName() + (screen.isFinishing() ? " closes" : " stays"));
                // The bottom screen is never removed, so a finishing MainActivity stays current
                // and later taps still search it.
                if (screen.isFinishing() && screens.size() > 1) {
                    screens.remove(screen);
                    print(screen = screens.get(screens.size() - 1));
                }
                continue;
            }
            // An unknown name finds no view and stops the run with an error naming the name and
            // the screen.
            View view = screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
            if (view == null) throw new IllegalArgumentException("no view " + name + " on " + screen.getLocalClassName());
            System.out.println("tap " + name);
            view.performClick();
            // getNextStartedActivity removes the intent it returns, so a later tap never sees this
            // start again.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                int top = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                Activity open = null;
                // Both flags must be set, and the loop keeps the last match, which is the topmost
                // screen of that class. With [Main, guide_1] and an intent for Main, open is Main.
                for (Activity s : screens) if (s.getClass() == type && (next.getFlags() & top) == top) open = s;
                if (open == null) {
                    // Passing the intent lets the new screen read it through getIntent. setup
                    // takes the screen through create, start and resume.
                    screens.add(screen = Robolectric.buildActivity(type, next).setup().get());
                } else {
                    while (screens.get(screens.size() - 1) != open) screens.remove(screens.size() - 1).finish();
                    screen = open;
                }
                print(screen);
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getLocalClassName());
        // android.R.id.content holds the layout the activity set, so the window decor is left out.
        print(screen.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // The entry name is the short id, for example backButton; a view with no id prints "-".
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
