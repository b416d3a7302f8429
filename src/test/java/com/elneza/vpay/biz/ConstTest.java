/*
 * Checks the Const enums' name lookups, TradeType's joined names and role check, and Validate's
 * Y/N helpers.
 */
package com.elneza.vpay.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ConstTest {

    @Test
    public void lookupsIgnoreCaseAndRefuseUnknownNames() {
        // Lookups ignore case: kencoo finds KENCOO, and Modify finds MODIFY.
        assertEquals(Const.EChannel.KENCOO, Const.EChannel.get("kencoo"));
        assertEquals(Const.ERuleOperate.MODIFY, Const.ERuleOperate.get("Modify"));
        assertEquals(Const.TradeType.CONSUME_ORDER, Const.TradeType.fetch("consume_order"));
        // Null and names outside the enum throw IllegalArgumentException rather than giving null.
        assertThrows(IllegalArgumentException.class, () -> Const.EChannel.get(null));
        assertThrows(IllegalArgumentException.class, () -> Const.ERuleOperate.get("remove"));
        assertThrows(IllegalArgumentException.class, () -> Const.TradeType.fetch("pay"));
    }

    @Test
    public void tradeTypesJoinInOrderAndAuthByTheirRole() {
        // The TradeType names are joined with commas and no spaces.
        assertEquals("CHARGE,CONSUME,CONSUME_ORDER,REFUND,RULE_MANAGER,SHOW", Const.TradeType.prettify());
        assertTrue(Const.TradeType.REFUND.auth(Arrays.asList("ROLE_VPAY_TRADE")));
        // CHARGE is refused both for ROLE_VPAY_TRADE and for role_vpay_charge written in lower
        // case.
        assertFalse(Const.TradeType.CHARGE.auth(Arrays.asList("ROLE_VPAY_TRADE", "role_vpay_charge")));
    }

    @Test
    public void onlyYesIsValid() {
        // Only upper-case Y counts as valid; lower-case y and null both give false.
        assertTrue(Const.Validate.isValid('Y'));
        assertFalse(Const.Validate.isValid('y'));
        assertFalse(Const.Validate.isValid(null));
        assertEquals(Const.YES, Const.Validate.getChar(true));
        assertEquals(Const.NO, Const.Validate.getChar(false));
    }
}
