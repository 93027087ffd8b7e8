/*
 * Binds inspection standard clauses as an expandable list and, when editing is allowed, writes the
 * inspector's result into each item bean. convert numbers the item and calls resetItemLayout,
 * which first hides every input widget. For an expanded item it then shows the radio pair, the
 * numeric input or the media list, chosen by the checkResult type string. For a collapsed item it
 * shows a colored result hint when finishStatus is set. Tapping a row flips that item's
 * isCheckView, collapses all others and rebinds the list; the notifyEnd flag decides when radio
 * changes are saved. setIsChange, setIsFinishStatue and setFileListViewConfig take effect only on
 * later binds.
 */
package com.taldarex.wuye.V2.normalInspection.adpter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.fileConfig.FileConfig;
import com.taldarex.wuye.V2.fileConfig.FileListViewConfig;
import com.taldarex.wuye.V2.fileConfig.FileSelectEnum;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalOption;
import com.taldarex.wuye.V2.normalInspection.bean.CheckOption;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandardTaskContent;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:巡检点内容条款的数据适配器
 */
public class PointStandardContentAdapter extends BaseQuickAdapter<NormalInspectionStandardTaskContent, BaseViewHolder> {

    /**
     * When false, the radios and the number field are disabled, read-only layouts apply, and file
     * deletion is turned off.
     */
    private boolean mIsCanChange;
    /**
     * Set for a finished task; enables the collapsed result hint and, in read-only mode, showing
     * only the checked radio option.
     */
    private boolean finishStatus;
    /**
     * Radio changes are written to the bean only while this is true; a row tap resets it to false
     * before rebinding, and resetRadioView sets it true again once it has attached an editable
     * listener.
     */
    private boolean notifyEnd;

    /**
     * Builds the file list for photo and video items; resetMediaView calls it without a null
     * check, so it must be set before such an item is expanded.
     */
    private FileListViewConfig fileListViewConfig;

    public void setFileListViewConfig(FileListViewConfig fileListViewConfig) {
        this.fileListViewConfig = fileListViewConfig;
    }

    public PointStandardContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalInspectionStandardTaskContent item) {

        // beanId falls back to the numeric id as text so that the click handler has a key to match
        // items by.
        if (TextUtils.isEmpty(item.getBeanId())) {
            item.setBeanId(item.getId() + "");
        }
        //设置第几项
        helper.setText(R.id.normal_inspection_point_content, (helper.getAdapterPosition() + 1) + ".\t" + item.getCheckContent());
        resetItemLayout(helper, item);

        // Example with three items where the second is expanded: tapping the first expands it and
        // collapses the other two; tapping the second again collapses all three.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换View的显示状态
                List<NormalInspectionStandardTaskContent> data = getData();
                for (NormalInspectionStandardTaskContent bean : data) {
                    if (TextUtils.equals(item.getBeanId(), bean.getBeanId())) {
                        bean.setCheckView(!item.isCheckView());
                    } else {
                        bean.setCheckView(false);
                    }
                }
                notifyEnd = false;//保证item切换时，数据不会出现紊乱现象
                notifyDataSetChanged();
            }
        });

        //最后一项不显示分割线
        View lineView = helper.getView(R.id.line_view);
        if (helper.getAdapterPosition() == mData.size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 显示检查结果，异常时为红色
     */
    private void setResultHint(TextView tv, String result, Boolean abnormal) {
        // An empty result leaves the TextView's text and color untouched; abnormal selects
        // color_f53939, otherwise color_12d95d. The Boolean is unboxed, so it must not be null.
        if (!TextUtils.isEmpty(result)) {
            tv.setText(result);
            int id = abnormal ? R.color.color_f53939 : R.color.color_12d95d;
            tv.setTextColor(mContext.getResources().getColor(id));
        }
    }


    /**
     * 根据检查内容的类型，设置不同的控件和处理,包括内容展开与隐藏控制
     */
    private void resetItemLayout(final BaseViewHolder helper, final NormalInspectionStandardTaskContent item) {
        System.out.println("item:" + item.toString());
        String tjnr = item.getCheckResult();//检查内容：选择、手输、照片、视频
        RadioGroup rg = helper.getView(R.id.rg_choice_point_normal);//选择
        final EditText et_num = helper.getView(R.id.et_input_point_value_num);//手输
        et_num.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        RecyclerView file_photo_video_iv = helper.getView(com.czt.saas.R.id.file_recyclerview);//照片视频
        TextView tv_hint = helper.getView(com.czt.saas.R.id.hide_status_hint);

        //默认都是隐藏状态
        rg.setVisibility(View.GONE);
        // All three inputs start hidden on every bind, so a recycled row shows only the one chosen
        // below.
        et_num.setVisibility(View.GONE);
        file_photo_video_iv.setVisibility(View.GONE);

        // An expanded item shows its requirement and method text plus one input chosen by type,
        // and hides the collapsed result hint.
        if (item.isCheckView()) {//展开
            //隐藏结果
            tv_hint.setVisibility(View.GONE);
            //设置展开的必须项内容和方法
            helper.setText(R.id.tv_point_standard_content, item.getCheckNeed());
            helper.setText(R.id.tv_point_standard_method, item.getCheckMeans());
            helper.setGone(R.id.ll_point_standard_content, true);
            // A type string other than these four shows no input widget, only the requirement and
            // method.
            if (TextUtils.equals(tjnr, "选择")) {
                rg.setVisibility(View.VISIBLE);
                resetRadioView(helper, rg, item);
            } else if (TextUtils.equals(tjnr, "手输")) {
                et_num.setVisibility(View.VISIBLE);
                resetInputView(helper, et_num, item);
            } else if (TextUtils.equals(tjnr, "照片")) {
                file_photo_video_iv.setVisibility(View.VISIBLE);
                resetMediaView(file_photo_video_iv, item);
            } else if (TextUtils.equals(tjnr, "视频")) {
                file_photo_video_iv.setVisibility(View.VISIBLE);
                resetMediaView(file_photo_video_iv, item);
            }
        } else {//隐藏
            // A collapsed item shows a result hint only when finishStatus is set.
            helper.setGone(R.id.ll_point_standard_content, false);
            if (finishStatus) {
                if (TextUtils.equals(tjnr, "选择")) {
                    //当名字为空的时候，才需要设置
                    if (TextUtils.isEmpty(item.getChoiceCheckName())) {
                        // The name comes from the options whose abnormal flag equals the item's;
                        // the loop does not break, so the last match wins. Example: options 'OK'
                        // (normal) and 'Fault' (abnormal) with choiceAbnormal false give 'OK'.
                        List<CheckOption> options = item.getOption();
                        if (options != null && options.size() > 0) {
                            for (CheckOption option : options) {
                                if (option.isAbnormal() == item.isChoiceAbnormal()) {
                                    item.setChoiceCheckName(option.getName());
                                }
                            }
                        }
                    }
                    tv_hint.setVisibility(View.VISIBLE);
                    setResultHint(tv_hint, item.getChoiceCheckName(), item.isChoiceAbnormal());
                } else if (TextUtils.equals(tjnr, "手输")) {
                    tv_hint.setVisibility(View.VISIBLE);
                    // Number items reuse choiceAbnormal, which the text watcher sets from
                    // compareValue, to color the entered value.
                    setResultHint(tv_hint, item.getInputValue(), item.isChoiceAbnormal());
                } else {
                    // Photo, video and other types show no hint when collapsed.
                    tv_hint.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Reads options at indices 0 and 1 without a size check, so a non-null option list must hold
     * at least two entries.
     */
    private void resetRadioView(BaseViewHolder helper, RadioGroup rg, final NormalInspectionStandardTaskContent item) {
        if (item.isCheckView()) {
            final List<CheckOption> options = item.getOption();
            RadioButton one = helper.getView(R.id.radio_button_one);
            RadioButton two = helper.getView(R.id.radio_button_two);
            one.setEnabled(mIsCanChange);
            two.setEnabled(mIsCanChange);
            one.setVisibility(View.VISIBLE);
            two.setVisibility(View.VISIBLE);
            if (options != null) {
                one.setText(options.get(0).getName());
                two.setText(options.get(1).getName());

                // The listener is detached before the checks below, so restoring the state does
                // not write back into this or a recycled row's item.
                rg.setOnCheckedChangeListener(null);
                //默认初始化时选中取反
                one.setChecked(!options.get(0).isAbnormal());
                two.setChecked(!options.get(1).isAbnormal());
                //已有选择时按选中的选项回显
                if (!TextUtils.isEmpty(item.getChoiceCheckOptionId())) {
                    //哪个对应的字段是true
                    if (options.get(0).getBeanId().equals(item.getChoiceCheckOptionId())) {
                        one.setChecked(true);
                        two.setChecked(false);
                    } else if (options.get(1).getBeanId().equals(item.getChoiceCheckOptionId())) {
                        two.setChecked(true);
                        one.setChecked(false);
                    }

                }
                // Editable items save the checked option's name, id and abnormal flag into the
                // bean; notifyEnd becomes true right after attaching, so later taps in this row
                // are recorded.
                if (mIsCanChange) {
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (notifyEnd) {
                                // Any checked id other than radio_button_one is treated as the
                                // second option.
                                String checkName = (checkedId == R.id.radio_button_one) ? options.get(0).getName() : options.get(1).getName();
                                String optionId = (checkedId == R.id.radio_button_one) ? options.get(0).getBeanId() : options.get(1).getBeanId();
                                boolean isAbnormal = (checkedId == R.id.radio_button_one) ? options.get(0).isAbnormal() : options.get(1).isAbnormal();
                                item.setChoiceAbnormal(isAbnormal);
                                item.setChoiceCheckOptionId(optionId);
                                item.setChoiceCheckName(checkName);
                            }
                        }
                    });
                    notifyEnd = true;
                } else {
                    // In read-only mode the group is hidden before the task is finished; after it
                    // is finished, only the checked button stays visible, and two remains when one
                    // is unchecked.
                    if (!finishStatus) {//未完成的时候才隐藏
                        rg.setVisibility(View.GONE);
                    } else {
                        //已完成时只显示勾选的状态选项
                        boolean one_check = one.isChecked();
                        if (one_check) {
                            two.setVisibility(View.GONE);
                        } else {
                            one.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }


    /**
     * 输入框的设置
     */
    private void resetInputView(BaseViewHolder helper, final EditText et_num, final NormalInspectionStandardTaskContent item) {
        // Callers already pass only expanded items, so this check repeats resetItemLayout's
        // condition.
        if (item.isCheckView()) {
            et_num.setClickable(mIsCanChange);
            et_num.setEnabled(mIsCanChange);
            // The previous watcher is stored as a view tag keyed by the field's own id, so it can
            // be removed before setText; otherwise restoring the value would fire it into the item
            // it was created for.
            Object oldWatcher = et_num.getTag(R.id.et_input_point_value_num);
            if (oldWatcher instanceof TextWatcher) {
                et_num.removeTextChangedListener((TextWatcher) oldWatcher);
            }

            //设置默认值
            String inputValue = item.getInputValue();
            if (!TextUtils.isEmpty(inputValue)) {
                et_num.setText(inputValue);
            } else {
                et_num.setText("");
            }

            if (mIsCanChange) {
                et_num.setVisibility(View.GONE);//隐藏期间文本监听不处理
                // A new watcher is added on every bind; the one from the previous bind is removed
                // above, so a recycled view carries only one watcher.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String editStr = s.toString();
                        // Partial numbers '-', '.' and '-.' are ignored while typing, as is any
                        // change made while the field is hidden, so the stored value is kept.
                        if (!editStr.equals("-") && !editStr.equals(".") && !editStr.equals("-.") && et_num.getVisibility() == View.VISIBLE) {
                            // Text equal to the stored value writes nothing.
                            if (!TextUtils.equals(s.toString(), item.getInputValue())) {
                                try {
                                    if (!TextUtils.isEmpty(editStr)) {
                                        // The text is stored before parsing; if parsing throws,
                                        // the catch clears both the value and the abnormal flag.
                                        // Example: '12.5' is stored and its abnormal flag comes
                                        // from compareValue.
                                        item.setInputValue(editStr);
                                        double value = Double.parseDouble(editStr);
                                        //输入结果是否为异常结果
                                        boolean inputAbnormal = compareValue(item.getUnusunal(), value);
                                        item.setChoiceAbnormal(inputAbnormal);
                                    } else {
                                        //要是输入框内容变成空了，那么之前所有变更都要清空
                                        item.setInputValue(null);
                                        item.setChoiceAbnormal(false);
                                    }
                                } catch (Exception e) {
                                    item.setInputValue(null);
                                    item.setChoiceAbnormal(false);
                                }
                            }
                        }
                    }
                };
                // The tag is set together with the listener so that the next bind of this view can
                // remove this exact watcher.
                et_num.addTextChangedListener(watcher);
                et_num.setTag(R.id.et_input_point_value_num, watcher);
                et_num.setVisibility(View.VISIBLE);
            } else {
                // A read-only field with no value is hidden; with a value it stays visible but
                // disabled.
                if (TextUtils.isEmpty(item.getInputValue())) {
                    //隐藏
                    et_num.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 视频照片的设置
     */
    private void resetMediaView(RecyclerView file_photo_video_iv, NormalInspectionStandardTaskContent item) {
        // A missing list is replaced by an empty one and stored back on the item, so the file
        // config receives the item's own list.
        List<FileBean> fileBeans = item.getFileBeans();
        if (fileBeans == null) {
            fileBeans = new ArrayList<>();
            item.setFileBeans(fileBeans);
        }

        //获取最新的类型
        String checkType = item.getCheckResult();
        boolean isPhotoAlbum = item.isPhotoAlbum();
        List<FileSelectEnum> enums = new ArrayList<>();
        // Photo items allow the camera, plus the album when isPhotoAlbum is set; video items allow
        // recording, plus the album when it is set.
        if (checkType.equals("照片")) {
            enums.add(FileSelectEnum.TAKE_PHOTO);
            if (isPhotoAlbum) {
                enums.add(FileSelectEnum.TAKE_PHOTO_FROM_ALBUM);
            }
        } else if (checkType.equals("视频")) {
            enums.add(FileSelectEnum.TAKE_RECORD);
            if (isPhotoAlbum) {
                enums.add(FileSelectEnum.TAKE_VIDEO_FROM_ALBUM);
            }
        }

        FileConfig fileConfig = new FileConfig();
        fileConfig.setFileRecyclerView(file_photo_video_iv);
        fileConfig.setFileBeans(fileBeans);
        fileConfig.setEnums(enums);
        fileConfig.setDeleteEnable(mIsCanChange);
        // Photo items allow up to 3 files; any other type, video included, allows 1.
        if (checkType.equals("照片")) {
            fileConfig.setMaxNum(3);
        } else {
            fileConfig.setMaxNum(1);
        }
        fileListViewConfig.initFileListView(fileConfig);
    }


    /**
     * 对比结果是否异常
     *
     * @param unusunal 异常点
     * @param value    输入值
     * @return 是否异常结果
     */
    private boolean compareValue(List<AbnormalOption> unusunal, double value) {
        // Rules are checked in order and the first abnormal match ends the loop; no rules or an
        // unrecognized opfrom gives false, and EQUAL compares the doubles exactly. Example: rules
        // GREATER 10 and LESS 0 return true for 12 at the first rule and false for 5.
        boolean abnormal = false;
        if (unusunal != null && unusunal.size() != 0) {
            for (AbnormalOption option : unusunal) {
                double fromValue = option.getFromvalue();
                String op = option.getOpfrom();//LESSEQUAL，LESS，EQUAL，BETWEEN，GREATEREQUAL，GREATER
                switch (op) {
                    case "LESSEQUAL":
                        abnormal = value <= fromValue;
                        break;
                    case "LESS":
                        abnormal = value < fromValue;
                        break;
                    case "EQUAL":
                        abnormal = value == fromValue;
                        break;
                    case "BETWEEN":
                        double toValue = option.getTovalue();
                        // Both ends are excluded: BETWEEN 10 and 20 flags 15 but not 10 or 20.
                        abnormal = (fromValue < value && value < toValue);
                        break;
                    case "GREATEREQUAL":
                        abnormal = value >= fromValue;
                        break;
                    case "GREATER":
                        abnormal = value > fromValue;
                        break;
                    default:
                        break;
                }
                if (abnormal) {
                    break;
                }
            }

        }
        return abnormal;
    }


    /**
     * Only affects rows bound afterwards; rows already on screen keep their enabled state until
     * rebound.
     */
    public void setIsChange(boolean isChange) {
        this.mIsCanChange = isChange;
    }

    /**
     * Like setIsChange, this is read during binding, so rows already on screen reflect it only
     * after a rebind.
     */
    public void setIsFinishStatue(boolean isFinishStatue) {
        this.finishStatus = isFinishStatue;
    }


}
