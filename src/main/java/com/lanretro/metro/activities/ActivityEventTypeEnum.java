package com.lanretro.metro.activities;

/**
 * Activity event types.
 */
public enum ActivityEventTypeEnum {

	/**
	 * A file was added.
	 */
	ADDED_A_FILE(7),

	/**
	 * A file was deleted.
	 */
	DELETED_A_FILE(8),

	/**
	 * A file was renamed.
	 */
	RENAMED_A_FILE(9),

	/**
	 * A file was modified.
	 */
	MODIFIED_A_FILE(10),

	/**
	 * A folder was created.
	 */
	CREATED_A_FOLDER(11),

	/**
	 * A folder was deleted.
	 */
	DELETED_A_FOLDER(12),

	/**
	 * A folder was renamed.
	 */
	RENAMED_A_FOLDER(13),

	/**
	 * A folder was modified.
	 */
	MODIFIED_A_FOLDER(14),

	/**
	 * A folder was shared.
	 */
	SHARED_A_FOLDER(16),

	/**
	 * A public share was downloaded.
	 */
	PUBLIC_SHARE_DOWNLOADED(17),

	/**
	 * A member was removed from a share.
	 */
	REMOVED_FROM_SHARE(19),

	/**
	 * An invitation was accepted.
	 */
	ACCEPTS_INVITATION(20),

	/**
	 * An invitation was declined.
	 */
	DECLINES_INVITATION(21),

	/**
	 * A member left a share.
	 */
	LEAVE_A_SHARE(22),

	/**
	 * A file was restored.
	 */
	RESTORE_FILE(23),

	/**
	 * An older revision of a file was downloaded.
	 */
	DOWNLOADED_OLDER_REVISION(24),

	/**
	 * A folder was unshared.
	 */
	FOLDER_UNSHARED(25),

	/**
	 * A file was shared.
	 */
	FILE_SHARED(28),

	/**
	 * A file was unshared.
	 */
	FILE_UNSHARED(29),

	/**
	 * A comment was added.
	 */
	ADDED_A_COMMENT(30),

	/**
	 * A comment was removed.
	 */
	REMOVED_A_COMMENT(31),

	/**
	 * A public share was created.
	 */
	CREATED_PUBLIC_SHARE(32),

	/**
	 * A public share was updated.
	 */
	UPDATED_PUBLIC_SHARE(33),

	/**
	 * A public share was deleted.
	 */
	DELETED_PUBLIC_SHARE(34),

	/**
	 * A file was moved.
	 */
	FILE_MOVED(35),

	/**
	 * A folder was moved.
	 */
	FOLDER_MOVED(36),

	/**
	 * A file was copied.
	 */
	FILE_COPIED(37),

	/**
	 * A folder was copied.
	 */
	FOLDER_COPIED(38),

	/**
	 * The current revision of a file was downloaded.
	 */
	DOWNLOADED_CURRENT_REVISION(39),

	/**
	 * A folder was permanently deleted.
	 */
	PERM_DELETED_FOLDER(40),

	/**
	 * A file was permanently deleted.
	 */
	PERM_DELETED_FILE(41);
	/**
	 * The event type id.
	 */
	public final int event_type_id;

	/**
	 * ActivityEventTypeEnum constructor.
	 *
	 * @param event_type_id - The event type id.
	 */
	ActivityEventTypeEnum(final int event_type_id) {
		// The id is stored as given. The ids skip 15, 18, 26 and 27, so ordinal() cannot stand in
		// for one.
		this.event_type_id = event_type_id;
	}


	/**
	 * Get all the event type ids.
	 *
	 * @return  - Array of event type ids.
	 */
	public static int[] getEventTypeIds() {
		// Built by hand in declaration order, not from values(). A constant added to the enum is
		// not returned until it is also listed here.
		return new int[]{ADDED_A_FILE.event_type_id,
						DELETED_A_FILE.event_type_id,
						RENAMED_A_FILE.event_type_id,
						MODIFIED_A_FILE.event_type_id,
						CREATED_A_FOLDER.event_type_id,
						DELETED_A_FOLDER.event_type_id,
						RENAMED_A_FOLDER.event_type_id,
						MODIFIED_A_FOLDER.event_type_id,
						SHARED_A_FOLDER.event_type_id,
						PUBLIC_SHARE_DOWNLOADED.event_type_id,
						REMOVED_FROM_SHARE.event_type_id,
						ACCEPTS_INVITATION.event_type_id,
						DECLINES_INVITATION.event_type_id,
						LEAVE_A_SHARE.event_type_id,
						RESTORE_FILE.event_type_id,
						DOWNLOADED_OLDER_REVISION.event_type_id,
						FOLDER_UNSHARED.event_type_id,
						FILE_SHARED.event_type_id,
						FILE_UNSHARED.event_type_id,
						ADDED_A_COMMENT.event_type_id,
						REMOVED_A_COMMENT.event_type_id,
						CREATED_PUBLIC_SHARE.event_type_id,
						UPDATED_PUBLIC_SHARE.event_type_id,
						DELETED_PUBLIC_SHARE.event_type_id,
						FILE_MOVED.event_type_id,
						FOLDER_MOVED.event_type_id,
						FILE_COPIED.event_type_id,
						FOLDER_COPIED.event_type_id,
						DOWNLOADED_CURRENT_REVISION.event_type_id,
						PERM_DELETED_FOLDER.event_type_id,
						PERM_DELETED_FILE.event_type_id
		};

	}

}
