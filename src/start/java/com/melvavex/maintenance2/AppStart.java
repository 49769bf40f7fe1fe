package com.melvavex.maintenance2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubs.server.MaintenanceServer;

/**
 * Starts the app the way a device would, with the server stand-in on 127.0.0.1: launches
 * MainActivity, types the user and password of the README into the login screen, runs the first
 * synchronisation and prints the texts of each screen; the last screen is saved as a picture.
 * Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        MaintenanceServer server = new MaintenanceServer();
        server.start(0);
        MaintenanceApplication.getUserSharedPreferences().edit()
                .putString("server_url_preference", server.baseUrl()).commit();
        try {
            Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
            screen = follow(screen);
            print(screen);

            ((TextView) screen.findViewById(R.id.username)).setText(System.getProperty("user", "tech"));
            ((TextView) screen.findViewById(R.id.password)).setText(System.getProperty("password", "tech1234"));
            screen.findViewById(R.id.login).performClick();
            for (int i = 0; i < 3; i++) {
                screen = follow(waitForNext(screen));
                print(screen);
            }
            save(screen, "target/app-start.png");
        } finally {
            server.stop();
        }
    }

    /** Waits up to a minute for the screen to start another one, idling the main thread. */
    private static Activity waitForNext(Activity screen) throws InterruptedException {
        for (int i = 0; i < 600 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return screen;
    }

    /** Launches the activity that the screen started, as the system would; else keeps the screen. */
    private static Activity follow(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null)
            return screen;
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0)
                System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                printTexts(group.getChildAt(i));
        }
    }

    private static void save(Activity screen, String path) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path);
    }
}
