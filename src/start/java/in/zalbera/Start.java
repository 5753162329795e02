package in.zalbera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.api.ApiServer;

/**
 * The start (README: bash start): runs the stubs/ API on this machine with its data file (or the
 * one given as -Dstart.data), opens an activity of the app under Robolectric (the launcher, Home,
 * unless -Dstart.activity names another, with -Dstart.extras=key=value,...), lets the loads finish,
 * then writes the texts that the screen shows and a PNG of it into target/start/. With
 * -Dstart.tab=N it first selects tab N of the screen's first tab bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0, new File(System.getProperty("start.data", "stubs/api/data.json")));
        System.setProperty("zalbera.server", server.url());
        try {
            String name = System.getProperty("start.activity", "ui.home.Home");
            Class<? extends Activity> screen = Class.forName("in.zalbera." + name).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
            for (String extra : System.getProperty("start.extras", "").split(",")) {
                if (extra.contains("=")) {
                    intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                }
            }
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            settle();
            View decor = activity.getWindow().getDecorView();
            String tab = System.getProperty("start.tab", "");
            if (!tab.isEmpty()) {
                TabLayout tabs = first(decor, TabLayout.class);
                tabs.getTabAt(Integer.parseInt(tab)).select();
                settle();
            }
            // Drawing first lets a pager that was switched finish its scroll before the texts are read.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/start");
            out.mkdirs();
            try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            try (PrintWriter texts = new PrintWriter(new File(out, "screen.txt"), "UTF-8")) {
                write(decor, decor, texts);
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper for a few seconds of real time, so that replies and images arrive. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 4000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text that is on the screen, one a line, in layout order. */
    private static void write(View decor, View view, PrintWriter texts) throws IOException {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (!view.isShown() || at[0] >= decor.getWidth() || at[0] + view.getWidth() <= 0
                || at[1] >= decor.getHeight() || at[1] + view.getHeight() <= 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                write(decor, ((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
