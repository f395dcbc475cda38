/*
 * Base for Feign fallback factories; printLog logs only the cause's toString, with no stack trace,
 * at error level under the given class's logger.
 */
package com.lc.ibps.cloud.client.fallback;

import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public abstract class BaseFallbackFactory<T> implements FallbackFactory<T> {
    protected void printLog(Class<?> clazz, Throwable cause) {
        LoggerFactory.getLogger(clazz).error(cause.toString());
    }
}
