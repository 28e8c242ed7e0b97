package com.lanretro.metro.callbacks;

/**
 * A listing fragment reports an item clicked or long-clicked, the item count loaded, the items per
 * page and the folder whose view it has just created.
 */
public interface ItemCallbacks {
	public void onItemSelected(long id);

	public void onItemCountLoaded(long count);

	public void onPageSizeKnown(int pageSize);

	public void onFolderViewCreated(long folderId);

	public void onItemLongClicked(long id);

}
