package com.dalberex.esh;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dalberex.esh.viewimpl.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (see README): the stub server and SplashActivity under Robolectric, through the
 * six-second splash to the next screen. Writes a PNG of each screen under target/screens and
 * prints which screen shows. Not one of the tests: run it with -Dtest=AppStart.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shoot(splash, "1-splash");
        // Advances the main looper's clock six seconds, so the splash's delayed start runs without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Fails the run if the splash started no screen by then.
        Activity next = follow(splash);
        File png = shoot(next, "2-" + next.getClass().getSimpleName());
        System.out.println("Showing: " + next.getClass().getSimpleName() + " (" + png + ")");
    }

    private static File shoot(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The decor view is measured and laid out to a fixed 480 by 800 frame before drawing, so
        // every PNG has the same size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // The mkdirs result is not checked; if the folder can't be made, opening the stream below
        // throws.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
