/*
 * Binds FileDoc items as rounded thumbnails with a video marker, on top of the add and delete
 * behaviour of AddDeleteItemAdapter. The file format read from the path decides whether the marker
 * shows. On click, an image sends all paths and this position to a photo preview, and a video
 * sends just its own path to a video preview. The previews go through a FileSelect that is created
 * lazily from the context.
 */
package com.taldarex.base.doc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.taldarex.base.R;
import com.taldarex.base.base.BaseApplication;
import com.taldarex.base.doc.bean.FileDoc;
import com.taldarex.base.doc.fileConfig.FileSelect;
import com.taldarex.base.doc.fileConfig.FileSelectImpl;
import com.taldarex.base.util.DensityUtils;
import com.taldarex.base.util.FileFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotographAdapter extends AddDeleteItemAdapter<FileDoc> {

    private FileSelect fileSelect;
    private final int radius = DensityUtils.dip2px(BaseApplication.getApplication(),4);

    public static class Builder extends AddDeleteItemBuilder{

        public Builder(Context context) {
            super(context);
        }

        @Override
        public PhotographAdapter build() {
            PhotographAdapter photographAdapter = new PhotographAdapter();
            photographAdapter.setProperty(property);
            return photographAdapter;
        }
    }

    @Override
    protected void bindDataToView(ItemViewHolder itemViewHolder, int position) {
        // Created once on the first bind, and only when the context is a FragmentActivity;
        // otherwise fileSelect stays null and the click handler below does nothing.
        if (null == fileSelect && context instanceof FragmentActivity) {
            fileSelect = new FileSelectImpl((FragmentActivity) context);
        }
        final ImageView photoImage = itemViewHolder.getView(R.id.img);

        final View videoView = itemViewHolder.getView(R.id.video_img);

        final String filePath = data.get(position).getPath();
        final String fileFormat = FileFormatUtils.getFileFormat(filePath);

        // With an empty format or no marker view, the marker keeps whatever visibility it had,
        // which matters for recycled holders.
        if (!TextUtils.isEmpty(fileFormat) && null != videoView) {

            if (fileFormat.contains("image")) {
                videoView.setVisibility(View.GONE);
            } else if (fileFormat.contains("video")) {
                videoView.setVisibility(View.VISIBLE);
            }
        }

        // The same loading shape serves as both the placeholder and the error image.
        Glide.with(context).load(filePath).transform(new RoundedCorners(radius)).skipMemoryCache(false).placeholder(R.drawable.shape_image_loading).error(R.drawable.shape_image_loading).into(photoImage);

        // Replaced by the base class's item listener when a PicItemOnClickListener is configured.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != fileSelect && !TextUtils.isEmpty(fileFormat)) {
                    // Paths are collected at click time from the current data, so position indexes
                    // the same list that goes to preViewPhoto.
                    List<String> paths = new ArrayList<>();

                    for (FileDoc mediaBean : data) {
                        paths.add(mediaBean.getPath());
                    }

                    if (fileFormat.contains("image")) {
                        fileSelect.preViewPhoto(paths, position);
                    } else if (fileFormat.contains("video")) {
                        fileSelect.preViewVideo(filePath);
                    }
                }
            }
        });
    }
}
