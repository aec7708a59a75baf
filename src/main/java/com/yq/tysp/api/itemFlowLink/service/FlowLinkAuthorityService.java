/*
 * Declares the remote contract for managing flow-link authority: add, edit and unbind records,
 * page through details, and add special flows; every method may throw a checked Exception, so
 * callers must handle failures.
 */
package com.yq.tysp.api.itemFlowLink.service;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.ohaotian.plugin.base.bo.RspPage;
import com.yq.tysp.api.itemFlowLink.service.bo.AddFlowReqBO;
import com.yq.tysp.api.itemFlowLink.service.bo.AddSpecialFlowReqBO;
import com.yq.tysp.api.itemFlowLink.service.bo.FlowLinkDetailReqBO;
import com.yq.tysp.api.itemFlowLink.service.bo.FlowLinkDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Exposed over HSF; a consumer must use the same group and version to bind to the provider.
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.HSF, group = "u-approval-system", version = "1.0.0")
public interface FlowLinkAuthorityService {

    RspBaseBO addFlowLinkAuthority(AddFlowReqBO reqBO) throws Exception;

    RspBaseBO editFlowLinkAuthority(AddFlowReqBO reqBO) throws Exception;

    RspBaseBO unboundFlowLinkAuthority(long flowLinkId) throws Exception;

    RspPage<FlowLinkDetailRspBO> flowLinkDetail(FlowLinkDetailReqBO reqBO) throws Exception;

    RspBaseBO addSpecialFlow(AddSpecialFlowReqBO reqBO)throws Exception;

}
