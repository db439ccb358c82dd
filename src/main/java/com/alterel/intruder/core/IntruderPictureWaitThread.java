package com.alterel.intruder.core;

import android.text.TextUtils;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.AppUtils2;

import java.util.Arrays;
import java.util.List;

/**
 * Waits a bounded time for the camera service to finish its picture, then decides whether to
 * relaunch the locked app to show the photo.
 */
public class IntruderPictureWaitThread extends Thread 
{
	    private long startTime;			
	    private final String packageName;
		
	    public IntruderPictureWaitThread(String pkg) 
	    {	        
	    	this.packageName = pkg;
	    	startTime = System.currentTimeMillis();
	        
	        setName("AppLock.EnsureIntruderPictureReadyWorker");
	    }
	    
	    @Override
	    public void run()
	    {            	              	       	
	    	while (true)
	        {	            
	            long now = System.currentTimeMillis();
	            long duration = now - startTime;

	            // For the first 500 ms the loop polls without checking, giving the capture time to
	            // start.
	            boolean shouldWait = (duration > 0 && 500 > duration);

	            if (shouldWait)
	            {
	                continue;
	            }

	            // The wait ends after 4500 ms; a negative duration, from the clock moving back,
	            // also ends it.
	            shouldWait = (duration > 4500 || duration < 0);

	            if (shouldWait)
	            {
	                if (DebugLogBridge.debugEnabled)
	                {
	                    DebugLogBridge.log("AppLock.EnsureIntruderPictureReadyWorker",
	                            "Time out for waiting picture.");
	                }

	                break;
	            }

	            // The loop keeps polling while takingPicture is set and stops as soon as it
	            // clears.
	            if (CameraManService.takingPicture.get())
	            {
	                continue;
	            }

	            shouldWait = true;

	            if (shouldWait)
	            {
	                if (DebugLogBridge.debugEnabled)
	                {
	                    DebugLogBridge.log("AppLock.EnsureIntruderPictureReadyWorker",
	                            "CameraMan is not working");
	                }

	                break;
				}
		}

		// A pending experience dialog takes precedence, and no activity is launched.
		if (AppLockPref.getIns().isNeedToShowIntruderSelfieExperienceDialog()) {
			if (DebugLogBridge.debugEnabled)
				DebugLogBridge.log("AppLock.EnsureIntruderPictureReadyWorker", "We need to show dialog");
		} else {
			if (AppLockPref.getIns().isNeedToShowPic()) 
			{				
				String pictureKey = AppLockPref.getIns().getIntruderAppList();
				
				if ( !TextUtils.isEmpty(pictureKey) )
				{
				    // The list is comma separated: "a,b" gives 2 entries, while "," gives none
				    // because split drops trailing empty strings.
				    List<String> test = Arrays.asList(pictureKey.split(","));
					
				    if ( test != null && !test.isEmpty() )
				    {					
					    if ( DebugLogBridge.debugEnabled )
					    {
						    DebugLogBridge.log("AppLock.EnsureIntruderPictureReadyWorker", "LET'S show activity, pkg:" + packageName);
					    }
					    
					    // Launches the package given to the constructor, not an entry from the
					    // list.
					    AppUtils2.launchLockedApp(packageName);
				    }
				    else
				    {
					    if (DebugLogBridge.debugEnabled)
					    {
						    DebugLogBridge.log("AppLock.EnsureIntruderPictureReadyWorker",
								    "No any intruder photo found !");
					    }
				    }
				}						
			}
			else
			{
				if (DebugLogBridge.debugEnabled)
				{
				    DebugLogBridge.log("AppLock.EnsureIntruderPictureReadyWorker", "We donot need to show pic.");
				}
			}
		}		
	}
}
