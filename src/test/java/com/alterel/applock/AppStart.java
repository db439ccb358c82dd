/*
 * Boots the app under Robolectric on a fixed 360x640 dp xhdpi screen with native graphics. It
 * follows the launcher into the first screen it opens and reports that screen as console text plus
 * a PNG. start drives the launch, and printTexts walks the view tree depth-first.
 */
package com.alterel.applock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alterel.applock.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): does what the device does when the app's icon is tapped. Robolectric
 * creates the Application named in the manifest, MainActivity is launched, the activity it starts
 * is followed and created; the text on that screen is printed and a screenshot is written to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // setup() takes MainActivity through create, start and resume, during which it starts its
        // next screen; Robolectric only records that Intent, so the screen has to be built by hand
        // below.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("MainActivity started: " + next);
        Class<? extends Activity> screenClass =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        // Runs the main looper's pending work so the screen's posted layout and content are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screenClass.getName());
        printTexts(decor);

        // The bitmap takes the decor view's laid-out size, which the screen qualifiers fix;
        // drawing into the Canvas uses native graphics, so the PNG holds rendered pixels.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File png = new File("target/start-screen.png");
        // Creates target/ relative to the working directory if it is missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View v) {
        // A view that is invisible or gone ends the walk for its whole subtree, so only text the
        // user could see is printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }
}
