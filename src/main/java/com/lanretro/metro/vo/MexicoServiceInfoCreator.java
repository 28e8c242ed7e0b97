/*
 * Stateless creator. createFromParcel passes (byte) 0 as the second argument, and newArray returns
 * an array of nulls of the requested size.
 */
package com.lanretro.metro.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds a MexicoServiceInfo from its parcel constructor.
 */
final class MexicoServiceInfoCreator implements
		Parcelable.Creator<MexicoServiceInfo> {

	@Override
	public final MexicoServiceInfo createFromParcel(Parcel parcel) {
		return new MexicoServiceInfo(parcel, (byte) 0);
	}

	@Override
	public final MexicoServiceInfo[] newArray(int size) {
		return new MexicoServiceInfo[size];
	}
}
