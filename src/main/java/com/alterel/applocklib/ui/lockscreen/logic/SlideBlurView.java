/*
 * Paints a lock screen background in three layers and lets touches drag the middle one. The layers
 * are a radial gradient built from an icon colour, a blurred image that fades in, and an optional
 * darkening gradient. setBackground builds the paint and the blur and posts the results to the
 * host view; EffectHandler then animates the fade, the snap-back after a drag and a sideways
 * shake, through fields shared with this class. bounds stays null until layoutBounds runs through
 * updateScreenSize or setGradientEnabled, so one of those must come before drawing a blur or
 * handling touches. reset cancels all animations and frees the blurred bitmap.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.alterel.applocklib.ui.lockscreen.theme.AppLockItemFactory;
import com.alterel.applocklib.ui.lockscreen.theme.BlurHelper;
import com.alterel.applocklib.utils.ResourceUtils;

import java.lang.reflect.InvocationTargetException;

public class SlideBlurView {
    /**
     * Drag scale and range: the blur moves a quarter of the finger's distance and may sit at most
     * a quarter of the screen away from its origin on each axis.
     */
    private static float blurRatio = 0.25F;
    /**
     * Always true from the constructor, so the shake re-posts every 5 ms and invalidates the view
     * on each frame.
     */
    final boolean smoothFly;
    /**
     * Read from the al_intl_app_lock_screen_blur_icon dimension. It is passed to BlurHelper and
     * also sets the layout offset when the gradient is off.
     */
    final private int blurRadius;
    static final float[] bounceSteps = {0.1F, 0.15F, 0.15F, 0.3F, 0.2F, 0.1F};
    /**
     * Shake offsets per frame, in units of flyScale pixels. Each offset times 8 is a whole number,
     * and they sum to -1.5, so the view ends 12 pixels left of where it began before the handler
     * sets its left to 0.
     */
    static float[] flyOffsets = {0.25F, 0.75F, 1.0F, 0.0F, -1.5F, -2.0F, -1.0F, 1.0F};
    static int flyFrames = 8;
    static int flyScale = 8;
    private Context context = null;
    View view = null;
    BitmapDrawable blurDrawable = null;
    private Paint backgroundPaint = null;
    /**
     * Current rectangle of the blurred image. It is a square of side boundsSize in both layout
     * modes, and moveBounds shifts and clamps it in place.
     */
    private Rect bounds;
    View flyView = null;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int boundsSize = 0;
    /**
     * Snap-back progress from 0 to 6, read by EffectHandler message 1.
     */
    int stepIndex = 0;
    /**
     * Distance from the bounds to the origin, captured once when a drag ends.
     */
    int remainingY;
    int remainingX;
    /**
     * Alpha of the blurred layer, from 0 to 255, raised by the fade-in.
     */
    int alpha = 0;
    /**
     * Set by buildBlurBackground and then used as the tint in buildBlur, so those two calls must
     * stay in that order.
     */
    private int overlayColor = 0;
    /**
     * Rest position of the bounds. The min and max fields below clamp dragging around it.
     */
    private int originLeft;
    private int originTop;
    private int minLeft;
    private int maxLeft;
    private int minTop;
    private int maxTop;
    private float touchOriginX;
    private float touchOriginY;
    private Paint gradientPaint = null;
    private boolean gradientEnabled = false;
    int flyIndex = 0;
    /**
     * A Handler created with no looper binds to the constructing thread, so all three animations
     * run on that thread.
     */
    Handler handler = new EffectHandler(this);

    public SlideBlurView(Context context, View view) {
        this.context = context;
        this.view = view;
        this.blurRadius = (int) this.context.getResources().getDimension(
                ResourceUtils.getDimenId(this.context, "al_intl_app_lock_screen_blur_icon"));
        this.smoothFly = true;
    }

    /**
     * Stores the display size in portrait terms, with the shorter side as width, so the bounds
     * match in either orientation. For example, a 1920 × 1080 landscape display gives width 1080
     * and height 1920.
     */
    public void updateScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(displayMetrics);
        if (displayMetrics.widthPixels < displayMetrics.heightPixels) {
            this.screenHeight = displayMetrics.heightPixels;
            this.screenWidth = displayMetrics.widthPixels;
        } else {
            this.screenWidth = displayMetrics.heightPixels;
            this.screenHeight = displayMetrics.widthPixels;
        }
        layoutBounds();
    }

    /**
     * Switches the layout mode and rebuilds bounds, then creates or drops the overlay paint. The
     * gradient runs from y 0 to y 1 with CLAMP, so every row below y 1 takes the second colour;
     * dark selects the other colour pair.
     */
    public void setGradientEnabled(boolean enabled, boolean dark) {
        this.gradientEnabled = enabled;
        layoutBounds();
        Shader shader;
        if (enabled) {
            if (!dark) {
                shader = new LinearGradient(0.0F, 0.0F, 0.0F, 1.0F, -1728053248, 855638016, Shader.TileMode.CLAMP);
            } else {
                shader = new LinearGradient(0.0F, 0.0F, 0.0F, 1.0F, -1157627904, 1426063360, Shader.TileMode.CLAMP);
            }

            this.gradientPaint = new Paint();
            this.gradientPaint.setDither(true);
            this.gradientPaint.setShader(shader);
        } else {
            this.gradientPaint = null;
        }
    }

    /**
     * In gradient mode the square is screenHeight × 1.38, centred on the screen. Otherwise it is
     * screenHeight × 1.2, shifted left and up by an offset, with its bottom that offset below five
     * sevenths of the height. For example, a height of 1920 and blurRadius 30 give offset 480,
     * size 2304, left -480, top -453 and bottom 1851.
     */
    private void layoutBounds() {
        int right;
        int bottom;
        if (this.gradientEnabled) {
            this.boundsSize = ((int) (screenHeight * 1.2F * 1.15F));
            this.originLeft = ((screenWidth - boundsSize) / 2);
            originTop = ((screenHeight - this.boundsSize) / 2);
            right = this.originLeft + this.boundsSize;
            bottom = originTop + this.boundsSize;
        } else {
            int offset = screenHeight * 15 / (this.blurRadius + 30);
            this.boundsSize = (int) (screenHeight * 1.2F);
            this.originLeft = -offset;
            this.originTop = -(this.boundsSize - screenHeight * 5 / 7 - offset);
            right = -offset + this.boundsSize;
            bottom = offset + screenHeight * 5 / 7;
        }

        // The blurred image may be dragged by up to a quarter of the screen in each direction
        this.minLeft = ((int) (originLeft - blurRatio * screenWidth));
        this.maxLeft = ((int) (originLeft + blurRatio * screenWidth));
        this.minTop = ((int) (originTop - blurRatio * screenHeight));
        this.maxTop = ((int) (originTop + blurRatio * screenHeight));
        this.bounds = new Rect(this.originLeft, originTop, right, bottom);
    }

    /**
     * The radial background is built first because it sets overlayColor, which buildBlur then
     * uses. Both methods are synchronized on this object and post to the host view instead of
     * drawing directly.
     */
    public void setBackground(String packageName, Drawable drawable) {
        buildBlurBackground(packageName, drawable);
        buildBlur(drawable);
    }

    /**
     * Draws the background paint, then the blur at the current bounds and alpha, then the overlay;
     * a missing layer is skipped. bounds must already be laid out whenever a blur exists.
     */
    public void drawOn(Canvas canvas) {
        if (this.backgroundPaint != null) {
            canvas.drawPaint(this.backgroundPaint);
        }

        if (this.blurDrawable != null) {
            this.blurDrawable.setBounds(this.bounds);
            this.blurDrawable.setAlpha(this.alpha);
            this.blurDrawable.draw(canvas);
        }

        if (this.gradientPaint != null) {
            canvas.drawPaint(this.gradientPaint);
        }
    }

    /**
     * Cancels the fade, snap-back and shake, then drops the background paint and the blurred
     * bitmap. The overlay paint and the bounds are kept.
     */
    public void reset() {
        this.handler.removeMessages(2);
        this.handler.removeMessages(1);
        this.handler.removeMessages(3);
        this.backgroundPaint = null;
        recycleBackground();
        this.flyView = null;
    }

    /**
     * Action codes are MotionEvent DOWN 0, MOVE 2 and UP 1: down records the touch point, move
     * drags and up starts the snap-back. Cancel and any other action are ignored.
     */
    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() == 0) {
            setTouchOrigin(event.getX(), event.getY());
        } else if (event.getAction() == 2) {
            dragBy(event.getX(), event.getY());
        } else if (event.getAction() == 1) {
            startSnapBack();
        }
    }

    /**
     * Restarts the shake on target from the first offset. EffectHandler ends it by setting left to
     * 0 and clearing flyView.
     */
    public void startFlyIn(View target) {
        this.flyIndex = 0;
        this.flyView = target;
        this.handler.sendEmptyMessage(3);
    }

    /**
     * The gradient is centred on the bottom-right corner, with radius equal to the screen width,
     * and fades from the icon colour to the derived overlay colour. RadialGradient rejects a
     * radius of 0, so updateScreenSize must have run first.
     */
    private synchronized void buildBlurBackground(String packageName, Drawable drawable) {
        int iconColor = AppLockItemFactory.getIconColor(packageName, drawable);
        this.overlayColor = AppLockItemFactory.getOverlayColor(iconColor);
        RadialGradient radialGradient = new RadialGradient(this.screenWidth, this.screenHeight, this.screenWidth, iconColor, this.overlayColor, Shader.TileMode.CLAMP);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setDither(true);
        this.backgroundPaint.setShader(radialGradient);

        this.view.post(new InvalidateRunnable(this));
    }

    /**
     * The blur variant depends on the layout mode. Any exception is printed and leaves the
     * previous blur in place, because nothing is posted.
     */
    private synchronized void buildBlur(Drawable drawable) {
        try {
            Bitmap bitmap;
            if (!this.gradientEnabled) {
                bitmap = BlurHelper.blur(drawable, 30, this.blurRadius, this.overlayColor);
            } else {
                bitmap = BlurHelper.blurWithRadii(drawable, 30, this.blurRadius, this.overlayColor, 7.0F, 7.0F, 4.0F);
            }

            this.view.post(new BlurBitmapRunnable(this, bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTouchOrigin(float x, float y) {
        this.touchOriginX = x;
        this.touchOriginY = y;
    }

    /**
     * Moves the blur opposite the finger by a quarter of the distance; for example, a 100 px drag
     * right shifts the bounds 25 px left. The touch point is updated on each move, so each step
     * measures only the new movement.
     */
    private void dragBy(float x, float y) {
        moveBounds(-(int) ((x - this.touchOriginX) * blurRatio),
                -(int) ((y - this.touchOriginY) * blurRatio));
        this.touchOriginX = x;
        this.touchOriginY = y;
    }

    // Returns true only if the bounds were not clamped on either axis
    boolean moveBounds(int dx, int dy) {
        boolean inRange = false;
        boolean horizontalInRange = true;
        this.bounds.left += dx;
        this.bounds.right += dx;
        this.bounds.top += dy;
        this.bounds.bottom += dy;
        // After clamping, right and bottom are rebuilt from boundsSize so the square keeps its
        // size.
        if (this.bounds.left < this.minLeft) {
            this.bounds.left = this.minLeft;
            this.bounds.right = (this.bounds.left + this.boundsSize);
            horizontalInRange = false;
        } else if (this.bounds.left > this.maxLeft) {
            this.bounds.left = this.maxLeft;
            this.bounds.right = (this.bounds.left + this.boundsSize);
            horizontalInRange = false;
        }

        if (this.bounds.top < this.minTop) {
            this.bounds.top = this.minTop;
            this.bounds.bottom = (this.bounds.top + this.boundsSize);
        } else if (this.bounds.top > this.maxTop) {
            this.bounds.top = this.maxTop;
            this.bounds.bottom = (this.bounds.top + this.boundsSize);
        } else {
            inRange = horizontalInRange;
        }

        this.view.post(new PostInvalidateRunnable(this));

        return inRange;
    }

    /**
     * Captures the offset from the origin once, so each step applies a fraction of that fixed
     * distance. For example, remainingX 200 gives moves of 20, 30, 30, 60, 40 and 20.
     */
    private void startSnapBack() {
        this.remainingX = (this.originLeft - this.bounds.left);
        this.remainingY = (this.originTop - this.bounds.top);
        this.stepIndex = 0;
        this.handler.sendEmptyMessage(1);
    }

    /**
     * Calls View.setLeft through reflection. Any failure is printed and leaves the view where it
     * was.
     */
    void setViewLeft(View target, int left) {
        try {
            View.class.getDeclaredMethod("setLeft", int.class).invoke(target, left);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True from the moment a blurred bitmap is installed until it is recycled.
     */
    public boolean hasBackground() {
        return this.blurDrawable != null;
    }

    /**
     * Recycles the bitmap itself, so the drawable cannot be drawn afterwards. Nulling the field
     * makes drawOn skip the layer.
     */
    final void recycleBackground() {
        if (this.blurDrawable != null) {
            if (this.blurDrawable.getBitmap() != null) {
                this.blurDrawable.getBitmap().recycle();
            }
            this.blurDrawable = null;
        }
    }
}
