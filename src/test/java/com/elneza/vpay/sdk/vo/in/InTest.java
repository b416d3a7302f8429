/*
 * Checks the input classes on their own: the order of In.validate's checks, the trimming and
 * upper-casing done by InMeta's setters, InTrade's widening of dates to whole days, and InRule's
 * rounding to two places.
 */
package com.elneza.vpay.sdk.vo.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.elneza.vpay.biz.Const;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import org.junit.Test;

public class InTest {

	@Test
	public void validateNamesTheFirstMissingField() {
		In in = new In();
		// Channel is checked first, and its message, double space included, is matched exactly.
		assertEquals("channel must be  YINGXIANG or KENCOO",
				assertThrows(IllegalArgumentException.class, () -> in.validate()).getMessage());
		// An empty store serial counts as missing, so the next check fails on it.
		in.setAuthItem(1L, "", Const.EChannel.KENCOO);
		assertEquals("storeSerial could not be null",
				assertThrows(IllegalArgumentException.class, () -> in.validate()).getMessage());
		in.setStoreSerial("s1");
		assertEquals("sign could not be null",
				assertThrows(IllegalArgumentException.class, () -> in.validate()).getMessage());
		in.setSign(Const.TradeType.CHARGE);
		// validate returns the object itself, so calls can chain on it.
		assertSame(in, in.validate());
	}

	@Test
	public void settersTrimAndUpperCase() {
		InMeta meta = new InMeta();
		meta.setAuthItem(1L, " ab1 ", Const.EChannel.KENCOO);
		// After setMeta with kencoo-, the store code reads null; name, phone and user name are
		// trimmed but keep their case.
		meta.setMeta("kencoo-", " Store ", " 138 ", " bob ");
		assertEquals("AB1", meta.getStoreSerial());
		assertNull(meta.getStoreCode());
		assertEquals("Store", meta.getStoreName());
		assertEquals("138", meta.getStorePhone());
		assertEquals("bob", meta.getUserName());
		meta.setStoreCode(" kencoo-s1 ");
		assertEquals("KENCOO-S1", meta.getStoreCode());
	}

	@Test
	public void tradeDatesCoverWholeDays() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		InTrade in = new InTrade();
		// The start drops to midnight and the end rises to the day's last millisecond, so a
		// one-day range covers every trade of that day.
		in.setDateCreatedStart(format.parse("2026-03-04 12:30:00.000"));
		in.setDateCreatedEnd(format.parse("2026-03-04 12:30:00.000"));
		assertEquals(format.parse("2026-03-04 00:00:00.000"), in.getDateCreatedStart());
		assertEquals(format.parse("2026-03-04 23:59:59.999"), in.getDateCreatedEnd());
		assertEquals(Const.OrderEnums.orderByChargeDate, in.getOrderRadio());
	}

	@Test
	public void ruleAmountsRoundToTwoPlaces() {
		InRule rule = new InRule();
		rule.setStart(new BigDecimal("1.005"));
		rule.setEnd(new BigDecimal("0.035"));
		rule.setGift(new BigDecimal("2.5"));
		// 1.005 gives 1.00 and 0.035 gives 0.03, so the rounding is neither HALF_UP nor HALF_EVEN.
		assertEquals(new BigDecimal("1.00"), rule.getStart());
		assertEquals(new BigDecimal("0.03"), rule.getEnd());
		assertEquals(new BigDecimal("2.50"), rule.getGift());
		rule.setGift(null);
		assertNull(rule.getGift());
	}
}
