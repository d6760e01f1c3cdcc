/*
 * Carries a merchant introduction as public fields that also have setters; initMerchant stores
 * only content from it.
 */
package net.belmevel.sdk.entity;

/**
 * 说明：商户介绍
 */
public class MerchantIntroduce {
    public void setId(long id) {
        this.id = id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long id;
    public String merchantId;
    public String icon;
    public String title;
    public String content;
}
