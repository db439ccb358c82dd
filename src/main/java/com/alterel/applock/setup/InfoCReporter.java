/*
 * Accepts the library's report calls and does nothing with them, so no row is sent and the
 * listener is never called.
 */
package com.alterel.applock.setup;

import com.alterel.applocklib.interfaces.IInfoCReport;
import com.alterel.applocklib.interfaces.IInfoCReportListener;

class InfoCReporter
  implements IInfoCReport
{
  InfoCReporter(AppLockSetup setup)
  {
  }

  @Override
  public void reportToInfoC(String tableName, String value)
  {
  }

  @Override
  public void reportToInfoC(String tableName, String value, boolean async, final IInfoCReportListener listener)
  {
  }
}
