/*
 * Stateless creator. createFromParcel passes (byte) 0 as the second argument, and newArray returns
 * nulls of the requested size.
 */
package com.lanretro.metro.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds a ServiceItemVO from its parcel constructor.
 */
final class ServiceItemCreator implements
		Parcelable.Creator<ServiceItemVO> {

	@Override
	public final ServiceItemVO createFromParcel(Parcel parcel) {
		return new ServiceItemVO(parcel, (byte) 0);
	}

	@Override
	public final ServiceItemVO[] newArray(int size) {
		return new ServiceItemVO[size];
	}
}
