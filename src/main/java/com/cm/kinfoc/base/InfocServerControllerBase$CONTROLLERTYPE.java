package com.cm.kinfoc.base;

/**
 * ControllerCallback always reports REP_PRIVATE_DATA. Reordering these constants changes their
 * ordinal values.
 */
public enum InfocServerControllerBase$CONTROLLERTYPE {
    // 默认值
    UNKNOWTYPE,
    // 主界面推荐
    MAINRECOMMEND,
    // 功能推荐
    FUNCRECOMMEND,
    // 上报隐私数据
    REP_PRIVATE_DATA
}
