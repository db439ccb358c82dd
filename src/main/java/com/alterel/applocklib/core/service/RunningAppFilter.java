/*
 * Finds the packages currently in the foreground from ActivityManager's running-process list and
 * returns at most two of them as ComponentName values. It reads a hidden "flags" field by
 * reflection and treats bit 0x4 as required for a foreground entry. When the first process is
 * neither in the foreground nor clear of that bit, it reports a fixed system recents component
 * instead.
 */
package com.alterel.applocklib.core.service;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RunningAppFilter {
	
	private static ComponentName recentsComponent = null;

	private RunningAppFilter()
	{
	}
	
	/**
	 * Builds the recents component lazily under the class lock and caches it for later calls.
	 */
	private static ComponentName getRecentsComponent()
	{
		synchronized(RunningAppFilter.class)
		{
			if(recentsComponent != null)
			{
				return recentsComponent;
			}
			else
			{
				recentsComponent = new ComponentName("com.android.systemui", "recents.RecentsActivity");
				return recentsComponent;
			}
		}
	}
	
	
	/*
	 * Returns the current foreground components, or null if no process info is available.
	 */
	public static List<ComponentName> getForegroundComponents(ActivityManager am, List<ComponentName> reusableList) {
	    List<RunningAppProcessInfo> list =  am.getRunningAppProcesses();
	
	    
	    if (list != null && list.size() > 0) {
	    	
	    	// The caller's list is reused and cleared, so its old contents are lost; the same
	    	// object is returned.
	    	if(reusableList == null){
	    		reusableList = new ArrayList<ComponentName>();
	    	}
	    	reusableList.clear();
	    	
	    	// The scan runs when the first process is foreground or lacks bit 0x4. Otherwise only
	    	// the recents component is added.
	    	if(list.get(0).importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
	    			|| (getProcessFlags(list.get(0)) & 0x4) == 0) {
	    		for(ActivityManager.RunningAppProcessInfo info : list) {
	    			// If reflection fails, getProcessFlags returns 0x4, so the process still
	    			// counts as foreground here.
	    			boolean isForeground = (getProcessFlags(info) & 0x4) > 0;
	    			if ((info.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND || info.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE)
	    					&& info.importanceReasonCode == RunningAppProcessInfo.REASON_UNKNOWN
	    					&& isForeground ) {
	    				String packageName = null;
	    				// The first pkgList entry is preferred, with processName as the fallback;
	    				// the ComponentName uses the same string as package and class.
	    				if(info.pkgList != null && info.pkgList.length > 0)
	    					packageName = info.pkgList[0];
	    				else
	    					packageName = info.processName;
	    				reusableList.add(new ComponentName(packageName, packageName));
	    			}
	    			
	    			// The scan stops once two matching processes have been collected.
	    			if(reusableList.size() >= 2) {
	    				break;
	    			}
	    		}
	    		
	    		return reusableList;
	    	}
	    	
	    	// Otherwise the system recents screen is reported as foreground.
	    	reusableList.add(getRecentsComponent());
	    	return reusableList;
	    }
	    
	    // Null is returned only when the process list is null or empty.
	    return null;
	}

	private static int getProcessFlags(RunningAppProcessInfo info) {
			    
	    // Defaults to 0x4 when info is null or the field cannot be read.
	    int flags = 0x4;
	    if (info != null) {
	        try {
	            Field field = info.getClass().getDeclaredField("flags");
	            flags = field.getInt(info);
	        } catch (NoSuchFieldException e) {
	        } catch (IllegalArgumentException e) {
	        } catch (IllegalAccessException e) {
	        }
	    }
	    return flags;
	}
}
