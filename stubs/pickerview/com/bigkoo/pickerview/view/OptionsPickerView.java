// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview, not served by the registry).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/** One to three linked option wheels; confirm hands the chosen indexes to OnOptionsSelectListener. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wv1, wv2, wv3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wv1 = wheel("options1");
        wv2 = wheel("options2");
        wv3 = wheel("options3");
        for (WheelView w : new WheelView[]{wv1, wv2, wv3}) w.setCyclic(false);
        wv1.setOnItemSelectedListener(index -> linkSecond());
        wv2.setOnItemSelectedListener(index -> linkThird());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wv1.setAdapter(new ArrayWheelAdapter<>(items1));
        // Always starts at the first items, unlike the library, which selects the indexes given to
        // setSelectOptions on the builder.
        wv1.setCurrentItem(0);
        wv2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        wv2.setCurrentItem(0);
        wv3.setCurrentItem(0);
        linkSecond();
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private void linkSecond() {
        if (items2 == null) return;
        wv2.setAdapter(new ArrayWheelAdapter<>(at(items2, wv1.getCurrentItem())));
        linkThird();
    }

    private void linkThird() {
        if (items3 == null) return;
        wv3.setAdapter(new ArrayWheelAdapter<>(at(at(items3, wv1.getCurrentItem()), wv2.getCurrentItem())));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem(), clickView);
        }
    }
}
