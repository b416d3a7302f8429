package com.elneza.vpay.biz.kit;

import com.elneza.vpay.biz.Const;

import info.kiwi.kit.DateKit;

import org.springframework.web.util.UriUtils;

import java.util.Date;
import java.util.Map;

public class HttpKit {

    /**
     * 生成参数
     * @param param
     * @return
     */
    public static String getParam(Map<String, Object> param) {
        // Sorts by key so the same map always yields the same query string.
        param = MapKit.sortByKey(param);
        StringBuilder sb = new StringBuilder();
        sb.append("?q=q"); // 保证之后的参数都可以使用&开头
        for (String key : param.keySet()) {
            Object val = param.get(key);
            if (param.get(key) instanceof Date) {
                // Dates are written as yyyy-MM-dd; other values use their toString; all are URL-encoded.
                val = DateKit.format((Date) val, DateKit.DatePattern.yyyy_MM_dd);
            }
            sb.append("&").append(key).append("=").append(UriUtils.encode(String.valueOf(val), Const.UTF_8));
        }
        return sb.toString();
    }
}
