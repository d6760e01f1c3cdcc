/*
 * Holds an id and a model value as two longs, set through the constructor, the setters or the
 * public fields directly; the no-argument constructor leaves both at zero.
 */
package net.belmevel.sdk.entity;

public class MerchantMode {
    public long getId(){
        return id;
    }

    public long getModel(){
        return model;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModel(long model) {
        this.model = model;
    }


    public MerchantMode() {
    }

    public MerchantMode(long id, long model) {
        this.id = id;
        this.model = model;
    }

    public long id;
    public long model;
}
