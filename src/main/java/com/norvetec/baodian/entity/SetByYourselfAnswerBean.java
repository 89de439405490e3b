/*
 * Reads nested config items, each holding a CPTClassIDS list whose entries expose a subjectID.
 * There are getters only, so collecting the subject IDs means walking both lists.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SetByYourselfAnswerBean {
    private List<ConfigItemsBean> configItems;

    public List<ConfigItemsBean> getConfigItems() {
        return configItems;
    }

    public static class ConfigItemsBean {
        private List<CPTClassIDSBean> CPTClassIDS;

        public List<CPTClassIDSBean> getCPTClassIDS() {
            return CPTClassIDS;
        }

        public static class CPTClassIDSBean {
            private int subjectID;

            public int getSubjectID() {
                return subjectID;
            }
        }
    }
}
