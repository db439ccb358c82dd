/*
 * Base for the controller that routes result callbacks, with a replaceable static instance and a
 * protected queue that subclasses create. Unlike CommonBase, getInstance returns null rather than
 * throwing when nothing is installed.
 */
package com.cm.kinfoc.base;

public abstract class InfocServerControllerBase {

    public enum CONTROLLERTYPE {
        // 默认值
        UNKNOWTYPE,
        // 主界面推荐
        MAINRECOMMEND,
        // 功能推荐
        FUNCRECOMMEND,
        // 上报隐私数据
        REP_PRIVATE_DATA
    }

    public abstract void sendCallback(ResultListener listener);

    private static InfocServerControllerBase instance = null;

    public static InfocServerControllerBase getInstance() {
        if (null == instance) {
            return null;
        }
        return instance;
    }

    public static void setInstance(InfocServerControllerBase instance) {
        InfocServerControllerBase.instance = instance;
    }

    protected MessageQueue<ControllerMessage> sender = null;

}
