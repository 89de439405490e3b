package com.norvetec.baodian.entity;

/** One video lecture of the lecture list ({@code data[]} of /api/teachers/getmenus); the row shows its name. */
public class VideoBookItemBean {
    public int id;
    public int bookID;
    public String videoName;

    @Override
    public String toString() {
        return videoName;
    }
}
