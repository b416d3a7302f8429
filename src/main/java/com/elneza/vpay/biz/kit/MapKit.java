package com.elneza.vpay.biz.kit;

import java.util.Map;
import java.util.TreeMap;

public class MapKit {

    /** A copy of the map that iterates in key order. */
    public static Map<String, Object> sortByKey(Map<String, Object> map) {
        return new TreeMap<>(map);
    }
}
