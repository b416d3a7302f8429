/*
 * Stand-in for the outside kit library info.kiwi, which no registry serves: only the members this
 * SDK calls, written from its callers, handing on to fastjson.
 */
package info.kiwi.kit;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class BeanKit {

	/** The bean's readable properties by name; dates stay dates and enums become their names. */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> bean2Map(Object bean) {
		return (Map<String, Object>) JSON.toJSON(bean);
	}
}
