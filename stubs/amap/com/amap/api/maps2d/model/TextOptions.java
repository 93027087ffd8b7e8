// Stand-in for AMap's TextOptions: a text label at a position.
package com.amap.api.maps2d.model;

public class TextOptions {
    String text;
    LatLng position;
    int fontSize, fontColor;

    public TextOptions text(String text) { this.text = text; return this; }

    public TextOptions position(LatLng position) { this.position = position; return this; }

    public TextOptions fontSize(int size) { fontSize = size; return this; }

    public TextOptions fontColor(int color) { fontColor = color; return this; }
}
