/*
 * Stand-in for the vpay server, which can't be had here: serves Api's paths on 127.0.0.1 with the
 * JDK's HttpServer, keeps rules, accounts and trades in memory, reads each request into the SDK's
 * In classes and answers with its Out classes. /gateway/prepay stands in for an outside payment
 * gateway: it never pays.
 */
package stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elneza.vpay.biz.Const;
import com.elneza.vpay.sdk.api.Api;
import com.elneza.vpay.sdk.vo.in.In;
import com.elneza.vpay.sdk.vo.in.InAccount;
import com.elneza.vpay.sdk.vo.in.InConsume;
import com.elneza.vpay.sdk.vo.in.InPage;
import com.elneza.vpay.sdk.vo.in.InPay;
import com.elneza.vpay.sdk.vo.in.InRule;
import com.elneza.vpay.sdk.vo.in.InTrade;
import com.elneza.vpay.sdk.vo.out.Out;
import com.elneza.vpay.sdk.vo.out.OutAccount;
import com.elneza.vpay.sdk.vo.out.OutPage;
import com.elneza.vpay.sdk.vo.out.OutPay;
import com.elneza.vpay.sdk.vo.out.OutPayment;
import com.elneza.vpay.sdk.vo.out.OutRule;
import com.elneza.vpay.sdk.vo.out.OutTrade;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.springframework.util.StreamUtils;

public class VpayServer {

    private final HttpServer server;
    private final Map<Long, InRule> rules = new LinkedHashMap<>();
    private final Map<String, OutAccount> accounts = new LinkedHashMap<>();
    private final List<OutTrade> trades = new ArrayList<>();
    private long lastId;

    /** Starts serving on the port, 0 for a free one. */
    public VpayServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8);
        Out out;
        try {
            synchronized (this) {
                out = answer(exchange.getRequestURI().getPath(),
                        body.isEmpty() ? query(exchange.getRequestURI().getRawQuery()) : JSON.parseObject(body));
            }
            if (out.getCode() == null) {
                out.setCode(true);
            }
        } catch (RuntimeException e) {
            out = new Out();
            out.setCode(false).setDesc(e.getMessage());
        }
        byte[] bytes = JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JSONObject query(String query) throws IOException {
        JSONObject json = new JSONObject();
        for (String pair : StringUtils.split(StringUtils.defaultString(query), '&')) {
            String[] kv = pair.split("=", 2);
            json.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length < 2 ? null : URLDecoder.decode(kv[1], "UTF-8"));
        }
        return json;
    }

    private Out answer(String path, JSONObject json) {
        if (path.startsWith(Api.URL_RULE_DELETE + "/")) {
            InRule rule = rules.remove(Long.valueOf(path.substring(Api.URL_RULE_DELETE.length() + 1)));
            Validate.notNull(rule, "rule.missing");
            return rules(rule);
        }
        switch (path) {
            case Api.URL_RULE_ADD: {
                InRule in = json.toJavaObject(InRule.class);
                in.setId(++lastId);
                if (StringUtils.isBlank(in.getDescription())) {
                    in.setDescription(MessageFormat.format(Const.TEMPLATE_DESC, in.getStart(), in.getGift()));
                }
                rules.put(in.getId(), in);
                return rules(in);
            }
            case Api.URL_RULE_MODIFY: {
                InRule in = json.toJavaObject(InRule.class);
                Validate.isTrue(rules.containsKey(in.getId()), "rule.missing");
                rules.put(in.getId(), in);
                return rules(in);
            }
            case Api.URL_RULE_LIST: {
                Const.EChannel channel = json.toJavaObject(In.class).getChannel();
                return rules(rules.values().stream().filter(r -> r.getChannel() == channel).toArray(InRule[]::new));
            }
            case Api.URL_CHARGE: {
                InPay in = json.toJavaObject(InPay.class).validate();
                BigDecimal gift = BigDecimal.ZERO;
                for (InRule r : rules.values()) {
                    if (r.getChannel() == in.getChannel() && r.getValid() && r.getStart().compareTo(in.getAmount()) <= 0
                            && (r.getEnd() == null || in.getAmount().compareTo(r.getEnd()) < 0)) {
                        gift = r.getGift();
                    }
                }
                OutAccount account = accounts.get(in.getStoreSerial());
                if (account == null) {
                    account = new OutAccount();
                    account.setStoreSerial(in.getStoreSerial());
                    account.setStoreName(in.getStoreName());
                    account.setPhone(in.getStorePhone());
                    account.setAmount(BigDecimal.ZERO);
                    accounts.put(in.getStoreSerial(), account);
                }
                account.setAmount(account.getAmount().add(in.getAmount()).add(gift));
                return pay(trade(in, Const.TradeType.CHARGE, Const.PayStatus.PAID));
            }
            case Api.URL_CONSUME: {
                InConsume in = json.toJavaObject(InConsume.class).validate();
                debit(in);
                return trade(in, Const.TradeType.CONSUME, Const.PayStatus.CONSUME_DONE);
            }
            case Api.URL_REFUND: {
                InPay in = json.toJavaObject(InPay.class).validate();
                debit(in);
                return pay(trade(in, Const.TradeType.REFUND, Const.PayStatus.DONE));
            }
            case Api.URL_PAY_GATEWAY_PREPAY:
                return pay(trade(json.toJavaObject(InConsume.class).validate(), Const.TradeType.CHARGE,
                        Const.PayStatus.OUTSTANDING));
            case Api.URL_ACCOUNT_LIST: {
                InAccount in = json.toJavaObject(InAccount.class);
                return page(accounts.values().stream().filter(a -> matches(in.getStoreSerial(), a.getStoreSerial())
                        && matches(in.getPhone(), a.getPhone())
                        && (in.getMaxAmount() == null || a.getAmount().compareTo(in.getMaxAmount()) <= 0)), in, null);
            }
            case Api.URL_ACCOUNT_SHOW: {
                OutAccount account = accounts.get(json.toJavaObject(InAccount.class).getStoreSerial());
                Validate.notNull(account, "account.missing");
                return account;
            }
            case Api.URL_TRADE_LIST: {
                InTrade in = json.toJavaObject(InTrade.class);
                return page(trades.stream().filter(t -> matches(in.getStoreSerial(), t.getStoreSerial())
                        && matches(in.getPayType(), t.getPayment().getPayType())
                        && matches(in.getOutTradeNo(), t.getOutTradeNo())
                        && matches(in.getSerialNo(), t.getSerialNo())
                        && matches(in.getValid(), t.getValid())
                        && (in.getDateCreatedStart() == null || !t.getDateCreated().before(in.getDateCreatedStart()))
                        && (in.getDateCreatedEnd() == null || !t.getDateCreated().after(in.getDateCreatedEnd())))
                        .sorted(order(in.getOrderRadio())), in, accounts.get(in.getStoreSerial()));
            }
            case Api.URL_TRADE_UPDATE: {
                InTrade in = json.toJavaObject(InTrade.class);
                OutTrade trade = trades.stream().filter(t -> t.getSerialNo().equals(in.getSerialNo())
                        || t.getOutTradeNo() != null && t.getOutTradeNo().equals(in.getOutTradeNo()))
                        .findFirst().orElse(null);
                Validate.notNull(trade, "trade.missing");
                trade.setValid(in.getValid());
                trade.setLastUpdated(new Date());
                return trade;
            }
            default:
                throw new IllegalArgumentException("unknown path " + path);
        }
    }

    private static OutRule rules(InRule... found) {
        OutRule out = new OutRule();
        out.setRules(Arrays.asList(found));
        return out;
    }

    private void debit(InPay in) {
        OutAccount account = accounts.get(in.getStoreSerial());
        Validate.isTrue(account != null && account.getAmount().compareTo(in.getAmount()) >= 0, "balance.short");
        account.setAmount(account.getAmount().subtract(in.getAmount()));
    }

    private OutTrade trade(InPay in, Const.TradeType type, Const.PayStatus status) {
        OutPayment payment = new OutPayment();
        payment.setPayType(in.getPayType());
        payment.setAmount(in.getAmount());
        payment.setPayStatus(status);
        OutTrade trade = new OutTrade();
        trade.setSerialNo("T" + ++lastId);
        trade.setOutTradeNo(in.getOutTradeNo());
        trade.setTradeType(type);
        trade.setPayment(payment);
        trade.setValid(true);
        trade.setStoreSerial(in.getStoreSerial());
        trade.setUserName(in.getUserName());
        trade.setDateCreated(new Date());
        trade.setLastUpdated(trade.getDateCreated());
        trade.setChannel(in.getChannel());
        trades.add(trade);
        return trade;
    }

    private static OutPay pay(OutTrade trade) {
        OutPay out = new OutPay();
        out.setPayment(trade.getPayment());
        return out.setChannel(trade.getChannel());
    }

    private static boolean matches(Object wanted, Object value) {
        return wanted == null || wanted.equals(value);
    }

    private static Comparator<OutTrade> order(Const.OrderEnums radio) {
        switch (radio) {
            case orderByOperateDate:
                return Comparator.comparing(OutTrade::getLastUpdated).reversed();
            case orderByUserName:
                return Comparator.comparing(OutTrade::getUserName, Comparator.nullsFirst(Comparator.naturalOrder()));
            case orderByStoreCode:
                return Comparator.comparing(OutTrade::getStoreSerial);
            default:
                return Comparator.comparing(OutTrade::getDateCreated).reversed();
        }
    }

    private static <T> OutPage<T, Object> page(Stream<T> found, InPage in, Object extra) {
        List<T> all = found.collect(Collectors.toList());
        OutPage<T, Object> page = new OutPage<>();
        page.setTotal((long) all.size());
        page.setList(all.stream().skip((long) (in.getPageNumber() - 1) * in.getPageSize()).limit(in.getPageSize())
                .collect(Collectors.toList()));
        page.setExtra(extra);
        return page;
    }
}
