/*
 * Declares a Feign client for the identifier service operations on ibps-platform-provider, with
 * IdentifierFallbackFactory supplying results when calls fail.
 */
package com.lc.ibps.identifier.client;

import com.lc.ibps.identifier.api.IIdentifierService;
import com.lc.ibps.identifier.client.fallback.IdentifierFallbackFactory;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ibps-platform-provider", fallbackFactory = IdentifierFallbackFactory.class)
public interface IIdentifierClient extends IIdentifierService {
}
