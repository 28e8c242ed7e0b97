/*
 * Applies a delta revision listing to the local database in the background. The response body is
 * parsed into item revisions, reduced to the newest revision per item, and filtered to items the
 * database does not report as new and whose parent is stored locally, is the root, or appears
 * undeleted in the same batch. The database update returns item ids. Those items have their
 * thumbnails deleted and their current cloud revisions recorded, and the zone download service is
 * then started or told to continue. The service's item count is computed on every run and handed
 * to the callback on the UI thread.
 */
package com.lanretro.metro.helper;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.imagedownloader.ImageDownloader;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.mexico.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DeltaRevisionTask extends AsyncTask<ServiceResponse, Integer, Object> {

    /**
     * Receives the item count in onPostExecute.
     */
    private CountCallback    callback;

    /**
     * Service whose thumbnails and item count are handled in doInBackground; groupRevisions
     * instead uses the service id carried by the response.
     */
    private long             serviceId;

    private Context          context;

    private ImageDownloader  imageDownloader;

    public DeltaRevisionTask(final Context ctx, final CountCallback callbackArg, final long serviceId) {
        super();
        this.serviceId = serviceId;
        this.callback = callbackArg;
        imageDownloader = ImageDownloader.getInstance();
        context = ctx;
    }

    /**
     * Returns the id list produced by updateServiceItemRevisions. It returns null for a null or
     * empty body, a parse failure, any other exception, or when no revision passes the filter.
     */
    private ArrayList<Long> groupRevisions(final byte[] body, final long serviceId) {
        if (body != null && body.length != 0) {
            try {
                final Fileservice$ServiceItemRevisionList revisionList =
                    Fileservice$ServiceItemRevisionList.parseFrom(body);
                final List<RevisionHolder> revisionItems = new ArrayList<RevisionHolder>();
                final HashMap<Long, RevisionHolder> deltaRevisionItems = new HashMap<Long, RevisionHolder>();
                RevisionHolder revisionHolderItem = null;
                for (final Fileservice$ServiceItemRevision revision : revisionList.getRevisionsList()) {
                    revisionHolderItem = deltaRevisionItems.get(revision.getServiceitemId());
                    if (revisionHolderItem != null) {
                        // Replaces the held revision when the incoming one has a higher revision,
                        // or the same revision with a larger share id than the holder's stored
                        // number. For example, held revision 4 with number 2 and incoming revision
                        // 4 with share id 3 means it is replaced. Incoming revision 3 is ignored.
                        if (revisionHolderItem.getRevision().getRevision() < revision.getRevision()
                            || (revisionHolderItem.getRevision().getRevision() == revision.getRevision() && revisionHolderItem
                                .getRevisionNumber() < (revision.getShareId()))) {
                            // The updated flag only ever turns on. A newer revision of any other
                            // change type keeps an earlier UPDATED or RESTORED mark.
                            if (revision.getChangeType().name().equalsIgnoreCase("UPDATED")
                                || revision.getChangeType().name().equalsIgnoreCase("RESTORED")) {
                                revisionHolderItem.markUpdated();
                            }
                            revisionHolderItem.setRevision(revision);
                        }
                    } else {
                        // The first revision seen for an item sets the initial flag from its own
                        // change type.
                        deltaRevisionItems.put(revision.getServiceitemId(), new RevisionHolder(revision,
                            revision.getChangeType().name().equalsIgnoreCase("UPDATED")
                                || revision.getChangeType().name().equalsIgnoreCase("RESTORED")));
                    }
                }
                // The holders come out in HashMap order, so later steps must not depend on the
                // order of the response.
                Iterator<Long> iter = deltaRevisionItems.keySet().iterator();
                while (iter.hasNext()) {
                    revisionItems.add(deltaRevisionItems.get(iter.next()));
                }
                LogManager.logDebug("ServiceItemRevisionListGrouping Size::" + revisionItems.size());
                final List<RevisionHolder> deltaItemsList = new ArrayList<RevisionHolder>();
                LogManager.logDebug(
                    this,
                    "Delta Service Item Revisions::::Delta Items List size is="
                        + revisionItems.size());
                if (revisionItems != null && revisionItems.size() > 0) {
                    for (final RevisionHolder revisionItem : revisionItems) {
                        Fileservice$ServiceItemRevision revision = revisionItem.getRevision();
                        final long parentRevisionId = revision.getParentServiceitemId();
                        // Revisions the database reports as new are dropped without any parent
                        // check.
                        if (!ManagerProvider.getInstance().getDbManager().isRevisionNew(serviceId, revision)) {
                            Cursor parentScopedCursor = null;
                            if (parentRevisionId > 0) { // Check if parent
                                                        // item exist in local
                                                        // DB
                                parentScopedCursor =
                                    ManagerProvider.getInstance().getDbManager().queryCloudContent(serviceId,
                                        ColumnNames.FILE_COLUMNS, "_id=?",
                                        new String[] { String.valueOf(parentRevisionId) });
                            }
                            // Accepted when the parent row exists locally, when the parent id is
                            // 0, or when the parent is among this batch's grouped revisions and
                            // not deleted. A negative parent id passes none of these checks.
                            if ((parentScopedCursor != null && parentScopedCursor.getCount() > 0)
                                || (parentRevisionId == 0) || hasParentRevision(parentRevisionId, revisionItems)) {
                                deltaItemsList.add(revisionItem);
                            }
                            // Each cursor is closed per item, so no cursor outlives the loop.
                            if (parentScopedCursor != null) {
                                parentScopedCursor.close();
                            }
                        }
                    }
                    if (deltaItemsList.size() > 0) {
                        // The ids returned here become deletedItemIds in doInBackground.
                        return ManagerProvider.getInstance().getDbManager().updateServiceItemRevisions(deltaItemsList, serviceId);
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                LogManager.logError(this, "Exception while retrieving service item revisions protobuf :"
                    + e.getMessage());
            } catch (final Exception e) {
                // A failure at any point, including the database update, ends in null, so
                // doInBackground skips the thumbnail and download steps.
                LogManager.logError(this, "Exception while inserting service item revisions in local DB :"
                    + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Linear scan of the grouped list that matches on the latest revision held for each item. It
     * returns false for ids of 0 or below and when the matching item's latest revision is deleted.
     */
    private static boolean hasParentRevision(final long parentServiceId, final List<RevisionHolder> revisionList) {
        boolean hasParent = false;
        if (parentServiceId > 0) {
            for (final RevisionHolder revisionHolder : revisionList) {
                Fileservice$ServiceItemRevision revision = revisionHolder.getRevision();
                if (revision.getServiceitemId() == parentServiceId && !revision.getDeleted()) {
                    hasParent = true;
                    break;
                }
            }
        }
        LogManager.logDebug(" Parent Exist In Revision::" + hasParent);
        return hasParent;
    }

    /**
     * Only the first response is used. The count at the end runs whether or not any revision was
     * applied, so the callback fires on every run.
     */
    @Override
    protected Object doInBackground(final ServiceResponse... params) {
        Object result = null;
        long timeA = 0;
        timeA = System.currentTimeMillis();
        LogManager.logDebug(this, "Delta Service Item Revisions");
        final ServiceResponse response = params[0];
        final ArrayList<Long> deletedItemIds = groupRevisions(response.getBody(), response.getServiceId());
        if (deletedItemIds != null && deletedItemIds.size() > 0) {
            // Each item id is paired with the cloud revision the database holds after
            // updateServiceItemRevisions has already run.
            final HashMap<Long, Long> deletedItemsRevisions = new HashMap<Long, Long>();
            Long serviceItemId = null;
            for (Long itemId : deletedItemIds) {
                serviceItemId = (itemId);
                long oldRevision =
                    ManagerProvider.getInstance().getDbManager().getCloudRevision(serviceId, serviceItemId);
                deletedItemsRevisions.put(serviceItemId, oldRevision);
            }
            if (deletedItemsRevisions.size() > 0) {
                LogManager.logInfo("Deleting the Old thumbnails Size " + deletedItemsRevisions.size());
                imageDownloader.deleteThumbnails(deletedItemIds);
                ManagerProvider.getInstance().getDbManager().updateThumbnailRevisionMap(serviceId,
                    deletedItemsRevisions);
            }
            // A running download service gets a broadcast to continue instead of a second start
            // request.
            if (!ZoneDownloadService.isRunning) {
                context.startService(new Intent(context, ZoneDownloadService.class));
            } else {
                Intent zoneDownloadIntent = new Intent("action.symantec.metro.services.CONTINUE_DOWNLOADS");
                context.sendBroadcast(zoneDownloadIntent);
            }
        }
        LogManager.logDebug(this, "Delta Listing DB Processing Time ::"
            + (System.currentTimeMillis() - timeA));
        // The cast makes the result a Long, which onPostExecute relies on when unboxing.
        result = (long) (ManagerProvider.getInstance().getDbManager().countServiceItems(serviceId));
        return result;
    }

    @Override
    protected void onPostExecute(final Object result) {
        final long count = ((Long) result).longValue();
        LogManager.logDebug("onResponseReceived::fetchContentCount " + (count));
        callback.onCount(count);
        // The downloader reference is dropped once the count has been delivered.
        imageDownloader = null;
    }
}
