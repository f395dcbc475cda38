/*
 * Declares a Feign client for the identifier management operations on ibps-platform-provider, with
 * IdentitfierMgrFallbackFactory supplying results when calls fail.
 */
package com.lc.ibps.identifier.client;

import com.lc.ibps.identifier.api.IIdentifierMgrService;
import com.lc.ibps.identifier.client.fallback.IdentitfierMgrFallbackFactory;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ibps-platform-provider", fallbackFactory = IdentitfierMgrFallbackFactory.class)
public interface IIdentifierMgrClient extends IIdentifierMgrService {
}
