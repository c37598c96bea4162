/*
 * Runs the app under Robolectric with native graphics, so drawing makes real pixels, and saves one
 * PNG per pager page to target/screens. For each page it switches without animation and idles the
 * main looper so the page is laid out. It then draws the whole decor view into a bitmap of that
 * size and writes it as list1.png, list2.png and so on. Last, it prints the page's title and the
 * file's path.
 */
package com.fenratro.photocollagemaker;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Not a test: the README's start command. Robolectric, the app's host here, starts the launcher
 * activity as Android would; this moves to each list in turn and writes the screen to a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void showEachList() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager viewPager = activity.findViewById(R.id.pager);
        File screens = new File("target/screens");
        // The result is ignored: mkdirs returns false when the folder already exists, and old
        // files are simply overwritten.
        screens.mkdirs();
        // The bound comes from the adapter, so a page added to the titles array gets its own
        // screen.
        for (int page = 0; page < viewPager.getAdapter().getCount(); page++) {
            viewPager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            View screen = activity.getWindow().getDecorView();
            // The size is non-zero only because setup() has already laid out the window; ARGB_8888
            // keeps full colour and alpha.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                    Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File file = new File(screens, "list" + (page + 1) + ".png");
            // Try-with-resources closes the file even if compression throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + viewPager.getAdapter().getPageTitle(page) + ": "
                    + file.getAbsolutePath());
        }
    }
}
