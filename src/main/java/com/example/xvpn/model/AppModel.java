package com.example.xvpn.model;

import com.example.app.BaseModel;

/**
 * 安装统计、日志上传用的 model，AppModelSetupStatsCallback、AppModelCrashUploadCallback 以它为参数
 */
public class AppModel extends BaseModel {
}
