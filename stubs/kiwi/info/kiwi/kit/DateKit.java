/*
 * Stand-in for the outside kit library info.kiwi, which no registry serves: only the members this
 * SDK calls, written from its callers, handing on to commons-lang.
 */
package info.kiwi.kit;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

public class DateKit {

	public enum DatePattern {
		yyyy_MM_dd("yyyy-MM-dd");

		private final String pattern;

		DatePattern(String pattern) {
			this.pattern = pattern;
		}
	}

	public static String format(Date date, DatePattern pattern) {
		return DateFormatUtils.format(date, pattern.pattern);
	}

	/** The first millisecond of the date's day. */
	public static Date calDateStart(Date date) {
		return DateUtils.truncate(date, Calendar.DATE);
	}

	/** The last millisecond of the date's day. */
	public static Date calDateEnd(Date date) {
		return DateUtils.addMilliseconds(DateUtils.addDays(calDateStart(date), 1), -1);
	}
}
