package com.alterel.intruder.core;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;

import com.alterel.applocklib.bridge.DebugLogBridge;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Static holder of one shared Camera, plus helpers that reach API 9 camera calls through
 * reflection.
 */
public class CameraManager
{
    private static Camera camera;
    private static int cameraId;
    public static Exception lastException = null;
    
    /**
     * Must call {@link #releaseCamera(Camera)} to release the camera
     */
    private static Camera openCameraViaReflection(int cameraId) throws Throwable {
        Camera camera = null;

        // Camera.open(int) exists only from API 9; below that null is returned.
        if (Build.VERSION.SDK_INT > 8) {
            try {
                Method openMethod = Camera.class.getMethod("open", int.class);
                camera = (Camera) openMethod.invoke(null, cameraId);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                // Errors thrown inside Camera.open are rethrown unwrapped, so callers see the
                // platform's own exception. Reflection errors are only printed and yield null.
                Throwable targetException = e.getTargetException();
                if (targetException != null) {
                    throw targetException;
                }
            }
        }

        return camera;
    }

    /**
     * Never throws; any failure gives null. Below API 9 it falls back to openLegacyCamera.
     */
    private static Camera openCameraCompat(int cameraId) {
    	
    	Camera camera = null;
    	
        if(Build.VERSION.SDK_INT > 8) {
            try
            {   
                Method openMethod = Camera.class.getMethod("open", int.class);
                camera = (Camera)openMethod.invoke(null, cameraId);                
            } 
            catch (Exception e)
            {
                e.printStackTrace();
            }
        } else {
            camera = openLegacyCamera(cameraId);
        } 

        return camera;
    }
    
    private static Camera openLegacyCamera(int cameraId)
    {        
        
        Camera camera = null;
        
        // Id 0 uses Camera.open(); any other id goes to the vendor front camera class.
        if ( cameraId == 0 )
        {
            try {
                camera = Camera.open();
            } catch (Throwable h) {
                camera = null;
            }            
        } 
        else 
        {
            String className = "android.hardware.HtcFrontFacingCamera";
            
            try {
                Method getCameraMethod = Class.forName(className).getMethod("getCamera");
                camera = (Camera)getCameraMethod.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
                camera = null;
            } 
        }
        
        return camera;
    }
    
    /**
     * Not synchronized. Returns null when no camera is open or after releaseSharedCamera.
     */
    public static Camera getCamera()
    {
        return camera;
    }
    
    /**
     * Releases a camera the caller owns and leaves the shared field untouched.
     */
    public static void releaseCamera(Camera camera)
    {
        if ( camera != null )
        {
            try
            {
                camera.release();
            }
            catch ( Exception e )
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Probes by opening and releasing the camera right away. It returns true only when opening
     * threw a RuntimeException; any other failure, or a null camera, counts as not in use.
     * lastException keeps the failure.
     */
    public static synchronized boolean isCameraInUse(int cameraId)
    {
        boolean rc = false;
        
        if ( DebugLogBridge.enableLog )
        {
            DebugLogBridge.log("CameraManager", "check isCameraInUse " + cameraId);
        }
        
        Camera camera = null;
        
        try
        {
            camera = CameraManager.openCameraViaReflection(cameraId);
            
            if ( DebugLogBridge.enableLog )
            {
                DebugLogBridge.log("CameraManager", "check isCameraInUse camera = " + camera);
            }
        }        
        catch ( RuntimeException e )
        {
            lastException = e;

            if ( DebugLogBridge.enableLog )
            {                
                DebugLogBridge.log("CameraManager", "isCameraInUse - RuntimeException " + e.getMessage());
            }

            rc = true;
        }
        catch ( Exception e )
        {
            lastException = e;

            if ( DebugLogBridge.enableLog )
            {                
                DebugLogBridge.log("CameraManager", "isCameraInUse - Exception " + e.getMessage());
            }

        }
        catch ( Throwable t )
        {
            // Exceptions rethrown from openCameraViaReflection arrive here, since it declares
            // Throwable.
            if ( t instanceof RuntimeException )
            {
                lastException = (RuntimeException)t;
                
                if ( DebugLogBridge.enableLog )
                {                
                    DebugLogBridge.log("CameraManager", "isCameraInUse - Throwable Exception " + t.getMessage());                    
                }
                
                rc = true;
            }
            else if ( t instanceof Exception )
            {
                lastException = (Exception)t;
            }
        }
        
        // Runs on every path; releaseCamera ignores null.
        releaseCamera(camera);
        
        return rc;
    }
    
    public static synchronized boolean isCameraOpen()
    {
    	return camera != null;
    }

    /**
     * If a shared camera is already open, it is returned whatever id is asked for.
     */
    @TargetApi(9)
    public static synchronized Camera openCamera(int fallbackCameraId) 
    {
        if ( camera != null )
        {
            return camera;
        }
        else
        {
            camera = CameraManager.openCameraCompat(fallbackCameraId);
            
            if ( camera == null )
            {
                // cameraId records the id of the fallback that opened; setCameraRotation reads
                // camera info by this id.
                cameraId = 0; //default cameraId is 0
                
                // try to open the fallback one                    
                try {
                    camera = Camera.open();
                } catch (Throwable e) {
                    camera = null;
                }
                if ( camera == null ) {
                    try {
                        // Reached when Camera.open() throws or returns null; it tries the highest
                        // index. If this also throws, the shared camera stays null.
                        int lastCameraId = Camera.getNumberOfCameras() - 1;
                        camera = Camera.open(lastCameraId);
                        cameraId = lastCameraId;
                    } catch (Throwable e2) {
                    }
                }

            }
            else
            {
                cameraId = fallbackCameraId;
            }
            
            return camera;
        }
    }
    
    /**
     * The preview callback is cleared before release. The field is set to null even if release
     * throws, so openCamera opens anew.
     */
    public static synchronized void releaseSharedCamera()
    {
        if ( camera != null )
        {
            try {
                camera.setPreviewCallback(null);
                camera.release();                                
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            camera = null;
        }
    }
       
    
    /**
     * Finds Camera.CameraInfo by name and fills it by reflection. Returns null if the class is
     * absent or any reflective step fails.
     */
    private static Object getCameraInfo(int cameraId) 
    {
        Object cameraInfo = null;
        
        String cameraInfoStr = "android.hardware.Camera$CameraInfo"; 

        try {
            Class[] classes = Camera.class.getClasses();            
            
            for ( Class clazz : classes )
            {
                if ( clazz.getName().equals(cameraInfoStr) )
                {
                    // static public void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo)
                    Method method = Camera.class.getMethod("getCameraInfo", int.class, clazz);
                    cameraInfo = clazz.newInstance();
                    method.invoke(null, cameraId, cameraInfo);
                    
                    break;
                }                                 
            }  
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        
        
        return cameraInfo;
    }
    
    public static int getNumberOfCameras()
    {
        // One camera is assumed before API 9 or when the reflective call fails.
        int num = 1;
        
        //this method is only available from API 9
        if( Build.VERSION.SDK_INT > 8 ) {
            try
            {                
                Method method = Camera.class.getMethod("getNumberOfCameras");
                
                if ( method != null )
                {
                    Object returnValue = method.invoke(null);
                    
                    if ( returnValue != null && returnValue instanceof Integer )
                    {
                        num = (Integer)returnValue;
                    }
                }                
            } 
            catch (SecurityException e)
            {                
                e.printStackTrace();
            } 
            catch (NoSuchMethodException e)
            {
                e.printStackTrace();
            }
            catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
            } 
        } else {
            if ( camera != null )
            {
            }            
        }        
        
        return num;
    }
    
    /**
     * Returns 0 when the field cannot be read. For "facing", 0 is the back value, so a failed read
     * looks like a back camera.
     */
    private static int getIntField(Object info, String name)
    {
        int ret = 0;
        
        try {
            Field videoField = info.getClass().getDeclaredField(name);
            
            ret = videoField.getInt(info);
            
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        
        return ret;
    }


    /**
     * Rounds to the nearest multiple of 90, wrapped to 0..270: 44 gives 0, 45 gives 90, 314 gives
     * 270, 315 gives 0.
     */
    private static int roundToRightAngle(int degree)
    {
        int degree2 = (degree + 45) / 90 * 90;
        degree2 %= 360;
        return degree2;
    }
    
    /**
     * First index whose facing is 1, or -1 if none.
     */
    public static int findFrontCameraId()
    {
        int cameraId = -1;
        
        int numberOfCameras = getNumberOfCameras();       
        
        for (int i=0; i<numberOfCameras; i++)
        {
            if ( isFrontCamera(i) )
            {
                cameraId = i;
                
                break;
            }
        }
        
        return cameraId;
    }
    
    public static boolean isFrontCamera(int cameraId)
    {
        boolean rc = false;
        
        try
        {
            Object cameraInfo = getCameraInfo(cameraId);
            
            if ( cameraInfo != null )
            {
                int facing = getIntField(cameraInfo, "facing");
                
                // 1 is CameraInfo.CAMERA_FACING_FRONT.
                if ( facing == 1 )
                {
                    rc = true;
                }
            }
        }
        catch ( Throwable t )
        {
            rc = false;
        }
        
        return rc;
    }
    
    public static int findBackCameraId()
    {
        int cameraId = -1;
        
        int numberOfCameras = getNumberOfCameras();        
        
        for (int i=0; i<numberOfCameras; i++)
        {
            if ( isBackCamera(i) )
            {
                cameraId = i;
                
                break;
            }
        }
        
        return cameraId;
    }
        
    public static boolean isBackCamera(int cameraId)
    {
        boolean rc = false;
        
        try
        {
            Object cameraInfo = getCameraInfo(cameraId);
            
            if ( cameraInfo != null )
            {
                int facing = getIntField(cameraInfo, "facing");
                
                // 0 is CameraInfo.CAMERA_FACING_BACK.
                if ( facing == 0 )
                {
                    rc = true;                    
                }
            }
        }
        catch ( Throwable t )
        {
            rc = false;
        }
        
        return rc;
    }
    
    /**
     * Sets the JPEG rotation of the shared camera. It does nothing when no camera is open; -1
     * leaves rotation at 0.
     */
    public static void setCameraRotation(int screenOrientationDegree)
    {
    	if ( camera != null )
    	{
    		try
    		{
    			int rotation = 0;
    			
    			//-1 is unknown
    			if ( screenOrientationDegree != -1 ) 
    			{		 				
    				//Get the opened camera's info
    				Object cameraInfo = getCameraInfo(cameraId);
    				
    				if ( cameraInfo != null )
    	        	{
    		        	int facing = getIntField(cameraInfo, "facing");
    		        	int orientation = getIntField(cameraInfo, "orientation");
    		
    		        	if ( facing == 1 )
    		        	{
    		        		// The front camera subtracts the screen angle: orientation 270, screen
    		        		// 90 gives (270 - 90 + 360) % 360 = 180.
    		        		rotation = (orientation - roundToRightAngle(screenOrientationDegree) + 360) % 360;
    		        	}
    		        	else
    		        	{
    		        		// Back camera: orientation 90, screen 90 gives (90 + 90) % 360 = 180.
    		        		rotation = (orientation + roundToRightAngle(screenOrientationDegree)) % 360;
    		        	}
    	        	}
    				else
    				{
    					// Without camera info: screen 0 gives roundToRightAngle(90) = 90.
    					rotation = roundToRightAngle(screenOrientationDegree + 90);
    				}
    			}
    			
    			if ( Build.VERSION.SDK_INT > 4 )
    			{
    				//class package is android.hardware.Camera.Parameters
    				//method invoked is setRotation and its type is int
    			
    				Camera.Parameters parameters = camera.getParameters();
    				try
    				{
    					// If this reflective call fails, setParameters still runs with the
    					// parameters unchanged.
    					parameters.getClass().getMethod("setRotation", int.class).invoke(parameters, rotation);
    				}
    				catch (Exception e)
    				{
    					e.printStackTrace();
    				}
    				
    				camera.setParameters(parameters);
    			}
    		}
    		catch (RuntimeException e)
    		{
    			// A RuntimeException from getParameters or setParameters is printed and ignored.
    			e.printStackTrace();
    		}
    	}
    }
}
