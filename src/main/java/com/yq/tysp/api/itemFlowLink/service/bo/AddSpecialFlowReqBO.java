/*
 * Request payload for addSpecialFlow, carrying the same item, organisation, data and operator
 * fields as AddFlowReqBO except str; Lombok generates accessors.
 */
package com.yq.tysp.api.itemFlowLink.service.bo;

import lombok.Data;

@Data
public class AddSpecialFlowReqBO {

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

    //操作人ID
    private String createUserId;
    //操作人名称
    private String createUserName;

}
