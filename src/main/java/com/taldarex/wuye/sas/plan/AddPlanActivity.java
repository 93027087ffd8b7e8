/*
 * Screen for creating or editing a plan. It collects a name, departments, either a deadline or a
 * start/end date range, a generation mode, a task count, a target and attached files, checks them,
 * and passes them to the shared PlanTaskManager singleton. onCreate binds the views and registers
 * as an observer. When a serialized plan arrives in the intent, onCreate then fills the form from
 * it, which also sets planId. Dates come from a popup year/month/day wheel picker whose wheel
 * indexes are stored in fields, so the next popup opens at the last pick. update() receives the
 * outcome of the request, and onDestroy removes the observer.
 */
package com.taldarex.wuye.sas.plan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileChooseUtil;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.query.wheelview.OnWheelScrollListener;
import com.taldarex.wuye.V2.query.wheelview.WheelView;
import com.taldarex.wuye.V2.query.wheelview.adapter.NumericWheelAdapter;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.plan.bean.Department;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.sas.plan.bean.PlanListInfo;
import com.taldarex.wuye.sas.plan.manager.PlanTaskManager;
import com.taldarex.wuye.sas.task.adpter.FileAdapter;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.FullyLinearLayoutManager;
import com.taldarex.wuye.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer so that PlanTaskManager can report the result of the create request through
 * update().
 */
public class AddPlanActivity  extends TaldarexBaseActivity implements Observer {
    private TextView taldarex_title;
    private EditText et_plan_name;
    private TextView tv_department;
    private EditText et_date;
    private EditText et_plan_num;
    private EditText et_plan_target;

    private LinearLayout ll_date;
    private LinearLayout ll_time;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private RadioGroup rg_date;
    private RadioButton rb_date;
    private RadioButton rb_time;
    private RadioGroup rg_loop;
    private RadioButton rb_loop_once;
    private RadioButton rb_loop_every;
    private RecyclerView mRecyclerView;

    /** 弹窗内容布局 */
    private WheelView year;
    private WheelView month;
    private WheelView day;
    /** 年 */
    private int yearSelectNum = Utils.getCurrentYear();
    /** 月 */
    private int monthSelectNum = Utils.getCurrentMonth();
    /**  日 */
    private int daySelectNum = Utils.getCurrentDay();
    private int dayNumber;// 每X年X月的天数
    /**
     * These three are zero-based wheel indexes, not calendar values: the year index is the year
     * minus 1970, the month index runs 0-11 and the day index is the day minus one.
     */
    private int currentDay;
    private int currentMonth;
    private int currentYear;
    /**
     * Created once and then reused by every popup; initDay only changes its maximum value.
     */
    private NumericWheelAdapter numericWheelAdapter;

    /**
     * Request code for the department picker. onActivityResult checks it before
     * Constants.ACTIVITY_RESULT_FILE.
     */
    private static final int SELECT_DEPARTMENT = 111;
    private int curYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * "LIMIT_TIME" means a single deadline read from et_date, and "SECTION_TIME" means a range
     * read from the start and end views. The rg_date listener and setOldData keep it set, and
     * submitData uses it to choose which fields to check.
     */
    private String cycleTime = "LIMIT_TIME";
    /**
     * "PLAN_GENERATE_ONCE" or "PLAN_GENERATE_YEAR", set by the rg_loop listener or loaded from an
     * edited plan.
     */
    private String createSet = "PLAN_GENERATE_ONCE";
    private List<TaskFile> mLocalFiles;
    private PlanTaskManager manager;
    private LoadingDialog loadingDialog;
    /**
     * Stays null until the department picker returns or setOldData loads a plan; submitData
     * rejects a null or empty list.
     */
    private List<LevelItem> selectDepartmentList;
    /**
     * planId stays null for a new plan and is set only by setOldData. projectId starts from the
     * intent extra and may be replaced by the edited plan's value.
     */
    private String planId,projectId;
    private View mTaldarexBack;
    private View mTvStartTime;
    private View mTvEndTime;
    private View mLlSelectDepartment;
    private View mTvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Converts today's date into wheel indexes. For example, the year 2000 becomes index 30,
        // and the 15th day becomes index 14. Calendar.MONTH is already zero-based, so it is used
        // as it is.
        currentYear = curYear - 1970;
        currentMonth = curMonth ;
        currentDay = curDay - 1;
          projectId = getIntent().getStringExtra("PROJECTID");
        setContentView(R.layout.activity_add_plan);
        initView();
        initData();
        // Has to run after initView, because it writes into the bound views and checks radio
        // buttons whose groups already have listeners attached.
        setOldData();
    }

    /**
     * Edit mode. It copies a serialized plan into the form and the state fields, and returns at
     * once when there is no "UPDATE_PLAN_DATA" extra.
     */
    private void setOldData() {
        PlanListInfo planInfo = (PlanListInfo) getIntent().getSerializableExtra("UPDATE_PLAN_DATA");
        if(planInfo==null) return;
        planId = planInfo.id;
        projectId = planInfo.projectId;
        et_plan_name.setText(planInfo.name);
        // Rebuilds the department selection from the plan's dept entries, so the plan can be saved
        // again without opening the picker.
        selectDepartmentList = new ArrayList<>();
        for(Department department : planInfo.dept){
            LevelItem levelItem =new LevelItem();
            levelItem.id = department.getId();
            levelItem.name = department.getProjectPlanDeptName();
            selectDepartmentList.add(levelItem);
        }
        tv_department.setText(planInfo.deptname);
        cycleTime =planInfo.cycleTime;
        // Any cycleTime other than "LIMIT_TIME" is treated as a date range and fills the start and
        // end views.
        if(TextUtils.equals(cycleTime,"LIMIT_TIME")){
            rb_date.setChecked(true);
            ll_date.setVisibility(View.VISIBLE);
            ll_time.setVisibility(View.GONE);
            et_date.setText(planInfo.deadlineTime);
        }else {
            rb_time.setChecked(true);
            ll_time.setVisibility(View.VISIBLE);
            ll_date.setVisibility(View.GONE);
            tv_start_time.setText(planInfo.startDate);
            tv_end_time.setText(planInfo.endDate);
        }
        createSet =planInfo.createSet;
        // Any createSet other than "PLAN_GENERATE_ONCE" checks the yearly option.
        if(TextUtils.equals(createSet,"PLAN_GENERATE_ONCE")){
            rb_loop_once.setChecked(true);
        }else {
            rb_loop_every.setChecked(true);
        }
        et_plan_num.setText(planInfo.frequency);
        et_plan_target.setText(planInfo.planTarget);
    }

    private void initData() {
        // PlanTaskManager is a shared singleton, so this activity has to remove itself again in
        // onDestroy.
        manager = PlanTaskManager.getInstance();
         manager.addObserver(this);
    }

    private void initView() {
        bindView(getWindow().getDecorView());
        loadingDialog = new LoadingDialog(this);
        taldarex_title.setText(StringUtil.getStringId(R.string.create_plan));

        // Keeps cycleTime in step with whichever date layout is visible.
        rg_date.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==rb_date.getId()){
                    ll_date.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    cycleTime = "LIMIT_TIME";
                }else if(checkedId==rb_time.getId()){
                    ll_time.setVisibility(View.VISIBLE);
                    ll_date.setVisibility(View.GONE);
                    cycleTime = "SECTION_TIME";
                }
            }
        });
        rg_loop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==rb_loop_once.getId()){
                    createSet = "PLAN_GENERATE_ONCE";
                }else if(checkedId==rb_loop_every.getId()){
                    createSet = "PLAN_GENERATE_YEAR";
                }
            }
        });
        // Inflated without a parent and added as the adapter's footer, so the upload row always
        // sits below the attached files.
        View footerView = LayoutInflater.from(this).inflate(R.layout.task_detail_end_view, null);
        TextView tv_upload = footerView.findViewById(R.id.tv_name);
        tv_upload.setText(StringUtil.getStringId(R.string.upload));
        footerView.findViewById(R.id.ll_add_file).setOnClickListener(v -> {
            // Accepts any MIME type; file types are filtered afterwards by extension in
            // onActivityResult.
            Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
            albumIntent.setType("*/*");//无类型限制
            albumIntent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(albumIntent, Constants.ACTIVITY_RESULT_FILE);
        });
        // The adapter displays this same list and submitData sends it, so adding an entry and
        // notifying the adapter updates both.
        mLocalFiles = new ArrayList<>();
        mLocalAdapter = new FileAdapter(R.layout.item_task_file, mLocalFiles);
        mLocalAdapter.setUpload(true);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerView.setAdapter(mLocalAdapter);
        mLocalAdapter.addFooterView(footerView);
    }

    /**
     * Shared click handler for the views wired in bindView. The back button's id comes from
     * com.czt.saas.R.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case  com.czt.saas.R.id.taldarex_back:
                finish();
                break;
            case R.id.tv_start_time:
                showTimePopupWindow(tv_start_time);
                break;
            case R.id.tv_end_time:
                showTimePopupWindow(tv_end_time);
                break;
            case R.id.ll_select_department:
                Intent intent = new Intent(this, SelectDepartmentActivity.class);
                startActivityForResult(intent, SELECT_DEPARTMENT);
                break;
            case R.id.tv_save:
                submitData();
                break;
        }
    }

    /**
     * Checks the date fields first, according to cycleTime, then the name, departments and task
     * count, in that order. The first failure shows a toast and stops. The target and files are
     * optional. All three date strings are sent whatever the mode.
     */
    private void submitData() {
        String planName = et_plan_name.getText().toString();
        String planDate = et_date.getText().toString();
        String startDate = tv_start_time.getText().toString();
        String endDate = tv_end_time.getText().toString();
        String planNum = et_plan_num.getText().toString();
        String planTarget = et_plan_target.getText().toString();
        if (cycleTime.equals("LIMIT_TIME")) {
            if (TextUtils.isEmpty(planDate)) {
                CommonToast.getInstance(StringUtil.getStringId(R.string.input_plan_deadline_time)).show();
                return;
            }
        } else {
            if (TextUtils.isEmpty(startDate)) {
                CommonToast.getInstance(StringUtil.getStringId(R.string.input_plan_start_time)).show();
                return;
            }
            if (TextUtils.isEmpty(endDate)) {
                CommonToast.getInstance(StringUtil.getStringId(R.string.input_plan_end_time)).show();
                return;
            }
            // When Utils.compareDay returns a non-negative result, the range is rejected with the
            // start/end comparison message.
            long l = Utils.compareDay(startDate, endDate);
            if (l >=0) {
                CommonToast.getInstance(StringUtil.getStringId(R.string.compare_start_time_end_time)).show();
                return;
            }
        }
        if (TextUtils.isEmpty(planName)) {
            CommonToast.getInstance(StringUtil.getStringId(R.string.input_plan_name)).show();
            return;
        }
        if (selectDepartmentList==null||selectDepartmentList.size()==0) {
            CommonToast.getInstance(StringUtil.getStringId(R.string.input_dept)).show();
            return;
        }
        if (TextUtils.isEmpty(planNum)) {
            CommonToast.getInstance(StringUtil.getStringId(R.string.input_plan_task_num)).show();
            return;
        }
        // Shown before the request starts and hidden again in update() when the manager reports
        // back.
        loadingDialog.setVisible();
        manager.requestCreatePlan(planId,planName,selectDepartmentList,cycleTime,planDate,startDate,endDate,createSet,
                planNum,planTarget,mLocalFiles,projectId);
    }

    /**
     * Declared here but assigned in initView.
     */
    FileAdapter mLocalAdapter;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave the state unchanged, and data is not read.
        if(resultCode!=RESULT_OK){
            return;
        }
        // Joins the returned names with commas and then cuts off the last character. For example,
        // items "A" and "B" build "A,B," and display as "A,B".
        if (requestCode == SELECT_DEPARTMENT) {
            selectDepartmentList = (List<LevelItem>) data.getSerializableExtra("SELECT_DEPARTMENT_PATH");
            StringBuffer stringBuffer = new StringBuffer();
            for(LevelItem item : selectDepartmentList){
                stringBuffer.append(item.name).append(",");
            }
            tv_department.setText(stringBuffer.substring(0,stringBuffer.length()-1));
        } else if (requestCode == Constants.ACTIVITY_RESULT_FILE) {
            Uri fileUri = data.getData();
            // FileChooseUtil turns the content Uri into a file path, and only that path is checked
            // against the allowed extensions.
            String filePath = FileChooseUtil.getInstance(this).getChooseFileResultPath(fileUri);
            // Allowed types are .pdf, .doc, .docx, .xls, .xlsx, .ppt and .txt. endsWith is
            // case-sensitive, so "REPORT.PDF" is refused. A refused file shows a hint and is not
            // added.
            if(!filePath.endsWith(".pdf")&&!filePath.endsWith(".docx")&&!filePath.endsWith(".doc")
                    &&!filePath.endsWith(".xls")&&!filePath.endsWith(".xlsx")&&!filePath.endsWith(".ppt")
                    &&!filePath.endsWith(".txt") ){
                CommonToast.getInstanceLong(R.string.file_format_hint).show();
                return;
            }
            TaskFile taskFile = new TaskFile();
            // The display name is the last segment of the Uri path rather than of filePath. For
            // example, "/document/x/report.pdf" gives "report.pdf".
            List<String> list = Arrays.asList(fileUri.getPath().split("/"));
            String fileName = list.get(list.size()-1);
            taskFile.setPath(filePath);
            taskFile.setName(fileName);
            mLocalFiles.add(taskFile);
            mLocalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new date-picker popup on each call and fills the given TextView when OK is pressed.
     * It dims the activity window to 0.3 alpha, and both the OK and Cancel buttons restore it to
     * 1.
     */
    private void showTimePopupWindow(TextView tv){
        // 用于PopupWindow的View
        View contentView = View.inflate(this, R.layout.wheel_day_month_picker, null);
        // 创建PopupWindow对象，指定宽度和高度
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置可触摸
        window.setTouchable(true);
        // 点击窗口外部时窗口不消失
        window.setOutsideTouchable(false);

        // Both button handlers restore the alpha through this same attributes object.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.alpha = 0.3f;
        getWindow().setAttributes(attr);
        // Wires the wheels and restores the last indexes before the popup is shown.
        getDataPick(contentView);
        // 在底部显示
        window.showAtLocation((View) findViewById(R.id.tv_save),
                Gravity.BOTTOM, 0, 0);

        contentView.findViewById(R.id.timeOk).setOnClickListener(v -> {
            // Writes into whichever TextView opened the popup, so the start and end fields share
            // this code.
            tv.setText(clickTimeOk());
            window.dismiss();
            attr.alpha = 1f;
            getWindow().setAttributes(attr);
        });
        contentView.findViewById(R.id.timeCancel).setOnClickListener(v ->{
            window.dismiss();
            attr.alpha = 1f;
            getWindow().setAttributes(attr);
        });

    }
    /**
     * Formats the selected values as year-month-day with the month and day zero-padded. For
     * example, month 3 and day 12 take the second branch and give "-03-12" after the year. If no
     * wheel has been scrolled, the values are the ones initialised from Utils.
     */
    private String clickTimeOk() {
        String time;
        if (monthSelectNum < 10 && daySelectNum < 10) {
            time = yearSelectNum + "-0" + monthSelectNum + "-0" + daySelectNum;
        } else if (monthSelectNum < 10) {
            time = yearSelectNum + "-0" + monthSelectNum + "-"
                    + daySelectNum;
        } else if (daySelectNum < 10) {
            time = yearSelectNum + "-" + monthSelectNum + "-0"
                    + daySelectNum;
        } else {
            time = yearSelectNum + "-" + monthSelectNum + "-"
                    + daySelectNum;
        }
        return time;
    }

    /**
     * 初始化日期选择器
     * @param view
     */
    private void getDataPick(View view) {
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        year = view.findViewById(R.id.year);
        // The range starts at 1970, which fixes the index-to-year offset used in onCreate and in
        // onScrollingFinished, and runs to 2100, so plan dates in later years can be picked.
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this, 1970, 2100);
        yearAdapter.setLabel("\u5e74");
        year.setViewAdapter(yearAdapter);
        // Cyclic wheels wrap around, so scrolling past 2100 goes back to 1970, and the same
        // applies to the month and day wheels.
        year.setCyclic(true);
        year.addScrollingListener(scrollListener);

        month = view.findViewById(R.id.month);
        // "%02d" shows the months as 01 to 12.
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(this, 1, 12, "%02d");
        monthAdapter.setLabel("\u6708");
        month.setViewAdapter(monthAdapter);
        month.setCyclic(true);
        month.addScrollingListener(scrollListener);

        day = view.findViewById(R.id.day);
        // The day wheel is first sized for the month and year the restored indexes point to.
        initDay(currentYear + 1970, currentMonth + 1);
        day.setCyclic(true);
        day.addScrollingListener(scrollListener);

        // Set after every adapter is in place. currentDay fits because initDay has just sized the
        // day wheel for that year and month.
        year.setCurrentItem(currentYear);
        month.setCurrentItem(currentMonth);
        day.setCurrentItem(currentDay);

        day.setVisibleItems(5);
        month.setVisibleItems(5);
        day.setVisibility(View.VISIBLE);
        month.setVisibility(View.VISIBLE);
    }
    /**
     * Asks Utils.getDay for the length of the month, updates the shared adapter's maximum, and
     * sets the adapter on the day wheel again so the new range is displayed.
     */
    private synchronized void initDay(int yearValue, int monthValue) {
        dayNumber = Utils.getDay(yearValue, monthValue);
        if (numericWheelAdapter == null) {
            numericWheelAdapter = new NumericWheelAdapter(this, 1, dayNumber, "%02d");
        }
        numericWheelAdapter.setMaxValue(dayNumber);
        numericWheelAdapter.setLabel("\u65e5");
        day.setViewAdapter(numericWheelAdapter);
    }
    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Converts indexes back into values: year index 30 becomes 2000, and month index 0
            // becomes 1.
            yearSelectNum = year.getCurrentItem() + 1970;
            monthSelectNum = month.getCurrentItem() + 1;
            // A month or year change resizes the day wheel, as February's length depends on both.
            if (wheel == month || wheel == year) {
                initDay(yearSelectNum, monthSelectNum);
                // Clamps the day when the month gets shorter. For example, day index 30 (the
                // 31st), followed by a switch to a 30-day month, gives dayNumber 30, and the index
                // becomes 29.
                if (day.getCurrentItem() >= dayNumber) {
                    day.setCurrentItem(dayNumber - 1);
                }
            }
            // Read after the clamp, so the stored day always matches what the wheel shows.
            daySelectNum = day.getCurrentItem() + 1;

            // Stores the indexes so the next popup, for either the start or the end field, reopens
            // at this pick.
            currentYear = year.getCurrentItem();
            currentMonth = month.getCurrentItem();
            currentDay = day.getCurrentItem();
        }
    };

    @Override
    public void update(Observable observable, Object arg) {
        // Every notification from the manager hides the loading dialog. A Boolean of either value
        // closes the screen with RESULT_OK, and a String is shown as a toast.
        if(observable instanceof  PlanTaskManager){
            loadingDialog.setGone();
            if(arg instanceof Boolean){
                setResult(RESULT_OK);
                finish();
            }else if(arg instanceof String){
                String msg = (String) arg;
                CommonToast.getInstance(msg).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the singleton's observers, so it no longer receives
        // notifications after destruction.
        manager.deleteObserver(this);
    }
    /**
     * 控件初始化
     *
     * @param parentView 父视图
     */
    private void bindView(View parentView) {
        taldarex_title = parentView.findViewById(com.czt.saas.R.id.taldarex_title);
        et_plan_name = parentView.findViewById(R.id.et_plan_name);
        tv_department = parentView.findViewById(R.id.tv_department);
        et_date = parentView.findViewById(R.id.et_date);
        et_plan_num = parentView.findViewById(R.id.et_plan_num);
        et_plan_target = parentView.findViewById(R.id.et_plan_target);
        ll_date = parentView.findViewById(R.id.ll_date);
        ll_time = parentView.findViewById(R.id.ll_time);
        tv_start_time = parentView.findViewById(R.id.tv_start_time);
        tv_end_time = parentView.findViewById(R.id.tv_end_time);
        rg_date = parentView.findViewById(R.id.rg_date);
        rb_date = parentView.findViewById(R.id.rb_date);
        rb_time = parentView.findViewById(R.id.rb_time);
        rg_loop = parentView.findViewById(R.id.rg_loop);
        rb_loop_once = parentView.findViewById(R.id.rb_loop_once);
        rb_loop_every = parentView.findViewById(R.id.rb_loop_every);
        mRecyclerView = parentView.findViewById(R.id.recycler_upload_file);
        mTaldarexBack = parentView.findViewById(com.czt.saas.R.id.taldarex_back);
        // These look up the same views as tv_start_time and tv_end_time; they are kept only so
        // click listeners can be attached.
        mTvStartTime = parentView.findViewById(R.id.tv_start_time);
        mTvEndTime = parentView.findViewById(R.id.tv_end_time);
        mLlSelectDepartment = parentView.findViewById(R.id.ll_select_department);
        mTvSave = parentView.findViewById(R.id.tv_save);
        // Each listener passes its view to onViewClicked, which dispatches on the view id.
        mTaldarexBack.setOnClickListener(view -> onViewClicked(view));
        mTvStartTime.setOnClickListener(view -> onViewClicked(view));
        mTvEndTime.setOnClickListener(view -> onViewClicked(view));
        mLlSelectDepartment.setOnClickListener(view -> onViewClicked(view));
        mTvSave.setOnClickListener(view -> onViewClicked(view));
    }
}
