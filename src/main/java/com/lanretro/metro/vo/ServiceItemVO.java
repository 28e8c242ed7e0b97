/*
 * Holds one item of a service: its id, parent id, name, size, type, category, mime type, path,
 * sharing data, local download state, cloud and local revisions, and flags such as pinned,
 * favorite and deleted. The item id alone decides equality and hashing, so two copies of an item
 * with different revisions or download state are equal. Every field except the thumbnail bitmap is
 * written to a Parcel by writeToParcel and read back by the private Parcel constructor in the same
 * 26-value order. The thumbnail is therefore lost whenever an object crosses a parcel. Several
 * fields, such as category, path and createdAt, have only setters and reach other code through the
 * parcel and toString.
 */
package com.lanretro.metro.vo;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ServiceItemVO implements Parcelable {
    /**
     * Kept apart from downloadFileHash; each has its own setter and getter, and both are
     * parcelled.
     */
    private String fileHash = null;
    private String fileState = null;
    private String downloadedPath = null;
    private boolean shared = false;
    private String downloadFileHash = null;
    private long sharedItemPermissions;
    private long serviceId;
    /**
     * Stored alongside cloudRevision; this class only holds both revisions and never compares
     * them.
     */
    private long localRevision;
    private long id;
    private boolean pinStatus = false;
    private long sharedItemId;
    private String operationStatus = null;
    // field added for thumbnail image
    private Bitmap thumbnail = null;
    private long parentItemId = 0;
    private String path = null;
    private long createdAt = 0;
    private long size = 0;
    private String name = null;
    private String type = null;
    private long childItemCount = 0;
    private String category = null;
    private String mimeType = null;
    private long cloudRevision;
    private long downloadProgress;
    private boolean favorite = false;
    /**
     * Goes into the parcel as its only int; no other method here reads or writes it.
     */
    private int sortOrder = 0;
    private boolean deleted = false;


    public ServiceItemVO() {
    }


    /**
     * Reads the 26 values in exactly writeToParcel's order; a byte of 1 means true and any other
     * value false. A new field must be added at the same position in both methods, or every later
     * value is read from the wrong place.
     */
    private ServiceItemVO(Parcel in) {
        this.id = in.readLong();
        this.serviceId = in.readLong();
        this.type = in.readString();
        this.category = in.readString();
        this.parentItemId = in.readLong();
        this.name = in.readString();
        this.size = in.readLong();
        this.childItemCount = in.readLong();
        this.sharedItemId = in.readLong();
        this.sharedItemPermissions = in.readLong();
        this.path = in.readString();
        this.fileState = in.readString();
        this.mimeType = in.readString();
        this.shared = in.readByte() == 1;
        this.downloadedPath = in.readString();
        this.downloadFileHash = in.readString();
        this.pinStatus = in.readByte() == 1;
        this.createdAt = in.readLong();
        this.downloadProgress = in.readLong();
        this.deleted = in.readByte() == 1;
        this.operationStatus = in.readString();
        this.cloudRevision = in.readLong();
        this.localRevision = in.readLong();
        this.favorite = in.readByte() == 1;
        this.sortOrder = in.readInt();
        this.fileHash = in.readString();
    }

    /**
     * Package-private entry to the private Parcel constructor; the byte argument is ignored.
     */
    ServiceItemVO(Parcel in, byte a){
        this(in);
    }

    /**
     * Android looks up this field by name when rebuilding objects from a parcel.
     */
    public static final Parcelable.Creator<ServiceItemVO> CREATOR
            = new ServiceItemCreator();

    public final String getOperationStatus() {
        return operationStatus;
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getServiceId() {
        return serviceId;
    }

    public final void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final long getParentItemId() {
        return parentItemId;
    }

    /**
     * Stores the value that getParentItemId returns; the setter and getter names differ.
     */
    public final void setParentId(long aInt) {
        this.parentItemId = aInt;
    }

    public final String getName() {
        return name;

    }

    public final void setName(String string) {
        this.name = string;

    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long aInt) {
        this.size = aInt;
    }

    public final long getSharedItemPermissions() {
        return sharedItemPermissions;
    }

    public final void setSharedItemPermissions(long aInt) {
        this.sharedItemPermissions = aInt;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getFileState() {
        return fileState;
    }

    public final void setFileState(String string) {
        this.fileState = string;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final void setDeleted(boolean deleted) {
      this.deleted = deleted;
    }

    /**
     * isPinned and setPinned read and write the pinStatus field.
     */
    public final boolean isPinned() {
        return pinStatus;
    }

    public final void setPinned(boolean pinStatus) {
        this.pinStatus = pinStatus;
    }

    public final void setCreatedAt(long timeStamp) {
    	this.createdAt = timeStamp;
    }

    public final void setCloudRevision(long serverVersion) {
        this.cloudRevision = serverVersion;
    }

    public final void setLocalRevision(long clientVersion) {
        this.localRevision = clientVersion;
    }

    public final void setOperationStatus(String status) {
        this.operationStatus = status;
    }

  public final void setDownloadedPath(String status) {
        this.downloadedPath = status;
    }

    public final void setDownloadFileHash(String downloadHash) {
        this.downloadFileHash = downloadHash;
    }

    public final void setFavorite(boolean b) {
        this.favorite = b;

    }

    public final long getCloudRevision() {
        return cloudRevision;
    }

    public final long getLocalRevision() {
        return localRevision;
    }

    /**
     * Only id and the exact class count: two copies of the same item with different names,
     * revisions or download paths are equal.
     */
    public boolean equals(Object o) {
        if (o != null && getClass().equals(o.getClass())) {
            ServiceItemVO j = (ServiceItemVO) o;
            if (id == j.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the 64-bit id into an int the way Long.hashCode does, matching equals. For example, id
     * -1 gives 0, because its high and low halves are both all ones and cancel.
     */
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    public final void setThumbnail(Bitmap bm) {
        this.thumbnail = bm;
    }

    public final Bitmap getThumbnail() {
        return thumbnail;
    }

    public final void setFileHash(String hash) {
        this.fileHash = hash;
    }

    public final String getFileHash() {
        return fileHash;
    }

    public final String getDownloadedPath() {
        return downloadedPath;
    }

	public final String getDownloadFileHash() {
        return downloadFileHash;
    }

    public final boolean isFavorite() {
        return favorite;
    }

	/**
	 * Builds a multi-line dump for logs; size, sortOrder and thumbnail are not printed.
	 */
	public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("**************Start Service Item Information****************")
                .append("\nService ItemId: " + id)
                .append("\nService Id: " + serviceId)
                .append("\n Type  :" + type)
                .append("\nCategory  :" + category)
                .append("\nParent Service Item Id  :" + parentItemId)
                .append("\nName :" + name)
                .append("\nChild Item Count :" + childItemCount)
                .append("\nShared Item Id :" + sharedItemId)
                .append("\nShared Item Permissions :" + sharedItemPermissions)
                .append("\nPath :" + path)
                .append("\nFile State :" + fileState)
                .append("\nMime Type :" + mimeType)
                .append("\nShared :" + shared)
                .append("\nDownload  :" + downloadedPath)
                .append("\nDownload File Hash  :" + downloadFileHash)
                .append("\nMime Type :" + mimeType)
                .append("\nPin Status :" + pinStatus)
                .append("\nCreated At :" + createdAt)
                .append("\nDownload Progress :" + downloadProgress)
                .append("\nDeleted :" + deleted)
                .append("\nOperation Status :" + operationStatus)
                .append("\nPin Status  :" + pinStatus)
                .append("\nCloud Revision :" + cloudRevision)
                .append("\nLocal Revision :" + localRevision)
                .append("\nFavorite :" + favorite)
                .append("\nFile Hash :" + fileHash)
                .append("\n****************End Service Item Information**************");
        return buf.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes as one byte, 1 or 0; sortOrder is the only int and the other values are
     * longs and strings, so each width here must match the reader's call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(serviceId);
        dest.writeString(type);
        dest.writeString(category);
        dest.writeLong(parentItemId);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(childItemCount);
        dest.writeLong(sharedItemId);
        dest.writeLong(sharedItemPermissions);
        dest.writeString(path);
        dest.writeString(fileState);
        dest.writeString(mimeType);
        dest.writeByte((byte) (shared ? 1 : 0));
        dest.writeString(downloadedPath);
        dest.writeString(downloadFileHash);
        dest.writeByte((byte) (pinStatus ? 1 : 0));
        dest.writeLong(createdAt);
        dest.writeLong(downloadProgress);
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeString(operationStatus);
        dest.writeLong(cloudRevision);
        dest.writeLong(localRevision);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeInt(sortOrder);
        dest.writeString(fileHash);
    }
}
