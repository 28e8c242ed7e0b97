/*
 * Holds the newest revision seen for one service item during DeltaRevisionTask's grouping. It also
 * keeps an updated flag that only turns on, and the share id of the revision it was created with.
 */
package com.lanretro.metro.helper;

import com.lanretro.mexico.*;

public final class RevisionHolder {

    private Fileservice$ServiceItemRevision revision;

    private boolean                         updated;

    /**
     * Fixed at construction: setRevision leaves it unchanged, so DeltaRevisionTask compares share
     * ids against the first revision seen.
     */
    private long                            revisionNumber;

    public RevisionHolder(final Fileservice$ServiceItemRevision revision, final boolean isUpdated) {
        this.revision = revision;
        this.updated = isUpdated;
        this.revisionNumber = revision.getShareId();
    }

    public Fileservice$ServiceItemRevision getRevision() {
        return revision;
    }

    public void setRevision(Fileservice$ServiceItemRevision revision) {
        this.revision = revision;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void markUpdated() {
        // No method resets the flag.
        this.updated = true;
    }

    public long getRevisionNumber() {
        return revisionNumber;
    }

    @Override
    public String toString() {
        return new StringBuilder("UpdatedRevisionItem [serviceItemRevision=").append(revision).append(", isItemUpdated=").append(
            updated).append(",  cloud revision =").append(revision.getRevision()).append("]").toString();
    }
}
