/*
 * Result state codes: 200 means success, 503 means the service is unavailable.
 */
package com.lc.ibps.api.base.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum StateEnum {
    SUCCESS(200), UNAVAILABLE_SERVICE(503);

    private final int code;
}
