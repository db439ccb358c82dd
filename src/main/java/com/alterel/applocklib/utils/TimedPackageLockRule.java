/*
 * A PackageLockRule with an extra time value, 0 until set; matchesPackage does not consult it.
 */
package com.alterel.applocklib.utils;

public class TimedPackageLockRule extends PackageLockRule {
    public long time = 0;
}
