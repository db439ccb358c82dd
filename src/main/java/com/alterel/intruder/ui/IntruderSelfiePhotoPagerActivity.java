/*
 * Shows the stored intruder photos one per page, starting at the index in the extra_photo_index
 * extra. It uses the same MediaStore selection and sort order as IntruderSelfiePhotoGridActivity,
 * so positions line up between the two screens. The file paths are read into a list and handed to
 * a pager adapter from the library's photo viewer, and a loader reset installs an adapter over an
 * empty list. onCreate adds the pager to its host layout before the loader starts, and every start
 * closes the screen if camera or storage permission is missing.
 */
package com.alterel.intruder.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.AppLockColors;
import com.alterel.applocklib.ui.activity.SecuredActivity;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.intruder.utils.PhotoStorage;

import java.util.ArrayList;

public class IntruderSelfiePhotoPagerActivity extends SecuredActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final String[] PROJECTION = new String[] {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };

    /**
     * Replaced with a new instance on every load and reset rather than updated in place.
     */
    private PagerAdapter pagerAdapter;
    private ViewPager pager;

    private View.OnClickListener backClickListener = new PhotoPagerClickListener(this);

    @Override
    protected boolean remainVerifiedWhenBack() {
        return true;
    }
    
    @Override
    protected void onStart() {
        super.onStart(); 
		if (!PermissionGuardUtil
				.hasCameraPermission(getApplicationContext())
				|| !PermissionGuardUtil
						.hasWriteStoragePermission(getApplicationContext())) {
			// Loader 0 is created in onCreate, so it exists before this check runs.
			getSupportLoaderManager().getLoader(0).stopLoading();
			finish();
		}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId("applock_intruder_selfie_photo_pager"));
        initViews();
        initLoader();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void initViews() {
        findViewById(ResourceUtils.getViewId("custom_title_layout"))
                .setBackgroundColor(
                        getResources().getColor(AppLockColors.getSafeBackgroundColor()));
        findViewById(ResourceUtils.getViewId("custom_title_layout_left"))
                .setOnClickListener(backClickListener);
        LinearLayout container = (LinearLayout) findViewById(ResourceUtils
                .getViewId("photo_pager_host"));
        // Created before initLoader because both loader callbacks set their adapter on this pager.
        pager = AppLockLib.getIns().getPhotoViewer().createPhotoViewPager();
        // The pager fills the whole host layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        pager.setLayoutParams(params);
        container.addView(pager);
    }

    private void initLoader() {
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String path = PhotoStorage.getPhotoDirectory(this) + "%";
        return new CursorLoader(this,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, "_data like ?", new String[] { path },
                "case ifnull(datetaken,0) when 0 then date_modified*1000 else datetaken end DESC, _id DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Built fresh from the new cursor's paths each time loading finishes.
        pagerAdapter = AppLockLib.getIns().getPhotoViewer()
                .createPhotoViewPagerAdapter(this, readPhotoPaths(data), pager);
        pager.setAdapter(pagerAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            // Applied after every load, including reloads, so the pager jumps back to the
            // requested index whenever the data changes. ViewPager clamps an index outside the
            // page range.
            pager.setCurrentItem(intent.getIntExtra("extra_photo_index", 0));
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        pagerAdapter = AppLockLib.getIns().getPhotoViewer()
                .createPhotoViewPagerAdapter(this, new ArrayList<String>(), pager);
        pager.setAdapter(pagerAdapter);
    }

    /**
     * Reads the _data column of every row into a new list, in cursor order; a null cursor gives an
     * empty list.
     */
    public ArrayList<String> readPhotoPaths(Cursor cursor) {
        ArrayList<String> imageArray;
        if (cursor == null) {
            imageArray = new ArrayList<String>();
        } else {
            // The do-while reads a row before it first calls moveToNext, so the cursor must be
            // placed on the first row here. The cursor is left moved and is not closed, because
            // the loader owns it.
            cursor.moveToFirst();
            imageArray = new ArrayList<String>();

            try {
                do {
                    imageArray.add(cursor.getString(cursor.getColumnIndex("_data")));
                } while (cursor.moveToNext());
            } catch (Exception e) {
                // An empty cursor ends up here; the paths read so far are returned.
            }
        }
        return imageArray;
    }
}
