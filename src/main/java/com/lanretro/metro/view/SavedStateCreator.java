package com.lanretro.metro.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds PageIndicatorView's SavedState from its parcel constructor.
 */
final class SavedStateCreator implements
		Parcelable.Creator<SavedState> {

	@Override
	public final SavedState createFromParcel(Parcel parcel) {
		return new SavedState(parcel, (byte) 0);
	}

	@Override
	public final SavedState[] newArray(int size) {
		return new SavedState[size];
	}
}
