/*
 * Holds what buildCrashInfo gathers for one crash log or report: android ID, formatted version
 * code, application flags and channel ID, all set by the constructor.
 */
package com.alterel.crashhandler;

class CrashInfo
{

  final CrashHandler handler;
  String androidId;
  String appVersionCode;
  int appFlags;
  String channelId;

  CrashInfo(CrashHandler handler, String androidId, String appVersionCode, int appFlags, String channelId)
  {
    this.handler = handler;
    this.appFlags = 0;
    this.androidId = androidId;
    this.appVersionCode = appVersionCode;
    this.appFlags = appFlags;
    this.channelId = channelId;
  }
}
