/*
 * Always calls onDownloadDone on the detail activity, then picks a follow-up by result code: 433
 * selects the item, 424 routes to handleDownloadError and 410 calls onDownloadFailed.
 */
package com.lanretro.metro.activities;

/**
 * Runs the follow-up action for the given result code on the detail view.
 */
final class DetailActionRunnable implements Runnable {
    final DetailViewBaseActivity activity;
    final int action;
    final String extra;
    final long itemId;

    DetailActionRunnable(final DetailViewBaseActivity pActivity, final int pAction, final String pMsg,
            final long pItemId) {
        this.activity = pActivity;
        this.action = pAction;
        this.extra = pMsg;
        this.itemId = pItemId;
    }

    @Override
    public void run() {
        activity.onDownloadDone();
        // Codes other than these three stop after onDownloadDone.
        if (action == 433) {
            activity.onItemSelected(itemId);
        } else if (action == 424) {
            activity.handleDownloadError(null, null, itemId, action, false, 0L);
        } else if (action == 410) {
            activity.onDownloadFailed();
        }
    }
}
