/*
 * Builds the file export dialog and provides the file operations its choice listener calls.
 * Storage discovery keeps the volumes that appear in both /proc/mounts and vold.fstab and are
 * writable directories. Gallery export copies the file into a DCIM subfolder named after the app
 * and inserts a MediaStore record. Sending to an app first moves the downloaded file into a folder
 * named after its parent item and updates the stored path. The static exportDirectory is shared
 * state: initExportDirectory sets it and saveImageToGallery reads it, so initExportDirectory must
 * run first. Targets built from file names are checked with isInsideFolder before anything is
 * written or moved.
 */
package com.lanretro.metro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.services.HttpDownloader;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

public final class FileExportHelper {

	/**
	 * Set by initExportDirectory and null when external storage is not mounted;
	 * ExportChoiceListener reads it directly.
	 */
	static String exportDirectory;

	/**
	 * Holds the target of the most recent copyFileAndGetTarget call, or null after a rejected or
	 * failed copy.
	 */
	private static File copiedFile;

	/**
	 * Returns primaryPath first, then each other mount point listed on a dev_mount line of
	 * vold.fstab. A read or parse error stops the scan and returns what was collected so far.
	 */
	private static ArrayList<String> getVoldVolumes(final String primaryPath) {
		ArrayList<String> volumes = new ArrayList<String>();
		volumes.add(primaryPath);
		try {
			Scanner scanner = new Scanner(new File(
					"/system/etc/vold.fstab"));
			while (scanner.hasNext()) {
				String line = scanner.nextLine();
				if (line.startsWith("dev_mount")) {
					// The mount point is the third space-separated field of a dev_mount line; any
					// part from a colon onward is dropped, so a field "a:b" becomes "a".
					String mountPoint = line.split(" ")[2];
					if (mountPoint.contains(":")) {
						mountPoint = mountPoint.substring(0, mountPoint.indexOf(":"));
					}
					if (!mountPoint.equals(primaryPath)) {
						volumes.add(mountPoint);
					}
				}
			}
		} catch (Exception ex) {
		}
		return volumes;
	}

	// Compares the length against the space available on the file system at the path
	public static boolean hasEnoughSpace(final String path, final long length) {
		// With an empty path availableSpace stays 0, so any length, even 0, gives false.
		long availableSpace = 0;
		if (!TextUtils.isEmpty(path)) {
			final StatFs statFs = new StatFs(path);
			// The cast to long before multiplying keeps block size times block count from
			// overflowing int.
			availableSpace = (long) statFs.getBlockSize()
					* statFs.getAvailableBlocks();
		}
		return length < availableSpace;
	}

	private static boolean isImageFile(String fileName) {
		boolean matched = false;

		String mimeType = getMimeType(fileName);
		// Only all-lowercase or all-uppercase extensions match, so "photo.Jpg" fails this test.
		String[] patterns = { "^.*\\.(jpg|JPG|gif|GIF|bmp|BMP|png|PNG|jpeg|JPEG)$" };

		for (int i = 0; i < patterns.length; i++) {
			Pattern pattern = Pattern.compile(patterns[i]);
			if (pattern.matcher(fileName).matches()) {
				matched = true;
				break;
			}
		}
		// Files with an unknown MIME type are treated as images
		return !TextUtils.equals(mimeType, "application/octect-stream") ? matched : true;
	}

	/**
	 * Passes the text after the last dot, without changing its case, to the platform MIME map. A
	 * name with no dot, an empty name or an unknown extension gives the fallback type.
	 */
	public static String getMimeType(String fileName) {
		String mimeType = "application/octect-stream";
		if (!TextUtils.isEmpty(fileName)) {
			int i = fileName.lastIndexOf('.');
			if (i != -1) {
				String str = fileName.substring(i + 1);
				mimeType = MimeTypeMap.getSingleton()
						.getMimeTypeFromExtension(str);
				if (TextUtils.isEmpty(mimeType)) {
					mimeType = "application/octect-stream";
				}
			}
		}
		return mimeType;
	}

	/**
	 * Removes mounted volumes that vold.fstab does not list, then those that are not existing
	 * writable directories. The primary path always passes the first filter because both lists
	 * start with it.
	 */
	public static List<File> getWritableExternalDirs() {

		String primaryPath = Environment.getExternalStorageDirectory().getPath();
		ArrayList<String> dirs = getMountedVolumes(primaryPath);
		ArrayList<String> voldvolume = getVoldVolumes(primaryPath);

		for (int i = 0; i < dirs.size(); i++) {

			if (!voldvolume.contains(dirs.get(i))) {
				dirs.remove(i);
				// Steps back so that the element shifted into index i is checked next.
				--i; 
			}
		}

		for (int i = 0; i < dirs.size(); i++) {
			String volume = dirs.get(i);
			File file = new File(volume);
			if (file.exists() && file.isDirectory()
					&& file.canWrite()) {
				// keep writable directories
			} else {
				dirs.remove(i--);
			}
		}

		List<File> writableDirs = new ArrayList<File>();
		for (int i = 0; i < dirs.size(); i++) {
			String dir = dirs.get(i);
			writableDirs.add(new File(dir));
		}
		return writableDirs;
	}

	/**
	 * Returns primaryPath first, then the mount point (second field) of each /proc/mounts line
	 * whose device starts with /dev/block/vold/. Errors are swallowed in the same way as in
	 * getVoldVolumes.
	 */
	private static ArrayList<String> getMountedVolumes(final String primaryPath) {

		ArrayList<String> volumes = new ArrayList<String>();
		volumes.add(primaryPath);
		try {
			Scanner scanner = new Scanner(new File("/proc/mounts"));

			while (scanner.hasNext()) {

				String line = scanner.nextLine();
				if (line.startsWith("/dev/block/vold/")) {

					String mountPoint = line.split(" ")[1];
					if (!mountPoint.equals(primaryPath)) {

						volumes.add(mountPoint);
					}
				}
			}
		} catch (Exception ignored) {
		}
		return volumes;
	}

	/**
	 * Call this again before each use, because the result follows the current mount state. A
	 * missing directory is created here, so the gallery copy has somewhere to go.
	 */
	public static void initExportDirectory(Context context) {

		if (isExternalStorageMounted()) {
			exportDirectory = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ File.separator
					+ "DCIM"
					+ File.separator
					+ context.getResources().getString(
							R.string.app_name);
			new File(exportDirectory).mkdirs();
		} else {
			exportDirectory = null;
		}
	}

	public static boolean isExternalStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean isExternalStorageReadOnly() {
		return Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState());
	}

	/**
	 * Copies to targetPath, or to actualName inside targetPath when a name is given. Returns 0 on
	 * success and -1 when the name resolves outside targetPath or any I/O step fails.
	 */
	public static int copyFile(String sourcePath, String targetPath,
			String actualName) {
		int result = 0;
		File source = new File(sourcePath);
		File target = null;
		if (TextUtils.isEmpty(actualName)) {
			target = new File(targetPath);
		} else {
			target = new File(targetPath, actualName);
			if (targetPath != null
					&& !isInsideFolder(new File(targetPath), target)) {
				return -1;
			}
		}
		FileChannel inChannel = null;
		FileChannel outChannel = null;
		try {
			// createNewFile only creates an empty file when none exists; the FileOutputStream
			// below then truncates any existing content.
			target.createNewFile();
			inChannel = new FileInputStream(source).getChannel();
			outChannel = new FileOutputStream(target).getChannel();
			outChannel
					.transferFrom(inChannel, 0, inChannel.size());
			result = 0;
		} catch (IOException e) {
			result = -1;
		}

		finally {
			if (inChannel != null) {
				try {
					inChannel.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (outChannel != null) {
				try {
					outChannel.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Stores the new absolute path in the downloaded_path column of the row whose _id is
	 * serviceItemId, but only after the rename succeeds. Returns the new file's URI, or null when
	 * the rename fails.
	 */
	private static Uri moveFileAndUpdateMedia(final long serviceId,
			final File sourceFile, final File targetFile,
			final long serviceItemId) {
		if (!sourceFile.renameTo(targetFile)) {
			return null;
		}
		String newPath = targetFile.getAbsolutePath();

		HashMap<String, String> values = new HashMap<String, String>(1);
		values.put("downloaded_path", newPath);
		
		ManagerProvider.getInstance()
				.getDbManager().updateCloudContentWithCount(serviceId,
						values, "_id= ?",
						new String[] { String.valueOf(serviceItemId) });

		return Uri.fromFile(targetFile);
	}

	// Copies the file into the export directory and registers it in the gallery
	static Uri saveImageToGallery(Context context, String name, String path) {
		if (name != null && path != null) {
			if (exportDirectory != null
					&& !isInsideFolder(new File(exportDirectory), new File(
							exportDirectory, name))) {
				return null;
			}
			// Only a successful copy is registered, and the MediaStore row points at the copy
			// rather than at the source.
			File file = copyFileAndGetTarget(path, exportDirectory, name);
			if (file != null) {
				return insertImageToGallery(context, name,
						file.getAbsolutePath());
			}
		}
		return null;
	}

	/**
	 * Moves a downloaded file into a folder named after its parent item id, under the pinned-files
	 * directory or the external cache files directory, and gives it the item's name. Returns a
	 * file URI, or null when data is missing, the target would leave its folder, or the move
	 * fails.
	 */
	public static Uri moveToServiceFolder(ServiceItemVO metroVO) {
		if (metroVO == null) {
			return null;
		}

		// Uses 0 when no service id is stored.
		long serviceId = ManagerProvider.getInstance()
				.getPreferencesManager()
				.getLong("serviceid", 0L);

		long id = metroVO.getId(); 
		long parentId = metroVO.getParentItemId(); 
		boolean isPin = metroVO.isPinned(); 
		String downPath = metroVO.getDownloadedPath(); 
		String actualName = metroVO.getName();
		if (TextUtils.isEmpty(downPath) || TextUtils.isEmpty(actualName)) {
			return null;
		}
		File file = new File(downPath);
		String rootDir = null;
		if (isPin) {
			rootDir = HttpDownloader.getPinnedFilesDir(serviceId,
					isExternalStorageMounted()).getAbsolutePath();

		} else {
			rootDir = ManagerProvider.getInstance()
					.getExternalCacheManager().getFilesDirPath();
		}

		if (TextUtils.isEmpty(rootDir)) {
			return null;
		}
		// Case 1: the file sits directly in rootDir, so root/x.jpg with parent id 42 moves to
		// root/42/<name>.
		if (TextUtils.equals(file.getParent(), rootDir)) {

			File newFolder = new File(rootDir, String.valueOf(parentId));
			if (!isInsideFolder(newFolder, new File(newFolder, actualName))) {
				return null;
			}
			if (!newFolder.exists()) {
				newFolder.mkdir();
			}
			Uri uri = moveFileAndUpdateMedia(serviceId, file, new File(newFolder,
					actualName), id);
			LogManager.logDebug("File Moved from the root folder to service item folder");
			return uri;
		}

		// Case 2: if the parent path is not exactly the id text, the file moves to
		// rootDir/<parentId>/<name>.
		if (!TextUtils.equals(file.getParent(), String.valueOf(parentId))) {

			File newFolder = new File(rootDir, String.valueOf(parentId));
			if (!isInsideFolder(newFolder, new File(newFolder, actualName))) {
				return null;
			}
			if (!newFolder.exists()) {
				newFolder.mkdir();
			}
			Uri uri = moveFileAndUpdateMedia(serviceId, file, new File(newFolder,
					actualName), id);
			LogManager.logDebug("File Moved from the old folder to new service item folder");
			return uri;
		}

		// Case 3: reached only when the parent path equals the id text; the file is renamed in
		// place when its name differs.
		if (!TextUtils.equals(file.getName(), actualName)) {

			File parentDir = file.getAbsoluteFile().getParentFile();
			if (parentDir == null
					|| !isInsideFolder(parentDir, new File(parentDir, actualName))) {
				return null;
			}
			String newFile = file.getPath().replace(file.getName(), actualName);
			Uri uri = moveFileAndUpdateMedia(serviceId, file, new File(newFile), id);
			LogManager.logDebug("File has renamed in the same folder");
			return uri;
		}
		// Nothing to change, so the current location is returned.
		return Uri.fromFile(file);
	}

	/**
	 * Inserts a MediaStore image row whose _data column points at path, titled with the app name
	 * and stamped with the current time. Any exception during the insert is logged and gives null.
	 */
	private static Uri insertImageToGallery(Context context,
			String title, String path) {
		if (title == null || path == null) {
			return null;
		}
		Uri uri = null;
		try {
		ContentValues values = new ContentValues();
		values.put("title", context.getResources()
				.getString(R.string.app_name));
		values.put("datetaken",
				Long.valueOf(System.currentTimeMillis()));
		
		values.put("_display_name", title);
		// The MIME type is fixed to image/jpeg, whatever the file's extension.
		values.put("mime_type", "image/jpeg");
		values.put("description", context.getResources()
				.getString(R.string.app_name));
		values.put("_data", path);
		
		
			uri = context.getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		} catch (NullPointerException ex) {
			LogManager.logError(ex.getMessage());
		} catch (Exception ex) {
			LogManager.logError(ex.getMessage());
		}
		return uri;
	}

	/**
	 * Resolves both paths canonically, so ".." segments and symlinks are followed, then requires
	 * the target to start with the folder path plus a separator. For example, with folder /a/b,
	 * the target /a/b/../c becomes /a/c and fails, and the trailing separator also rejects the
	 * sibling /a/bc. The folder itself fails too, and a resolution error counts as outside.
	 */
	private static boolean isInsideFolder(final File folder, final File target) {
		try {
			String base = folder.getCanonicalPath();
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return target.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean fileExists(final String parent, final String fileName) {
		return resolveFile(parent, fileName).exists();
	}

	/**
	 * An empty fileName resolves to parent itself, so fileExists then reports whether the folder
	 * exists.
	 */
	public static File resolveFile(final String parent, final String fileName) {
		if (TextUtils.isEmpty(fileName)) {
			File file = new File(parent);
			return file;
		}
		File file = new File(parent, fileName);
		return file;
	}

	/**
	 * Returns null rather than an empty list when storage is unmounted or read-only;
	 * showExportDialog handles both cases the same way.
	 */
	public static List<File> getWritableStorages() {
		if (!isExternalStorageMounted() || isExternalStorageReadOnly()) {
			return null;
		} else {
			return getWritableExternalDirs();
		}
	}

	/**
	 * Builds the option list: storage, gallery and set-as-picture entries first, then apps that
	 * accept ACTION_SEND for the file's MIME type, excluding this app. Does nothing when the item
	 * has no name or downloaded path. context must be an Activity.
	 */
	public static void showExportDialog(final Context context,
			final ServiceItemVO item, final PathListener callback) {

		String fileName = item.getName();
		String filePath = item.getDownloadedPath();

		if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(filePath)) {
			return;
		}
		String internalLabel = context.getResources().getString(
				R.string.sdcard_string);
		String galleryLabel = context.getResources().getString(
				R.string.gallery_string);
		String attachLabel = context.getResources().getString(
				R.string.set_picture);
		String mimeType = getMimeType(fileName);

		List<File> externalStorageList = getWritableStorages();
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType(mimeType);

		PackageManager packageManager = context.getPackageManager();

		List<ResolveInfo> resolveInfoList = packageManager
				.queryIntentActivities(sendIntent, 0);
		ArrayList<ExportOption> itemList = new ArrayList<ExportOption>();
		for (ResolveInfo resolveInfo : resolveInfoList) {
			String packageName = resolveInfo.activityInfo.packageName;
			String activityName = resolveInfo.activityInfo.name;
			CharSequence charLabel = resolveInfo
					.loadLabel(packageManager);
			Drawable icon = resolveInfo.loadIcon(packageManager);

			if (!packageName
					.equalsIgnoreCase(context.getPackageName())) {
				itemList.add(new ExportOption(charLabel.toString(),
						icon, packageName, activityName));
			}
		}

		// Sorting uses ExportOption's natural order and runs before the built-in entries are
		// inserted, so those entries stay at the top.
		Collections.sort(itemList);

		// With writable storage, the storage entry goes at index 0 and, for images, gallery and
		// set-as-picture at 1 and 2. Without storage, only set-as-picture is offered, at index 0.
		if (externalStorageList != null && !externalStorageList.isEmpty()) {
			itemList.add(0, new ExportOption(internalLabel, context
					.getResources().getDrawable(
							R.drawable.ic_sdcard), null,
					null));
			if (isImageFile(fileName)) {
				itemList.add(1, new ExportOption(galleryLabel, context
						.getResources().getDrawable(
								R.drawable.ic_gallery), null,
						null));

				itemList.add(2, new ExportOption(attachLabel, context
						.getResources().getDrawable(
								R.drawable.ic_setimage_as),
						null, null));

			}
		} else {

			if (isImageFile(fileName)) {

				itemList.add(0, new ExportOption(attachLabel, context
						.getResources().getDrawable(
								R.drawable.ic_setimage_as),
						null, null));
			}
		}
		// The list is empty only when no other app accepts the type, no writable storage exists
		// and the file is not an image.
		if (itemList.isEmpty()) {
			ToastHelper.showToastWithFallback((Activity) context,
					context, null, R.string.export_no_support_string);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					context);
			builder.setTitle(context.getResources().getString(
					R.string.export_file_string));

			builder.setOnCancelListener(new ExportCancelListener());

			ShareAppAdapter adapter = new ShareAppAdapter(itemList,
					context);
			// The listener gets the same itemList the adapter shows, so a clicked position indexes
			// the option that was displayed.
			DialogInterface.OnClickListener choiceListener = new ExportChoiceListener(
					itemList, context, internalLabel, fileName,
					filePath, galleryLabel, attachLabel, item,
					mimeType, callback);
			builder.setAdapter(adapter, choiceListener);
			builder.create().show();
		}
	}

	/**
	 * Same target rules as copyFile, but returns the target File, or null when name escapes
	 * targetPath or the copy fails.
	 */
	private static File copyFileAndGetTarget(final String sourcePath,
			final String targetPath, final String name) {
		FileChannel inChannel = null;
		FileChannel outChannel = null;
		File source = new File(sourcePath);
		// Resets the field first so that a rejected or failed call never leaves an earlier target
		// in it.
		copiedFile = null;

		if (TextUtils.isEmpty(name)) {
			copiedFile = new File(targetPath);
		} else {
			copiedFile = new File(targetPath, name);
			if (targetPath != null
					&& !isInsideFolder(new File(targetPath), copiedFile)) {
				copiedFile = null;
				return null;
			}
		}

		try {
			copiedFile.createNewFile();

			inChannel = new FileInputStream(source).getChannel();
			outChannel = new FileOutputStream(copiedFile).getChannel();
			outChannel.transferFrom(inChannel, 0, inChannel.size());

		} catch (IOException e) {
			copiedFile = null;
		} finally {
			if (inChannel != null) {
				try {
					inChannel.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (outChannel != null) {
				try {
					outChannel.close();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}

		}

		return copiedFile;
	}
}
