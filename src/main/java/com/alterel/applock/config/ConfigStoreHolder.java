/*
 * Holds the single ConfigStore, built when this class first loads.
 */
package com.alterel.applock.config;

class ConfigStoreHolder
{
  public static final ConfigStore instance = new ConfigStore();
}
