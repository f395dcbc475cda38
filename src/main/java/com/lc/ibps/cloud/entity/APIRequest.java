/*
 * Paging parameters, defaulting to the first page (1) with 20 rows.
 */
package com.lc.ibps.cloud.entity;

import lombok.Data;

@Data
public class APIRequest {
    private int pageNo = 1;
    private int limit = 20;
}
