/*
 * Renders recommended course groups; each row holds a type title, a "more" link and a nested
 * two-column grid of that group's courseware. Tapping "more" opens CourseMoreActivity with the
 * group's typeId and isCompany. Tapping a grid cell opens an image-text or a video detail
 * activity, chosen by the item's contentType, and passes its id. Each bind of a non-empty group
 * creates a new CourseGoodAdapter and GridLayoutManager.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseGoodDetailActivity;
import com.taldarex.wuye.V2.learn.activity.CourseGoodDetalImageTxtActivity;
import com.taldarex.wuye.V2.learn.activity.CourseMoreActivity;
import com.taldarex.wuye.V2.learn.bean.CourseListBean;

import java.util.List;

public class CourseRecommendedAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {

  public CourseRecommendedAdapter(int layoutResId, List<CourseListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder,final CourseListBean item) {
    // An empty course group shows its title only, with no list and no click handler.
    if(item.coursewareListDatas.size()==0){
      holder.setText(R.id.tvRecommendedTitle, item.typeName);
      // Clearing the click listener and the nested adapter matters because rows are recycled;
      // otherwise a previous group's grid and "more" target would still show.
      holder.getView(R.id.moreGoodLesson).setOnClickListener(null);
      ((RecyclerView) holder.getView(R.id.rlvGoodLesson)).setAdapter(null);
      return;
    }
    TextView tvRecommendedTitle = holder.getView(R.id.tvRecommendedTitle);
    tvRecommendedTitle.setText(item.typeName);
    TextView moreGoodLesson = holder.getView(R.id.moreGoodLesson);
    moreGoodLesson.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(mContext, CourseMoreActivity.class);
        intent.putExtra("typeId",item.typeId);
        intent.putExtra("isCompany",item.isCompany);
        mContext.startActivity(intent);
      }
    });

    RecyclerView rlvGoodLesson = holder.getView(R.id.rlvGoodLesson);
    rlvGoodLesson.setLayoutManager(new GridLayoutManager(mContext, 2));
    // The nested adapter is given the group's own list, so positions in its click callback index
    // that same list.
    CourseGoodAdapter courseGoodAdapter = new CourseGoodAdapter(R.layout.item_good_lesson,item.coursewareListDatas);
    rlvGoodLesson.setAdapter(courseGoodAdapter);
    courseGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int id = item.coursewareListDatas.get(position).id;
        Intent intent;
        // Only contentType "05" opens the image-text page. Every other value opens the video page,
        // and only that page also receives the cover link as imagePath.
        if(item.coursewareListDatas.get(position).contentType.equals("05")){
          //图文课程
          intent = new Intent(mContext, CourseGoodDetalImageTxtActivity.class);
        }else {
          //视频课程
          intent = new Intent(mContext, CourseGoodDetailActivity.class);
          intent.putExtra("imagePath",item.coursewareListDatas.get(position).coverLink );
        }
        // The id extra is added for both page types.
        intent.putExtra("id",id);
        mContext.startActivity(intent);
      }
    });

  }
}
