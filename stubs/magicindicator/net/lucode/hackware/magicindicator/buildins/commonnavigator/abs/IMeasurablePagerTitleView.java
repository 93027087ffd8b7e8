// Stands in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title that knows where its content (the text) lies inside it. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
