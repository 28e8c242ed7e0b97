package com.lanretro.metro.services;

import android.os.Handler;

import com.lanretro.metro.managers.LogManager;

/**
 * Each send method posts a Handler message with a fixed code: 1 started, 2 received, 3 length, 6
 * finished, 7 progress.
 */
public abstract class TransferHandler extends Handler {

	/**
	 * Start sending the MSG_STARTED message.
	 */
	public final void sendStarted() {
		LogManager.logDebug(this, "started:: Send MSG_STARTED");
		sendMessage(obtainMessage(1));
	}

	/**
	 * Start sending the MSG_SET_LENGTH message.
	 * 
	 * @param length
	 */
	public final void sendSetLength(long length) {
		LogManager.logDebug(this, "sendSetLength:: Send MSG_SET_LENGTH::length" + length);
		// The length is boxed as the message obj.
		sendMessage(obtainMessage(3, Long.valueOf(length)));
	}

	/**
	 * Start sending the MSG_ON_RECV message with 0 received.
	 */
	public final void sendOnRecv() {
		LogManager.logDebug(this, "sendOnRecv:: Send MSG_ON_RECV::recvd0");
		// Always reports 0 bytes received.
		sendMessage(obtainMessage(2, Long.valueOf(0)));
	}

	/**
	 * Start sending the MSG_FINISHED message.
	 */
	public final void sendFinished() {
		LogManager.logDebug(this, "sendFinished:: Send MSG_FINISHED");
		sendMessage(obtainMessage(6));
	}

	public final void sendProgress() {
		sendMessage(obtainMessage(7));
	}
}
