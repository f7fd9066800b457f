/*
 * Region record whose toString returns only name, which is null when name is unset.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class District extends BaseEntity {
    public int id;
    public String name;//区域名称
    public int upid;//父区域ID
    public int level;//深度：1省/直辖市；2地市、盟、自治州；3县(县级市、区)

    @Override
    public String toString() {
        return name;
    }
}
