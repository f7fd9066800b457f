/*
 * Serializable emoji entry with plain getters and setters over three package-private fields: a
 * file, a face string and an int res. None of the accessors validate or change values.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class Emoji extends BaseEntity {

    String file;
    String face;
    int res;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
