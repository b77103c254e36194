/*
 * Converts between Date and yyyy-MM-dd text; each call builds a new SimpleDateFormat, so no
 * formatter instance is shared between threads.
 */
package kadai.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyDateFormat {
	// HTMLの日付入力欄が送る形式
	private static final String PATTERN = "yyyy-MM-dd";

	public static String format(Date date) {
		return new SimpleDateFormat(PATTERN).format(date);
	}

	public static Date parse(String text) throws ParseException {
		return new SimpleDateFormat(PATTERN).parse(text);
	}
}
