/*
 * Starts the app the way the home screen would and walks every button on its first screen. The
 * launcher activity comes from the package's launch intent, its window is searched depth-first for
 * Button views, and their labels and the tab titles are printed before the counts are checked.
 * Each button is then clicked in turn, the activity it asked for is built from the recorded
 * intent, and that screen's back button must leave it finishing.
 */
package com.dalmevel.lyricalvideostatusmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void startsFromLauncherAndOpensEachDownloader() throws Exception {
        // Resolving the launch intent follows the manifest's launcher entry instead of naming a
        // class, so a package without one gives null and the next statement fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalmevel.lyricalvideostatusmaker");
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        List<Button> buttons = new ArrayList<>();
        // The whole decor view is searched, so any Button subclass anywhere in the window counts
        // toward the total of 8, including CheckBox or Switch views.
        collect(launcher.getWindow().getDecorView(), buttons);
        TabLayout tabs = launcher.findViewById(R.id.tabs);
        StringBuilder screen = new StringBuilder("Buttons:");
        for (Button button : buttons) {
            screen.append(" [").append(button.getText()).append(']');
        }
        screen.append("\nTabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            screen.append(" [").append(tabs.getTabAt(i).getText()).append(']');
        }
        // The printed line only aids diagnosis when a count assertion fails; nothing reads it.
        System.out.println(screen);
        assertEquals(8, buttons.size());
        assertEquals(2, tabs.getTabCount());

        for (Button button : buttons) {
            button.performClick();
            // Each call removes the intent from Robolectric's queue, so every click reads only the
            // intent it caused; a button that starts nothing gives null and the next line throws.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            Activity screenActivity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            screenActivity.findViewById(R.id.backBtn).performClick();
            assertEquals(true, screenActivity.isFinishing());
        }
    }

    /**
     * Depth-first, in child order, so buttons are collected in layout order; a Button is not
     * searched further.
     */
    private static void collect(View view, List<Button> buttons) {
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
