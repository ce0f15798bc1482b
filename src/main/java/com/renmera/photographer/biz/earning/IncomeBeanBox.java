/*
 * Holds a list of IncomeBean entries and hands it back without copying.
 */
package com.renmera.photographer.biz.earning;

import java.util.List;

/**
 * 收益列表（月总收入或某月明细）
 */
public class IncomeBeanBox {

    private List<IncomeBean> list;

    public List<IncomeBean> getList() {
        return list;
    }
}
