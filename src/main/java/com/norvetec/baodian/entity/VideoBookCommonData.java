/*
 * Keeps one process-wide list of VideoBookItemBean entries in an eagerly created singleton.
 * setBooks and clear change the contents in place, so the list returned by getBooks is always the
 * same object and reflects later changes.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;
import java.util.List;

public class VideoBookCommonData {

    private static final VideoBookCommonData INSTANCE = new VideoBookCommonData();

    private final List<VideoBookItemBean> books = new ArrayList<>();

    public static VideoBookCommonData getInstance() {
        return INSTANCE;
    }

    public List<VideoBookItemBean> getBooks() {
        return books;
    }

    /**
     * A null list makes addAll throw NullPointerException after the old contents have already been
     * cleared.
     */
    public void setBooks(List<VideoBookItemBean> list) {
        books.clear();
        books.addAll(list);
    }

    public void clear() {
        books.clear();
    }
}
