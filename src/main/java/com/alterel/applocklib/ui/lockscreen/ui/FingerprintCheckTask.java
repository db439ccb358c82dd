/*
 * Checks fingerprint availability off the main thread and applies the result on it. The background
 * step reads whether fingerprint unlock is adopted and usable, and switches adoption off when it
 * is adopted but unusable. The post step then updates the screen's fingerprint views and resumes
 * listening. Both steps first check that the screen is still showing.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

import android.os.AsyncTask;

import com.alterel.applock.fingerprint.FingerprintUnlockManager;

class FingerprintCheckTask extends AsyncTask<Void, Void, Void> {
    /**
     * Set only when the background step ran while the screen was showing; otherwise the post step
     * skips all UI work.
     */
    private boolean checkDone = false;
    private boolean fingerprintEnabled = false;
    private boolean fingerprintVisible = false;
    final AppLockScreenView screen;

    FingerprintCheckTask(AppLockScreenView view) {
        this.screen = view;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return checkFingerprintState(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        finishCheck(aVoid);
    }

    protected Void checkFingerprintState(Void... voids) {
        if (this.screen.isShowing.get()) {
            this.fingerprintEnabled = FingerprintUnlockManager.getInstance().isAdopted();
            this.fingerprintVisible = this.screen.unlockLogic.isFingerprintAvailable();
            // Fingerprint unlock was adopted but is no longer usable
            if (this.fingerprintEnabled && !this.fingerprintVisible) {
                FingerprintUnlockManager.getInstance().setAdopted(false);
            }
            this.checkDone = true;
        }
        return null;
    }

    protected void finishCheck(Void aVoid) {
        super.onPostExecute(aVoid);
        // Cleared on every finish, even when the screen has already closed.
        this.screen.authTask = null;
        if (this.checkDone && this.screen.isShowing.get()) {
            this.screen.handleFingerprint(this.fingerprintEnabled, this.fingerprintVisible);
            this.screen.postHintVisibility(this.fingerprintVisible);
            this.screen.unlockLogic.resumeFingerprint();
        }
    }
}
