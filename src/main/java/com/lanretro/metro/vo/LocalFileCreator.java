/*
 * Stateless creator. newArray returns an array of nulls of the requested size.
 */
package com.lanretro.metro.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds a LocalFileVO from its parcel constructor.
 */
final class LocalFileCreator implements
		Parcelable.Creator<LocalFileVO> {

	@Override
	public final LocalFileVO createFromParcel(Parcel parcel) {
		return new LocalFileVO(parcel);
	}

	@Override
	public final LocalFileVO[] newArray(int size) {
		return new LocalFileVO[size];
	}
}
