/*
 * Checks that HttpKit.getParam builds a query string led by q=q, writes keys in alphabetical order
 * whatever order the map was filled in, and renders a Date as yyyy-MM-dd, dropping the time.
 */
package com.elneza.vpay.biz.kit;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class HttpKitTest {

    @Test
    public void getParamWritesKeysInOrderAndDatesAsDays() throws Exception {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("storeSerial", "S1");
        param.put("day", new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-03-04 15:30"));
        param.put("amount", 5);
        assertEquals("?q=q&amount=5&day=2026-03-04&storeSerial=S1", HttpKit.getParam(param));
    }
}
