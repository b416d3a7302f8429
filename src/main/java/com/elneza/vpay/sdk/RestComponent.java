/*
 * Wraps one RestTemplate backed by a pooled Apache HttpClient and sends GET and JSON POST requests
 * to paths appended to the configured website.url.vpay base. The constructor builds the client
 * before Spring injects the @Value fields, so the base URL and channel are read only when a
 * request is made. GET either fetches a plain URL or fills URL template variables from a bean's
 * properties plus the channel. The POST overloads send a raw JSON string or a serialized object
 * and read the reply as a class or a parameterized type. Every failure except one from the plain
 * GET is rethrown as SysException with the key request.error.
 */
package com.elneza.vpay.sdk;

import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;
import com.alibaba.fastjson.util.IOUtils;

import info.kiwi.exception.SysException;
import info.kiwi.kit.BeanKit;
import info.kiwi.kit.JsonKit;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class RestComponent {

    static private final Logger log = LoggerFactory.getLogger(RestComponent.class);

    @Value("${website.url.vpay}")
    public String websiteUrlVpay;

    /**
     * Defaults to KENCOO when the property is absent; it is added to the GET template variables.
     */
    @Value("${channel:KENCOO}")
    public String channel;

    public RestTemplate rest;

    public RestComponent() {

        // All three timeouts are 3 * 60 * 1000 = 180000 ms, three minutes each: waiting for a
        // pooled connection, connecting, and waiting for data on the socket.
        RequestConfig config = RequestConfig.custom()
                .setConnectionRequestTimeout(3 * 60 * 1000)
                .setConnectTimeout(3 * 60 * 1000)
                .setSocketTimeout(3 * 60 * 1000)
                .build();

        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
        // Allows at most 100 concurrent connections to one host, inside a pool total of 1000.
        connectionManager.setDefaultMaxPerRoute(100);
        //整个连接池最大连接数
        connectionManager.setMaxTotal(1000);

        // Retries a failed request up to 5 times; the false flag means a request that was already
        // fully sent is not retried.
        HttpClientBuilder builder = HttpClientBuilder.create()
                .setConnectionManager(connectionManager)
                .setDefaultRequestConfig(config)
                .setRetryHandler(new DefaultHttpRequestRetryHandler(5, false));

        HttpClient httpClient = builder.build();
        ClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory(httpClient);

        rest = new RestTemplate(requestFactory);

        List<HttpMessageConverter<?>> messageConverters = rest.getMessageConverters();
        // Appended after the default converters, so an earlier converter that accepts the same
        // media type is tried first; this one also reads text/html replies as JSON.
        messageConverters.add(new FastJsonHttpMessageConverter() {
            {
                List<MediaType> types = Arrays.asList(
                        new MediaType("text", "html", IOUtils.UTF8),
                        new MediaType("application", "json", IOUtils.UTF8),
                        new MediaType("application", "*+json", IOUtils.UTF8)
                );
                setSupportedMediaTypes(types);
            }
        });
    }

    public String generateUrl(String url) {
        return this.websiteUrlVpay + url;
    }

    /** 网络访问控件 */
    public RestTemplate template() {
        // Exposes the shared client for calls the helper methods do not cover.
        return this.rest;
    }

    public <TIN, TOUT> TOUT get(String url, TIN in, Class<TOUT> clz) {
        TOUT out;
        // With no input the URL is fetched as is, and any exception passes through unwrapped.
        if (null == in) {
            out = this.rest.getForObject(this.generateUrl(url), clz);
        } else {
            // The bean's properties plus channel become URI template variables: they fill only
            // {name} placeholders already present in url and are not added as query parameters.
            Map<String, Object> map = BeanKit.bean2Map(in);
            map.put("channel", this.channel);
            try {
                out = this.rest.getForObject(this.websiteUrlVpay + url, clz, map);
            } catch (Exception e) {
                throw new SysException("request.error");
            }
        }

        return out;
    }


    /**
     * Sends an already-serialized JSON string as the body; a failure is wrapped in SysException
     * with the cause kept.
     */
    public <TOUT> TOUT post(String url,	/**post的内容*/String json, Class<TOUT>clz) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        // This second call replaces the first content type, so the request goes out as
        // application/json with charset UTF-8.
        headers.setContentType(MediaType.parseMediaType("application/json; charset=UTF-8"));
        HttpEntity<String> entity = new HttpEntity(json, headers);
        try {
            return this.rest.postForObject(this.generateUrl(url), entity, clz);
        } catch (Exception e) {
            throw new SysException("request.error", e);
        }
    }

    public <TOUT, TIN> TOUT post(String url, TIN in, Class<TOUT> clz) {
        log.debug("{}, {}", url, JsonKit.toJson(in));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        headers.setContentType(MediaType.parseMediaType("application/json;charset=UTF-8"));

        List<MediaType> accept = Arrays.asList(
                MediaType.APPLICATION_JSON, MediaType.parseMediaType("application/json;charset=UTF-8")
        );
        // Asks the server for JSON, listing plain JSON and UTF-8 JSON.
        headers.setAccept(accept);
        HttpEntity<TIN> entity = new HttpEntity(in, headers);
        try {
            return this.rest.postForObject(this.generateUrl(url), entity, clz);
        } catch (Exception e) {
            // Unlike the other POST overloads, this one logs the error with its stack trace before
            // wrapping it.
            log.error(e.getMessage(), e);
            throw new SysException("request.error", e);
        }
    }

    /**
     * For generic reply types, where a Class cannot carry type arguments. exchange returns the
     * whole response and only its body is handed back, which is null for an empty reply.
     */
    public <TOUT, TIN> TOUT post(String url, TIN in, ParameterizedTypeReference<TOUT> reference) {
        log.debug("{}, {}", url, JsonKit.toJson(in));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        headers.setContentType(MediaType.parseMediaType("application/json;charset=UTF-8"));

        List<MediaType> accept = Arrays.asList(
                MediaType.APPLICATION_JSON, MediaType.parseMediaType("application/json;charset=UTF-8")
        );
        headers.setAccept(accept);
        HttpEntity<TIN> entity = new HttpEntity(in, headers);
        try {
            ResponseEntity<TOUT> response = this.rest.exchange(this.generateUrl(url), HttpMethod.POST, entity, reference);
            return response.getBody();
        } catch (Exception e) {
            throw new SysException("request.error", e);
        }
    }

}
