/*
 * Collects documents, at most one recorded video, up to eight pictures and a list of people to
 * notify. Each group is kept in its own list behind its own adapter, and each adapter has a footer
 * holding an add button. Footer clicks open a picker directly, or for media first go through the
 * permission helper, whose allow callback shows a dialog that starts the camera, the album picker
 * or the recorder. onActivityResult matches the request code, skips empty or already-listed paths
 * and appends a bean. Callers read the results through the getters and can preload entries with
 * setData or showPushLayout, but only after onViewCreated has created the lists.
 */
package com.taldarex.wuye.V2.ehs.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionConstant;
import com.taldarex.base.permission.PermissionRequestFragment;
import com.taldarex.base.permission.RequestPermissionsListener;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileChooseUtil;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.ImageCacheUtils;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.ehs.NotificationPersonActivity;
import com.taldarex.wuye.V2.ehs.adapter.AccessoryFileAddAdapter;
import com.taldarex.wuye.V2.ehs.adapter.AccessoryPictureAddAdapter;
import com.taldarex.wuye.V2.ehs.adapter.AccessoryVideoAddAdapter;
import com.taldarex.wuye.V2.ehs.adapter.NotificationAdapter;
import com.taldarex.wuye.V2.ehs.bean.AccessoryFileShowBean;
import com.taldarex.wuye.V2.ehs.bean.BilldocDetailBean;
import com.taldarex.wuye.V2.ehs.bean.NotificationPersonBean;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoRequestOption;
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoResultInfo;
import com.mingyuechunqiu.recordermanager.feature.record.RecorderManagerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.exo.ExoPlayer;

public class AccessoryAddFragment extends Fragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, RequestPermissionsListener {

    /**
     * Bound in bindView from the inflated layout. The four lists hold documents, videos, pictures
     * and people to notify.
     */
    private RecyclerView addfile_recyclerview;
    private RecyclerView addvideo_recyclerview;
    private RecyclerView addpicture_recyclerview;
    private RecyclerView notification_recyclerview;

    private AccessoryFileAddAdapter accessoryFileAddAdapter;
    private AccessoryVideoAddAdapter accessoryVideoAddAdapter;
    private AccessoryPictureAddAdapter accessoryPictureAddAdapter;
    /**
     * Each list is passed to its adapter in onViewCreated, and every later change to a list here
     * is followed by a notify call on that adapter.
     */
    private List<AccessoryFileShowBean> fileBeanLists;
    private List<AccessoryFileShowBean> videoBeanLists;
    private List<AccessoryFileShowBean> pictureLists;
    private NotificationAdapter notificationAdapter;
    private List<NotificationPersonBean.DataBean> notificationNames;
    /**
     * Holds the path returned by Utils.takePhoto when the camera is launched. The
     * CAMERA_TAKE_PHOTO result reads this field instead of the intent, and the starting empty
     * string makes that branch skip when no photo was started.
     */
    private String picturePath = "";

    private LinearLayout mLlPush;
    /**
     * Created once in the constructor with this fragment as its listener.
     * onRequestPermissionsResult forwards system results to it, and the allow and refused
     * callbacks below respond to it.
     */
    private IPermissionRequest mPermissionRequest;
    /**
     * Read from the arguments and handed on to NotificationPersonActivity. It stays null when the
     * fragment has no arguments.
     */
    private String pk_org;

    /**
     * Returns the field itself, not a copy, so callers see later additions to the same list the
     * picture adapter was built with.
     */
    public List<AccessoryFileShowBean> getPictureLists() {
        return pictureLists;
    }

    /**
     * Builds the permission helper at construction, so mPermissionRequest is already set when any
     * later click is handled.
     */
    public AccessoryAddFragment() {
        mPermissionRequest = new PermissionRequestFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView fills the view fields here, before onViewCreated reads mLlPush and the four
        // RecyclerViews.
        View rootView = inflater.inflate(R.layout.fragment_accessory_add, container, false);
        bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Releases any player the manager holds for this activity before setting a new ExoPlayer
        // for the video items.
        MediaPlayerManager.instance().releasePlayerAndView(getActivity());
        MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(getActivity()));

        Bundle arguments = getArguments();
        if (arguments != null) {
            // show_choice_pusher defaults to false, which hides the notify-people section. With no
            // arguments at all, the section keeps the visibility the layout gives it, and
            // showPushLayout can still show it later.
            boolean addNotice = arguments.getBoolean("show_choice_pusher", false);
            pk_org = arguments.getString("pk_org");
            if (addNotice) {
                mLlPush.setVisibility(View.VISIBLE);
            } else {
                mLlPush.setVisibility(View.GONE);
            }
        }

        // The lists and adapters are created here, not in the constructor. setData, setFiles,
        // setVideos, setPictures and showPushLayout therefore need this method to have run first.
        fileBeanLists = new ArrayList<>();
        videoBeanLists = new ArrayList<>();
        pictureLists = new ArrayList<>();
        notificationNames = new ArrayList<>();
        accessoryFileAddAdapter = new AccessoryFileAddAdapter(R.layout.item_accessory_file_add_layout, fileBeanLists);
        accessoryVideoAddAdapter = new AccessoryVideoAddAdapter(R.layout.item_accessory_video_add_layout, videoBeanLists);
        accessoryPictureAddAdapter = new AccessoryPictureAddAdapter(R.layout.item_accessory_picture_add_layout, pictureLists);
        notificationAdapter = new NotificationAdapter(R.layout.item_notification_name_layout, notificationNames);

        LinearLayoutManager fileLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager videoLayoutManager = new LinearLayoutManager(getContext());
        // Pictures use a three-column grid. The other three lists are single columns.
        GridLayoutManager pictureLayoutManager = new GridLayoutManager(getContext(), 3);
        LinearLayoutManager notificationLayoutManager = new LinearLayoutManager(getContext());

        addfile_recyclerview.setLayoutManager(fileLayoutManager);
        addvideo_recyclerview.setLayoutManager(videoLayoutManager);
        addpicture_recyclerview.setLayoutManager(pictureLayoutManager);
        notification_recyclerview.setLayoutManager(notificationLayoutManager);

        // Each of the four sections follows the same steps. It inflates a footer with an add
        // button, routes that button's click to onClick, attaches the footer and sets the adapter.
        // It then turns off nested scrolling and routes item child clicks to onItemChildClick for
        // removal.
        View addFile = LayoutInflater.from(getContext()).inflate(R.layout.task_add_file_view, null);
        LinearLayout ll_add_file = addFile.findViewById(R.id.ll_add_file);
        ll_add_file.setOnClickListener(this);
        accessoryFileAddAdapter.addFooterView(addFile);
        addfile_recyclerview.setAdapter(accessoryFileAddAdapter);
        addfile_recyclerview.setNestedScrollingEnabled(false);
        accessoryFileAddAdapter.setOnItemChildClickListener(this);

        View addVideo = LayoutInflater.from(getContext()).inflate(R.layout.task_add_video_view, null);
        LinearLayout ll_add_video = addVideo.findViewById(R.id.ll_add_video);
        ll_add_video.setOnClickListener(this);
        accessoryVideoAddAdapter.addFooterView(addVideo);
        addvideo_recyclerview.setAdapter(accessoryVideoAddAdapter);
        addvideo_recyclerview.setNestedScrollingEnabled(false);
        accessoryVideoAddAdapter.setOnItemChildClickListener(this);

        View addPicture = LayoutInflater.from(getContext()).inflate(R.layout.task_add_picture_view, null);
        LinearLayout ll_add_picture = addPicture.findViewById(R.id.ll_add_picture);
        ll_add_picture.setOnClickListener(this);
        accessoryPictureAddAdapter.addFooterView(addPicture);
        addpicture_recyclerview.setAdapter(accessoryPictureAddAdapter);
        addpicture_recyclerview.setNestedScrollingEnabled(false);
        accessoryPictureAddAdapter.setOnItemChildClickListener(this);

        View addNotification = LayoutInflater.from(getContext()).inflate(R.layout.task_add_notification_view, null);
        LinearLayout ll_add_notification = addNotification.findViewById(R.id.ll_add_notification);
        ll_add_notification.setOnClickListener(this);
        notificationAdapter.addFooterView(addNotification);
        notification_recyclerview.setAdapter(notificationAdapter);
        notification_recyclerview.setNestedScrollingEnabled(false);
        notificationAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Dispatches on the footer button id. Documents and people open their pickers at once. Video
     * and pictures first ask for external-storage permission, passing the label '视频' or '照片',
     * which onPermissionsAllow later compares to pick the dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_file:
                // 添加文件
                toSelectFile();
                break;
            case R.id.ll_add_video:
                // 添加视频
                if (mPermissionRequest != null) {
                    mPermissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE(), "视频");
                }
                break;
            case R.id.ll_add_picture:
                if (mPermissionRequest != null) {
                    mPermissionRequest.requestPermission(PermissionConstant.getEXTERNAL_STORAGE(), "照片");
                }
                break;
            case R.id.ll_add_notification:
                // 添加通知
                toSelectNotification();
                break;
            default:
                break;
        }
    }


    /**
     * Forwards the system result to the permission helper that made the request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionRequest != null) mPermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only an exact match with '照片' opens the two-item picture dialog. Any other string, including
     * '视频', opens the one-item video dialog.
     */
    @Override
    public void onPermissionsAllow(String permission) {
        if (permission.equals("照片")) {
            checkAddPhotoDialog(true);
        } else {
            checkAddPhotoDialog(false);
        }
    }

    /**
     * Both kinds of refusal show the same toast, and nothing is started.
     */
    @Override
    public void onPermissionsRefused(String refused) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_ackl)).show();
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled camera, picker or recorder leaves every
     * list unchanged. The file branches skip an empty path and any path already returned by the
     * matching getter, so picking the same file twice adds it once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The intent data is not read here; the photo is taken from the path checkTakephoto
            // stored in picturePath. Camera beans get setDelete(true), while album beans below get
            // setDelete(false).
            if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
                // 拍照回调;
                if (!TextUtils.isEmpty(picturePath) && !getPictures().contains(picturePath)) {
                    AccessoryFileShowBean accessoryFileShowBean = new AccessoryFileShowBean();
                    accessoryFileShowBean.setSrcfile(picturePath);
                    accessoryFileShowBean.setDelete(true);
                    pictureLists.add(accessoryFileShowBean);
                    accessoryPictureAddAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == Constants.TAKE_PHOTO_ALUM) {
                // 相册回调
                if (data != null) {
                    // ImageCacheUtils turns the returned content Uri into a file path. The bean is
                    // added only if that file exists on disk.
                    Uri uri = data.getData();
                    String absoluteImagePath = ImageCacheUtils.getPath(getActivity(), uri);
                    if (!TextUtils.isEmpty(absoluteImagePath) && !getPictures().contains(absoluteImagePath)) {
                        File file = new File(absoluteImagePath);
                        if (file.exists()) {
                            AccessoryFileShowBean accessoryFileShowBean = new AccessoryFileShowBean();
                            accessoryFileShowBean.setSrcfile(absoluteImagePath);
                            accessoryFileShowBean.setDelete(false);
                            pictureLists.add(accessoryFileShowBean);
                            accessoryPictureAddAdapter.notifyDataSetChanged();
                        } else {
                            // 文件不存在
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_ackn)).show();
                        }
                    }
                }
            } else if (requestCode == Constants.REQUEST_DOC_SELECTOR) {
                if (data != null) {
                    /**
                     * 获取文档原始地址，显示在界面里
                     */
                    Uri uri = data.getData();
                    // Resolves the chosen Uri to a path. The duplicate check compares it against
                    // getFiles, where entries with a pk_billdoc contribute their filename instead
                    // of their path.
                    String filePath = FileChooseUtil.getInstance(getContext()).getChooseFileResultPath(uri);
                    // After the empty and duplicate checks, only seven extensions pass, compared
                    // case-sensitively by endsWith. For example, 'plan.pdf' is accepted, while
                    // 'PLAN.PDF' and 'sheet.csv' get the format toast.
                    if (!TextUtils.isEmpty(filePath) && !getFiles().contains(filePath)) {
                        // 文档格式
                        if (filePath.endsWith(".pdf") || filePath.endsWith(".docx") || filePath.endsWith(".doc") || filePath.endsWith(".xls")
                                || filePath.endsWith(".xlsx") || filePath.endsWith(".ppt") || filePath.endsWith(".txt")) {
                            // Unlike picture and video beans, document beans also get setFilename
                            // from the file's own name, so '/sdcard/a/plan.pdf' gives 'plan.pdf'.
                            File file = new File(filePath);
                            if (file.exists()) {
                                AccessoryFileShowBean accessoryFileShowBean = new AccessoryFileShowBean();
                                accessoryFileShowBean.setSrcfile(filePath);
                                accessoryFileShowBean.setFilename(file.getName());
                                fileBeanLists.add(accessoryFileShowBean);
                                accessoryFileAddAdapter.notifyDataSetChanged();
                            } else {
                                // 如果文件不存在
                                CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_adef)).show();
                            }

                        } else {
                            // 文件格式不支持
                            CommonToast.getInstance(R.string.file_format_hint).show();
                        }
                    }
                }
            } else if (requestCode == 1074) {
                // 录像回调
                if (data != null) {
                    // 1074 is the request code jumpToRecord passes to the recorder. The result
                    // arrives as a RecordVideoResultInfo under 'EXTRA_record_video_result_info',
                    // and its file path becomes the video bean's srcfile.
                    RecordVideoResultInfo resultInfo = data.getParcelableExtra("EXTRA_record_video_result_info");
                    String videoPath = resultInfo.getFilePath();
                    if (!TextUtils.isEmpty(videoPath) && !getVideos().contains(videoPath)) {
                        AccessoryFileShowBean accessoryFileShowBean = new AccessoryFileShowBean();
                        accessoryFileShowBean.setSrcfile(videoPath);
                        videoBeanLists.add(accessoryFileShowBean);
                        accessoryVideoAddAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == Constants.REQUEST_NOTIFICATION_SELECTOR) {
                if (data != null) {
                    NotificationPersonBean.DataBean notificationPerson = (NotificationPersonBean.DataBean) data.getSerializableExtra("NotificationPerson");
                    notificationNames.add(notificationPerson);
                    notificationAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * isPic picks the item set: two items for pictures, leading to the camera and the album, or
     * one item for video, leading to the recorder.
     */
    private void checkAddPhotoDialog(boolean isPic) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String[] items = isPic ? new String[]{
                I18Utils.INSTANCE.getString(getActivity(), R.string.app_aabh),
                I18Utils.INSTANCE.getString(getActivity(), R.string.app_achv)
        } : new String[]{
                I18Utils.INSTANCE.getString(getActivity(), R.string.app_adeg),
        };

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                // The tapped item is matched by comparing its text with freshly looked-up strings,
                // not by its position.
                String item = items[position];
                // Limits are checked when an item is tapped, not when the dialog opens. With 8
                // pictures listed, the camera and album items show a toast instead of launching;
                // with 1 video listed, recording is refused.
                if (item.equals(I18Utils.INSTANCE.getString(getActivity(), R.string.app_aabh))) {
                    // 拍照
                    if (pictureLists.size() >= 8) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_adeh)).show();
                    } else {
                        checkTakephoto();
                    }
                } else if (item.equals(I18Utils.INSTANCE.getString(getActivity(), R.string.app_achv))) {
                    // 从相册中选择
                    if (pictureLists.size() >= 8) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_adeh)).show();
                    } else {
                        takePhotoFromAlbum();
                    }
                } else if (item.equals(I18Utils.INSTANCE.getString(getActivity(), R.string.app_adeg))) {
                    // 摄像
                    if (videoBeanLists.size() >= 1) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_adei)).show();
                    } else {
                        jumpToRecord();
                    }
                }
            }
        }).create().show();
    }

    /**
     * Records to a new file path named from the current time in milliseconds, so each recording
     * gets its own file name.
     */
    private void jumpToRecord() {
        RecordVideoRequestOption option = new RecordVideoRequestOption();
        // Passes 4 as the recorder's maximum duration.
        option.setMaxDuration(4);
        option.setFilePath(FileUtil.createVideoFilePath(String.valueOf(System.currentTimeMillis())));
        // The result returns to this fragment under request code 1074, which onActivityResult
        // matches.
        RecorderManagerFactory.getRecordVideoRequest().startRecordVideo(this, 1074, option);
    }

    /**
     * 去拍摄照片页面
     */
    private void checkTakephoto() {
        // Keeps the path that Utils.takePhoto returns so the CAMERA_TAKE_PHOTO result can add it.
        // A second launch before that result arrives overwrites the path.
        picturePath = Utils.takePhoto(this, Constants.CAMERA_TAKE_PHOTO, 100);
    }

    /**
     * 从相册选择图片
     */
    public void takePhotoFromAlbum() {
        // Asks the system chooser for any openable image. The Uri comes back under
        // TAKE_PHOTO_ALUM.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, I18Utils.INSTANCE.getString(getContext(), R.string.app_ackm)), Constants.TAKE_PHOTO_ALUM);
    }

    /**
     * 选择文档
     */
    public void toSelectFile() {
        // Accepts every MIME type here. The extension filter is applied only when the result comes
        // back in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, I18Utils.INSTANCE.getString(getContext(), R.string.app_adcx)), Constants.REQUEST_DOC_SELECTOR);
    }

    /**
     * Hands pk_org to NotificationPersonActivity. The chosen person comes back under
     * REQUEST_NOTIFICATION_SELECTOR.
     */
    public void toSelectNotification() {
        Intent intent = new Intent(getActivity(), NotificationPersonActivity.class);
        intent.putExtra("pk_org", pk_org);
        startActivityForResult(intent, Constants.REQUEST_NOTIFICATION_SELECTOR);
    }

    /**
     * Any child click on a row removes that row. The adapter's type tells which list the row
     * belongs to, and position is used directly as the index into that list. notifyItemRemoved
     * updates only the removed row rather than refreshing the whole list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 删除文件
        if (adapter instanceof AccessoryPictureAddAdapter) {
            pictureLists.remove(position);
            accessoryPictureAddAdapter.notifyItemRemoved(position);
        } else if (adapter instanceof AccessoryFileAddAdapter) {
            fileBeanLists.remove(position);
            accessoryFileAddAdapter.notifyItemRemoved(position);
        } else if (adapter instanceof AccessoryVideoAddAdapter) {
            // The shared player is released before the video row is removed.
            MediaPlayerManager.instance().releasePlayerAndView(getActivity());
            videoBeanLists.remove(position);
            accessoryVideoAddAdapter.notifyItemRemoved(position);
        } else if (adapter instanceof NotificationAdapter) {
            notificationNames.remove(position);
            notificationAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * Returns one string per document, in list order: the filename for entries with a non-empty
     * pk_billdoc, otherwise srcfile. For example, a loaded bean with pk_billdoc 'x' and filename
     * 'a.pdf' gives 'a.pdf', while a picked bean with srcfile '/sdcard/a.pdf' gives
     * '/sdcard/a.pdf'.
     */
    public List<String> getFiles() {
        List<String> files = new ArrayList<>();
        for (AccessoryFileShowBean fileBean : fileBeanLists) {
            Log.d("文档", "getFiles: " + fileBean.toString());
            String pk_billdoc = fileBean.getPk_billdoc();
            if (!TextUtils.isEmpty(pk_billdoc)) {
                files.add(fileBean.getFilename());
            } else
                files.add(fileBean.getSrcfile());
        }
        return files;
    }

    /**
     * Appends to the current documents rather than replacing them.
     */
    public void setFiles(List<AccessoryFileShowBean> list) {
        fileBeanLists.addAll(list);
        accessoryFileAddAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same filename-or-srcfile rule as getFiles to videos. The recording result uses
     * it to skip a path that is already listed.
     */
    public List<String> getVideos() {
        List<String> videos = new ArrayList<>();
        for (AccessoryFileShowBean videoBean : videoBeanLists) {
            Log.d("视频", "getVideos: " + videoBean.toString());
            String pk_billdoc = videoBean.getPk_billdoc();
            if (!TextUtils.isEmpty(pk_billdoc)) {
                videos.add(videoBean.getFilename());
            } else
                videos.add(videoBean.getSrcfile());
        }
        return videos;
    }

    public void setVideos(List<AccessoryFileShowBean> list) {
        videoBeanLists.addAll(list);
        accessoryVideoAddAdapter.notifyDataSetChanged();
    }

    /**
     * Returns one pk_staff per selected person, in the order the people were added or loaded.
     */
    public List<String> getPushIds() {
        List<String> pushIds = new ArrayList<>();
        for (NotificationPersonBean.DataBean notificationName : notificationNames) {
            pushIds.add(notificationName.getPk_staff());
        }
        return pushIds;
    }

    /**
     * Applies the same filename-or-srcfile rule as getFiles to pictures. Both picture result
     * branches check new paths against it.
     */
    public List<String> getPictures() {
        List<String> pictures = new ArrayList<>();
        for (AccessoryFileShowBean pictureBean : pictureLists) {
            Log.d("图片", "getPictures: " + pictureBean.toString());
            String pk_billdoc = pictureBean.getPk_billdoc();
            if (!TextUtils.isEmpty(pk_billdoc)) {
                pictures.add(pictureBean.getFilename());
            } else
                pictures.add(pictureBean.getSrcfile());
        }
        return pictures;
    }

    public void setPictures(List<AccessoryFileShowBean> list) {
        pictureLists.addAll(list);
        accessoryPictureAddAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the section regardless of the arguments and replaces the current people rather than
     * appending. A null or empty list just clears them.
     */
    public void showPushLayout(List<NotificationPersonBean.DataBean> pushList) {
        mLlPush.setVisibility(View.VISIBLE);
        notificationNames.clear();
        if (pushList != null && pushList.size() > 0) {
            notificationNames.addAll(pushList);
        }
        notificationAdapter.notifyDataSetChanged();
    }

    /**
     * Routes each group to the matching setter by its billdocType text, and each setter appends.
     * Groups of any other type are ignored.
     */
    public void setData(List<BilldocDetailBean> list) {
        for (BilldocDetailBean billdocDetailBean : list) {
            String billdocType = billdocDetailBean.getBilldocType();
            switch (billdocType) {
                case "视频":
                    List<AccessoryFileShowBean> videoData = billdocDetailBean.getDetail();
                    setVideos(videoData);
                    break;
                case "文档":
                    List<AccessoryFileShowBean> fileData = billdocDetailBean.getDetail();
                    setFiles(fileData);
                    break;
                case "图片":
                    List<AccessoryFileShowBean> pictureData = billdocDetailBean.getDetail();
                    setPictures(pictureData);
                    break;
            }
        }
    }

    /**
     * Only looks up views here. The lists and adapters are set up later, in onViewCreated.
     */
    private void bindView(View rootView) {
        mLlPush = rootView.findViewById(R.id.ll_choice_pusher);
        addfile_recyclerview = rootView.findViewById(R.id.addfile_recyclerview);
        addvideo_recyclerview = rootView.findViewById(R.id.addvideo_recyclerview);
        addpicture_recyclerview = rootView.findViewById(R.id.addpicture_recyclerview);
        notification_recyclerview = rootView.findViewById(R.id.notification_recyclerview);
    }
}
