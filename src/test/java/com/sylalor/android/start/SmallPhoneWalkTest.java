package com.sylalor.android.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import co.lanrozo.module.LauncherActivity;
import co.rendavo.android.LauncherState;
import co.rendavo.android.WaitsKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * A first start on a phone of 360 by 740 dp, walked by touch as a user does: each control touched has a size, lies
 * on the screen and is the view that a touch at its centre reaches (not one that covers it), and leads on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SmallPhoneWalkTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        LauncherState.INSTANCE.forget();
    }

    @Test
    public void aFirstStartIsWalkedByTouchFromTheTutorialToTheVerseEachTabAndOnToSignIn() throws Exception {
        Shadows.shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity splash = start(next(Robolectric.buildActivity(LauncherActivity.class, launch).setup().get()));
        Activity tutorial = start(next(splash));
        touch(tutorial, byId(tutorial, "tv_tutorial_btn"));
        Activity main = start(next(tutorial));
        assertEquals("MainActivity", main.getClass().getSimpleName());

        touch(main, byId(main, "dailyVerseButton"));
        assertEquals("QuranDetailActivity", start(next(main)).getClass().getSimpleName());

        String[][] tabs = {{"Prayer", "ExPrayerActivity"}, {"Quran", "QuranHomeActivity"}, {"Qibla", "QiblaActivity"},
                {"Dhikr", "DhikrListActivity"}};
        View menu = byId(main, "selected_menu_recyclerView");
        for (String[] tab : tabs) {
            touch(main, byText(menu, tab[0]));
            Activity screen = start(next(main));
            assertEquals(tab[1], screen.getClass().getSimpleName());
            screen.finish();
        }

        touch(main, byText(menu, "More"));
        Dialog more = ShadowDialog.getLatestDialog();
        assertNotNull("the More menu opens", more);
        View moreRoot = more.getWindow().getDecorView();
        touch(main, moreRoot, byText(moreRoot, "Settings"));
        Activity settings = start(next(main));
        assertEquals("SettingActivity", settings.getClass().getSimpleName());
        touch(settings, byText(settings, "Sign in"));
        assertEquals("LoginActivity", start(next(settings)).getClass().getSimpleName());
    }

    /** The screen that [from] started, after the real time that its work on other threads takes. */
    private Intent next(Activity from) {
        WaitsKt.idleUntil(from.getClass().getSimpleName() + " to start a screen", 10, () ->
                Shadows.shadowOf(from).peekNextStartedActivity() != null || Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return next != null ? next : Shadows.shadowOf(app).getNextStartedActivity();
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        WaitsKt.idleRealTime(1000);
        return activity;
    }

    private View byId(Activity activity, String name) {
        return activity.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
    }

    private View byText(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text);
    }

    private static View byText(View root, String text) {
        List<View> found = new ArrayList<>();
        root.findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown() && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) return v;
        throw new AssertionError("no shown \"" + text + "\"");
    }

    private void touch(Activity activity, View view) {
        touch(activity, activity.getWindow().getDecorView(), view);
    }

    /**
     * A tap at the centre of [view] (or of its clickable parent) in [owner]'s window [root], which has to reach it: it
     * has a size and lies on the screen. Screens that [owner] started before are forgotten: the tap's are next.
     */
    private void touch(Activity owner, View root, View view) {
        while (Shadows.shadowOf(owner).getNextStartedActivity() != null || Shadows.shadowOf(app).getNextStartedActivity() != null) ;
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        // a user scrolls a list or page that holds it until it shows
        target.requestRectangleOnScreen(new android.graphics.Rect(0, 0, target.getWidth(), target.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2], rootAt = new int[2];
        target.getLocationOnScreen(at);
        root.getLocationOnScreen(rootAt);
        String name = owner.getClass().getSimpleName() + ": " + describe(target);
        if (target.getWidth() == 0 || target.getHeight() == 0) fail(name + " is " + target.getWidth() + "x" + target.getHeight() + " px");
        float x = at[0] - rootAt[0] + target.getWidth() / 2f, y = at[1] - rootAt[1] + target.getHeight() / 2f;
        if (x >= root.getWidth() || y >= root.getHeight() || x < 0 || y < 0) fail(name + " is off the screen at " + x + "," + y);
        View hit = hit(root, x, y);
        View up = hit;
        while (up != null && up != target) up = up.getParent() instanceof View ? (View) up.getParent() : null;
        if (up == null) fail(name + " is not reached by a touch, which " + (hit == null ? "nothing takes" : describe(hit) + " takes"));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The view that a touch at x, y of [v] goes to: the topmost clickable one there, as ViewGroup dispatches. */
    private static View hit(View v, float x, float y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            List<View> order = new ArrayList<>(children);
            order.sort((a, b) -> a.getZ() != b.getZ() ? Float.compare(b.getZ(), a.getZ()) : children.indexOf(b) - children.indexOf(a));
            for (View child : order) {
                float cx = x + group.getScrollX() - child.getLeft(), cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() != View.VISIBLE || cx < 0 || cy < 0 || cx >= child.getWidth() || cy >= child.getHeight()) continue;
                View h = hit(child, cx, cy);
                if (h != null) return h;
            }
        }
        return v.isClickable() ? v : null;
    }

    private static String describe(View v) {
        String id = v.getId() > 0 ? "#" + v.getResources().getResourceEntryName(v.getId()) : "";
        return v.getClass().getSimpleName() + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }
}
