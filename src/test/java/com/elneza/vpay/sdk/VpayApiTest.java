/*
 * Drives every VpayApi call through one Spring context and one VpayServer shared by the whole
 * class, asserting on results and on the FAIL code and desc the server returns. Rules stay on the
 * server across tests, so each test's rule uses its own channel or range. listRule expects exactly
 * one YINGXIANG rule, and the KENCOO gift rule starts at 1000, above any other test's charge.
 */
package com.elneza.vpay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.elneza.vpay.biz.Const;
import com.elneza.vpay.sdk.api.Api;
import com.elneza.vpay.sdk.vo.in.InAccount;
import com.elneza.vpay.sdk.vo.in.InConsume;
import com.elneza.vpay.sdk.vo.in.InRule;
import com.elneza.vpay.sdk.vo.in.InTrade;
import com.elneza.vpay.sdk.vo.out.OutAccount;
import com.elneza.vpay.sdk.vo.out.OutPage;
import com.elneza.vpay.sdk.vo.out.OutPay;
import com.elneza.vpay.sdk.vo.out.OutRule;
import com.elneza.vpay.sdk.vo.out.OutTrade;

import info.kiwi.exception.SysException;

import java.math.BigDecimal;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import stub.VpayServer;

/**
 * Each VpayApi job through the context started from VpayConfig, against the stand-in vpay server.
 * Every test works on stores of its own.
 */
public class VpayApiTest {

	private static VpayServer server;
	private static AnnotationConfigApplicationContext ctx;
	private static VpayApi api;

	@BeforeClass
	public static void start() throws Exception {
		server = new VpayServer(0);
		// The property is set before the context is created, so the SDK's beans take this server's
		// URL.
		System.setProperty("website.url.vpay", server.url());
		ctx = new AnnotationConfigApplicationContext(VpayConfig.class);
		api = ctx.getBean(VpayApi.class);
	}

	@AfterClass
	public static void stop() {
		ctx.close();
		server.stop();
	}

	/**
	 * The same signed KENCOO VPAY input also serves consume, refund and gateway, which the server
	 * reads into InPay or InConsume.
	 */
	private static InConsume pay(String store, String amount, String userName) {
		InConsume in = new InConsume();
		in.setAuthItem(7L, store, Const.EChannel.KENCOO);
		in.setMeta(store, "Store " + store, "139", userName);
		in.setSign(Const.TradeType.CHARGE);
		in.setPayType(Const.PayType.VPAY);
		in.setAmount(new BigDecimal(amount));
		return in;
	}

	private static InRule rule(Const.EChannel channel, String start, String end, String gift) {
		InRule rule = new InRule();
		rule.setChannel(channel);
		rule.setStart(new BigDecimal(start));
		rule.setEnd(new BigDecimal(end));
		rule.setGift(new BigDecimal(gift));
		return rule;
	}

	/**
	 * For a store that was never charged, the show call answers with desc account.missing and no
	 * amount.
	 */
	private static BigDecimal balance(String store) {
		InAccount in = new InAccount();
		in.setStoreSerial(store);
		return api.accountByStoreCode(in).getAmount();
	}

	@Test
	public void url() {
		assertEquals(server.url() + "/charge", api.url("/charge"));
	}

	@Test
	public void ruleAddModifyDelete() {
		// The server fills a blank description from Const.TEMPLATE_DESC with start 10 and gift 1.
		InRule added = api.rule(rule(Const.EChannel.NIL, "10", "20", "1"), Const.ERuleOperate.ADD).getRules().get(0);
		assertEquals("满￥10 送 ￥ 1.", added.getDescription());
		added.setGift(new BigDecimal("3"));
		// InRule keeps two places, so 3 returns as 3.00; assertEquals on BigDecimal also compares
		// scale.
		assertEquals(new BigDecimal("3.00"), api.rule(added, Const.ERuleOperate.MODIFY).getRules().get(0).getGift());
		assertEquals(added.getId(), api.rule(added, Const.ERuleOperate.DELETE).getRules().get(0).getId());
		// A second DELETE finds no rule. The failure arrives as an OutRule with code FAIL and the
		// message in desc, not as an exception.
		OutRule again = api.rule(added, Const.ERuleOperate.DELETE);
		assertEquals("FAIL", again.getCode());
		assertEquals("rule.missing", again.getDesc());
		assertEquals("FAIL", api.rule(added, Const.ERuleOperate.MODIFY).getCode());
	}

	@Test
	public void listRule() {
		InRule added = api.rule(rule(Const.EChannel.YINGXIANG, "1", "2", "1"), Const.ERuleOperate.ADD).getRules().get(0);
		OutRule out = api.listRule(Const.EChannel.YINGXIANG);
		assertEquals(1, out.getRules().size());
		assertEquals(added.getId(), out.getRules().get(0).getId());
		assertTrue(api.listRule(Const.EChannel.NIL).getRules().stream().noneMatch(r -> r.getId().equals(added.getId())));
	}

	@Test
	public void chargeAddsTheGiftOfTheMatchingRule() {
		// The rule covers 1000 up to but not including 2000, with a gift of 100.
		api.rule(rule(Const.EChannel.KENCOO, "1000", "2000", "100"), Const.ERuleOperate.ADD);
		OutPay out = api.charge(pay("charge", "1500", "amy"));
		assertEquals(Const.PayStatus.PAID, out.getPayment().getPayStatus());
		// 1500 lies in the range, so 1500 plus 100 gives 1600; compareTo ignores the scale of the
		// returned amount.
		assertEquals(0, new BigDecimal("1600").compareTo(balance("charge")));
		api.charge(pay("charge", "2000", "amy"));
		// 2000 equals the excluded end, so there is no gift: 1600 plus 2000 is 3600.
		assertEquals(0, new BigDecimal("3600").compareTo(balance("charge")));

		InConsume unsigned = pay("charge", "5", "amy");
		unsigned.setSign(null);
		OutPay refused = api.charge(unsigned);
		assertEquals("FAIL", refused.getCode());
		assertEquals("sign could not be null", refused.getDesc());
	}

	@Test
	public void consumeTakesFromTheBalance() {
		api.charge(pay("consume", "50", "amy"));
		OutTrade trade = api.consume(pay("consume", "20", "amy"));
		assertEquals(Const.TradeType.CONSUME, trade.getTradeType());
		assertEquals(Const.PayStatus.CONSUME_DONE, trade.getPayment().getPayStatus());
		assertEquals(0, new BigDecimal("30").compareTo(balance("consume")));
		// 40 exceeds the remaining 30 (50 charged with no gift, minus 20 consumed), so the server
		// refuses it with balance.short before any debit.
		OutTrade shortBalance = api.consume(pay("consume", "40", "amy"));
		assertEquals("FAIL", shortBalance.getCode());
		assertEquals("balance.short", shortBalance.getDesc());
	}

	@Test
	public void refundTakesTheAmountBack() {
		api.charge(pay("refund", "50", "amy"));
		// Refund is checked and debited like consume: returning all 50 leaves zero, so a further 1
		// fails.
		assertEquals("SUCC", api.refund(pay("refund", "50", "amy")).getCode());
		assertEquals(0, BigDecimal.ZERO.compareTo(balance("refund")));
		assertEquals("FAIL", api.refund(pay("refund", "1", "amy")).getCode());
	}

	@Test
	public void gatewayPrepaysWithoutPaying() {
		// Prepay records an OUTSTANDING charge trade but opens no account, so the show call finds
		// none.
		OutPay out = api.gateway(pay("gateway", "30", "amy"));
		assertEquals(Const.PayStatus.OUTSTANDING, out.getPayment().getPayStatus());
		InAccount in = new InAccount();
		in.setStoreSerial("gateway");
		assertEquals("account.missing", api.accountByStoreCode(in).getDesc());
	}

	@Test
	public void accountListsByPhoneAndMaxAmount() {
		for (String store : new String[] {"acc-a", "acc-b", "acc-c"}) {
			// The balances are 50, 80 and 50 with phones 1390, 1390 and 1391. Only acc-a has phone
			// 1390 and at most 60, and its serial is held upper-cased.
			InConsume charge = pay(store, store.equals("acc-b") ? "80" : "50", "amy");
			charge.setStorePhone(store.equals("acc-c") ? "1391" : "1390");
			api.charge(charge);
		}
		InAccount in = new InAccount();
		in.setPhone("1390");
		in.setMaxAmount(new BigDecimal("60"));
		OutPage<OutAccount, ?> page = api.account(in);
		assertEquals(Long.valueOf(1), page.getTotal());
		assertEquals("ACC-A", page.getList().get(0).getStoreSerial());
	}

	@Test
	public void accountByStoreCode() {
		api.charge(pay("show", "40", "amy"));
		InAccount in = new InAccount();
		// The padded lower-case serial still finds the account opened as show, since input serials
		// are trimmed and upper-cased.
		in.setStoreSerial(" show ");
		OutAccount out = api.accountByStoreCode(in);
		assertEquals("Store show", out.getStoreName());
		assertEquals(0, new BigDecimal("40").compareTo(out.getAmount()));
	}

	@Test
	public void tradeFiltersAndOrders() {
		api.charge(pay("trade", "50", "bob"));
		InConsume consume = pay("trade", "20", "amy");
		consume.setOutTradeNo("OUT-T");
		api.consume(consume);
		InTrade in = new InTrade();
		in.setStoreSerial("trade");
		// Sorted by user name, amy's consume comes before bob's charge. Extra carries the store's
		// account at 50 minus 20.
		in.setOrderRadio(Const.OrderEnums.orderByUserName);
		OutPage<OutTrade, OutAccount> page = api.trade(in);
		assertEquals("amy", page.getList().get(0).getUserName());
		assertEquals("bob", page.getList().get(1).getUserName());
		assertEquals(0, new BigDecimal("30").compareTo(page.getExtra().getAmount()));
		in.setOutTradeNo("OUT-T");
		assertEquals(Long.valueOf(1), api.trade(in).getTotal());
	}

	@Test
	public void tradeUpdateSetsValid() {
		api.charge(pay("update", "50", "amy"));
		OutTrade consumed = api.consume(pay("update", "20", "amy"));
		InTrade in = new InTrade();
		in.setSerialNo(consumed.getSerialNo());
		in.setValid(false);
		assertFalse(api.tradeUpdate(in).getValid());
		in.setSerialNo(null);
		in.setStoreSerial("update");
		// valid is still false on this input, so the list keeps only invalid trades and the
		// consume is the one left.
		assertEquals(consumed.getSerialNo(), api.trade(in).getList().get(0).getSerialNo());
		in.setSerialNo("none");
		// Neither the unknown serial nor the absent outside trade number matches, so the update
		// fails with trade.missing.
		assertEquals("trade.missing", api.tradeUpdate(in).getDesc());
	}

	@Test
	public void restGetFillsTheUrlFromTheBean() {
		api.charge(pay("get", "10", "amy"));
		InAccount in = new InAccount();
		in.setStoreSerial("get");
		// The {storeSerial} in the path is filled from the InAccount's storeSerial property.
		OutAccount out = ctx.getBean(RestComponent.class).get("/account/show?storeSerial={storeSerial}", in, OutAccount.class);
		assertEquals(0, BigDecimal.TEN.compareTo(out.getAmount()));
	}

	@Test
	public void restFailsWhenNoServerAnswers() throws Exception {
		RestComponent rest = new RestComponent();
		try (ServerSocket socket = new ServerSocket(0)) {
			// Closing the socket frees a port with nothing listening, so the post gets no answer.
			rest.websiteUrlVpay = "http://127.0.0.1:" + socket.getLocalPort();
		}
		// The connection failure comes back as a SysException with the message request.error.
		assertEquals("request.error", assertThrows(SysException.class,
				() -> rest.post(Api.URL_ACCOUNT_SHOW, new InAccount(), OutAccount.class)).getMessage());
	}
}
