/*
 * Carries a batch of offline message items plus a leftover count. The list is kept as the
 * reference passed in, stays null until set, and nothing here checks leftOverSize against its
 * size.
 */
package net.belmevel.sdk.entity;

import java.util.List;

/**
 * 说明：离线消息数量model
 */
public class OfflineMessageCountCmd {
    private int leftOverSize;
    private List<OfflineMessageItem> offlineMessageVOS;
    public int getLeftOverSize() {
        return leftOverSize;
    }

    public void setLeftOverSize(int leftOverSize) {
        this.leftOverSize = leftOverSize;
    }

    public List<OfflineMessageItem> getOfflineMessageVOS() {
        return offlineMessageVOS;
    }

    public void setOfflineMessageVOS(List<OfflineMessageItem> offlineMessageVOS) {
        this.offlineMessageVOS = offlineMessageVOS;
    }


}
