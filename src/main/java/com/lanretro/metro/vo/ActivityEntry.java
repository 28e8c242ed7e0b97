/*
 * Used both as a feed row and as a header, and the constructor chosen decides which fields are
 * set. A header leaves timestamp and serviceId at 0 and groupLabel null, while a row leaves title
 * null and groupId 0.
 */
package com.lanretro.metro.vo;

/**
 * One row of the activity feed, or one date header of it.
 * <p>
 * A row holds the activity JSON in name, its time in seconds, the localized label of its date
 * bucket and the service that did it; setGroupId then gives it its bucket (dateGroup: 1 today, 2
 * yesterday, 3 this week, 4 last week, 5 older). A header holds its text in title and name and the
 * adapter's id for it in groupId. Rows sort newest first.
 */
public class ActivityEntry implements Comparable<ActivityEntry> {
    public String name;
    public long timestamp;
    public String groupLabel;
    public int groupId;
    public int dateGroup;
    public String title;
    private long serviceId;

    public ActivityEntry(String name, long timestamp, String groupLabel, long serviceId) {
        this.name = name;
        this.timestamp = timestamp;
        this.groupLabel = groupLabel;
        this.serviceId = serviceId;
    }

    public ActivityEntry(String title, int groupId) {
        this.title = title;
        this.name = title;
        this.groupId = groupId;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final long getServiceId() {
        return serviceId;
    }

    /**
     * Puts a row in its date bucket, 1 to 5.
     */
    public final void setGroupId(int group) {
        // Writes dateGroup only, so groupId, the header id, is never changed by it.
        this.dateGroup = group;
    }

    @Override
    public int compareTo(ActivityEntry another) {
        // Compares instead of subtracting, which could lose the sign when cast to int. 200 against
        // 100 gives -1, so 200 sorts first.
        if (timestamp == another.timestamp) {
            return 0;
        }
        return timestamp > another.timestamp ? -1 : 1;
    }
}
