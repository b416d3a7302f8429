/*
 * Stand-in for the outside kit library info.kiwi, which no registry serves: only the members this
 * SDK calls, written from its callers, handing on to fastjson.
 */
package info.kiwi.kit;

import com.alibaba.fastjson.JSON;

public class JsonKit {

	public static String toJson(Object obj) {
		return JSON.toJSONString(obj);
	}
}
