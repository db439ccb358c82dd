package com.alterel.applock.setup;

import com.alterel.applocklib.interfaces.IInfoCReport;
import com.alterel.applocklib.interfaces.IInfoCReportListener;

/**
 * Both report calls discard their arguments. The listener in the four-argument form is never
 * called back.
 */
class InfoCReporter
  implements IInfoCReport
{
  InfoCReporter(AppLockSetup paramAppLockSetup)
  {
  }

  @Override
  public void reportToInfoC(String paramString1, String paramString2)
  {
  }

  @Override
  public void reportToInfoC(String paramString1, String paramString2, boolean paramBoolean, final IInfoCReportListener paramIInfoCReportListener)
  {
  }
}
