/*
 * Saves a captured intruder bitmap on its own thread. It writes a JPEG into the app's files
 * directory, named after the package whose password was mistyped, records the intrusion on the
 * preview, and resets that package's capture-error count. When auto save is on and the first-time
 * picture flag is false, it also starts an ExternalSaveTask for an external copy. The preview's
 * listener gets onSaved and then onComplete, either here or from that external task.
 */
package com.alterel.intruder.core;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.intruder.utils.PhotoStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class PhotoSaveThread extends Thread {
    final KnCameraPreview preview;
	/**
	 * May be replaced by a rotated copy before saving, and ExternalSaveTask reads this field
	 * afterwards, so the external copy matches the stored one.
	 */
	Bitmap photo;

	public PhotoSaveThread(KnCameraPreview cameraPreview, Bitmap data) {
		this.preview = cameraPreview;
		photo = data;
		setName("KnCameraPreview:UploadThread");
	}

	@Override
	public void run() {
		if (DebugLogBridge.enableLog) {
			DebugLogBridge.log("KnCameraPreview", "start UploadThread()");
		}
		saveIntruderPhoto();
	}

	/**
	 * Compresses the bitmap as JPEG at quality 80 into the given file and returns what compress
	 * reported. An exception while opening or writing leaves the result false, and any stream that
	 * was opened is flushed and closed in every path.
	 */
	private boolean savePhoto(Bitmap data, File filename) {
		boolean saved = false;

		if (DebugLogBridge.enableLog) {
			DebugLogBridge.log("KnCameraPreview", "Saving photo to " + filename.getAbsolutePath());
		}

		FileOutputStream fs = null;
		try {
			fs = new FileOutputStream(filename.getAbsolutePath());
			saved = data.compress(Bitmap.CompressFormat.JPEG, 80, fs);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fs != null) {
				try {
					fs.flush();
					fs.close();
				} catch (IOException ee) {
					ee.printStackTrace();
				}
			}
		}
		return saved;
	}

	private void saveToExternalStorage() {
		new Thread(new ExternalSaveTask(this)).start();
	}

	private void saveIntruderPhoto() {
		boolean photoSaved = false;
		boolean externalSaveStarted = false;
		// Computed before the try block so both listener calls at the end see the same value, even
		// when an exception was thrown in between.
		boolean isAutoSave = AppLockPref.getIns().getIntruderSelfieAutoSave() && (!AppLockPref
				.getIns().isFirstTimeShownPic());

		try {
			if (DebugLogBridge.enableLog) {
				DebugLogBridge.log("KnCameraPreview", "Has Intruder photo ? " + (null != photo));
			}
			if (null == photo) {
				return;
			}

			String filesPath = PhotoStorage.getFilesPath(preview.context);
			File picDir = null;
			if (!TextUtils.isEmpty(filesPath)) {
				picDir = new File(filesPath);
			}
			if (null == picDir) {
				return;
			}

			// The file name below reads preview.intruderRecorded after this call. For package
			// com.example.app it gives intruder_com.example.app_exp.jpg when the flag is set, and
			// intruder_com.example.app.jpg otherwise.
			preview.saveIntruderRecord();

			File file = null;
			file = new File(picDir, "intruder_" + preview.wrongPasswordPkg + (preview
					.intruderRecorded ? "_exp" : "") + ".jpg");
			if (null == file) {
				return;
			}
			// Only bitmaps wider than tall, such as 640x480, go through rotateBitmap with 270
			// before saving. Square and portrait bitmaps are written as they are.
			if (photo.getWidth() > photo.getHeight()) {
				photo = KnCameraPreview.rotateBitmap(270, photo);
			}
			// The package's error count is reset to 0 right after this, whatever savePhoto
			// returned.
			photoSaved = savePhoto(photo, file);

			// photoSaved,set 0
			AppLockPref.getIns().setAppTakePictureErr(preview.wrongPasswordPkg, 0);

			if (DebugLogBridge.enableLog) {
				DebugLogBridge.log("KnCameraPreview", "Intruder photo saved: " + photoSaved
						+ ", path:" + file.getAbsolutePath());
			}

			if (isAutoSave) {
				if (DebugLogBridge.enableLog) {
					DebugLogBridge.log("KnCameraPreview", "Start save to external storage");
				}
				saveToExternalStorage();
				externalSaveStarted = true;
			}

		} catch (Throwable ex) {
			ex.printStackTrace();
		}
		// Reached after a Throwable is caught in the try block, but not after its early returns. A
		// null photo or an empty files path returns before this point, and then neither listener
		// call happens.
		if (preview.listener != null) {
			preview.listener.onSaved(!isAutoSave);
			/*
			 * In auto save mode, once the external save has started, onComplete()
			 * is called when it has finished ( see saveToExternalStorage() ), otherwise
			 * it is called directly.
			 */
			if (!isAutoSave || !externalSaveStarted) {
				preview.listener.onComplete();
			}
		}
	}
}
