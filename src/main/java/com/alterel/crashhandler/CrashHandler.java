/*
 * Catches uncaught exceptions for the whole process, writes a text crash log, optionally reports
 * it, then passes the exception on to the handler that was the default before. getInstance creates
 * the single instance and records the earlier default handler, and install then registers that
 * instance, so getInstance has to run first. On a crash, uncaughtException calls handleException,
 * which runs saveCrashLog and then sendReport. saveCrashLog prunes old logs, picks a crash key and
 * writes device, memory, process and storage details plus the exception chain, and sendReport
 * sends that same key. The static crashKey and the log directory cached by getLogDir are shared by
 * these steps.
 */
package com.alterel.crashhandler;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.common.util.StorageUtils;
import com.alterel.applocklib.utils.IoUtils;
import com.alterel.applocklib.utils.MemoryUtil;
import com.alterel.applocklib.utils.PackageUtils;
import com.alterel.applocklib.utils.ProcUtil;
import com.alterel.applocklib.utils.SystemPropertyUtils;
import com.alterel.applocklib.utils.VersionUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class CrashHandler   implements Thread.UncaughtExceptionHandler
{

  /**
   * Evaluated once, when the class is loaded, with whatever context AppLockLib holds at that
   * moment; it ends in a slash because file names are appended to it directly.
   */
  private static final String baseLogDir = "/data/data/" + PackageUtils.getPackageNameOrDefault(AppLockLib.getContext()) + "/app_log/";

  private static final String LOG_TAG = "MyCrashHandler";
  
  /**
   * Chosen on the first getLogDir call and then kept, together with dirInitialized, even if
   * storage is mounted or removed later.
   */
  private static String logDir;
  private static boolean dirInitialized = false;
  
  /**
   * Key of the most recent crash: saveCrashLog sets it, writeDeviceInfo reads it through
   * shouldDumpSmaps, and sendReport sends it, so it stays "0" until a crash log is first saved.
   */
  private static String crashKey = "0";//崩溃关键字
  
  /**
   * Filled by install as name plus code in parentheses, e.g. name "2.1" and code 45 give
   * "2.1(45)"; null when the package lookup fails.
   */
  private static String versionName;//版本名（当前手机上该应用的版本名）
  
  /** 文件名称前缀 */
  private static final String CRASH = "crash_";
  /**
   * Files written here use the CRASH prefix; getAnrFiles lists the ANR-prefixed files in the same
   * directory.
   */
  private static final String ANR = "anr_";

  private static CrashHandler instance = null;

  /**
   * Handler that was the process default when getInstance first ran, before install replaced it
   * with this instance; uncaughtException forwards to it.
   */
  private static Thread.UncaughtExceptionHandler defaultHandler;
  
  /**
   * Last character of the Android ID, e.g. "a1b2" gives "2"; stays empty when the ID is missing or
   * empty or the lookup throws.
   */
  private static String idSuffix = "";
  
  /**
   * Uses the minidump directory only when external storage is mounted and the directory exists
   * after mkdir; since mkdir creates just the last path element, a missing parent sends it to
   * baseLogDir instead. Callers add file names straight onto the result.
   */
  public String getLogDir() {
    if (!dirInitialized) {
      if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        String rootDir = StorageUtils.getMinidumpDirectory();
        File dir = new File(rootDir);
        dir.mkdir();
        if (dir.exists()) {
          logDir = rootDir;
        } else {
          logDir = baseLogDir;
        }
      } else {
        logDir = baseLogDir;
      }
      dirInitialized = true;
    }
    return logDir;
  }

  /**
   * Synchronized so concurrent first calls create one instance and capture the default handler
   * once, before this instance is installed.
   */
  public static synchronized CrashHandler getInstance()
  {
    if (instance == null)
    {
      instance = new CrashHandler();
      defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      initIdSuffix();
    }
    return instance;
  }
  
  /**
   * Exceptions from the Android ID lookup are swallowed, so getInstance does not fail over it.
   */
  private static void initIdSuffix() {
    try {      
        String id = CommonsBridge.getAndroidId(AppLockLib.getContext());
        if (id != null && id.length() > 0) {
            idSuffix = id.charAt(id.length()-1) + "";
        }
    }
    catch (Exception e){
    }
  }

  /**
   * Per-instance guard, so repeated install calls register the handler and read the version only
   * once.
   */
  boolean initialized = false;

  public void install(Context context)
  {
    if (initialized) {
      return;
    }
    initialized = true;
    Thread.setDefaultUncaughtExceptionHandler(this);

    try
    {
      PackageManager pm = context.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
      versionName = (new StringBuilder(String.valueOf(pi.versionName))).append("(").append(pi.versionCode).append(")").toString();
    }
    catch (PackageManager.NameNotFoundException nnfex)
    {
      versionName = null;
    }
  }

  /**
   * Deletes every given file when forced. Otherwise, with more than three files, it sorts them
   * ascending by name and deletes all but the last three; e.g. five files sorted as a..e lose a
   * and b. Names sort by version code before timestamp, so the three highest-sorting names are
   * kept. A null array does nothing.
   */
  public void cleanCrashFiles(boolean forceClean, File[] files){
    if(files != null)
    {
      if(forceClean)
      {
        for (File file : files) {
          file.delete();
        }
      }else if(files.length > 3){
        Arrays.sort(files, new FileNameComparator(this));
        
        for (int i = 0; i < files.length - 3; i++) {
          files[i].delete();
        }
      }
    }
  }
  
  public void cleanCrashFiles(boolean forceClean)
  {
    // getCrashFiles returns null rather than an empty array when nothing matches, so this check
    // covers both a missing directory and no files; its descending order is replaced by the
    // ascending sort below.
    File[] files = getCrashFiles();
    if(files != null)
    {
      if(forceClean)
      {
        for (File file : files) {
          file.delete();
        }
      }else if(files.length > 3){
        // oldest names first, so only the newest three remain
        Arrays.sort(files, new FileNameComparator(this));

        for (int i = 0; i < files.length - 3; i++) {
          files[i].delete();
        }
      }
    }
  }

  /**
   * Returns null when there is no context or the asset is empty, and an empty string when the
   * asset cannot be opened. Otherwise it returns the first line trimmed; e.g. a first line of " 42
   * " yields "42".
   */
  private static String readAssetLine(String fileName)
  {
      String channel = null;
      InputStream stream = null;
      InputStreamReader reader = null;
      BufferedReader buffer = null;
      Context context = AppLockLib.getContext();
      if (context != null)
      {
          AssetManager assets;
          try
          {
            assets = context.getAssets();
            // Set to empty once assets are available, so a failed open below returns empty instead
            // of null.
            channel = "";
          }
          catch (NullPointerException e)
          {       
              e.printStackTrace();
              return channel;
          }
          try
          {
            stream = assets.open(fileName);
          }
          catch (IOException e)
          {       
              e.printStackTrace();
          }
          if (stream != null)
          {
              reader = null;
              buffer = null;
              try
              {
                reader = new InputStreamReader(stream);
                buffer = new BufferedReader(reader, 32);
                channel = buffer.readLine();
                if (channel != null)
                {
                    channel = channel.trim();
                }
              }
              catch (IOException e)
              {   
                  e.printStackTrace();               
              }  
              finally
              {
                  // Closed in the finally, so a failed read still releases the reader and the
                  // asset stream.
                  IoUtils.close(buffer);
                  IoUtils.close(reader);
                  IoUtils.close(stream);          
              }
          }
      }
      return channel;
  }
  
  /**
   * A stored value that is empty or equal to either listed value is replaced by the first line of
   * the "cn" asset, or by "10" when that is null or empty. The choice is saved, so later calls
   * skip the asset read unless the stored value is again one of those.
   */
  public static String getChannelId()
  {   
      AppLockPref preferences = AppLockPref.getIns();
      String channelId = preferences.getChannelId();
      if (TextUtils.isEmpty(channelId) || channelId.equals("100000") || channelId.equals("600000"))    
      {
          channelId = readAssetLine("cn");
          if(TextUtils.isEmpty(channelId))
              channelId = "10";
          AppLockPref.getIns().setChannelId("channel_id", channelId);
      }
      return channelId;
  }

  /**
   * Values are gathered step by step, so a failure partway keeps what was set before it. Version
   * code and android ID are reset to empty on any exception, while channel stays "" and flags stay
   * 0 unless they were reached; e.g. if getChannelId throws, only the defaults remain.
   */
  private CrashInfo buildCrashInfo()
  {
    String appid = "";
    String appVersionCode = "";
    String channel = "";
    int appFlags = 0;
    try
    {
      Context context = AppLockLib.getContext();
      
      PackageManager pm = context.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
      appVersionCode = VersionUtils.formatVersion(pi.versionCode);
      appid = CommonsBridge.getAndroidId(context);
      
      channel = getChannelId();
      
      ApplicationInfo ai = context.getApplicationInfo();
      
      if( ai != null ) {
    	  appFlags = ai.flags;
      }
    }
    catch (Exception e)
    {
      appid = "";
      appVersionCode = "";
    }

    return new CrashInfo(this, appid, appVersionCode, appFlags, channel);
  }

  /**
   * Builds crash_<version code>_<yyyyMMdd_HHmmss>.txt in the log directory, creating only its last
   * path level if absent. Two crashes within the same second under the same version code get the
   * same path, and FileWriter then overwrites the earlier file.
   */
  String getCrashFilePath()
  {
    CrashInfo crashInfo = buildCrashInfo();
    File dir = new File(getLogDir());
    if (dir != null && !dir.exists()) {
      dir.mkdir();
    }
    String time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    return getLogDir() +  CRASH + crashInfo.appVersionCode + "_" + time + ".txt";
  }

  /**
   * Writes, in order, the build and device properties (each "unknown" when unset), memory figures,
   * then uptime, process and language, and finally data-partition block counts. An smaps dump
   * comes before the storage part only for the keys shouldDumpSmaps accepts, which is why
   * saveCrashLog sets crashKey before calling this. A null writer writes nothing.
   */
  void writeDeviceInfo(FileWriter writer)
          throws IOException
  {
    if (writer == null) {
      return;
    }
    CrashInfo info = buildCrashInfo();
    writer.write("-----infromation----");
    StringBuilder infomationSB = new StringBuilder();
    infomationSB.append("\nme=").append(info.appVersionCode);
    infomationSB.append("\nVersionInMemory=").append(String.valueOf(20));
    infomationSB.append("\nappflags=").append(String.valueOf(info.appFlags));
    // Tests the FLAG_DEBUGGABLE bit; e.g. flags with bit 0x2 set give debug=true, and appFlags
    // left at 0 by a failed buildCrashInfo prints false.
    boolean isDebug = (info.appFlags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    infomationSB.append("\ndebug=").append(String.valueOf(isDebug));
    infomationSB.append("\nandroidid=").append(info.androidId);
    infomationSB.append("\nboard=").append(SystemPropertyUtils.getProperty("ro.product.board", "unknown"));
    infomationSB.append("\nbootloader=").append(SystemPropertyUtils.getProperty("ro.bootloader", "unknown"));
    infomationSB.append("\nbrand=").append(SystemPropertyUtils.getProperty("ro.product.brand", "unknown"));
    infomationSB.append("\ncpu_abi=").append(SystemPropertyUtils.getProperty("ro.product.cpu.abi", "unknown"));
    infomationSB.append("\ncpu_abi2=").append(SystemPropertyUtils.getProperty("ro.product.cpu.abi2", "unknown"));
    infomationSB.append("\ndevice=").append(SystemPropertyUtils.getProperty("ro.product.device", "unknown"));
    infomationSB.append("\ndisplay=").append(SystemPropertyUtils.getProperty("ro.build.display.id", "unknown"));
    infomationSB.append("\nfingerprint=").append(SystemPropertyUtils.getProperty("ro.build.fingerprint", "unknown"));
    infomationSB.append("\nhardware=").append(SystemPropertyUtils.getProperty("ro.hardware", "unknown"));
    infomationSB.append("\nhost=").append(SystemPropertyUtils.getProperty("ro.build.host", "unknown"));
    infomationSB.append("\nid=").append(SystemPropertyUtils.getProperty("ro.build.id", "unknown"));
    infomationSB.append("\nmanufacturer=").append(SystemPropertyUtils.getProperty("ro.product.manufacturer", "unknown"));
    infomationSB.append("\nmodel=").append(SystemPropertyUtils.getProperty("ro.product.model", "unknown"));
    infomationSB.append("\nproduct=").append(SystemPropertyUtils.getProperty("ro.product.name", "unknown"));
    infomationSB.append("\nradio=").append(SystemPropertyUtils.getProperty("gsm.version.baseband", "unknown"));
    infomationSB.append("\ntags=").append(SystemPropertyUtils.getProperty("ro.build.tags", "unknown"));
    infomationSB.append("\ntype=").append(SystemPropertyUtils.getProperty("ro.build.type", "unknown"));
    infomationSB.append("\nuser=").append(SystemPropertyUtils.getProperty("ro.build.user", "unknown"));
    infomationSB.append("\ncodename=").append(SystemPropertyUtils.getProperty("ro.build.version.codename", "unknown"));
    infomationSB.append("\nincremental=").append(SystemPropertyUtils.getProperty("ro.build.version.incremental", "unknown"));
    infomationSB.append("\nrelease=").append(SystemPropertyUtils.getProperty("ro.build.version.release", "unknown"));
    infomationSB.append("\nsdk=").append(SystemPropertyUtils.getProperty("ro.build.version.sdk", "unknown"));
    writer.write(infomationSB.toString());

    // Debug.MemoryInfo holds this process's figures in kilobytes; the two physical totals come
    // from MemoryUtil.
    long totalMemory = MemoryUtil.getTotalMemory();
    long availMemory = MemoryUtil.getAvailableMemory(AppLockLib.getContext());
    Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
    Debug.getMemoryInfo(memInfo);

    writer.write("\n\n");
    writer.write("----Memory Info----");
    writer.write("\n");
    writer.write("PhysicalMemTotal (KB):" + totalMemory);
    writer.write("\n");
    writer.write("PhysicalMemAvail (KB):" + availMemory);
    writer.write("\n");
    writer.write("dalvikPss (KB):" + memInfo.dalvikPss);
    writer.write("\n");
    writer.write("nativePss (KB):" + memInfo.nativePss);
    writer.write("\n");
    writer.write("otherPss (KB):" + memInfo.otherPss);
    writer.write("\n");
    writer.write("dalvikPrivateDirty (KB):" + memInfo.dalvikPrivateDirty);
    writer.write("\n");
    writer.write("nativePrivateDirty (KB):" + memInfo.nativePrivateDirty);
    writer.write("\n");
    writer.write("otherPrivateDirty (KB):" + memInfo.otherPrivateDirty);
    writer.write("\n");
    writer.write("dalvikSharedDirty (KB):" + memInfo.dalvikSharedDirty);
    writer.write("\n");
    writer.write("nativeSharedDirty (KB):" + memInfo.nativeSharedDirty);
    writer.write("\n");
    writer.write("otherSharedDirty (KB):" + memInfo.otherSharedDirty);
    writer.write("\n");
    
    AppLockPref preferences = AppLockPref.getIns();
    String language = preferences.getSelectedLanguage("language_default");
    
    writer.write("\n");
    // Milliseconds since boot, sleep included, cut down to whole seconds: 3,725,400 ms prints
    // 3725.
    writer.write("SystemElapsedRealtimeSeconds:" + String.valueOf(SystemClock.elapsedRealtime()/1000));
    int pid = android.os.Process.myPid();
    writer.write("\n");
    writer.write("ProcessName:" + ProcUtil.readCmdline(pid));
    writer.write("\n");
    writer.write("ProcessTimeStartTime:" + ProcUtil.lsProcEntry(pid));
    writer.write("\n");
    writer.write("AppLanguage:" + language);
    if (shouldDumpSmaps()) {
        writer.write("\n\n");
        writer.write("-----dump smaps-----");
        writer.write("\n\n");
        ProcUtil.dumpMaps(pid, writer);
    }
    
    writer.write("\n");
    
    // Block counts for the data partition; multiply by BlockSize for bytes, e.g. 1,000 available
    // blocks of 4,096 bytes is 4,096,000 bytes.
    final File dataDir = Environment.getDataDirectory();
    if (dataDir != null) {
        StatFs stat = new StatFs(dataDir.getAbsolutePath());
        writer.write("\nAvailableBlocks: " + stat.getAvailableBlocks());
        writer.write("\nBlockCount: " + stat.getBlockCount());
        writer.write("\nBlockSize: " + stat.getBlockSize());
        writer.write("\nFreeBlocks: " + stat.getFreeBlocks());
    }
    
    writer.write("\n");
  }
  
  /**
   * True only for two fixed crash keys; it reads the static crashKey, so it depends on
   * saveCrashLog having set the key first.
   */
  private boolean shouldDumpSmaps() {
      return crashKey.equals("2748538745") || crashKey.equals("3528719692");
  }

  /**
   * Follows getCause to the last throwable of the chain and returns its trace: for A caused by B
   * caused by C it returns C's trace; null when t is null.
   */
  private StackTraceElement[] getRootStackTrace(Throwable t) {
      StackTraceElement[] ret = null;
      while (t != null) {
          ret = t.getStackTrace();
          t = t.getCause();
      }
      return ret;
  }
  
  
  /**
   * Each step runs under its own catch, so no failure here escapes into the crash handler. Pruning
   * runs before the new file is written, so up to four crash files exist afterwards. The key is
   * keyString when it is non-empty; otherwise it comes from CrashReporter.getDumpKey over the
   * innermost cause's trace, or is "1000" if that throws.
   */
  private void saveCrashLog(Throwable t, String keyString)
  {
	try {
	    AppLockPref preferences = AppLockPref.getIns();
	    preferences.setLastBugCrashTime(System.currentTimeMillis());
	    //清除旧的崩溃文件
	    cleanCrashFiles(false);
	    
	} catch(Exception e){}
	    
		
	try {
	  if (TextUtils.isEmpty(keyString)) {
	      try {
	          crashKey = CrashReporter.getDumpKey(t, getRootStackTrace(t));
	      } catch (Exception e) {
	          crashKey = "1000";
	      }
  	} else {
  	    crashKey = keyString;
  	}
			
		File file = new File(getCrashFilePath());
        if (file != null) {
            // Any exception from here on silently abandons the rest of the file, and the writer is
            // still closed on that path.
            FileWriter writer = new FileWriter(file);
            try {
            if (writer != null) {
                writeDeviceInfo(writer);
                writer.write("\n\n----exception localized message----\n");
                String msg = t.getLocalizedMessage();
                if (msg != null) {
                    writer.write(msg);
                }
                writer.write("\n\n----exception stack trace----\n");

                PrintWriter printWriter = new PrintWriter(writer);
                if (printWriter != null) {
                    Throwable cause = t;
                    // Walks the cause chain from the outermost throwable; each trace is also
                    // copied to the debug log when debug logging is on.
                    while (cause != null) {
                        cause.printStackTrace(printWriter);
                        if (DebugLogBridge.debugEnabled) {
                            StringWriter sw = new StringWriter();
                            PrintWriter pw = new PrintWriter(sw);
                            cause.printStackTrace(pw);
                            DebugLogBridge.log("CrashHandler", sw.toString());
                        }
                        cause = cause.getCause();
                    }
                    // The key is written after the traces, at the end of the file.
                    writer.write("-----dumpkey----");
                    writer.write("\ndumpkey=" + crashKey + "\n\n");
                    // Closing printWriter also closes writer; the later close calls on the same
                    // writer have no further effect.
                    printWriter.close();
        		}
        		writer.close();
       		}
            } finally {
                IoUtils.close(writer);
            }
    	}
	} catch (Exception e){
		
	}
	
  }
     /**
      * Keeps the log directory names that start with prefix and sorts them descending, so the
      * latest-sorting name comes first. Each name becomes a File by appending it to the log
      * directory path. Returns null, not an empty array, when the directory is missing, cannot be
      * listed or has no match.
      */
     public File[] listLogFiles(final String prefix) {
         File dir = new File(getLogDir());
         if (dir != null && dir.exists()) {
             String[] names = dir.list(new PrefixFileFilter(this, prefix));
             if (names != null && names.length != 0) {
                 Arrays.sort(names, new ReverseStringComparator(this));
                 File[] files = new File[names.length];
                 String rootDir = getLogDir();
                 for (int i = 0; i < names.length; i++) {
                     files[i] = new File(rootDir + names[i]);
                 }
                 return files;
             }
         }
         return null;
     }
  
    public File[] getCrashFiles() {
        return listLogFiles(CRASH);
    }
  
	public File[] getAnrFiles() {
        return listLogFiles(ANR);
    }

  /**
   * Sends only when the enable preference is on, using the crashKey left by the last saveCrashLog.
   * The fifth argument is this process's command-line name, or the package name when that is empty
   * or reading it throws an Exception or OutOfMemoryError. Any other exception is printed and
   * dropped.
   */
  public void sendReport()
  {
	    try
	    {
	      //开关打开才上报
	      AppLockPref preferences = AppLockPref.getIns();
	      if(preferences.getEnableMess())
	      {
	        CrashInfo crashInfo = buildCrashInfo();
	        String packageName = "";
	        String processName = "";
	        
	        int pid = android.os.Process.myPid();
	        
	        try {
	          processName = ProcUtil.readCmdline(pid);
	          packageName = TextUtils.isEmpty(processName) ? PackageUtils.getPackageNameOrDefault(AppLockLib.getContext()) : processName;
	        } catch (Exception e) {
	          packageName = PackageUtils.getPackageNameOrDefault(AppLockLib.getContext());
	        } catch (OutOfMemoryError e) {
	          System.gc();
	          packageName = PackageUtils.getPackageNameOrDefault(AppLockLib.getContext());
	        }
	        
	        CrashReporter.report(crashKey, "9", PackageUtils.getPackageNameOrDefault(AppLockLib.getContext()), crashInfo.appVersionCode, packageName, crashInfo.appVersionCode, crashInfo.androidId, crashInfo.channelId);
	      }
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
  }

  /**
   * saveCrashLog must run first because it sets the crashKey that sendReport sends.
   */
  public void handleException(Throwable t)
  { 
    saveCrashLog(t, null);
    sendReport();
  }

  /**
   * Logging and reporting finish before the earlier handler is called; with no earlier handler the
   * method just returns.
   */
  @Override
  public void uncaughtException(Thread thread, Throwable ex)
  {
      if (DebugLogBridge.debugEnabled) {
          DebugLogBridge.log(LOG_TAG, "EXCEPTION !!!!!! stack dump begin");
          ex.printStackTrace();
          DebugLogBridge.log(LOG_TAG, "EXCEPTION !!!!!! stack dump end");
      }
      
      handleException(ex);
      
      //恢复扫描
      AppLockPref preferences = AppLockPref.getIns();
      // Sets the privacy scan state to true on every crash, before control passes to the earlier
      // handler.
      preferences.setPrivacyScanState(true);
    
    if (defaultHandler != null)
    {
      defaultHandler.uncaughtException(thread, ex);
    }
  }

}
