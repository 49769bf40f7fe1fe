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
import org.robolectric.RuntimeEnvironment;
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
            Robolectric.buildActivity(MainActivity.class).setup();
            Activity screen = launch(LoginActivity.class);
            ((TextView) screen.findViewById(R.id.username)).setText(System.getProperty("user", "tech"));
            ((TextView) screen.findViewById(R.id.password)).setText(System.getProperty("password", "tech1234"));
            screen.findViewById(R.id.login).performClick();
            launch(FirstSyncActivity.class);
            screen = launch(MainActivity.class);
            save(screen, "target/app-start.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Waits up to a minute, idling the main thread, until a screen starts an activity of the type;
     * then launches it as the system would and prints its texts.
     */
    private static Activity launch(Class<? extends Activity> type) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(type.getName())) {
                    Activity screen = Robolectric.buildActivity(type, next).setup().get();
                    print(screen);
                    return screen;
                }
            }
            Thread.sleep(100);
        }
        throw new IllegalStateException(type.getSimpleName() + " did not start");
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
