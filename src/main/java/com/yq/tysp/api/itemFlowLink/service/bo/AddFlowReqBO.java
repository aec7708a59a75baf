/*
 * Request payload shared by addFlowLinkAuthority and editFlowLinkAuthority; Lombok @Data generates
 * accessors, equals, hashCode and toString for every field.
 */
package com.yq.tysp.api.itemFlowLink.service.bo;

import lombok.Data;

@Data
public class AddFlowReqBO {
    private String str;

    private String createUserId;

    private String createUserName;

    private String itemName;
    private String itemNo;
    //组织机构id
    private String orgId;

    //组织机构名称
    private String orgName;
    //行政区划代码
    private String areaCode;

    private String processData;
    private String specialData;
}
