/*
 * Describes one local file: name, folder path, size, hash, mime type, modification time,
 * downloaded size, owning service, retry count and a preview path, with get and set pairs for most
 * fields. Objects move between components as a Parcel, and writeToParcel and the Parcel
 * constructor share one fixed field order. Equality and hashing use only the file name and folder
 * path. So one file in one folder counts once in sets and maps, whatever its other fields hold.
 */
package com.lanretro.metro.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanretro.metro.util.Base64Encoder;

public class LocalFileVO implements Parcelable {
    private int id;
    private String folderId;
    private String fileName;
    /**
     * Set only by the constructors and cleared by clearFileSelected; it travels in the parcel as a
     * byte, 1 for true.
     */
    private boolean fileSelected = false;
    private String folderPath;
    private String size;
    private String fileHash;
    private String mimeType;
    private String modTime;
    private String encodedFileName;
    /**
     * Starts at 1 and no method here changes it; it is not parcelled, so a copy read from a parcel
     * also holds 1.
     */
    private int status = 1;
    private String downloadedSize;
    private boolean imageAvailable = false;
    private long serviceId;
    /**
     * Is 0 after the no-argument constructor and -1 after the seven-argument one; a parcel carries
     * whatever value was written.
     */
    private int retryCount;
    private String previewPath;

	public LocalFileVO() {
    }

    /**
     * Reads the eleven parcelled values in writeToParcel's order; a change to either method must
     * be mirrored in the other, or every later field reads the wrong bytes. id, folderId, status,
     * imageAvailable and previewPath are not in the parcel, so they keep their defaults of 0,
     * null, 1, false and null.
     */
    public LocalFileVO(Parcel in) {
        fileName = in.readString();
        folderPath = in.readString();
        fileSelected = in.readByte() == 1;
        size = in.readString();
        fileHash = in.readString();
        mimeType = in.readString();
        modTime = in.readString();
        encodedFileName = in.readString();
        downloadedSize = in.readString();
        serviceId = in.readLong();
        retryCount = in.readInt();
    }

    /**
     * The last argument is the service id, not the row id. fileHash, modTime and encodedFileName
     * stay null until set.
     */
    public LocalFileVO(String fileName, String folderPath,
                       boolean selectedFile, String fileSize, String mimeType, String downloadedSize, long id) {
        this.fileName = fileName;
        this.folderPath = folderPath;
        this.fileSelected = selectedFile;
        this.size = fileSize;
        this.mimeType = mimeType;
        this.downloadedSize = downloadedSize;
        this.serviceId = id;
        retryCount = -1;
    }

    public final int getId() {
        return id;
    }

    public final long getServiceId() {
        return serviceId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public final void setFileName(String name) {
        this.fileName = name;
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setFolderPath(String relativePath) {
        this.folderPath = relativePath;
    }

    public final void clearFileSelected() {
        this.fileSelected = false;
    }

    public final String getFolderPath() {
        return folderPath;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final String getSize() {
        return size;
    }

    public final void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public final String getFileHash() {
        return fileHash;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final void setEncodedFileName(String encodedFileName) {
        this.encodedFileName = encodedFileName;
    }

    public final String getEncodedFileName() {
        return encodedFileName;
    }

    public final int getStatus() {
        return status;
    }

    public final void setDownloadedSize(String sizeDownloaded) {
        this.downloadedSize = sizeDownloaded;
    }

    public final String getDownloadedSize() {
        return downloadedSize;
    }

    public final void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public final String getFolderId() {
        return folderId;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * The file's modification time in epoch seconds, as text (media_file_date; sent as
     * x-mexico-modtime).
     */
    public final String getMediaFileDate() {
        return modTime;
    }

    public final void setMediaFileDate(String modTime) {
        this.modTime = modTime;
    }

    /**
     * Fills the Base64 name that the upload sends as x-mexico-filename.
     */
    public final void prepare() {
        // Encodes fileName as it is now; a later setFileName does not recompute it, so this must
        // run after the final name is set.
        this.encodedFileName = Base64Encoder.encodeBase64(fileName);
    }

    public final void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public final String getPreviewPath() {
        return previewPath;
    }

    public String toString() {
        return "id:" + id + "\n" +
                "folderId:" + folderId + "\n" +
                "fileName:" + fileName + "\n" +
                "fileSelected:" + fileSelected + "\n" +
                "folderPath:" + folderPath + "\n" +
                "size:" + size + "\n" +
                "fileHash:" + fileHash + "\n" +
                "mimeType:" + mimeType + "\n" +
                "modTime:" + modTime + "\n" +
                "encodedFileName:" + encodedFileName + "\n" +
                "status:" + status + "\n" +
                "downloadedSize:" + downloadedSize +
                "isImagevaialble:" + imageAvailable + "\n" +
                "serviceId:" + serviceId + "\n" +
                "retryCount" + retryCount;
    }

    /**
     * Two records are equal when fileName and folderPath both match exactly, case included; id,
     * size, service and status do not count. For example, photo.jpg in /DCIM under two service ids
     * is one entry in a HashSet. Using getClass rather than instanceof keeps a subclass instance
     * from equalling a LocalFileVO.
     */
    public boolean equals(Object o) {
        if (o != null && getClass().equals(o.getClass())) {
            LocalFileVO j = (LocalFileVO) o;
            if (fileName.equals(j.fileName)
                    && folderPath.equals(j.folderPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the same two fields that equals uses, so equal records hash alike, and null counts
     * as 0. For fileName "a" (97) and folderPath "b" (98): 31*97+98 = 3105.
     */
    public int hashCode() {
        return 31 * (fileName == null ? 0 : fileName.hashCode())
                + (folderPath == null ? 0 : folderPath.hashCode());
    }

    @Override
    public int describeContents() {
        return 0; 
    }

    /**
     * Order is fileName, folderPath, the selected byte, size, fileHash, mimeType, modTime,
     * encodedFileName, downloadedSize, serviceId as a long and retryCount as an int; the Parcel
     * constructor depends on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        dest.writeString(fileName);
        dest.writeString(folderPath);
        dest.writeByte((byte) (fileSelected ? 1 : 0));
        dest.writeString(size);
        dest.writeString(fileHash);
        dest.writeString(mimeType);
        dest.writeString(modTime);
        dest.writeString(encodedFileName);
        dest.writeString(downloadedSize);
        dest.writeLong(serviceId);
        dest.writeInt(retryCount);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild objects from a parcel.
     */
    public static final Parcelable.Creator<LocalFileVO> CREATOR
            = new LocalFileCreator();
}
