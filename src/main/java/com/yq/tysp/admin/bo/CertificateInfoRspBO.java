/*
 * Response for certificate display: string fields for the form, approval data, step mapping and
 * current link, plus the inherited response code and description; Lombok generates accessors.
 */
package com.yq.tysp.admin.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * @Description: 制证信息展示接口出参Bo
 */
@Data
public class CertificateInfoRspBO extends RspBaseBO {

    private static final long serialVersionUID = -7816453421532774659L;
    // 制证表单取值字段
    private String formData;
    // 核准表单取值字段
    private String busiData;
    // 实例步骤映射关系
    private String stepMap;
    // 当前链接
    private String currentLink;
    // 当前链接描述
    private String currentLinkDesc;
}
