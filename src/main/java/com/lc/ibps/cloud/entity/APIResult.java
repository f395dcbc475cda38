/*
 * Response envelope whose state starts at success (200); cause and data start null.
 */
package com.lc.ibps.cloud.entity;

import com.lc.ibps.api.base.constants.StateEnum;

import lombok.Data;

@Data
public class APIResult<T> {
    private int state = StateEnum.SUCCESS.getCode();
    private String cause;
    private T data;
}
