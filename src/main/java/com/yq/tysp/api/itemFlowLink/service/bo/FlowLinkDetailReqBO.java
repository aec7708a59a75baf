/*
 * Filter and page request for the flow-link listing, with 1-based page numbers.
 */
package com.yq.tysp.api.itemFlowLink.service.bo;

import lombok.Data;

@Data
public class FlowLinkDetailReqBO {
	//事项编码，可空
	private String itemNo;
	//事项名称(包含)，可空
	private String itemName;

	private int pageNo = 1;
	private int pageSize = 10;
}
