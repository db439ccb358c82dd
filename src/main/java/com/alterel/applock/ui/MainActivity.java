/*
 * Activity that starts the app lock flow with recommended apps when created and finishes itself on
 * every resume. It stores the application context in a static field and starts password
 * verification with request code 1, logging whether that result was OK. Its public methods that
 * take a View act as click handlers for library calls: showing a notification, checking
 * recommendability, reporting, and deactivation.
 */
package com.alterel.applock.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alterel.applock.application.CMAppLockApplication;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.notification.NotificationHelper;

public class MainActivity extends Activity {
	/**
	 * Set in onCreate, so it stays null until the first instance is created.
	 */
	public static Context appContext;
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 matches the one onVerify passes, so only that password result is logged.
		if(requestCode == 1){
			if(resultCode ==Activity.RESULT_OK){
				Log.v(MainActivity.class.getSimpleName(),"Pass");
			}else{
				Log.v(MainActivity.class.getSimpleName(),"Cancel");
			}
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().getDecorView().setBackgroundColor(0xff000000);
		appContext = getApplicationContext();
		AppLockLib.getIns().launchAppLockWithRecommendApp(CMAppLockApplication.getInstance(),5, null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Finishing on each resume ends the activity right after it reaches the foreground.
		finish();
	}

	public void onStartApplock(final View v){
		AppLockLib.getIns().launchAppLockWithRecommendApp(CMAppLockApplication.getInstance(),5, null);
	}

	public void onShowNotification(final View v){
		NotificationHelper.getInstance(this).markAppExit().setPackageName("com.skype.raider").show();
	}
	public void testRecommendable(final View v){
		// Both calls ask about the same package, with values 4 and 3, which the toast texts label
		// as app exit and installation.
		Toast.makeText(this,"Is FB app exit Recommendable? "+AppLockLib.getIns().isRecommendableForApp(this,"com.facebook.katana",4),Toast.LENGTH_LONG).show();
		Toast.makeText(this,"Is FB installation Recommendable? "+AppLockLib.getIns().isRecommendableForApp(this,"com.facebook.katana",3),Toast.LENGTH_LONG).show();
	}
	public void isAppLockEnabled(final View v){
		Toast.makeText(this,AppLockLib.getIns().isAppLockActivatedOnCurrentHost()?"Enabled":"Disabled" , Toast.LENGTH_LONG).show();
	}

	public void onDisableAppLock(final View v){
		Log.v("Test","AppLock is "+(AppLockLib.getIns().isAppLockActivatedOnCurrentHost()?"Enabled":"Disabled"));
		AppLockLib.getIns().deactivateAppLock();
	}

	public void onVerify(final View v){
		startActivityForResult(AppLockLib.getIns().newAppLockPasswordIntent(),1);
	}

	public void onReport(final View v){
		AppLockLib.getIns().getIAnalyticCenter().reportLauncherUV();
	}
}
