package com.fenlerix.endoscopeuvc;

import java.io.Serializable;

/**
 * One file of the album or the report list. Serializable, since ChooseAlbumActivity returns a list
 * of them in an intent.
 */
public class AlbumBean implements Serializable {
    private String path;
    private String name;
    private long time;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
