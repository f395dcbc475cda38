/*
 * Identifier rule found by alias: regulation is the pattern, numbers padded to noLength (default
 * 4), starting at initValue (default 1).
 */
package com.lc.ibps.common.system.persistence.entity;

import lombok.Data;

@Data
public class IdentityPo {
    private String id;
    private String alias;
    private String regulation;
    private int noLength = 4;
    private int initValue = 1;
    private int curValue;
}
