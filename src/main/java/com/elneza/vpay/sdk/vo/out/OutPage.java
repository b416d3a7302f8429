package com.elneza.vpay.sdk.vo.out;

import java.util.List;

/**
 * 分页结果: the items of one page, the total count, and a second part E.
 */
public class OutPage<T, E> extends Out {
    private static final long serialVersionUID = 1L;

    private List<T> list;

    /**
     * Count of every match across all pages, so it can exceed list.size().
     */
    private Long total;

    /**
     * May be null; trade lists carry the store's account here.
     */
    private E extra;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public E getExtra() {
        return extra;
    }

    public void setExtra(E extra) {
        this.extra = extra;
    }
}
