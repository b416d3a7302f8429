/*
 * Stand-in for the outside kit library info.kiwi, which no registry serves: only the members this
 * SDK calls, written from its callers, handing on to commons-lang.
 */
package info.kiwi.kit;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class StrKit {

	public static boolean notBlank(String str) {
		return StringUtils.isNotBlank(str);
	}

	public static String join(String separator, List<String> items) {
		return StringUtils.join(items, separator);
	}
}
