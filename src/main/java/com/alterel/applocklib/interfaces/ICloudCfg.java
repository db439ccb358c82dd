/*
 * Typed lookups of remote configuration by group and item, each taking a caller-supplied default.
 */
package com.alterel.applocklib.interfaces;

public interface ICloudCfg {

    public String getString(String group, String item, String def);

    public int getInt(String group, String item, int def);

    public boolean getBoolean(String group, String item, boolean def);

}
