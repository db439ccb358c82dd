/*
 * Two tests cover memory and package reading. The first compares the library's total memory with
 * the first line of the real /proc/meminfo on the machine running the JVM, and checks that
 * available memory falls inside it. The second installs one plain and one system-flagged package
 * into the shadow package manager and expects only the plain one in the user package list.
 */
package com.alterel.func.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alterel.func.packages.InstalledPackages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

/** Memory figures from /proc/meminfo and the user-installed package list. */
@RunWith(RobolectricTestRunner.class)
public class MemoryPackagesTest {

    @Test
    public void memoryInfoReadsProcMeminfo() throws Exception {
        // This reads the host's own file, so the test needs a system that has /proc/meminfo.
        BufferedReader r = new BufferedReader(new FileReader("/proc/meminfo"));
        String first = r.readLine();
        r.close();
        // All non-digits are stripped and kB scaled to bytes, e.g. "MemTotal: 16384000 kB" gives
        // 16384000 * 1024 = 16777216000.
        long totalBytes = Long.parseLong(first.replaceAll("[^0-9]", "")) * 1024L;

        IPhoneMemoryInfo info = ProcessMemory.loadMemoryInfo();
        assertEquals(totalBytes, info.getMemorySize());
        long avail = MemoryReader.getAvailableMemory();
        // Free memory changes between reads, so only the range 0 < avail < total is checked.
        assertTrue(avail + " of " + totalBytes, avail > 0 && avail < totalBytes);
    }

    @Test
    public void userPackagesLeaveOutSystemApps() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(pkg("com.example.notes", 0));
        // FLAG_SYSTEM marks this package as a system app, which the user list must leave out.
        shadowOf(pm).installPackage(pkg("com.android.settings", ApplicationInfo.FLAG_SYSTEM));

        List<String> names = InstalledPackages.getInstance().getUserPackageNames();
        assertTrue(names.toString(), names.contains("com.example.notes"));
        assertTrue(names.toString(), !names.contains("com.android.settings"));
    }

    /**
     * Builds a minimal PackageInfo whose applicationInfo repeats the name and carries the flags
     * the filter reads.
     */
    private static PackageInfo pkg(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        return info;
    }
}
