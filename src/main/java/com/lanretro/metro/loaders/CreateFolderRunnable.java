/*
 * Hands the owner's createdId to the owner's listener through onFolderCreateFinished when the
 * Handler runs it.
 */
package com.lanretro.metro.loaders;

final class CreateFolderRunnable implements Runnable {

	final CreateFolderLoaderCallbacks owner;

	CreateFolderRunnable(CreateFolderLoaderCallbacks owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.listener.onFolderCreateFinished(owner.createdId);		
	}

}
