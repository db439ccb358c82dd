package com.alterel.applocklib.ui.lockscreen.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Blurred images of an app icon for the lock screen background: the icon is drawn small over a
 * colour and box-blurred; the caller stretches the result over the screen.
 */
public class BlurHelper {

    public static Bitmap blur(Drawable drawable, int size, int radius, int color) {
        return blurWithRadii(drawable, size, radius, color, radius, radius, 3);
    }

    /**
     * radiusX and radiusY are the horizontal and vertical box radii (at most radius and half the
     * size); passes box blurs in a row come close to a gaussian one.
     */
    public static Bitmap blurWithRadii(Drawable drawable, int size, int radius, int color,
                                       float radiusX, float radiusY, float passes) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        // The icon takes the middle half, so the blur spreads it over the colour around it.
        drawable.setBounds(size / 4, size / 4, size - size / 4, size - size / 4);
        drawable.draw(canvas);
        int rx = Math.max(1, Math.min(Math.min(radius, size / 2), (int) radiusX));
        int ry = Math.max(1, Math.min(Math.min(radius, size / 2), (int) radiusY));
        int[] pixels = new int[size * size];
        bitmap.getPixels(pixels, 0, size, 0, 0, size, size);
        for (int i = 0; i < (int) passes; i++) {
            boxBlur(pixels, size, rx, 1, size);
            boxBlur(pixels, size, ry, size, 1);
        }
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /**
     * One box pass along lines of the square image: step is the distance between neighbours of a
     * line and lineStep the distance between lines. Edges repeat the border pixel.
     */
    private static void boxBlur(int[] pixels, int size, int r, int step, int lineStep) {
        int[] line = new int[size];
        int window = 2 * r + 1;
        for (int l = 0; l < size; l++) {
            int base = l * lineStep;
            for (int i = 0; i < size; i++) {
                line[i] = pixels[base + i * step];
            }
            for (int i = 0; i < size; i++) {
                int a = 0, red = 0, g = 0, b = 0;
                for (int k = -r; k <= r; k++) {
                    int p = line[Math.max(0, Math.min(size - 1, i + k))];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                pixels[base + i * step] = ((a / window) << 24) | ((red / window) << 16) | ((g / window) << 8) | (b / window);
            }
        }
    }
}
