/*
 * Title bar for the app list that switches between a normal header and a search bar.
 * onFinishInflate finds the child views by resource name and attaches a text watcher and an
 * editor-action listener to the search field. setMenuClickListener routes every title button to
 * one click listener. setTitleMode drives the visible change: SEARCH slides the title out and the
 * search bar in. Any other mode slides the search bar out if it shows, clears the query, hides the
 * keyboard, and shows the menu only for NORMAL. The searchMode flag is kept separately by
 * enterSearchMode and exitSearchMode.
 */
package com.alterel.applocklib.ui.main;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alterel.applocklib.common.util.AppLockColors;
import com.alterel.applocklib.utils.ResourceUtils;

public class AppLockTitleLayout extends RelativeLayout {

    public AppLockTitleLayout(Context context) {
        super(context);
    }

    public AppLockTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLockTitleLayout(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Public child views stay null until onFinishInflate has run, so no method here may be called
     * before inflation completes.
     */
    public View searchLayout;
    public View titleLayout;
    public View menuLayout;
    public View rightButton;
    EditText searchInput;
    /**
     * Query receiver set through setTitleLayoutListener; it is null until then.
     */
    SearchQueryListener listener;

    /**
     * Changed only by enterSearchMode and exitSearchMode; setTitleMode never reads or writes it.
     */
    boolean searchMode = false;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each id looked up here must exist in the inflated layout, or the chained call on the
        // null view throws.
        findViewById(ResourceUtils.getId("applock_title_layout"))
                .setBackgroundColor(getResources().getColor(AppLockColors.getSafeBackgroundColor()));
        searchLayout = findViewById(ResourceUtils.getId("custon_title_search_layout"));
        titleLayout = findViewById(ResourceUtils.getId("custom_title_layout"));
        menuLayout = findViewById(ResourceUtils.getId("title_applock_menu_layout"));

        searchInput = (EditText)findViewById(ResourceUtils.getId("applock_input_filter_txt"));
        // The text is cleared before the watcher is attached, so this reset fires no watcher
        // callback. The delete button then starts INVISIBLE because the text is empty.
        searchInput.setText("");
        searchInput.addTextChangedListener(textWatcher);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        findViewById(ResourceUtils.getId("applock_input_delete_txt")).setVisibility(searchInput.getText().length() > 0 ? VISIBLE : INVISIBLE);
        rightButton = findViewById(ResourceUtils.getId("main_title_btn_right"));
    }

    /**
     * All five buttons share one listener, which has to tell them apart by view id, as
     * TitleClickListener does.
     */
    public void setMenuClickListener(View.OnClickListener listener) {
        findViewById(ResourceUtils.getId("custom_title_layout_left")).setOnClickListener(listener);
        findViewById(ResourceUtils.getId("main_title_btn_search")).setOnClickListener(listener);
        findViewById(ResourceUtils.getId("main_title_btn_right")).setOnClickListener(listener);
        findViewById(ResourceUtils.getId("applock_input_delete_txt")).setOnClickListener(listener);
        findViewById(ResourceUtils.getId("applock_title_search_back")).setOnClickListener(listener);
    }

    /**
     * Entering search mode also hides the dot on the right button; exitSearchMode does not show it
     * again.
     */
    public void enterSearchMode() {
        searchMode = true;

        hideRightPoint();
    }

    public void hideRightPoint() {
        findViewById(ResourceUtils.getId("main_title_btn_right_point")).setVisibility(View.GONE);
    }

    public void exitSearchMode() {
        searchMode = false;
    }

    /**
     * Field initialisers run in every constructor right after super(), so this watcher exists by
     * the time onFinishInflate attaches it.
     */
    private final TextWatcher textWatcher = new SearchTextWatcher(this);

    /**
     * Any mode other than SEARCH takes the default branch. For example, NORMAL while the search
     * bar shows: the bar slides up, the title returns, the query is cleared, the keyboard hides
     * and the menu becomes visible.
     */
    public void setTitleMode(int mode) {
        switch (mode) {
            default: {
                // The animations and the query reset run only when the search bar is showing.
                // Hiding the keyboard and setting the menu's visibility run for every non-search
                // mode.
                if (searchLayout.getVisibility() == VISIBLE) {
                    //上移
                    Animation searchLayoutAnim = AnimationUtils.loadAnimation(getContext(),
                            ResourceUtils.getAnim("applock_search_bar_move_up_from_bottom"));
                    searchLayoutAnim.setAnimationListener(new SearchBarSlideUpListener(this));


                    searchLayout.startAnimation(searchLayoutAnim);



                    Animation animation = AnimationUtils.loadAnimation(getContext(),
                            ResourceUtils.getAnim("applock_move_up_from_bottom"));
                    // setAnimation followed by VISIBLE makes the title play its entrance animation
                    // as it reappears.
                    titleLayout.setAnimation(animation);
                    titleLayout.setVisibility(VISIBLE);
                    // Clearing the field here fires the attached text watcher with empty text.
                    searchInput.setText("");
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);

                if (mode == TitleMode.NORMAL) {
                    menuLayout.setVisibility(View.VISIBLE);
                } else {
                    menuLayout.setVisibility(View.GONE);
                }

                break;
            }

            case TitleMode.SEARCH: {
                Animation animation = AnimationUtils.loadAnimation(getContext(),
                        ResourceUtils.getAnim("applock_move_down_to_bottom"));
                animation.setAnimationListener(new TitleAnimationListener(this));

                // The title's animation carries TitleAnimationListener. The search bar, by
                // contrast, is made visible at once and plays its own entrance animation.
                titleLayout.startAnimation(animation);

                Animation searchLayoutAnim = AnimationUtils.loadAnimation(getContext(),
                        ResourceUtils.getAnim("applock_search_bar_move_down_to_bottom"));
                searchLayout.setAnimation(searchLayoutAnim);

                searchLayout.setVisibility(VISIBLE);
                break;
            }
        }
    }

    public void clearSearchText() {
        searchInput.setText("");
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    /**
     * Tests the search layout's visibility, which can differ from searchMode.
     */
    public boolean isSearchVisible() {
        return searchLayout.getVisibility() == VISIBLE;
    }

    public View getMenuView() {
        return rightButton;
    }

    public void setTitleLayoutListener(SearchQueryListener mListener) {
        listener = mListener;
    }

    public void setSearchButtonVisible(boolean visible) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            findViewById(ResourceUtils.getId("main_title_btn_search")).setVisibility(visible ? VISIBLE : INVISIBLE);

    }
    /**
     * Only NORMAL and SEARCH are named. setTitleMode also accepts other values and handles them in
     * the default branch with the menu hidden.
     */
    static class TitleMode
    {
        public final static int NORMAL = 0;
        public final static int SEARCH = 1;
    }

}
