/*
 * Carries the paging pair for a list query, a page number and a page size, as plain ints that stay
 * 0 until they are set and are never range-checked.
 */
package com.jaltevel.zhiying.entity;

public class BaseQuery {
    private int pages;  // 页码
    private int size;   // 页面大小

    // 获取页码
    public int getPages() {
        return pages;
    }

    // 获取页面大小
    public int getSize() {
        return size;
    }

    // 用于设置页码
    public void setPages(int pages) {
        this.pages = pages;
    }

    // 用于设置页面大小
    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "BaseQuery{" +
                "size=" + size +
                ", pages=" + pages +
                '}';
    }
}
