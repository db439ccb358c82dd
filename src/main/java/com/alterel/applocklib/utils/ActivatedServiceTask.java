/*
 * When run, asks ChannelUtils for both channel ids, using the static context held by
 * ActivatedService, and ignores the returned values.
 */
package com.alterel.applocklib.utils;

class ActivatedServiceTask implements Runnable {
    final ActivatedService service;
    ActivatedServiceTask(ActivatedService service) {
        this.service = service;
    }
    @Override
    public void run() {
        ChannelUtils.getChannelId(ActivatedService.sContext);
        ChannelUtils.getChannel2Id(ActivatedService.sContext);
    }
}
