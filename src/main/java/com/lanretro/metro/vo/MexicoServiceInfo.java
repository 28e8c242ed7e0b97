/*
 * Carries one account's service record: database row id, account name, service id, type and type
 * name, role, email, two tokens, guid, endpoint name, home and a long value read through
 * getTotalStorage. The row id alone gives identity, so equals and hashCode treat two objects with
 * the same rowId as one account even if their tokens differ. The full constructor and the setters
 * fill it. The private Parcel constructor and writeToParcel move it between components in one
 * fixed order of thirteen values.
 */
package com.lanretro.metro.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class MexicoServiceInfo implements Parcelable {

    private long rowId;
    private String mexicoAccountName;
    private long serviceId;
    private int serviceType;
    private String serviceTypeName;
    private long role;
    private String emailId;
    private String ticketGrantingTicket;
    private String token;
    private String guid;
    private String endpointName;
    private String longLivedToken;
    private String home;
    private long expiryTime;

    public MexicoServiceInfo() {
    }

    /**
     * Takes longLivedToken before token, unlike the field order, so swapped arguments at a call
     * site still compile. home is not a parameter and stays null until setHome.
     */
    public MexicoServiceInfo(long rowId, String mexicoAccountName,
            long serviceId, int serviceType, String serviceTypeName, long role, String emailId,
            String longLivedToken, String token, String guid, String endpointName, long expiryTime) {
        this.rowId = rowId;
        this.mexicoAccountName = mexicoAccountName;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.serviceTypeName = serviceTypeName;
        this.role = role;
        this.emailId = emailId;
        this.longLivedToken = longLivedToken;
        this.token = token;
        this.guid = guid;
        this.endpointName = endpointName;
        this.expiryTime = expiryTime;
    }

    /**
     * Reads the thirteen values in writeToParcel's order: rowId, account name, home, serviceId,
     * serviceType as an int, role as a long, type name, email, long-lived token, token, guid,
     * endpoint name, expiryTime. A change to one method must be mirrored in the other.
     */
    private MexicoServiceInfo(Parcel in) {
        this.rowId = in.readLong();
        this.mexicoAccountName = in.readString();
        this.home = in.readString();
        this.serviceId = in.readLong();
        this.serviceType = in.readInt();
        this.role = in.readLong();
        this.serviceTypeName = in.readString();
        this.emailId = in.readString();
        this.longLivedToken = in.readString();
        this.token = in.readString();
        this.guid = in.readString();
        this.endpointName = in.readString();
        this.expiryTime = in.readLong(); 
    }

    /**
     * Package-private route to the private Parcel constructor; the byte argument is ignored and
     * only gives it a different signature.
     */
    MexicoServiceInfo(Parcel in, byte a) {
        this(in);
    }

    /**
     * @return the id
     */
    public final long getRowId() {
        return rowId;
    }

    public final void setRowId(long id) {
        this.rowId = id;
    }

    /**
     * @return the mexicoAccountName
     */
    public final String getMexicoAccountName() {
        return mexicoAccountName;
    }

    /**
     * @param accountName the mexicoAccountName to set
     */
    public final void setMexicoAccountName(String accountName) {
        this.mexicoAccountName = accountName;
    }

    public final void setServiceId(long serviceId) {
		this.serviceId = serviceId;
	}
    /**
     * @return the serviceId
     */
    public final long getServiceId() {
        return serviceId;
    }

    public final void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public final int getServiceType() {
        return serviceType;
    }
    public final void setHome(String home) {
        this.home = home;
    }

    /**
     * @return the serviceTypeName
     */
    public final String getServiceTypeName() {
        return serviceTypeName;
    }

    /**
     * @return the role
     */
    public final long getRole() {
        return role;
    }

    public final void setRole(long role) {
        this.role = role;
    }
    public final void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    /**
     * @return the emailId
     */
    public final String getEmailId() {
        return emailId;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * @return the token
     */
    public final String getToken() {
        return token;
    }

    /**
     * @return the guid
     */
    public final String getGuid() {
        return guid;
    }

    public final void setToken(String token) {
        this.token = token;
    }
    public final void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * @return the endpointName
     */
    public final String getEndpointName() {
        return endpointName;
    }

    public final void setEndpointName(String endpointName) {
        this.endpointName = endpointName;
    }

    /**
     * @return the longLivedToken
     */
    public final String getLongLivedToken() {
        return longLivedToken;
    }

    public final void setLongLivedToken(String longLivedToken) {
        this.longLivedToken = longLivedToken;
    }

    /**
     * The total storage has no setter and is set only by the full constructor (its last argument)
     * or a parcel.
     */
    public final long getTotalStorage() {
        // Returns the expiryTime field; no getter carries that field's own name.
        return expiryTime;
    }

    @Override
    public String toString() {
        // Lists the fields for logs between two tilde rulers; rowId and expiryTime are not
        // printed.
        StringBuffer buf = new StringBuffer();
        buf.append("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~")
                .append("\nmexicoAccountName:" + mexicoAccountName)
                .append("\nhome::" + home)
                .append("\nserviceId::" + serviceId)
                .append("\nserviceType::" + serviceType)
                .append("\nserviceTypeName::" + serviceTypeName)
                .append("\nrole::" + role)
                .append("\nemailID::" + emailId)
                .append("\ntgt::" + ticketGrantingTicket)
                .append("\ntoken::" + token)
                .append("\nguid::" + guid)
                .append("\nguidName::" + endpointName)
                .append("llt::" + longLivedToken)
                .append("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
        return buf.toString();
    }

    /**
     * Only rowId and the exact class count: two objects for the same row match even if one holds a
     * newer token, and a subclass instance never equals a MexicoServiceInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && getClass().equals(o.getClass())) {

            MexicoServiceInfo j = (MexicoServiceInfo) o;
            if (rowId == j.rowId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the 64-bit rowId into an int the way Long.hashCode does, consistent with equals. For
     * example, rowId 4294967298 (2^32 + 2) gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        return (int) (rowId ^ (rowId >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * serviceType is the only int; role and expiryTime are longs, so reading any of them with the
     * wrong width shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.rowId);
        dest.writeString(this.mexicoAccountName);
        dest.writeString(this.home);
        dest.writeLong(this.serviceId);
        dest.writeInt(this.serviceType);
        dest.writeLong(this.role);
        dest.writeString(this.serviceTypeName);
        dest.writeString(this.emailId);
        dest.writeString(this.longLivedToken);
        dest.writeString(this.token);
        dest.writeString(this.guid);
        dest.writeString(this.endpointName);
        dest.writeLong(this.expiryTime);
    }

    /**
     * Android looks up this field by name when rebuilding objects from a parcel.
     */
    public static final Parcelable.Creator<MexicoServiceInfo> CREATOR
            = new MexicoServiceInfoCreator();
}
