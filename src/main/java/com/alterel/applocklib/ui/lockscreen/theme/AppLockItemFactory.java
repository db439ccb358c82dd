package com.alterel.applocklib.ui.lockscreen.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.alterel.applocklib.bridge.AppLockPref;

/**
 * Colours taken from a locked app's icon for the lock screen, its ad and its keypad. The main
 * colour of an icon is its most common hue among the coloured pixels; it is stored under the key
 * (package name or component) so that later screens can use it before the icon is loaded.
 */
public class AppLockItemFactory {
    /** The lock screen's own blue, used while no colour is known. */
    private static final int DEFAULT_COLOR = 0xff357cd5;
    private static final int SAMPLE_SIZE = 24;
    private static final int HUE_BINS = 12;

    /**
     * With a drawable the colour is worked out and stored; without one the stored colour (or the
     * default) is returned.
     */
    public static int getMainColor(String key, Drawable drawable) {
        if (drawable == null) {
            int stored = AppLockPref.getIns().getAppIconMainColor(key);
            return stored != 0 ? stored : DEFAULT_COLOR;
        }
        int color = dominantColor(drawable);
        AppLockPref.getIns().setAppIconMainColor(key, color);
        return color;
    }

    /**
     * The icon's colour as the lock screen background uses it.
     */
    public static int getIconColor(String key, Drawable drawable) {
        return toBackgroundColor(getMainColor(key, drawable));
    }

    public static int getThemeColor(String key, Drawable drawable) {
        return getMainColor(key, drawable);
    }

    public static int getThemeColor(int mainColor) {
        return toBackgroundColor(mainColor);
    }

    /**
     * The keypad's press colour for the app.
     */
    public static int create(String key, Drawable icon) {
        return getMainColor(key, icon);
    }

    /**
     * Saturation and brightness are kept in a band where white text stays readable.
     */
    public static int toBackgroundColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] = clamp(hsv[1], 0.35f, 0.8f);
        hsv[2] = clamp(hsv[2], 0.45f, 0.75f);
        return Color.HSVToColor(hsv);
    }

    public static int getSecondaryColor(int color) {
        return scale(color, 1.0f, 0.8f);
    }

    public static int getOverlayColor(int color) {
        return scale(color, 1.0f, 0.55f);
    }

    public static int getGradientTopColor(int color) {
        return scale(color, 0.9f, 1.1f);
    }

    public static int getGradientBottomColor(int color) {
        return scale(color, 1.0f, 0.7f);
    }

    private static int scale(int color, float saturation, float value) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] = clamp(hsv[1] * saturation, 0f, 1f);
        hsv[2] = clamp(hsv[2] * value, 0f, 1f);
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * Opaque pixels are grouped by hue, weighted by saturation and brightness; grey pixels only
     * count when the icon has no coloured ones. The result is the average of the heaviest group.
     */
    private static int dominantColor(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(SAMPLE_SIZE, SAMPLE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, SAMPLE_SIZE, SAMPLE_SIZE);
        drawable.draw(canvas);
        // The last slot collects the grey pixels.
        float[] weight = new float[HUE_BINS + 1];
        long[][] sum = new long[HUE_BINS + 1][4];
        float[] hsv = new float[3];
        for (int y = 0; y < SAMPLE_SIZE; y++) {
            for (int x = 0; x < SAMPLE_SIZE; x++) {
                int p = bitmap.getPixel(x, y);
                if (Color.alpha(p) < 128) {
                    continue;
                }
                Color.colorToHSV(p, hsv);
                int bin;
                if (hsv[1] < 0.2f || hsv[2] < 0.15f) {
                    bin = HUE_BINS;
                    weight[bin] += 1;
                } else {
                    bin = ((int) (hsv[0] / (360f / HUE_BINS))) % HUE_BINS;
                    weight[bin] += hsv[1] * hsv[2];
                }
                sum[bin][0] += Color.red(p);
                sum[bin][1] += Color.green(p);
                sum[bin][2] += Color.blue(p);
                sum[bin][3]++;
            }
        }
        bitmap.recycle();
        int best = -1;
        for (int i = 0; i < HUE_BINS; i++) {
            if (weight[i] > 0 && (best < 0 || weight[i] > weight[best])) {
                best = i;
            }
        }
        if (best < 0) {
            if (sum[HUE_BINS][3] == 0) {
                return DEFAULT_COLOR;
            }
            best = HUE_BINS;
        }
        long n = sum[best][3];
        return Color.rgb((int) (sum[best][0] / n), (int) (sum[best][1] / n), (int) (sum[best][2] / n));
    }
}
