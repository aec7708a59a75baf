/*
 * One flow-link row from the listing query, filled by matching property names, so renaming a field
 * without its column leaves that field null.
 */
package com.yq.tysp.api.itemFlowLink.service.bo;

import java.util.Date;

import lombok.Data;

/**
 * flow_link表的一行，列名即字段名
 */
@Data
public class FlowLinkDetailRspBO {
	/**
	 * Row id that unboundFlowLinkAuthority deletes by.
	 */
	private Long flowLinkId;
	//链接类型 BusiConstant.LINK_TYPE_1 / LINK_TYPE_2
	private String linkType;
	private String itemName;
	private String itemNo;
	private String orgId;
	private String orgName;
	private String areaCode;
	private String processData;
	private String specialData;
	private String createUserId;
	private String createUserName;
	private Date createTime;
}
