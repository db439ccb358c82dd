/*
 * Turns touches into an ordered pattern of grid cells and draws it. ACTION_DOWN and ACTION_MOVE
 * positions go through detectAndAddHit, which grows mPattern and its twin lookup table
 * mPatternDrawLookup in step and reports each addition to the listener. ACTION_UP hands over a
 * copy of the finished pattern. onDraw paints each cell from the lookup table and the connecting
 * line from the list, with colours chosen by mPatternDisplayMode. Cell geometry comes from
 * onSizeChanged, so hit tests and drawing depend on a layout having happened first.
 */
package com.alterel.applock.lockpattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 pattern grid. Cells join the pattern as the finger passes over them (a cell jumped over
 * in a straight line joins too) and the listener hears each step. The looks come from the
 * drawables and colours named in the resource-name fields, which subclasses set in initResNames.
 */
public class LockPatternView extends View {

    /** Part of a cell's square that counts as a hit. */
    private static final float HIT_FACTOR = 0.6f;

    /**
     * These names are read only once, by the constructor, right after initResNames. An override of
     * initResNames runs before the subclass's own field initialisers, so it must assign literal
     * names rather than read subclass fields.
     */
    protected String pathRes;
    protected String pathErrorRes;
    protected String btnDefaultRes;
    protected String btnTouchedRes;
    protected String btnErrorRes;
    protected String indicatorErrorRes;
    protected String indicatorBackgroundRes;
    protected String indicatorCorrectRes;

    private PatternListener mOnPatternListener;
    /**
     * Holds the cells in the order they were added, at most nine, since each cell can join only
     * once.
     */
    private final ArrayList<Cell> mPattern = new ArrayList<Cell>(9);
    /**
     * Mirrors mPattern as [row][column] flags. Every add and clear updates both together, and hit
     * tests and onDraw read only the flags.
     */
    private final boolean[][] mPatternDrawLookup = new boolean[3][3];
    /**
     * A value of -1 means no finger position. onDraw extends the line to this point only when
     * mInProgressX >= 0.
     */
    private float mInProgressX = -1;
    private float mInProgressY = -1;
    private DisplayMode mPatternDisplayMode = DisplayMode.Correct;
    private boolean mInputEnabled = true;
    private boolean mInStealthMode = false;
    private boolean mInArrowMode = true;
    /**
     * Set true at the first hit of a gesture and false on ACTION_UP or a cancel. While it is true,
     * touched cells use the correct look whatever the display mode.
     */
    private boolean mPatternInProgress = false;

    private float mSquareWidth;
    private float mSquareHeight;

    private Drawable mBtnDefault;
    private Drawable mBtnTouched;
    private Drawable mBtnError;
    private Drawable mCircleDefault;
    private Drawable mCircleCorrect;
    private Drawable mCircleError;
    private Drawable mArrow;
    private Drawable mArrowError;
    /**
     * Holds the larger intrinsic width of the default button and the background indicator, or 0
     * when neither loads. It sets the suggested size and the scale in drawCircle.
     */
    private int mBitmapWidth;

    private final Paint mPathPaint = new Paint();
    private int mPathColor;
    private int mPathErrorColor;
    private final Path mCurrentPath = new Path();

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initResNames must run before the loads below, because they read the names it assigns. A
        // null name gives a null drawable.
        initResNames();
        mBtnDefault = loadDrawable(btnDefaultRes);
        mBtnTouched = loadDrawable(btnTouchedRes);
        mBtnError = loadDrawable(btnErrorRes);
        mCircleDefault = loadDrawable(indicatorBackgroundRes);
        mCircleCorrect = loadDrawable(indicatorCorrectRes);
        mCircleError = loadDrawable(indicatorErrorRes);
        mArrow = loadDrawable("applock_touch_pattern_arrow");
        mArrowError = loadDrawable("applock_touch_pattern_arrow_red");
        mPathColor = loadColor(pathRes);
        mPathErrorColor = loadColor(pathErrorRes);
        // For example, a 150 px button and a 160 px indicator give mBitmapWidth 160, and a missing
        // drawable is skipped.
        for (Drawable d : new Drawable[] {mBtnDefault, mCircleDefault}) {
            if (d != null) {
                mBitmapWidth = Math.max(mBitmapWidth, d.getIntrinsicWidth());
            }
        }

        mPathPaint.setAntiAlias(true);
        mPathPaint.setDither(true);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Names the drawables and colours the grid is drawn with.
     */
    protected void initResNames() {
        pathRes = "applock_lockpattern_pattern_path_light";
        pathErrorRes = "applock_lockpattern_pattern_path_red_light";
        btnDefaultRes = "applock_lockpattern_btn_code_lock_default_holo_light";
        btnTouchedRes = "applock_lockpattern_btn_code_lock_touched_holo_light";
        btnErrorRes = "applock_lockpattern_btn_code_lock_red_holo_light";
        indicatorErrorRes = "applock_lockpattern_indicator_code_lock_point_area_red_holo";
        indicatorBackgroundRes = "applock_lockpattern_indicator_code_lock_backgorund_holo";
        indicatorCorrectRes = "applock_lockpattern_indicator_code_lock_point_area_green_holo";
    }

    private Drawable loadDrawable(String name) {
        int id = name == null ? 0 : ResourceUtils.getDrawableRes(getContext(), name);
        return id == 0 ? null : getResources().getDrawable(id);
    }

    private int loadColor(String name) {
        int id = name == null ? 0 : ResourceUtils.getColorRes(getContext(), name);
        // A name not found as a colour resource falls back to a fixed opaque grey, so the line is
        // still drawn.
        return id == 0 ? 0xff888888 : getResources().getColor(id);
    }

    public void setOnPatternListener(PatternListener listener) {
        mOnPatternListener = listener;
    }

    public void setInStealthMode(boolean inStealthMode) {
        // No invalidate is made here, so the change shows at the next redraw.
        mInStealthMode = inStealthMode;
    }

    public void setInArrowMode(boolean inArrowMode) {
        mInArrowMode = inArrowMode;
        invalidate();
    }

    /**
     * The cells are copied, and every cell must have row and column 0 to 2, or the lookup table
     * throws. The listener is not told, and mPatternInProgress is left as it is.
     */
    public void setPattern(DisplayMode displayMode, List<Cell> pattern) {
        mPattern.clear();
        mPattern.addAll(pattern);
        clearPatternDrawLookup();
        for (Cell cell : pattern) {
            mPatternDrawLookup[cell.getRow()][cell.getColumn()] = true;
        }
        setDisplayMode(displayMode);
    }

    public List<Cell> getPattern() {
        // A copy is returned, so callers cannot alter the pattern through it.
        return new ArrayList<Cell>(mPattern);
    }

    public void setDisplayMode(DisplayMode displayMode) {
        mPatternDisplayMode = displayMode;
        invalidate();
    }

    /** Back to the plain look: no error colours, no line to the finger; the cells stay. */
    public void resetDisplay() {
        mPatternDisplayMode = DisplayMode.Correct;
        mInProgressX = -1;
        mInProgressY = -1;
        invalidate();
    }

    public void clearPattern() {
        resetPattern();
    }

    public void resetPattern() {
        mPattern.clear();
        clearPatternDrawLookup();
        mPatternDisplayMode = DisplayMode.Correct;
        invalidate();
    }

    public void disableInput() {
        // From now on onTouchEvent returns false for every event.
        mInputEnabled = false;
    }

    public float getSquareWidth() {
        return mSquareWidth;
    }

    public int getBitmapWidth() {
        return mBitmapWidth;
    }

    private void clearPatternDrawLookup() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                mPatternDrawLookup[i][j] = false;
            }
        }
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        // Three cells across, each as wide as the widest cell drawable.
        return 3 * mBitmapWidth;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return 3 * mBitmapWidth;
    }

    /**
     * UNSPECIFIED takes the desired size and EXACTLY takes the spec. AT_MOST takes the larger of
     * the two, so the grid fills the space offered: a spec of 900 with desired 480 gives 900.
     */
    private int resolveMeasured(int measureSpec, int desired) {
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                return desired;
            case MeasureSpec.AT_MOST:
                return Math.max(specSize, desired);
            default:
                return specSize;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = resolveMeasured(widthMeasureSpec, getSuggestedMinimumWidth());
        int viewHeight = resolveMeasured(heightMeasureSpec, getSuggestedMinimumHeight());
        // The view is kept square. For example, 1080 by 1500 measures as 1080 by 1080.
        int side = Math.min(viewWidth, viewHeight);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For example, w = 900 with 30 px padding on each side gives a cell width of 280.
        mSquareWidth = (w - getPaddingLeft() - getPaddingRight()) / 3.0f;
        mSquareHeight = (h - getPaddingTop() - getPaddingBottom()) / 3.0f;
    }

    private float getCenterXForColumn(int column) {
        // For example, with padding 30 and a cell width of 280, column 1 is centred at 30 + 280 +
        // 140 = 450.
        return getPaddingLeft() + column * mSquareWidth + mSquareWidth / 2f;
    }

    private float getCenterYForRow(int row) {
        return getPaddingTop() + row * mSquareHeight + mSquareHeight / 2f;
    }

    /**
     * Only the central 60% of each row counts. With a cell height of 100 and no padding, row 0
     * spans 20 to 80 and row 1 spans 120 to 180, so y = 95 falls in a gap and returns -1.
     */
    private int getRowHit(float y) {
        float hitSize = mSquareHeight * HIT_FACTOR;
        float offset = getPaddingTop() + (mSquareHeight - hitSize) / 2f;
        for (int i = 0; i < 3; i++) {
            float hitTop = offset + mSquareHeight * i;
            if (y >= hitTop && y <= hitTop + hitSize) {
                return i;
            }
        }
        return -1;
    }

    private int getColumnHit(float x) {
        float hitSize = mSquareWidth * HIT_FACTOR;
        float offset = getPaddingLeft() + (mSquareWidth - hitSize) / 2f;
        for (int i = 0; i < 3; i++) {
            float hitLeft = offset + mSquareWidth * i;
            if (x >= hitLeft && x <= hitLeft + hitSize) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds the cell under (x, y) if it is not in the pattern yet, after the cell jumped over on the
     * way from the last one, if any. Returns the cell added, or null.
     */
    private Cell detectAndAddHit(float x, float y) {
        int row = getRowHit(y);
        int column = getColumnHit(x);
        // Both axes must hit, and cells already in the pattern are ignored, so each cell joins at
        // most once.
        if (row < 0 || column < 0 || mPatternDrawLookup[row][column]) {
            return null;
        }
        if (!mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            int dRow = row - last.getRow();
            int dColumn = column - last.getColumn();
            // This catches moves of two along a row, a column or a diagonal. (0,0) to (2,2) first
            // adds (1,1), and (0,0) to (0,2) adds (0,1). (0,0) to (2,1) has dColumn 1, so nothing
            // is added in between. Both deltas cannot be 0, because the lookup already rejected
            // the same cell.
            if ((Math.abs(dRow) == 2 || dRow == 0) && (Math.abs(dColumn) == 2 || dColumn == 0)) {
                int midRow = last.getRow() + dRow / 2;
                int midColumn = last.getColumn() + dColumn / 2;
                if (!mPatternDrawLookup[midRow][midColumn]) {
                    // The middle cell is added before the target, so the listener and the path
                    // both see it in crossing order.
                    addCellToPattern(Cell.of(midRow, midColumn));
                }
            }
        }
        Cell cell = Cell.of(row, column);
        addCellToPattern(cell);
        return cell;
    }

    private void addCellToPattern(Cell cell) {
        mPatternDrawLookup[cell.getRow()][cell.getColumn()] = true;
        mPattern.add(cell);
        if (mOnPatternListener != null) {
            // The listener gets a fresh copy on every addition, including jumped-over cells.
            mOnPatternListener.onPatternCellAdded(new ArrayList<Cell>(mPattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mInputEnabled || !isEnabled()) {
            // Returning false leaves the events unconsumed for other views.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(event);
                return true;
            case MotionEvent.ACTION_UP:
                handleActionUp();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel clears things only if a pattern was being drawn. A finished pattern
                // left on screen survives.
                if (mPatternInProgress) {
                    mPatternInProgress = false;
                    resetPattern();
                    if (mOnPatternListener != null) {
                        mOnPatternListener.onPatternCleared();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void handleActionDown(MotionEvent event) {
        // Every new touch starts over. onPatternCleared fires only if there was a pattern to
        // clear.
        boolean hadPattern = !mPattern.isEmpty();
        resetPattern();
        if (hadPattern && mOnPatternListener != null) {
            mOnPatternListener.onPatternCleared();
        }
        float x = event.getX();
        float y = event.getY();
        // The finger position is kept even when no cell is hit, but the trailing line is drawn
        // only after a pattern starts.
        mInProgressX = x;
        mInProgressY = y;
        // If the touch lands between cells, the pattern starts later, at the first cell hit during
        // ACTION_MOVE.
        if (detectAndAddHit(x, y) != null) {
            startPattern();
        }
        invalidate();
    }

    private void startPattern() {
        mPatternInProgress = true;
        mPatternDisplayMode = DisplayMode.Correct;
        if (mOnPatternListener != null) {
            mOnPatternListener.onPatternStart();
        }
    }

    private void handleActionMove(MotionEvent event) {
        int historySize = event.getHistorySize();
        // The batched historical samples are processed oldest first, then the current position,
        // historySize + 1 in all, so a fast swipe cannot skip over a cell between two reported
        // positions.
        for (int i = 0; i < historySize + 1; i++) {
            float x = i < historySize ? event.getHistoricalX(i) : event.getX();
            float y = i < historySize ? event.getHistoricalY(i) : event.getY();
            boolean wasEmpty = mPattern.isEmpty();
            Cell hit = detectAndAddHit(x, y);
            // wasEmpty is read before the hit, so onPatternStart fires only for the first cell of
            // a gesture.
            if (hit != null && wasEmpty) {
                startPattern();
            }
            mInProgressX = x;
            mInProgressY = y;
        }
        invalidate();
    }

    private void handleActionUp() {
        // A lift with no cells does nothing. Otherwise the pattern stays drawn for the caller to
        // mark with setDisplayMode.
        if (!mPattern.isEmpty()) {
            mPatternInProgress = false;
            if (mOnPatternListener != null) {
                mOnPatternListener.onPatternDetected(new ArrayList<Cell>(mPattern));
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean wrong = mPatternDisplayMode == DisplayMode.Wrong;
        // In stealth mode the cells and the line stay hidden, except to show a wrong pattern.
        boolean showPattern = !mInStealthMode || wrong;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                drawCircle(canvas, getCenterXForColumn(j), getCenterYForRow(i),
                        showPattern && mPatternDrawLookup[i][j]);
            }
        }
        int count = mPattern.size();
        // In stealth mode, or with no cells, the line and the arrows are skipped. The circles
        // above are still drawn, unhighlighted.
        if (!showPattern || count == 0) {
            return;
        }
        mPathPaint.setColor(wrong ? mPathErrorColor : mPathColor);
        // The width is 6% of the cell and at least 1 px. A 280 px cell gives 16.8 px.
        mPathPaint.setStrokeWidth(Math.max(mSquareWidth * 0.06f, 1f));
        Path path = mCurrentPath;
        // rewind empties the reused Path, so no Path is allocated on each frame.
        path.rewind();
        for (int i = 0; i < count; i++) {
            Cell cell = mPattern.get(i);
            float x = getCenterXForColumn(cell.getColumn());
            float y = getCenterYForRow(cell.getRow());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // The segment to the finger is drawn only while a pattern is in progress.
        if (mPatternInProgress && mInProgressX >= 0) {
            path.lineTo(mInProgressX, mInProgressY);
        }
        canvas.drawPath(path, mPathPaint);
        if (mInArrowMode) {
            // Each arrow sits in one cell and points to the next, so count cells get count - 1
            // arrows.
            for (int i = 0; i < count - 1; i++) {
                drawArrow(canvas, mPattern.get(i), mPattern.get(i + 1), wrong);
            }
        }
    }

    private int getCircleSize() {
        int square = (int) Math.min(mSquareWidth, mSquareHeight);
        // This is the drawable width capped at the cell size, or 80% of the cell when no drawables
        // loaded. A 150 px bitmap in a 120 px cell gives 120.
        return mBitmapWidth > 0 ? Math.min(mBitmapWidth, square) : (int) (square * 0.8f);
    }

    /**
     * The button and its indicator, centred in the cell, each at its own size scaled down with the
     * cell when the cell is smaller than the drawables.
     */
    private void drawCircle(Canvas canvas, float centerX, float centerY, boolean partOfPattern) {
        Drawable outer;
        Drawable inner;
        if (!partOfPattern) {
            outer = mCircleDefault;
            inner = mBtnDefault;
        } else if (mPatternInProgress || mPatternDisplayMode == DisplayMode.Correct) {
            outer = mCircleCorrect;
            inner = mBtnTouched;
        } else {
            outer = mCircleError;
            inner = mBtnError;
        }
        int size = getCircleSize();
        // With size 120 and a bitmap width of 150, scale is 0.8, so a 150 px drawable gets a
        // half-width of 60 and a 100 px drawable gets 40.
        float scale = mBitmapWidth > 0 ? size / (float) mBitmapWidth : 1f;
        for (Drawable d : new Drawable[] {outer, inner}) {
            if (d != null) {
                // A drawable with no intrinsic width is given the full circle size.
                int half = d.getIntrinsicWidth() > 0 ? (int) (d.getIntrinsicWidth() * scale / 2) : size / 2;
                d.setBounds((int) centerX - half, (int) centerY - half, (int) centerX + half, (int) centerY + half);
                d.draw(canvas);
            }
        }
    }

    /** An arrow inside the cell's circle, pointing to the next cell. */
    private void drawArrow(Canvas canvas, Cell start, Cell end, boolean wrong) {
        Drawable arrow = wrong ? mArrowError : mArrow;
        if (arrow == null) {
            return;
        }
        float centerX = getCenterXForColumn(start.getColumn());
        float centerY = getCenterYForRow(start.getRow());
        float dx = getCenterXForColumn(end.getColumn()) - centerX;
        float dy = getCenterYForRow(end.getRow()) - centerY;
        // atan2 gives 0 degrees toward +x, and rotation 0 leaves the arrow above the centre.
        // Adding 90 turns it toward the next cell: a target to the right gives 90, which moves the
        // arrow to the right of the centre.
        float degrees = (float) Math.toDegrees(Math.atan2(dy, dx)) + 90f;
        int radius = getCircleSize() / 2;
        // For a 120 px circle, radius is 60 and size is 30, so the bounds run from x -15 to 15 and
        // y -53 to -23, just inside the top of the circle.
        int size = Math.max(radius / 2, 1);
        // The save and restore pair keeps the translate and rotate from affecting anything drawn
        // after the arrow.
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(degrees);
        arrow.setBounds(-size / 2, -radius + size / 4, size / 2, -radius + size / 4 + size);
        arrow.draw(canvas);
        canvas.restore();
    }

    /**
     * How a drawn pattern is shown: Correct while drawing or when accepted, Wrong when refused.
     */
    public enum DisplayMode {
        Correct,
        Wrong
    }

    /**
     * A cell of the grid, at row and column 0 to 2.
     */
    public static class Cell implements Parcelable {
        public static final Parcelable.Creator CREATOR = new CellParcelableCreator();

        /**
         * These nine instances are shared. Every cell the view creates comes from of(), so equal
         * positions are the same object.
         */
        private static final Cell[][] sCells = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    sCells[i][j] = new Cell(i, j);
                }
            }
        }

        final int row;
        final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * A new object is created here instead of the shared one, so a cell read back from a
         * parcel is not identical to Cell.of for the same position, and Cell defines no equals.
         */
        Cell(Parcel in) {
            this.row = in.readInt();
            this.column = in.readInt();
        }

        public static Cell of(int row, int column) {
            // A row or column outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return sCells[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Row is written before column, and the Parcel constructor must read them in that same
            // order.
            dest.writeInt(row);
            dest.writeInt(column);
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }
}
