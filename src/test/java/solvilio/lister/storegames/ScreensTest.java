/*
 * Checks the main, guide and help screens through real activities built by Robolectric. Each
 * click's target is read from the shadow's next started intent. Ad shows are counted from
 * FullScreenVideo log lines. ShadowLog is cleared just before each click, so log lines from
 * activity setup are not counted.
 */
package solvilio.lister.storegames;

import android.app.Activity;
import android.util.Log;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the main screen, the guides and the help screen, through the real activities.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Parallel to GUIDES: the button at index i must open GUIDES[i].
     */
    private static final int[] GUIDE_BUTTONS = {R.id.iconBut1, R.id.iconBut2, R.id.iconBut3, R.id.iconBut4};
    private static final Class<?>[] GUIDES = {guide_1.class, guide_2.class, guide_3.class, guide_4.class};

    @Test
    public void startShowsTheGuideButtonsAndHowStart() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (int id : GUIDE_BUTTONS) {
            assertTrue(main.findViewById(id).isShown());
        }
        assertTrue(main.findViewById(R.id.howStartBtn).isShown());
    }

    @Test
    public void eachGuideButtonOpensItsGuideThenShowsTheAd() {
        for (int i = 0; i < GUIDE_BUTTONS.length; i++) {
            // A fresh main screen for each button keeps each started intent and ad count tied to
            // one click.
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            ShadowLog.clear();
            main.findViewById(GUIDE_BUTTONS[i]).performClick();
            assertEquals(GUIDES[i].getName(), startedBy(main));
            assertEquals(1, adsShown());
        }
    }

    @Test
    public void howStartOpensHelpWithoutAd() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowLog.clear();
        main.findViewById(R.id.howStartBtn).performClick();
        assertEquals(infoActivity.class.getName(), startedBy(main));
        assertEquals(0, adsShown());
    }

    @Test
    public void backButtonOnGuidesAndHelpStartsMainThenShowsTheAd() {
        for (Class<?> type : new Class<?>[] {guide_1.class, guide_2.class, guide_3.class, guide_4.class, infoActivity.class}) {
            Activity screen = Robolectric.setupActivity(type.asSubclass(Activity.class));
            ImageButton back = screen.findViewById(R.id.backButton);
            // Confirms the button shows the button_back image before it is clicked.
            assertEquals(R.drawable.button_back, shadowOf(back.getDrawable()).getCreatedFromResId());
            ShadowLog.clear();
            back.performClick();
            assertEquals(MainActivity.class.getName(), startedBy(screen));
            assertEquals(1, adsShown());
        }
    }

    @Test
    public void systemBackClosesTheMainScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.onBackPressed();
        // A finishing main screen means system back closes the app's first screen instead of being
        // handled.
        assertTrue(main.isFinishing());
    }

    private static String startedBy(Activity screen) {
        // Fails with a NullPointerException if the click started no activity.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static long adsShown() {
        // Only INFO lines starting with showAd count, so loadAd lines logged under the same tag
        // are left out.
        return ShadowLog.getLogsForTag("FullScreenVideo").stream()
                .filter(log -> log.type == Log.INFO && log.msg.startsWith("showAd")).count();
    }
}
