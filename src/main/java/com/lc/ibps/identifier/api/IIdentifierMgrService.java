/*
 * Management endpoints taking a rule as a JSON body: save stores it, and test returns a sample
 * identifier rendered from it.
 */
package com.lc.ibps.identifier.api;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;

import org.springframework.web.bind.annotation.*;

public interface IIdentifierMgrService {
    @PostMapping("/identifier/save")
    APIResult<Void> save(@RequestBody IdentityPo po);

    @PostMapping("/identifier/test")
    APIResult<String> test(@RequestBody IdentityPo po);
}
