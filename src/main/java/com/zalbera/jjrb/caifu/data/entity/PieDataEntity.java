package com.zalbera.jjrb.caifu.data.entity;

/** One slice of a pie chart: its label, weight and colour. */
public class PieDataEntity extends BaseEntity {
    public String name;
    public float value;
    public int color;

    public PieDataEntity(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
