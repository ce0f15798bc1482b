/*
 * Wraps a list of Cameramen in one field, keeping the very list the setter was given without
 * copying it.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.model.order.Cameramen;

import java.util.List;

public class ListObject {
    private List<Cameramen> list;

    public List<Cameramen> getList() {
        return list;
    }

    public void setList(List<Cameramen> list) {
        this.list = list;
    }
}
