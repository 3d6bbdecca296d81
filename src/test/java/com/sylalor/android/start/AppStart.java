package com.sylalor.android.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.http.server.ApiServerStandIn;
import app.http.server.FileServerStandIn;
import app.http.server.GeocoderStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (README: mvn test -Pstart): starts the app as Android does under Robolectric, the
 * manifest's Application and then its launcher activity, follows every activity that a screen starts
 * and writes a PNG of each screen to target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final int MAX_SCREENS = 12;
    /** The user's part on a first start: the tutorial's button, which locates the phone and goes on. */
    private static final java.util.Map<String, String> TAPS = java.util.Map.of("TutorialActivity", "tv_tutorial_btn");

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) throw new AssertionError("the manifest names no launcher activity");
        launcher.setClassName(app, found.get(0).activityInfo.name);
        // the app's server, the geocoding server and the file hosts, on loopback (stand-ins, stubs/app/http/server)
        ApiServerStandIn.start();
        GeocoderStandIn.start();
        FileServerStandIn.start();
        // the phone's part: network location on, and the user allows the app to locate it
        Shadows.shadowOf(app.getSystemService(android.location.LocationManager.class))
                .setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // the phone's clock, which the framework reads (Robolectric's starts in 1970), at the real time
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent next = launcher;
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            // 3 s on the main looper's clock while real time passes too (the work on other threads)
            for (int i = 0; i < 12; i++) {
                ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            Activity activity = controller.get();
            shoot(activity, new File(dir, String.format("%02d-%s.png", n, cls.getSimpleName())));
            System.out.println("screen " + n + ": " + cls.getName());
            next = waitForNext(activity, app);
            // a screen that waits for the user: the tap that goes on from it
            String tap = TAPS.get(cls.getSimpleName());
            if (next == null && tap != null) {
                activity.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
                System.out.println("tapped " + tap);
                next = waitForNext(activity, app);
            }
            if (next != null && next.getComponent() == null) {
                List<ResolveInfo> r = app.getPackageManager().queryIntentActivities(next, 0);
                next = r.isEmpty() ? null : next.setClassName(app, r.get(0).activityInfo.name);
            }
        }
    }

    /** A screen may hand on after RxJava's or a Timer's real clock: waits up to 10 s for it. */
    private static Intent waitForNext(Activity activity, android.app.Application app) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null) {
                ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
        }
        return next;
    }

    private static void shoot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
