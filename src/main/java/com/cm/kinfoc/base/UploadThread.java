/*
 * Runs one upload off the caller's thread: when started, it passes its stored config, tag and
 * report info to the owning uploader's upload method.
 */
package com.cm.kinfoc.base;

class UploadThread extends Thread {

    final InfocUploader owner;
    private final com.cm.kinfoc.ReportConfig config;
    private final String tag;
    private final com.cm.kinfoc.ReportInfo info;

    UploadThread(InfocUploader owner, com.cm.kinfoc.ReportConfig config, String tag, com.cm.kinfoc.ReportInfo info) {
        this.owner = owner;
        this.tag = tag;
        this.config = config;
        this.info = info;
    }

    @Override
    public void run() {
        this.owner.upload(this.config, this.tag, this.info);
    }
}
