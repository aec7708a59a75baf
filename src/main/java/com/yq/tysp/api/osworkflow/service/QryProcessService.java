package com.yq.tysp.api.osworkflow.service;

import com.yq.tysp.api.osworkflow.bo.QryProcessReqBO;
import com.yq.tysp.api.osworkflow.bo.QryProcessRspBO;
import com.yq.tysp.api.osworkflow.bo.TaskQueryReqBO;
import com.yq.tysp.api.osworkflow.bo.TaskQueryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 流程服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "u-approval-system",
        invokeTypes = {
                ServiceInvokeType.HSF})
public interface QryProcessService {

    /**
     * 查询该流程下节点的详细信息
     */
    QryProcessRspBO flowDetails(QryProcessReqBO qryProcessReq) throws Exception;

    /**
     * 查询该流程下节点的详细信息
     */
    QryProcessRspBO flowDetailsTwo(QryProcessReqBO qryProcessReq) throws Exception;

    /**
     * 任务查询接口
     */
    TaskQueryRspBO taskQuery(TaskQueryReqBO taskQuery) throws Exception;


}
