package com.yq.tysp.admin.bo;

import java.util.List;

import lombok.Data;

/**
 * @Description: 制证信息展示接口入参Bo
 */
@Data
public class GetCertificateReqBO {

    // 项目id
    private String projId;

    // 事项编码
    private String serviceCode;

    // 事项名称
    private String serviceName;

    // 事项地区编码
    private String areaCode;

    // 申办id
    private String sceneId;

    // 申办渠道
    private String from;

    // 静默步骤、提交申报、窗口受理,关联场景成功者取实例场景step字段
    private String step;

    // 部门UID 所属单位 (静默模块) 模块编码 只传静默 TYSP
    private String orgUnid;

    // 部门名称 静默模块名称 只传静默 统一审批平台
    private String orgName;

    // 步骤类型
    private String stepType;

    // 场景ID
    private List<Long> sceneValues;

    // 申办用户社会信用代码
    private String sence;

    // 申办用户社会信用描述
    private String senceDesc;

    // 申办用户身份证号码 查询身份证件
    private String idNumber;

    // 申办用户姓名 查询身份证名称
    private String name;

    // 客户类型 1：自然人 2：法人 查询客户类型
    private String custType;

    // 事项所属区域
    private String createArea;

    // 一窗通渠道
    private String convenienceType;

    // 任务ID 用于查询下一步需要办理的实例
    private String taskId;

    // 当前链接
    private String currentLink;

    // 当前链接描述
    private String currentLinkDesc;
}
