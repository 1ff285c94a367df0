/*
 * Value pair of sit and stand integers. equals needs the exact same class and matching fields, and
 * hashCode mixes the same two fields, so sit 30 and stand 5 hash to 31*30+5 = 935.
 */
package com.oblario.sdk.models;

public class ReminderSetting {
	public int sit, stand;

	public ReminderSetting() {}

	public ReminderSetting(int sit, int stand) {
		this.sit = sit;
		this.stand = stand;
	}

	@Override
	public String toString() {
		return "ReminderSetting{" +
				"sit=" + sit +
				", stand=" + stand +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ReminderSetting that = (ReminderSetting) o;
		return sit == that.sit && stand == that.stand;
	}

	@Override
	public int hashCode() {
		int result = sit;
		result = 31 * result + stand;
		return result;
	}
}
