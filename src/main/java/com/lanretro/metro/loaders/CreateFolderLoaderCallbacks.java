/*
 * Creates a folder on the server with a POST built in onCreateLoader, then stores the returned
 * item in the local database and notifies a FolderCreateCallbacks listener. onCreateLoader reads
 * folder_name and folder_id from the loader arguments, so these must be supplied when the loader
 * starts. onLoadFinished parses the response and records the new item id in createdId. It then
 * posts a CreateFolderRunnable, which reads createdId and listener back from this object. Error
 * results show a toast by casting the context to Activity.
 */
package com.lanretro.metro.loaders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.callbacks.FolderCreateCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemList;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.nortonzone.R;
import org.apache.http.HttpStatus;

/**
 * Creates a folder on the server. cancelLoader destroys the existing loader.
 * @category Loaders
 */
public final class CreateFolderLoaderCallbacks implements
		LoaderManager.LoaderCallbacks<ServiceResponse> {

	private Context context;
	private ServiceItemLoader loader;
	/**
	 * Public copy of the most recent result. It is set at the start of every onLoadFinished,
	 * whether the call succeeded or failed.
	 */
	public ServiceResponse loadResult;
	String folderName;
	FolderCreateCallbacks listener;
	private long folderId = 0;
	/**
	 * Stays 0 until a successful response is parsed. CreateFolderRunnable reads it, so it must be
	 * assigned before the runnable is posted.
	 */
	long createdId = 0;

	/**
	 * Constructor for create folder loader. Adds a new folder under the
	 * folder id given in the arguments, else creates a new root
	 */
	public CreateFolderLoaderCallbacks(final Context context, FolderCreateCallbacks listener) {
		this.context = context;
		this.listener = listener;
	}

	/**
	 * Destroys loader id 6635 only when the manager currently holds one, so calling it with no
	 * active loader does nothing.
	 */
	public static void cancelLoader(LoaderManager mgr) {
		Loader<?> loader = mgr.getLoader(6635);
		if (loader != null) {
			mgr.destroyLoader(6635);
		}
	}

	@Override
	public final Loader<ServiceResponse> onCreateLoader(final int id,
			final Bundle args) {

		// args must be non-null. A missing folder_id reads as 0, which selects the root-folder
		// branch below. For example, folder_id 42 sets parentServiceitemId to 42, while an absent
		// key sets no parent at all.
		folderName = args.getString("folder_name");
		folderId = args.getLong("folder_id");

		// Obtain the service id from the preferences
		final long serviceId = ManagerProvider.getInstance()
				.getPreferencesManager()
				.getLong("serviceid");

		// Create the service item. If a folderId is specified add as child,
		// else add as a root folder
		final Fileservice$ServiceItem metroServiceItem = folderId != 0 ? Fileservice$ServiceItem
				.newBuilder()
				.setName(folderName)
				.setServiceId(serviceId)
				.setParentServiceitemId(folderId)
				.setType(Fileservice$ServiceItemType.FOLDER)
				.build()
				: Fileservice$ServiceItem.newBuilder().setName(folderName).setServiceId(serviceId)
						.setType(Fileservice$ServiceItemType.FOLDER).build();

		// The input Api-content
		final byte[] createServiceItemReqApiBytes = metroServiceItem
				.toByteArray();

		// The serialized ServiceItem becomes the request body. The loader is also kept in the
		// field and returned to LoaderManager.
		loader = new ServiceItemLoader(context, RequestInfoBuilder.build(
				"POST",
				2,
				"SERVICE_ITEM_URL", "" /*urlParams*/,
				null /*addlheaders*/, null /*postParams*/,
				createServiceItemReqApiBytes,
				"Protobuff", 0,
			1650));
			
		return loader;
	}

	@Override
	public final void onLoadFinished(
			final Loader<ServiceResponse> loader,
			final ServiceResponse loadResult) {

		this.loadResult = loadResult;
		final int statusCode = loadResult.getStatusCode();
		// A successful response with a null body does nothing, and the listener is not called.
		if (loadResult.isSuccess()) {
			byte[] body = loadResult.getBody();
			if (body != null) {
				try {
					// If parsing fails, the error is only logged, and the listener gets neither a
					// finished nor a failed callback.
					final Fileservice$ServiceItem resultServiceItem = Fileservice$ServiceItem.parseFrom(body);
					final Fileservice$ServiceItemList list = Fileservice$ServiceItemList.newBuilder()
							.addServiceItems(resultServiceItem).build();
					// The single parsed item is wrapped in a ServiceItemList because
					// insertServiceItems takes a list. It is stored under "filefolder" with the
					// response's service id.
					ManagerProvider
							.getInstance()
							.getDbManager()
							.insertServiceItems(list, "filefolder",
									loadResult.getServiceId(), false);
					if (MetroApplication.getInstance().statsEnabled) {
						StatsManager.recordCreateFolder();
					}
					// remember the new folder id for the listener
					createdId = resultServiceItem.getId();
					// The Handler is bound to the looper of the thread running onLoadFinished.
					// Posting to it defers the listener call until after this callback has
					// returned.
					Handler handler = new Handler();
					handler.post(new CreateFolderRunnable(this));
				} catch (final InvalidProtocolBufferException e1) {
					LogManager.logError(this, e1.getMessage());
				}
			}
		} else {
			// Every failure path reports folderName and the status to listener.onFolderCreateFailed, and only
			// 412 gets its own message. context must be an Activity.
			if (statusCode == HttpStatus.SC_PRECONDITION_FAILED) {
				LogManager.logError(this, "Create folder failed. Error message: "
						+ loadResult.getMessage());
				ToastHelper.showToastFromResource((Activity)context, context,
						R.string.error_create_folder);
				listener.onFolderCreateFailed(folderName, statusCode);
			} else {
				// Status 2013 or 0 is only logged. Any other non-412 failure is broadcast through
				// ManageUserHelper before the same toast is shown.
				if (loadResult.getStatusCode() == 2013 ||  loadResult.getStatusCode() == 0) {
					LogManager.logError(this,"Create Folder failed. Status Code : "+ statusCode);
					ToastHelper.showToastFromResource((Activity)context, context, R.string.error_general_create_folder);
					listener.onFolderCreateFailed(folderName, statusCode);
				}
				else { 
					ManageUserHelper.broadcastStatusCode(loadResult.getStatusCode());
					ToastHelper.showToastFromResource((Activity)context, context, R.string.error_general_create_folder);
					listener.onFolderCreateFailed(folderName, statusCode);
					
				}
			}
		}
		
	}

	@Override
	public final void onLoaderReset(final Loader<ServiceResponse> arg0) {
	}


}
