package com.cm.kinfoc.base;

public abstract class InfocServerControllerBase {

    public abstract void sendCallback(ResultListener listener);

    private static InfocServerControllerBase instance = null;

    /**
     * Returns null when unset, unlike CommonBase and DeviceInfo, which throw. Callers must check.
     */
    public static InfocServerControllerBase getInstance() {
        if (null == instance) {
            return null;
        }
        return instance;
    }

    public static void setInstance(InfocServerControllerBase instance) {
        InfocServerControllerBase.instance = instance;
    }

    /**
     * Null until a subclass constructor assigns it.
     */
    protected MessageQueue<ControllerMessage> sender = null;

}
