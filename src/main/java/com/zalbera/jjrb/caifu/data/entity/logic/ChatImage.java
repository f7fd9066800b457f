/*
 * Maps a row of the xUtils "chatimage" table that holds an image's path and nativePath, keyed by
 * the id column marked isId; the fields are private and reached through getters and setters.
 */
package com.zalbera.jjrb.caifu.data.entity.logic;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "chatimage")
public class ChatImage extends BaseEntity {

    public static final String P_HTTP = "http://";
    public static final String P_IMAGE = "image://";

    /**
     * The no-argument constructor lets the database layer create instances when loading rows.
     */
    public ChatImage() {
    }

    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "path")
    private String path;

    @Column(name = "nativePath")
    private String nativePath;

    /**
     * The id is not set here.
     */
    public ChatImage(String path, String nativePath) {
        this.path = path;
        this.nativePath = nativePath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getNativePath() {
        return nativePath;
    }

    public void setNativePath(String nativePath) {
        this.nativePath = nativePath;
    }
}
