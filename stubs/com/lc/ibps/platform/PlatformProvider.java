/** Stand-in for ibps-platform-provider, the platform's provider: keeps identifier rules in memory. */
package com.lc.ibps.platform;

import com.lc.ibps.cloud.entity.*;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;
import com.lc.ibps.identifier.api.*;

import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class PlatformProvider implements IIdentifierService, IIdentifierMgrService {
    private final Map<String, IdentityPo> rules = new ConcurrentHashMap<>();

    private static <T> APIResult<T> ok(T data) {
        APIResult<T> result = new APIResult<>();
        result.setData(data);
        return result;
    }

    private static String next(IdentityPo po, int step) {
        int no = po.getCurValue();
        po.setCurValue(no + step);
        return String.format(po.getRegulation().replace("{yyyy}", "%1$tY").replace("{MM}", "%1$tm")
                .replace("{dd}", "%1$td").replace("{NO}", "%2$0" + po.getNoLength() + "d"), LocalDate.now(), no);
    }

    private synchronized <T> APIResult<T> byAlias(String alias, Function<IdentityPo, T> job) {
        return ok(rules.values().stream().filter(po -> alias.equals(po.getAlias())).findFirst().map(job).orElse(null));
    }

    public APIResult<Void> save(IdentityPo po) {
        if (po.getId() == null) {
            po.setId(UUID.randomUUID().toString());
            po.setCurValue(po.getInitValue());
        }
        rules.put(po.getId(), po);
        return ok(null);
    }

    public APIResult<String> test(IdentityPo po) {
        po.setCurValue(po.getInitValue());
        return ok(next(po, 0));
    }

    public APIResult<String> getNextIdByAlias(String alias) {
        return byAlias(alias, po -> next(po, 1));
    }

    public APIResult<String> testGetNextIdByAlias(String alias) {
        return byAlias(alias, po -> next(po, 0));
    }

    public APIResult<Void> recoverByAlias(String alias) {
        return byAlias(alias, po -> {
            po.setCurValue(po.getInitValue());
            return null;
        });
    }

    public APIResult<IdentityPo> getByAlias(String alias) {
        return byAlias(alias, po -> po);
    }

    public APIResult<IdentityPo> get(String id) {
        return ok(rules.get(id));
    }

    public APIResult<List<IdentityPo>> findAll() {
        return ok(new ArrayList<>(rules.values()));
    }

    public APIResult<APIPageList<IdentityPo>> query(APIRequest request) {
        APIPageList<IdentityPo> page = new APIPageList<>();
        page.setTotalCount(rules.size());
        page.setDataResult(rules.values().stream()
                .skip((request.getPageNo() - 1) * request.getLimit()).limit(request.getLimit()).toList());
        return ok(page);
    }

    public APIResult<APIPageList<IdentityPo>> querySelectorData(APIRequest request) {
        return query(request);
    }

    public APIResult<Void> remove(String[] pks) {
        rules.keySet().removeAll(List.of(pks));
        return ok(null);
    }
}
