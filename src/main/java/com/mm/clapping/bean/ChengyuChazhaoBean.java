package com.mm.clapping.bean;

import java.util.List;

/**
 * One page of the idiom search: the idioms found.
 */
public class ChengyuChazhaoBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
