package com.alterel.intruder.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.lockscreen.SystemWindow;
import com.alterel.applocklib.utils.ResourceUtils;

/**
 * System window that hosts a 1 by 1 pixel camera preview surface, shows and hides itself, and
 * reports both to a CameraCallback.
 */
public class IntruderCameraWindow extends SystemWindow 
{
    CameraCallback listener;
	private Context context;
    private SurfaceView surfaceView;
    private KnCameraPreview preview;
    Handler handler;
    /**
     * Wall-clock time of the last show that actually displayed the window; CameraWindowCallback
     * reads it when the file is saved.
     */
    long startTime = 0;

    private boolean initialized = false;
    
    public IntruderCameraWindow(Context context)
    {
        super(context);

        this.context = context;
        // The handler is bound to the main looper, so tasks posted by CameraWindowCallback change
        // the window on the UI thread.
        handler = new Handler(context.getMainLooper());
    }
    
    public void setListener(CameraCallback cb) 
    {
    	listener = cb;
    }
    
    /**
     * Builds the layout once. A failure is logged and swallowed, and initialized stays false, so
     * the next show or hide tries again.
     */
    private void initWindowOnce()
    {
    	 try
         {
    		if ( !initialized )
    		{
    			initView();
    			initialized = true;
    		}
         }
         catch (Exception e)
         {                        
             if (DebugLogBridge.debugEnabled)
             {
            	 DebugLogBridge.log("AppLockCameraWindow", "Failed to init AppLock Camera window view");
             }
             e.printStackTrace();
         }
    }
    
    /**
     * The window is 1 by 1 pixel and not focusable, so it takes no input from what is on screen.
     * surfaceView must be found here before showWindow uses it.
     */
    private void initView()
    {
        DisplayMetrics metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metric);

        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.height = 1;
        layoutParams.width = 1;

        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        
        if ( Build.VERSION.SDK_INT >= 11)
        {
        	layoutParams.flags |= WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        }
              
        LayoutInflater inflator = LayoutInflater.from(context);
        String id = "applock_cameraman_preview"; //layout/applock_cameraman_preview.xml
        int resId = ResourceUtils.getLayoutId(context, id);
        view = inflator.inflate(resId, null);
        
        view.setFocusableInTouchMode(false);
        
        id = "applock_take_picture_surface";
        resId = ResourceUtils.getViewId(context, id);
        surfaceView = (SurfaceView)view.findViewById(resId);
    }
    
    private boolean savePicToInternal = true;
    private boolean portraitMode = true;
    
    public void setSavePicToInternal(boolean enabled)
    {
    	savePicToInternal = enabled;
    }

    public void setPortraitMode(boolean p)
    {
    	portraitMode = p;
    }
    
    private CameraEventListener callback = new CameraWindowCallback(this);
    
    @Override
    public void showWindow() 
    {
    	if ( !initialized )
    	{
    		initWindowOnce();
    	}
    	
    	// Only a hidden window gets a new preview. A repeated call keeps the current preview but
    	// still notifies the listener.
    	if ( !this.isShown() )
    	{
            startTime = System.currentTimeMillis();    
            
            if (DebugLogBridge.debugEnabled)
            {
            	DebugLogBridge.log("AppLockCameraWindow", "AppLockCameraWindow(), show()");
            }

            // The orientation is set before super.showWindow so it applies when the window is
            // added.
            if ( portraitMode )
            {
            	layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            else
            {
                layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
    		
    		super.showWindow();
    		
    		surfaceView.setVisibility(View.VISIBLE);

            SurfaceHolder mSurfaceHolder = surfaceView.getHolder();

            // A new preview is made on every real show, bound to this surface holder and the
            // shared callback.
            preview = new KnCameraPreview(context, mSurfaceHolder, callback);
            preview.setSavePicToInternal(savePicToInternal);
    	}
    	
        if (listener != null) {
            listener.onShow();
        }
    }
    
    @Override
    public void hideWindow()
    {
    	if ( !initialized )
    	{
    		initWindowOnce();
    	}
    	
    	// Hiding an already hidden window changes nothing but still calls onHide. Posted tasks may
    	// call this more than once.
    	if ( isShown() )
    	{    			
	        if ( DebugLogBridge.debugEnabled )
	        {
	        	DebugLogBridge.log("AppLockCameraWindow","AppLockCameraWindow(), hide().");                
	        }
	        
	        surfaceView.setVisibility(View.GONE);
	        super.hideWindow();
    	}
        if (listener != null) {
        	listener.onHide();
        }
    }
}
