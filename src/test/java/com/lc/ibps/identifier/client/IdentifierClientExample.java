/*
 * Command-line demo of the identifier clients: given an alias and a rule pattern as its two
 * arguments, it prints a sample identifier, saves the rule, then requests two identifiers in a
 * row, which should be consecutive numbers.
 */
package com.lc.ibps.identifier.client;

import com.lc.ibps.common.system.persistence.entity.IdentityPo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class IdentifierClientExample {
    public static void main(String[] args) {
        // Runs without a web server, so the app holds only the Feign clients and ends once main
        // closes the context.
        var context = SpringApplication.run(IdentifierClientExample.class, "--spring.main.web-application-type=none");
        var client = context.getBean(IIdentifierClient.class);
        var mgrClient = context.getBean(IIdentifierMgrClient.class);
        IdentityPo po = new IdentityPo();
        // Missing arguments fail here with ArrayIndexOutOfBoundsException before any remote call.
        po.setAlias(args[0]);
        po.setRegulation(args[1]);
        System.out.println("test: " + mgrClient.test(po));
        mgrClient.save(po);
        System.out.println("next: " + client.getNextIdByAlias(args[0]));
        System.out.println("next: " + client.getNextIdByAlias(args[0]));
        context.close();
    }
}
