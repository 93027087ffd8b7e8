/*
 * Shows attached images and videos as rounded thumbnails in an AddDeleteItemAdapter list and opens
 * a preview on tap. Each bind reads the file path and derives a format string from it. It then
 * shows a video marker for video formats, loads the thumbnail with Glide and sets a click handler.
 * Previews go through a FileSelect created lazily on first bind, and only when the context is a
 * FragmentActivity.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileFormatUtils;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.fileConfig.FileSelect;
import com.taldarex.wuye.V2.fileConfig.FileSelectImpl;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片和文件可复用
 */
public class PhotographAdapter extends AddDeleteItemAdapter<FileBean> {

    private FileSelect fileSelect;
    /**
     * Separate from the base class's private radius; both are 4 dp converted to pixels.
     */
    private final int radius = Utils.dip2px(4);

    @Override
    protected void bindDataToView(ItemViewHolder holder, final int position) {

        // Created once and reused; with any other context it stays null and taps do nothing.
        if (fileSelect == null) {
            if (context instanceof FragmentActivity) {
                fileSelect = new FileSelectImpl((FragmentActivity) context);
            }
        }

        ImageView imageView = holder.getView(R.id.img);
        View video_img = holder.getView(R.id.video_img);
        final String filePath = data.get(position).getFilePath();
        final String fileFormat = FileFormatUtils.getFileFormat(filePath);

        // Only image and video formats change the marker; any other or empty format leaves the
        // visibility as it was.
        if (!TextUtils.isEmpty(fileFormat) && video_img != null) {
            if (fileFormat.contains("image")) {
                video_img.setVisibility(View.GONE);
            } else if (fileFormat.contains("video")) {
                video_img.setVisibility(View.VISIBLE);
            }
        }

        Glide.with(context)
                .load(filePath)
                .transform(new RoundedCorners(radius))
                .skipMemoryCache(false)
                .placeholder(R.drawable.shape_image_loading)
                .error(R.drawable.shape_image_loading)
                .into(imageView);

        // The base class sets this first, then replaces it with its own item listener when
        // Property has a picture item listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fileSelect != null) {
                    if (!TextUtils.isEmpty(fileFormat)) {
                        // Image previews get every path in the list plus the tapped position, so
                        // the viewer can page through them; a video passes only its own path.
                        List<String> list = new ArrayList<>();
                        for (FileBean fileBean : data) {
                            list.add(fileBean.getFilePath());
                        }

                        if (fileFormat.contains("image")) {
                            fileSelect.preViewPhoto(list, position);
                        } else if (fileFormat.contains("video")) {
                            fileSelect.preViewVideo(filePath);
                        }

                    }
                }
            }
        });
    }

    public static class Builder extends AddDeleteItemBuilder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public PhotographAdapter build() {
            PhotographAdapter adapter = new PhotographAdapter();
            adapter.setProperty(property);
            return adapter;
        }
    }
}
