/*
 * Lists the files saved in one of five output folders under the app's external-first files
 * directory and lets the user rename, share, delete or clear them. The tab clicks in
 * onClickCallback set kindName to the chosen folder and call getRecord, which rebuilds the adapter
 * from that folder's files. Every later file action works on paths under the same kindName. An
 * edit mode, made of isMoreSel and the adapter's editable flag, switches between single-item
 * actions and multi-item actions. Single-item actions start from a row's more icon and use
 * recordBean and delList, while multi-item actions read the rows' selected flags. The three
 * confirm dialogs are built once in initView and are only shown or dismissed after that.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.MyRecordAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentWorksBinding;
import flc.ast.dialog.EditDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

import app.works.bind.FragmentDialogBinding;
import app.works.bind.SaveWorkCallback;

public class WorksFragment extends BaseNoModelFragment<FragmentWorksBinding> {
    private MyRecordAdapter recordAdapter;
    /**
     * True while edit mode is on; deleteEdit and shaveEdit then act on every selected row instead
     * of the single one picked from the more icon.
     */
    private boolean isMoreSel=false;
    private Dialog myDelDialog;
    private Dialog myRenameDialog;
    private Dialog myClearDialog;//清空
    /**
     * The record whose more icon was tapped last; rename and single-item share read its path, so
     * it stays null until an ivMore click.
     */
    private MyRecordBean recordBean=null;
    private boolean isAudio=false;//是音频还是视频
    /**
     * Folder suffix appended to the external-first files path; listing, the rename target check
     * and clearing all use its current value, so it must be set before getRecord runs.
     */
    private String kindName = "/MY_Video_Zip";//区分不同功能的文件夹
    private boolean isAllSel=false;//是否全选
    /**
     * Holds one record after an ivMore click, or is rebuilt from the selected flags by deleteEdit
     * in edit mode.
     */
    private List<MyRecordBean> delList=new ArrayList<>();//存放要删除的条目
    private EditText etReFile;//点击重命名弹窗获取里面的编辑框控件
    /**
     * Set by shaveEdit before the chooser starts, so the next onResume skips one reload; onResume
     * clears it again.
     */
    private boolean isShave=false; //分享后返回时不刷新列表

    //供回调类访问
    public static EditText getEtReFile(WorksFragment fragment) {
        // These static accessors give helper objects built with this fragment, such as
        // SaveWorkCallback and FragmentDialogBinding, reach to its private state and methods.
        return fragment.etReFile;
    }

    public static Dialog getMyDelDialog(WorksFragment fragment) {
        return fragment.myDelDialog;
    }

    public static Dialog getMyRenameDialog(WorksFragment fragment) {
        return fragment.myRenameDialog;
    }

    public static MyRecordBean getRecordBean(WorksFragment fragment) {
        return fragment.recordBean;
    }

    public static void loadRecord(WorksFragment fragment) {
        fragment.getRecord();
    }

    public static void shareRecord(WorksFragment fragment) {
        // Outside edit mode shaveEdit shares recordBean, so an ivMore click must have set it
        // before this runs.
        fragment.shaveEdit();
    }

    private void renameVideo(String inputName){
        // Hands the new name to SaveWorkCallback through RxUtil.create; the blank-name and
        // existing-file checks and the dialog dismissal in onClickCallback all happen before this.
        RxUtil.create(new SaveWorkCallback(this, inputName));
    }

    //重命名对话框
    private void renameDialog(){
        // Created once and reused; its confirm and cancel views send clicks to onClickCallback,
        // where subtvRe and cancleReTv are handled.
        myRenameDialog=new Dialog(mContext,R.style.DialogTheme);
        View inflate=LayoutInflater.from(mContext).inflate(R.layout.dialog_rename,null);
        myRenameDialog.setContentView(inflate);
        // Not cancelable, so back or an outside tap does not close it; only its two buttons do.
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchored at the bottom at 90% of screen width and raised 80 pixels: on a 1080-pixel-wide
        // screen the dialog is 972 pixels wide.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.y = 80;
        window.setAttributes(params);

        // Kept in a field so the subtvRe handler and getEtReFile can read the typed name later.
        etReFile=inflate.findViewById(R.id.renameEt);

        TextView sub=inflate.findViewById(R.id.subtvRe);
        //取消
        TextView cancel=inflate.findViewById(R.id.cancleReTv);
        sub.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private  void DelDialog(){
        // Same bottom layout as the rename dialog; subtvdel runs deleteEdit, and cancletvdel only
        // dismisses.
        myDelDialog=new Dialog(mContext,R.style.DialogTheme);
        View inflate=LayoutInflater.from(mContext).inflate(R.layout.dialog_del,null);
        myDelDialog.setContentView(inflate);
        myDelDialog.setCancelable(false);
        Window window = myDelDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.y = 80;
        window.setAttributes(params);

        TextView sub=inflate.findViewById(R.id.subtvdel);
        TextView cancel=inflate.findViewById(R.id.cancletvdel);
        sub.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void ClearDialog(){
        // Confirms emptying the whole current folder; backFg shows it only when the list has
        // files.
        myClearDialog=new Dialog(mContext,R.style.DialogTheme);
        View inflate=LayoutInflater.from(mContext).inflate(R.layout.dialog_clear,null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(false);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.y = 80;
        window.setAttributes(params);

        TextView sub=inflate.findViewById(R.id.subtvClear);
        TextView cancel=inflate.findViewById(R.id.cancletvClear);
        sub.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }
    @Override
    public int onCreate() {
        return R.layout.fragment_works;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.emptyImg);
        mDataBinding.imgAm.setOnClickListener(this);
        mDataBinding.imgGo.setOnClickListener(this);
        mDataBinding.backFg.setOnClickListener(this);
        mDataBinding.video.setOnClickListener(this);
        mDataBinding.speed.setOnClickListener(this);
        mDataBinding.clickLy.setOnClickListener(this);
        mDataBinding.clickLy2.setOnClickListener(this);
        mDataBinding.audio.setOnClickListener(this);
        mDataBinding.rmoveTv.setOnClickListener(this);
        mDataBinding.shaveTv.setOnClickListener(this);
        mDataBinding.removeSel.setOnClickListener(this);
        mDataBinding.recordRv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        recordAdapter=new MyRecordAdapter();
        // Starts outside edit mode; imgGo and imgAm flip this flag and notify the adapter so the
        // rows redraw.
        recordAdapter.editable=false;
        mDataBinding.recordRv.setAdapter(recordAdapter);
        // Taps on these two child views reach onItemClickCallback with the view's id, which
        // chooses between toggling the selection and opening the action popup.
        recordAdapter.addChildClickViewIds(R.id.ivMore,R.id.remSelTv);
        recordAdapter.setOnItemClickListener(this);//条目点击
        recordAdapter.setOnItemChildClickListener(this);//图标点击
        //初始化弹窗对话框
        DelDialog();
        // Built here once so later handlers only show or dismiss them; the click cases expect
        // these fields to be non-null.
        renameDialog();
        ClearDialog();
    }

    //全部选中或取消选中
    private void setAllSel(boolean sel){
        // Walks the adapter's valid data by index, sets each row's selected flag, then redraws the
        // whole list once.
        for (int i = 0; i < recordAdapter.getValidData().size(); i++) {
            recordAdapter.getItem(i).selected=sel;
        }
        recordAdapter.notifyDataSetChanged();
    }

    //根据选中状态更新全选按钮文字
    private void HasEmpty(){
        // Returns at the first unselected row with the select-all label; the label becomes
        // deselect-all only when every row is selected. An empty list falls through the loop, so
        // it also ends with isAllSel true.
        for (int i = 0; i < recordAdapter.getValidData().size(); i++) {
            if (!recordAdapter.getItem(i).selected){
                mDataBinding.removeSel.setText(R.string.sel_all);
                isAllSel=false;
                    return;
            }
        }
        mDataBinding.removeSel.setText(R.string.disel_all);
        isAllSel=true;
    }

    @Override
    public void initData() {
        // Resets every tab, then marks the video tab and its folder as current; getRecord is not
        // called here, and onResume loads the list.
        clearView();
        mDataBinding.video.setBackgroundResource(R.drawable.bg_choose);
        mDataBinding.videoTv.setTextColor(Color.parseColor("#7147FF"));
        isAudio=false;
        kindName = "/MY_Video_Zip";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips one reload right after a share, so the list and its selection survive the return
        // from the chooser; any later resume reloads from disk.
        if (!isShave) getRecord();
        isShave=false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.remSelTv:
                // Flips the row's flag, then HasEmpty brings the select-all label and isAllSel in
                // line with the new state.
                if (recordAdapter.getItem(position).selected) {
                    recordAdapter.getItem(position).selected = false;
                } else {
                    recordAdapter.getItem(position).selected = true;
                }
                recordAdapter.notifyDataSetChanged();
                HasEmpty();
                break;
            case R.id.ivMore:
                //点击更多按钮后弹出对话框
                delList.clear();
                delList.add(recordAdapter.getItem(position));
                recordBean=recordAdapter.getItem(position);
                //弹窗随视频位置
                int [] location=new int[2];
                // The popup is placed at the icon's screen coordinates, and each of its three
                // actions gets its own FragmentDialogBinding tied to this fragment and popup.
                view.getLocationOnScreen(location);
                EditDialog editDialog = new EditDialog(mContext);
                editDialog.setX(location[0]);
                editDialog.setY(location[1]);
                editDialog.setDelPath(new FragmentDialogBinding(this,editDialog));
                editDialog.setShavePath(new FragmentDialogBinding(this,editDialog));
                editDialog.setReNamePath(new FragmentDialogBinding(this,editDialog));
                editDialog.show();
                break;
        }
    }

    //点击事件处理
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.removeSel://取消或全选
                // Flips isAllSel first and labels the button with what the next tap will do, then
                // applies the new state to every row.
                isAllSel=!isAllSel;
                if (isAllSel){
                    //全选 按钮提示变取消全选
                    mDataBinding.removeSel.setText(R.string.disel_all);
                }else{
                    mDataBinding.removeSel.setText(R.string.sel_all);
                }
                setAllSel(isAllSel);
                break;
            case R.id.shaveTv://分享
                // GetIsEmpty is true when no row is selected, so share and delete need at least
                // one selected row and show a toast otherwise.
                if (GetIsEmpty()){
                    ToastUtils.showShort(R.string.share_toast);
                }else{
                    shaveEdit();
                }
                break;
            case R.id.rmoveTv://删除
                if (GetIsEmpty()){
                    ToastUtils.showShort(R.string.del_toast);
                }else{
                    myDelDialog.show();
                }
                break;
            case R.id.imgAm://退出编辑状态
                // Leaving edit mode clears every selection and resets isAllSel, so the next entry
                // starts with nothing selected.
                mContext.sendBroadcast(new Intent("HIDE_HOME"));
                mDataBinding.editLr.setVisibility(View.GONE);
                mDataBinding.imgAm.setVisibility(View.GONE);
                mDataBinding.imgGo.setVisibility(View.VISIBLE);
                recordAdapter.editable = false;
                isMoreSel = false;
                isAllSel = false;
                mDataBinding.removeSel.setText(R.string.sel_all);
                setAllSel(isAllSel);
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.imgGo:
                // 进入编辑状态
                mDataBinding.editLr.setVisibility(View.VISIBLE);
                //发送隐藏广播
                mContext.sendBroadcast(new Intent("HIDE_HOME"));
                mDataBinding.imgAm.setVisibility(View.VISIBLE);
                mDataBinding.imgGo.setVisibility(View.GONE);

                //把列表图标换成选择框
                recordAdapter.editable = true;
                // From here on deleteEdit and shaveEdit collect the selected rows instead of using
                // the single recordBean.
                isMoreSel = true;
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.subtvRe://确定重命名
                String inputName = etReFile.getText().toString();
                // A blank name is rejected with a toast, and the dialog stays open.
                if (inputName.isEmpty() || inputName.equals("")) {
                    ToastUtils.showShort(R.string.reName);
                    break;
                }
                //获取原文件后缀
                String audioName = FileUtils.getFileExtension(recordBean.getAudioPath());
                String outSavePath=PathUtils.getFilesPathExternalFirst()+kindName + "/" + inputName+"."+audioName;
                boolean check = FileUtils.isFileExists(outSavePath);
                // An existing file with that name stops the rename with a toast and leaves the
                // dialog open, so nothing is overwritten.
                if (check) {
                    ToastUtils.showShort(R.string.rename_check);
                    break;
                }
                myRenameDialog.dismiss();
                renameVideo(inputName);
                break;
            // deleteEdit removes the files and reloads the list before the dialog closes.
            case R.id.subtvdel://确定按钮
                //删除文件
                deleteEdit();
                myDelDialog.dismiss();
                break;
            case R.id.cancletvdel://弹窗的取消按钮
                myDelDialog.dismiss();
                break;
            case R.id.cancleReTv:
                myRenameDialog.dismiss();
                break;
            case R.id.backFg:
                // recordRvll is hidden only when getRecord found files, so clearing is offered
                // only for a non-empty folder.
                if (mDataBinding.recordRvll.getVisibility()==View.GONE) {
                    //弹出确定清空对话框
                    myClearDialog.show();
                }else {
                   ToastUtils.showShort(getString(R.string.no_recordToast));
                }
                break;
            case R.id.subtvClear:
                // Deletes everything inside the current kindName folder while keeping the folder
                // itself, then reloads so the empty view appears.
                myClearDialog.dismiss();
                //物理删除文件
                FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + kindName));
                getRecord();
                break;
            case R.id.cancletvClear://取消按钮
                myClearDialog.dismiss();
                break;
            case R.id.video://标签切换
                // Each tab case resets all tabs through clearView, highlights its own tab, sets
                // kindName and reloads; clearView leaves isAudio true, and only this case sets it
                // back to false.
                clearView();
                isAudio=false;
                mDataBinding.video.setBackgroundResource(R.drawable.bg_choose);
                mDataBinding.videoTv.setTextColor(Color.parseColor("#7147FF"));
                kindName = "/MY_Video_Zip";
                getRecord();
                break;
            case R.id.clickLy: //标签切换
                clearView();
                mDataBinding.clickLy.setBackgroundResource(R.drawable.bg_choose);
                mDataBinding.jointTv.setTextColor(Color.parseColor("#7147FF"));
                kindName = "/MY_Video_Joint";
                getRecord();
                break;
            case R.id.speed: //标签切换
                clearView();
                mDataBinding.speed.setBackgroundResource(R.drawable.bg_choose);
                mDataBinding.speedTv.setTextColor(Color.parseColor("#7147FF"));
                kindName = "/MY_MUSIC_Speed";
                getRecord();
                break;
            case R.id.clickLy2: //标签切换
                clearView();
                mDataBinding.clickLy2.setBackgroundResource(R.drawable.bg_choose);
                mDataBinding.speedName.setTextColor(Color.parseColor("#7147FF"));
                kindName = "/MY_Video_Cut";
                getRecord();
                break;
            case R.id.audio: //标签切换
                clearView();
                mDataBinding.audio.setBackgroundResource(R.drawable.bg_choose);
                mDataBinding.speedName2.setTextColor(Color.parseColor("#7147FF"));
                kindName = "/MY_Video_Format";
                getRecord();
                break;
        }
    }

    private void clearView(){//改变文件夹重置背景颜色
        // Sets isAudio true for every tab; the video tab case overrides it afterwards.
        isAudio=true;
        mDataBinding.video.setBackgroundResource(R.drawable.bg_unchoose);
        mDataBinding.videoTv.setTextColor(Color.parseColor("#B3FFFFFF"));
        mDataBinding.speed.setBackgroundResource(R.drawable.bg_unchoose);
        mDataBinding.speedTv.setTextColor(Color.parseColor("#B3FFFFFF"));
        mDataBinding.clickLy.setBackgroundResource(R.drawable.bg_unchoose);
        mDataBinding.jointTv.setTextColor(Color.parseColor("#B3FFFFFF"));
        mDataBinding.clickLy2.setBackgroundResource(R.drawable.bg_unchoose);
        mDataBinding.speedName.setTextColor(Color.parseColor("#B3FFFFFF"));
        mDataBinding.audio.setBackgroundResource(R.drawable.bg_unchoose);
        mDataBinding.speedName2.setTextColor(Color.parseColor("#B3FFFFFF"));
    }
    /**
     * True when no valid row is selected, including when the list is empty.
     */
    private boolean GetIsEmpty() {
        for (int i = 0; i < recordAdapter.getValidData().size(); i++) {
            if (recordAdapter.getItem(i).selected)
                return false;
        }
        return true;
    }

    /**
     * In edit mode delList is rebuilt from the selected rows; otherwise it still holds the single
     * row set by an ivMore click. Each chosen record's file is deleted by path, and then the list
     * is reloaded from disk.
     */
    private void deleteEdit() {
        //删除文件夹内被选中的
        if (isMoreSel) {
            delList.clear();
            for (MyRecordBean recordBean : recordAdapter.getValidData()) {
                if (recordBean.selected)
                delList.add(recordBean);
            }
        }

        // Returns without touching the disk or reloading when nothing was chosen.
        if (delList==null||delList.size()==0) {
            return;
        }
        for (int i = 0; i < delList.size(); i++) {
            FileUtils.delete(delList.get(i).getAudioPath());
        }
        getRecord();
    }

    private void shaveEdit(){
        // Set before the chooser opens, so onResume keeps the current list when the user comes
        // back.
        isShave=true;
        ArrayList<Uri> arrayList = new ArrayList<>();
        if (isMoreSel) {
            //多选情况
            for (MyRecordBean recordBean : recordAdapter.getValidData()) {
                if (recordBean.selected)
                arrayList.add(UriUtil.path2Uri(mContext,recordBean.getAudioPath()));
            }
        } else {
            //单个条目分享
            arrayList.add(UriUtil.path2Uri(mContext,recordBean.getAudioPath()));
        }

        Intent intent = new Intent();
        // ACTION_SEND_MULTIPLE is used even for one file, so the single case also wraps its Uri in
        // a list.
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList);
        intent.setType(isAudio? "audio/*":"video/*");
        startActivity(Intent.createChooser(intent, "Share"));
    }


    //列表获取
    private void getRecord() {
        // The empty view is shown first and swapped for the list only when at least one file is
        // found. With no files the adapter is emptied, and only the empty view shows.
        mDataBinding.recordRvll.setVisibility(View.VISIBLE); //没记录时显示
        mDataBinding.recordRv.setVisibility(View.GONE);
        List<MyRecordBean> realList = new ArrayList<>();
        // Lists only the top level of the current folder, not its subfolders.
        List<File> fList = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + kindName), false);
        if (fList.size() > 0) {
            for (File f : fList) {
                String checkName = FileUtils.getSize(f.getPath()).concat("");
                // The duration is cast to int and formatted as minutes and seconds by
                // TimeUtil.getMmss.
                int duration = (int) MediaUtil.getDuration(f.getPath());//获取文件时长
                String mmss = TimeUtil.getMmss(duration);
                File f1 = FileUtils.getFileByPath(f.getPath()); //判断此路径是否有效
                // A null File gives -1 as the modified time; the date is then formatted as
                // yyyy-MM-dd.
                long lastModified = f1 == null ? -1 : f1.lastModified();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(new Date(lastModified));
                realList.add(new MyRecordBean(f.getPath(), f.getName(), mmss, time));
            }
        }
        recordAdapter.setList(realList);
        if (realList.size() > 0) {
            mDataBinding.recordRv.setVisibility(View.VISIBLE);
            mDataBinding.recordRvll.setVisibility(View.GONE);
        }
    }
}
