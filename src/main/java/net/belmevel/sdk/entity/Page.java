/*
 * Holds one page of a paged result: its number, size, a count and the items. Only the items can be
 * read back; the three numbers have setters only.
 */
package net.belmevel.sdk.entity;

import java.util.List;

/**
 * 说明：分页结果
 */
public class Page<T> {
    private int pageNo;
    private int pageSize;
    private int count;
    private List<T> data;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
