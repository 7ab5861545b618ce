// Stand-in for TextDrawable's ColorGenerator: MATERIAL hands out colours from a small fixed palette, at random or by key.
package com.amulyakhare.textdrawable.util;

import java.util.Random;

public class ColorGenerator {
    public static ColorGenerator MATERIAL = new ColorGenerator(new int[]{
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff7986cb, 0xff4fc3f7,
            0xff4db6ac, 0xff81c784, 0xffffb74d, 0xffa1887f, 0xff90a4ae});

    private final int[] colors;
    private final Random random = new Random();

    private ColorGenerator(int[] colors) {
        this.colors = colors;
    }

    public int getRandomColor() {
        return colors[random.nextInt(colors.length)];
    }

    public int getColor(Object key) {
        return colors[Math.abs(key.hashCode() % colors.length)];
    }
}
