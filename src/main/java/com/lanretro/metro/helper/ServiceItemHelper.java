/*
 * Keeps local database rows for file-service items in step with server responses, and pins or
 * unpins single items. Pinning and unpinning both look up the item's row, move an already
 * downloaded file to a new path when one can be obtained, update the row and record stats. When no
 * file was moved, they queue a download through ZoneDownloadService. Other methods store parsed
 * item lists, read an endpoint name and turn a usage JSON reply into a formatted string kept in
 * preferences and the user table. All database and preference access goes through
 * ManagerProvider's shared managers.
 */
package com.lanretro.metro.helper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.services.HttpDownloader;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.mexico.Fileservice$Endpoint;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceItemHelper {
	private static boolean verbose = true;

	public static int syncServiceItems(byte[] itemListResponse, String urlPath, long serviceId, Context context) {
		Fileservice$ServiceItemList serviceItemList;
		try {
			serviceItemList = Fileservice$ServiceItemList.parseFrom(itemListResponse);
			if (serviceItemList != null) {
				DbManager dbManager = ManagerProvider.getInstance().getDbManager();
				// Starts as every stored favorite of the service; ids present in the response are
				// removed from it below.
				ArrayList<Long> uncheckedSyncFavoriteIds = dbManager.getFavoriteIds(serviceId);
				// With an empty response nothing is inserted, yet every stored favorite stays in
				// the list and is reset below.
				if(serviceItemList.getServiceItemsList().size() > 0 ){
					for(Fileservice$ServiceItem item : serviceItemList.getServiceItemsList()) {
						uncheckedSyncFavoriteIds.remove(item.getId()); 
					}
					// urlPath is passed through to the database as the stored path for these
					// items.
					dbManager.insertServiceItems(serviceItemList, urlPath, serviceId, false);
					// thumbnail update
					dbManager.updateThumbnailRevisions(serviceId, serviceItemList);

				}
				// reset the favorites that the response no longer lists
				if(uncheckedSyncFavoriteIds.size()>0){
					for(int index = 0; index < uncheckedSyncFavoriteIds.size(); index++){
						new ServiceItemHelper().finishDownload(serviceId, uncheckedSyncFavoriteIds.get(index).longValue(), context);
					}
				}
				// Returns the number of items in the response, or 0 when parsing fails.
				return serviceItemList.getServiceItemsList().size();
			}
		} catch (InvalidProtocolBufferException e) {
			LogManager.logDebugTagged (ServiceItemHelper.class, "Enable to Retrieve the comments");
		}
		return 0;
	}

	public static void removeServiceItem(long serviceId, long itemId) {
		DbManager dbManager = ManagerProvider.getInstance().getDbManager();
		ServiceItemVO itemVO = dbManager.getFirstServiceItem(serviceId, "_id=?",
				new String[]{String.valueOf(itemId)});

		// The row is looked up by _id within the service and then handed to the export helper.
		FileExportHelper.moveToServiceFolder(itemVO);

	}

	private static void enqueueDownload(long itemId, Context context){
		// If the service is not running, it is started with the item id. Otherwise the id is
		// broadcast on the enqueue action for the running service to pick up, and only that branch
		// uses the context argument.
		if (!ZoneDownloadService.isRunning) {
			Intent downloadIntent = new Intent(MetroApplication.getInstance().getAppContext(), ZoneDownloadService.class);
			downloadIntent.putExtra("request", itemId);
			MetroApplication.getInstance().getAppContext().startService(downloadIntent);
		} else {
			Intent downloadIntent = new Intent("action.symantec.metro.services.ENQUEUE_DOWNLOAD");
			downloadIntent.putExtra("request", itemId);
			context.sendBroadcast(downloadIntent);
		}
	}

	public static void saveServiceItem(byte[] serviceItemResponse, long serviceId) {
		try {
			Fileservice$ServiceItem item = Fileservice$ServiceItem.parseFrom(serviceItemResponse);
			// The single item is wrapped in a list so the same list insert, with path
			// "filefolder", can be reused. Parse errors are ignored.
			Fileservice$ServiceItemList itemList = Fileservice$ServiceItemList.newBuilder().addServiceItems(item).build();
			if(itemList != null){
				if (itemList.getServiceItemsList().size() > 0) {
					DbManager dbManager = ManagerProvider.getInstance().getDbManager();
					dbManager.insertServiceItems(itemList, "filefolder", serviceId, false);
				}
			}
		} catch (InvalidProtocolBufferException e) {
		}
	}

	public static int saveServiceItemList(byte[] serviceItemListResponse, long serviceId) {
		Fileservice$ServiceItemList serviceItemList;
		try {
			serviceItemList = Fileservice$ServiceItemList.parseFrom(serviceItemListResponse);
			if(serviceItemList != null){
				if (serviceItemList.getServiceItemsList().size() > 0) {
					DbManager dbManager = ManagerProvider.getInstance().getDbManager();
					dbManager.insertServiceItems(serviceItemList, "filefolder", serviceId, false);
					// Returns the number of stored items, or 0 when the list is empty or fails to
					// parse.
					return serviceItemList.getServiceItemsList().size();
				}
			}


		} catch (InvalidProtocolBufferException e) {
		} 
		return 0;
	}

	public static void finishDownload(long serviceid, long entryId, Context context) {
		DbManager dbManager = ManagerProvider.getInstance().getDbManager();
		ServiceItemVO itemVO = dbManager.getFirstServiceItem(serviceid, "_id=?",
				new String[]{String.valueOf(entryId)});
		if (itemVO != null) {
			HashMap<String, String> values = new HashMap<String, String>(1);
			// Unpinning clears the pin status, favorite flag and progress for this row.
			values.put("pin_status", "0");
			values.put("downloaded_path", "");
			values.put("favorite", "0");
			values.put("download_progress", "0");
			boolean isFileMoved = false;
			// Only an existing downloaded file that is not a folder is moved, to a path reserved
			// by the external cache manager. An empty reserved path leaves the file where it is.
			if (!TextUtils.isEmpty(itemVO.getDownloadedPath()) && new File(itemVO.getDownloadedPath()).exists() && !TextUtils.equals(itemVO.getType(), "FOLDER")) {
				File cachedFile = new File(itemVO.getDownloadedPath());
				String newPinLocation = ManagerProvider.getInstance().getExternalCacheManager().reserveFilePath(cachedFile.getName(), itemVO.getSize(), 
						itemVO.getParentItemId());
				if(!TextUtils.isEmpty(newPinLocation)){
					cachedFile.renameTo(new File(newPinLocation));
					itemVO.setDownloadedPath(newPinLocation);
					isFileMoved = true;
				}
			}
			// Overwrites the empty path put above with the moved path or the item's current
			// downloaded path.
			values.put("downloaded_path", itemVO.getDownloadedPath());
			dbManager.updateCloudContent(serviceid, values, String.valueOf(entryId));
			if(MetroApplication.getInstance().statsEnabled){
				StatsManager.recordUnpin();
			}
			// When no file was moved, a download is queued for the item.
			if(!isFileMoved && !TextUtils.equals(itemVO.getType(), "FOLDER")){
				enqueueDownload(entryId, context);

			}
		}
	}

	/**
	 * Parses the endpoint name from binding response
	 */
	public final String parseEndpointName(byte[] response) {
		// Stays the empty string when the response is not a valid Endpoint.
		String endpointName = "";
		try {
			Fileservice$Endpoint endpoint = Fileservice$Endpoint.parseFrom(response);
			endpointName = endpoint.getEndpointName();
			LogManager.logDebug(this, "Updated Endpoint Name ::"+endpointName);
		} catch (InvalidProtocolBufferException e) {
		}
		return endpointName;
	}

	public final String updateUsage(byte[] response, Context context) {
		String usage="";
		try {
			JSONObject jsonObject = new JSONObject(new String(response));
			long storageused = jsonObject.getLong("storage_used");
			// The stored "total_storage" preference takes priority, and the JSON value is only the
			// fallback. The JSON key is read either way, so a reply without it throws, and the
			// method returns "" without storing anything.
			long totalStorage = ManagerProvider.getInstance().getPreferencesManager().getLong("total_storage", jsonObject.getLong("total_storage"));
			// The raw byte count is saved before formatting; the formatted string is written both
			// to the current service's user row and to preferences.
			ManagerProvider.getInstance().getPreferencesManager().putLong("usage_value",storageused);
			usage = MetroUtils.formatUsage(storageused,totalStorage, context);
			// Update usage of the current service
			ContentValues cvals = new ContentValues();
			cvals.put ("usage_data", usage);
			long serviceId = ManagerProvider.getInstance ().getPreferencesManager().getLong("serviceid");
			ManagerProvider.getInstance ().getDbManager().updateUserUsage(cvals, String.valueOf(serviceId));
			ManagerProvider.getInstance().getPreferencesManager().putString("usage", usage);

			LogManager.logDebug(this, "Updated Usage details ::"+usage);
		} catch (JSONException e1) {
		}
		return usage;
	} 

	public void pinServiceItem(long serviceid, long entryId, Context context) {
		DbManager dbManager = ManagerProvider.getInstance().getDbManager();
		ServiceItemVO itemVO = dbManager.getFirstServiceItem(serviceid, "_id=?",
				new String[]{String.valueOf(entryId)});
		HashMap<String, String> values = new HashMap<String, String>(1);
		String serviceTypeName=ManagerProvider.getInstance().getPreferencesManager().getString("service_type");
		boolean noCache = ManagerProvider.getInstance().getPreferencesManager().getBoolean("no_cache");
		// pin_status is set to "1" for FREE services or when no_cache is off. For example, a PAID
		// service with no_cache on only gets favorite set.
		if(TextUtils.equals(serviceTypeName,"FREE") || !noCache) {
			values.put("pin_status", "1");
		}
		values.put("downloaded_path", "");
		values.put("favorite", "1");
		boolean isFileMoved = false;
		// A missing row is only logged; no update, stats or download follow.
		if (itemVO == null){
			LogManager.logError(this,"ServiceItemVO is null. Hence returning from method:::");
		}else{
			if (!TextUtils.isEmpty(itemVO.getDownloadedPath()) && new File(itemVO.getDownloadedPath()).exists() && !TextUtils.equals(itemVO.getType(), "FOLDER")) {
				File cachedFile = new File(itemVO.getDownloadedPath());
				// An existing non-folder file is moved into the pinned path from HttpDownloader,
				// and its progress is stored as 6. An empty path leaves the file in place.
				String newPinLocation = HttpDownloader.getPinnedFilePath(itemVO.getName(), itemVO.getSize(), 
						itemVO.getServiceId(), itemVO.getParentItemId());
				if(!TextUtils.isEmpty(newPinLocation)){
					cachedFile.renameTo(new File(newPinLocation));
					itemVO.setDownloadedPath(newPinLocation);
					isFileMoved = true;
					values.put("download_progress", String.valueOf(6));
				}
			}
			values.put("downloaded_path", itemVO.getDownloadedPath());
			dbManager.updateCloudContent(serviceid, values, String.valueOf(entryId));

			if(MetroApplication.getInstance().statsEnabled){
				StatsManager.recordPin();
			}
			// When no file was moved, the item is queued for download.
			if(!isFileMoved && !TextUtils.equals(itemVO.getType(), "FOLDER")){
				enqueueDownload(entryId, context);

			}
		}
	}
}
