/*
 * Lists stored intruder photos in a grid. They come from the MediaStore images table through a
 * support CursorLoader that keeps only rows whose file path begins with the PhotoStorage photo
 * directory, newest first, and feed a PhotoGridCursorAdapter. An introduction layout is shown
 * while there are no rows. Every start closes the screen if camera or storage permission is
 * missing, and every stop clears the shared image cache. openSettings passes an extra that hides
 * the settings screen's link back to this grid.
 */
package com.alterel.intruder.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alterel.applocklib.common.util.AppLockColors;
import com.alterel.applocklib.ui.activity.SecuredActivity;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.intruder.utils.PhotoStorage;
import com.alterel.photomanager.PhotoDisplayConfig;

public class IntruderSelfiePhotoGridActivity extends SecuredActivity
		implements LoaderManager.LoaderCallbacks<Cursor> {
	/**
	 * Only the row id and the file path are read from each image row.
	 */
	private static final String[] PROJECTION = new String[] {
			MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };

	private PhotoGridCursorAdapter gridAdapter;

	private View.OnClickListener clickListener = new PhotoGridClickListener(
			this);

	private AdapterView.OnItemClickListener itemClickListener = new PhotoGridItemClickListener(
			this);

	@Override
	protected boolean remainVerifiedWhenBack() {
		return !isTaskRoot();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtils
				.getLayoutId("applock_intruder_selfie_photo_grid"));
		applyTitleColor();
		initViews();
		initLoader();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (!PermissionGuardUtil
				.hasCameraPermission(getApplicationContext())
				|| !PermissionGuardUtil
						.hasWriteStoragePermission(getApplicationContext())) {
			// Loader 0 is created in onCreate, so it already exists when onStart checks
			// permissions.
			getSupportLoaderManager().getLoader(0).stopLoading();
			finish();
		}
	}

	@Override
	protected void onStop() {
		PhotoDisplayConfig.clearImageCache();
		super.onStop();
	}

	private void initViews() {
		findViewById(
				ResourceUtils.getViewId("custom_title_layout_left"))
				.setOnClickListener(clickListener);
		findViewById(
				ResourceUtils.getViewId("main_title_btn_setting"))
				.setOnClickListener(clickListener);

		// Must exist before initLoader, because onLoadFinished swaps cursors into it.
		gridAdapter = new PhotoGridCursorAdapter(this, this);
		GridView gridView = (GridView) findViewById(ResourceUtils
				.getViewId("photo_grid"));
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(itemClickListener);

		if (getIntent() != null
				&& getIntent().getBooleanExtra("hide_settings_entry", false)) {
			findViewById(ResourceUtils.getViewId("main_title_btn_setting"))
					.setVisibility(View.GONE);
		}
	}

	private void initLoader() {
		getSupportLoaderManager().initLoader(0, null, this);
	}

	private void applyTitleColor() {
		findViewById(ResourceUtils.getViewId("custom_title_layout"))
				.setBackgroundColor(
						getResources().getColor(
								AppLockColors.getSafeBackgroundColor()));
	}

	final void openSettings() {
		Intent intent = new Intent(this,
				AppLockIntruderSelfieSettingActivity.class);
		intent.putExtra("hide_photo_grid_entry", true);
		startActivityWithoutCheck(intent);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
		// The trailing % turns the LIKE argument into a prefix match, so every image whose path
		// starts with the directory string is kept.
		String path = PhotoStorage.getPhotoDirectory(this) + "%";
		// Rows without a datetaken (null or 0) are ranked by date_modified, which is in seconds,
		// times 1000 to match the milliseconds of datetaken; for example, date_modified 1000 ranks
		// as 1000000. Ties go to the larger _id first.
		return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				PROJECTION, "_data like ?", new String[] { path },
				"case ifnull(datetaken,0) when 0 then date_modified*1000 else datetaken end DESC, _id DESC");
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// swapCursor leaves closing the old cursor to the loader, while changeCursor closes it.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			gridAdapter.swapCursor(data);
		} else {
			gridAdapter.changeCursor(data);
		}

		// The introduction layout shows only when the query returned no photos, and it is hidden
		// again as soon as a load brings any.
		if (gridAdapter.getCount() == 0) {
			findViewById(
					ResourceUtils
							.getViewId("introduce_layout"))
					.setVisibility(View.VISIBLE);
		} else {
			findViewById(
					ResourceUtils
							.getViewId("introduce_layout"))
					.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Drops the adapter's reference to the cursor the loader is about to close.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			gridAdapter.swapCursor(null);
		}
	}
}
