/*
 * Drives both screens under Robolectric: the launch path, the confirm dialog on MainActivity, the
 * immediate connect on SecondActivity, and navigation between the two. Small helpers read a
 * label's text or colour by id and tap the connect label, which both layouts share.
 * assertConnected checks the result both screens must produce after connecting: the label text and
 * colour, notification id 1 and the latest toast.
 */
package com.zendezo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Notifications are read through this context's NotificationManager, the same system service
     * the activities post to.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int color(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private void tap(Activity activity) {
        activity.findViewById(R.id.textconcet).performClick();
    }

    private void assertConnected(Activity activity) {
        assertEquals("Connected", text(activity, R.id.textconcet));
        assertEquals(Color.parseColor("#1bbd00"), color(activity, R.id.textconcet));
        assertEquals("You Are Connected", text(activity, R.id.textstate));
        // Looks up id 1, the id the screens post under. A missing notification returns null and
        // fails on the next line.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("VPN is Activated by FastVPN", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.icsmal, n.getSmallIcon().getResId());
        assertEquals("Successfuly Connected!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launcherOpensMainScreenWithAds() throws Exception {
        // Resolves the launcher from the package's launch intent instead of naming a class, so the
        // manifest's launcher entry is what gets tested.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        assertTrue(activity instanceof MainActivity);
        assertTrue(activity.findViewById(R.id.adViez) instanceof AdView);
        // Runs queued main-thread tasks so the interstitial's load callback fires. The assertion
        // then expects at least one log entry under the InterstitialAd tag.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void mainScreenConnectsOnlyAfterYes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Attention", shadowOf(dialog).getTitle().toString());
        // The neutral button must close the dialog and leave the screen unconnected, with no
        // toast.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("You Are Not Connected", text(activity, R.id.textstate));
        assertNull(ShadowToast.getLatestToast());

        tap(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertConnected(activity);
        // Only the main screen also turns the state label green, so this check stays outside
        // assertConnected.
        assertEquals(Color.parseColor("#1bbd00"), color(activity, R.id.textstate));
    }

    @Test
    public void secondScreenConnectsAtOnce() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        tap(activity);
        assertConnected(activity);
    }

    @Test
    public void gototwoOpensTheOtherScreen() {
        // The two arrays are paired by index: the main screen should open the second screen, and
        // the second screen should open the main one.
        Activity[] screens = {Robolectric.setupActivity(MainActivity.class), Robolectric.setupActivity(SecondActivity.class)};
        Class<?>[] opened = {SecondActivity.class, MainActivity.class};
        for (int i = 0; i < screens.length; i++) {
            ViewGroup root = (ViewGroup) screens[i].findViewById(R.id.textconcet).getParent();
            // Clicks the last child of the connect label's parent, which relies on the navigation
            // view being placed last in each layout.
            root.getChildAt(root.getChildCount() - 1).performClick();
            assertEquals(opened[i].getName(), shadowOf(screens[i]).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
