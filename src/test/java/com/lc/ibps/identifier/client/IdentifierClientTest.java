/*
 * Integration tests for the identifier Feign clients: a PlatformProvider instance is started once
 * on a free port, its port is published as provider.port, and each test calls through the clients
 * against it. Rules saved by one test stay on the server for the others, so the assertions avoid
 * fixed totals and each test uses its own aliases.
 */
package com.lc.ibps.identifier.client;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.cloud.entity.*;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;
import com.lc.ibps.platform.PlatformProvider;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class IdentifierClientTest {
    static {
        // Port 0 lets the server pick a free port; local.server.port then holds the port that was
        // actually bound.
        System.setProperty("provider.port", SpringApplication.run(PlatformProvider.class, "--server.port=0")
                .getEnvironment().getProperty("local.server.port"));
    }

    @Autowired
    IIdentifierClient client;
    @Autowired
    IIdentifierMgrClient mgrClient;

    /**
     * save returns no data, so the stored rule, with its generated id, is read back by alias.
     */
    IdentityPo save(String alias) {
        IdentityPo po = new IdentityPo();
        po.setAlias(alias);
        po.setRegulation(alias + "{NO}");
        mgrClient.save(po);
        return client.getByAlias(alias).getData();
    }

    @Test
    void rules() {
        IdentityPo po = save("R");
        // With the defaults noLength 4 and initValue 1, rule R{NO} renders as R0001.
        assertEquals("R0001", mgrClient.test(po).getData());
        assertEquals(po, client.get(po.getId()).getData());
    }

    @Test
    void idsByAlias() {
        save("S");
        assertEquals("S0001", client.getNextIdByAlias("S").getData());
        // The preview gives S0002 but leaves the counter alone, so the next real call still gets
        // S0002.
        assertEquals("S0002", client.testGetNextIdByAlias("S").getData());
        assertEquals("S0002", client.getNextIdByAlias("S").getData());
        // Resets the counter, so numbering restarts at S0001.
        client.recoverByAlias("S");
        assertEquals("S0001", client.getNextIdByAlias("S").getData());
    }

    @Test
    void lookUp() {
        List.of("A", "B").forEach(this::save);
        List<IdentityPo> all = client.findAll().getData();
        APIRequest request = new APIRequest();
        request.setPageNo(2);
        request.setLimit(1);
        // Page 2 with limit 1 skips one rule and returns the second; both endpoints must match
        // findAll's order and report the full count.
        for (var page : List.of(client.query(request).getData(), client.querySelectorData(request).getData())) {
            assertEquals(all.size(), page.getTotalCount());
            assertEquals(List.of(all.get(1)), page.getDataResult());
        }
    }

    @Test
    void remove() {
        String[] ids = {save("X").getId(), save("Y").getId()};
        client.remove(ids);
        assertNull(client.get(ids[0]).getData());
        assertNull(client.get(ids[1]).getData());
    }

    @Test
    void fallback() {
        // A separate client-only context with provider.port set to 1, where the calls are expected
        // to fail; try-with-resources closes it after the checks.
        try (var down = SpringApplication.run(IdentifierClientExample.class, "--provider.port=1",
                "--spring.main.web-application-type=none")) {
            for (APIResult<?> result : List.of(down.getBean(IIdentifierClient.class).findAll(),
                    down.getBean(IIdentifierMgrClient.class).test(new IdentityPo()))) {
                // Failed calls must come back as results with state 503 and a cause naming the
                // service, not as thrown exceptions.
                assertEquals(503, result.getState());
                assertTrue(result.getCause().startsWith("ibps-platform-provider:"));
            }
        }
    }
}
