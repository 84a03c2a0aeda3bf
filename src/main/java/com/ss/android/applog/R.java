package com.ss.android.applog;

public final class R {
	public static final class string {

		public static final int app_name = 2131099669;

		public static final int just_now = 2131099725;

		public static final int minutes_ago = 2131099726;

		public static final int hours_ago = 2131099724;
	}
}
