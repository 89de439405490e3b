/*
 * Response shape for simulation papers: the nested DataBean carries the items as a list of
 * AbaseBean.
 */
package com.fenvatec.ksbao.modulefour.model.entity;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import java.util.List;

public class SimulationOneBean {

    public static class DataBean {
        private List<AbaseBean> list;

        public List<AbaseBean> getList() {
            return list;
        }
    }
}
