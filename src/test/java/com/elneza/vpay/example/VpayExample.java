/*
 * Walks one store through its life on a local VpayServer and prints each answer. A KENCOO rule is
 * added, changed and later deleted, and the store is charged, debited and prepaid. Its account and
 * trades are then read, and the consume trade is marked invalid.
 */
package com.elneza.vpay.example;

import com.alibaba.fastjson.JSON;
import com.elneza.vpay.biz.Const;
import com.elneza.vpay.sdk.VpayApi;
import com.elneza.vpay.sdk.VpayConfig;
import com.elneza.vpay.sdk.vo.in.InAccount;
import com.elneza.vpay.sdk.vo.in.InConsume;
import com.elneza.vpay.sdk.vo.in.InRule;
import com.elneza.vpay.sdk.vo.in.InTrade;
import com.elneza.vpay.sdk.vo.out.OutTrade;

import java.math.BigDecimal;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import stub.VpayServer;

/**
 * Starts the stand-in vpay server on a free port, starts the SDK from VpayConfig against it and
 * calls each VpayApi job once.
 */
public class VpayExample {

	public static void main(String[] args) throws Exception {
		VpayServer server = new VpayServer(0);
		// The property is set before the context is created, so the beans built from VpayConfig
		// see this server's URL.
		System.setProperty("website.url.vpay", server.url());
		try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(VpayConfig.class)) {
			VpayApi api = ctx.getBean(VpayApi.class);
			print("url", api.url("/charge"));

			InRule rule = new InRule();
			rule.setChannel(Const.EChannel.KENCOO);
			rule.setStart(new BigDecimal("100"));
			rule.setEnd(new BigDecimal("500"));
			rule.setGift(new BigDecimal("10"));
			// The answer carries the stored rule with its server-given id, which MODIFY and DELETE
			// need.
			rule = api.rule(rule, Const.ERuleOperate.ADD).getRules().get(0);
			print("rule ADD", rule);
			rule.setGift(new BigDecimal("20"));
			print("rule MODIFY", api.rule(rule, Const.ERuleOperate.MODIFY));
			print("listRule", api.listRule(Const.EChannel.KENCOO));

			InConsume in = new InConsume();
			in.setAuthItem(1L, " s001 ", Const.EChannel.KENCOO);
			in.setMeta("KENCOO-S001", "Store 1", "13800000000", "alice");
			in.setSign(Const.TradeType.CHARGE);
			in.setPayType(Const.PayType.VPAY);
			in.setAmount(new BigDecimal("200"));
			in.setOutTradeNo("OUT-1");
			// The changed rule covers 100 up to 500 with a gift of 20, so charging 200 leaves a
			// balance of 220; consuming 50 then leaves 170.
			print("charge 200", api.charge(in));
			in.setAmount(new BigDecimal("50"));
			in.setOutTradeNo("OUT-2");
			OutTrade consumed = api.consume(in);
			print("consume 50", consumed);
			in.setAmount(new BigDecimal("30"));
			// The same input is reused: refund takes 30 more, down to 140, while gateway records
			// an outstanding trade and leaves the balance alone.
			print("refund 30", api.refund(in));
			print("gateway 30", api.gateway(in));
			print("rule DELETE", api.rule(rule, Const.ERuleOperate.DELETE));

			InAccount account = new InAccount();
			// Lower-case s001 finds the account opened as S001, since input serials are trimmed
			// and upper-cased.
			account.setStoreSerial("s001");
			print("account", api.account(account));
			print("accountByStoreCode", api.accountByStoreCode(account));

			InTrade trade = new InTrade();
			trade.setStoreSerial("s001");
			trade.setOrderRadio(Const.OrderEnums.orderByChargeDate);
			print("trade", api.trade(trade));
			trade.setSerialNo(consumed.getSerialNo());
			trade.setValid(false);
			print("tradeUpdate", api.tradeUpdate(trade));
		} finally {
			server.stop();
		}
	}

	private static void print(String job, Object out) {
		System.out.println(job + ": " + (out instanceof String ? out : JSON.toJSONString(out)));
	}
}
