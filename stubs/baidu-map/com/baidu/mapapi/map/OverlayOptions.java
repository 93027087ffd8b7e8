// Stand-in for Baidu's OverlayOptions: the options that build an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
