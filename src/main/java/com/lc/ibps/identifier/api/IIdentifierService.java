/*
 * Lookup and numbering endpoints for identifier rules; each response is wrapped in APIResult,
 * paging goes through APIRequest and APIPageList, and rules are addressed by id or by alias.
 */
package com.lc.ibps.identifier.api;

import com.lc.ibps.cloud.entity.*;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;

import java.util.List;

import org.springframework.web.bind.annotation.*;

public interface IIdentifierService {
    @PostMapping("/identifier/query")
    APIResult<APIPageList<IdentityPo>> query(@RequestBody APIRequest request);

    @PostMapping("/identifier/remove")
    APIResult<Void> remove(@RequestParam String[] pks);

    @PostMapping("/identifier/querySelectorData")
    APIResult<APIPageList<IdentityPo>> querySelectorData(@RequestBody APIRequest request);

    @GetMapping("/identifier/findAll")
    APIResult<List<IdentityPo>> findAll();

    /**
     * The client test expects each call to hand out the next number, e.g. S0001 then S0002.
     */
    @PostMapping("/identifier/getNextIdByAlias")
    APIResult<String> getNextIdByAlias(@RequestParam String alias);

    /**
     * Per the client test, this previews the number getNextIdByAlias would give next without
     * consuming it.
     */
    @GetMapping("/identifier/testGetNextIdByAlias")
    APIResult<String> testGetNextIdByAlias(@RequestParam String alias);

    /**
     * The client test expects this to restart numbering at the rule's initial value.
     */
    @PostMapping("/identifier/recoverByAlias")
    APIResult<Void> recoverByAlias(@RequestParam String alias);

    @GetMapping("/identifier/get")
    APIResult<IdentityPo> get(@RequestParam String id);

    @GetMapping("/identifier/getByAlias")
    APIResult<IdentityPo> getByAlias(@RequestParam String alias);
}
