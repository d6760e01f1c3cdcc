/*
 * Same shape as OfflineMessageCountCmd: an int leftOverSize and a list of OfflineMessageItem,
 * reached only through getters and setters. The list is stored as given and is null until
 * setOfflineMessageVOS is called.
 */
package net.belmevel.sdk.entity;

import java.util.List;

public class OfflineMessageData {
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
