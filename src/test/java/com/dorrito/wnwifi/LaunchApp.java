package com.dorrito.wnwifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorrito.wnwifi.backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The start, with Robolectric as the phone: serves the stand-in backend, launches the launcher
 * activity from the manifest, waits for the answers and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        MockWebServer server = StubBackend.serve(new StubBackend());
        Context context = App.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Ten requests: the main screen's six, its fragments' three and ad-VIP after the login.
        for (int i = 0; i < 100 && server.getRequestCount() < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.text, R.id.home, R.id.video}) {
            System.out.print(((TextView) activity.findViewById(id).findViewById(R.id.text)).getText());
        }
        server.shutdown();
    }
}
