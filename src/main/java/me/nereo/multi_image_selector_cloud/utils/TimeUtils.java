/*
 * Formats millisecond timestamps, or a file's last-modified time, as date strings using the CHINA
 * locale.
 */
package me.nereo.multi_image_selector_cloud.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
	/**
	 * 时间格式化成字符串
	 */
	public static String timeFormat(long date, String format) {
		// The formatter uses the device's default time zone.
		return new SimpleDateFormat(format, Locale.CHINA)
				.format(new Date(date));
	}

	public static String formatPhotoDate(long time) {
		return timeFormat(time, "yyyy-MM-dd");
	}

	public static String formatPhotoDate(String path) {
		File file = new File(path);
		if (file.exists()) {
			long time = file.lastModified();
			return formatPhotoDate(time);
		}
		// A missing file gets this fixed date instead of a formatted time.
		return "1970-01-01";
	}
}
