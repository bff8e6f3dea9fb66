/*
 * Shows past queries as tappable tags and opens ComSearchResultActivity for either a typed query
 * or a tapped tag. onCreate wires views in initView, then listeners in initData, then calls the
 * empty setListener. Query history lives in RecordsDao_One. initDatas reloads it off the main
 * thread into recordList and the TagAdapter, and the DAO's NotifyDataChanged callback calls
 * initDatas again so that saves and deletes show up. A typed query is saved through a main-looper
 * PollingUtil task, which onRestart and onDestroy end.
 */
package com.example.yimi_app_android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.yimi_app_android.R;
import com.example.yimi_app_android.search.FlowLayout;
import com.example.yimi_app_android.search.TagAdapter;
import com.example.yimi_app_android.search.TagFlowLayout;
import com.example.yimi_app_android.searchone.RecordsDao_One;
import com.example.yimi_app_android.units.PollingUtil;
import com.example.yimi_app_android.units.Util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BBSSearchActivity extends BaseActivity {
    private EditText edit_shopsou_bbs;
    private TextView text_shousho_bbs, text_aasdfsdf_bbs;
    private ImageView image_comsea_fin_bbs;
    private String recordLists_bbs, edit_shopsous_bbs, record_bbs, token;
    private RecordsDao_One mRecordsDao_bbs;//数据库
    private TagFlowLayout tagFlowLayout_bbs;//自定义View TagFlowLayout
    /**
     * Cap passed to getRecordsByNumber in initDatas, so at most 100 stored queries are loaded as
     * tags.
     */
    private final int DEFAULT_RECORD_NUMBER = 100; //最多显示
    /**
     * Shared by the adapter and the tag click handlers; initDatas replaces it with each loaded
     * list, so a position from the tag layout indexes the list as last loaded.
     */
    private List<String> recordList = new ArrayList<>();//历史搜索数据集
    private TagAdapter mRecordsAdapter_bbs;
    private ImageView clearAllRecords_bbs, moreArrow_bbs;
    private LinearLayout mHistoryContent_bbs;
    private PollingUtil pollingUtil_bbs;
    /**
     * Kept in a field so that endPolling in onRestart and onDestroy gets the same save task that
     * startPolling was given; it stays null until the first non-empty search.
     */
    private Runnable runnable_bbs;//保存搜索记录的任务

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_b_s_search);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        edit_shopsou_bbs = findViewById(R.id.edit_shopsou_bbs);
        text_shousho_bbs = findViewById(R.id.text_shousho_bbs);
        text_aasdfsdf_bbs = findViewById(R.id.text_aasdfsdf_bbs);
        image_comsea_fin_bbs = findViewById(R.id.image_comsea_fin_bbs);
        // The DAO must exist before initDatas runs at the end of this method, because the query
        // there reads mRecordsDao_bbs.
        mRecordsDao_bbs = new RecordsDao_One(BBSSearchActivity.this, "007");//数据库

        tagFlowLayout_bbs = findViewById(R.id.fl_search_records_bbs);
        clearAllRecords_bbs = findViewById(R.id.clear_all_records_bbs);
        moreArrow_bbs = findViewById(R.id.iv_arrow_bbs);
        mHistoryContent_bbs = findViewById(R.id.ll_history_content_bbs);

        // The handler is bound to the main looper, so the deferred save task runs on the UI
        // thread.
        pollingUtil_bbs = new PollingUtil(new Handler(getMainLooper()));//主线程轮询
        // This runs before initData creates the adapter, which is why initDatas checks
        // mRecordsAdapter_bbs for null before pushing data into it.
        initDatas();
    }

    @Override
    void initData() {
        token = Util.getToken(BBSSearchActivity.this);
        image_comsea_fin_bbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecordsAdapter_bbs = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is a new TextView inflated from tv_history with attachToRoot false,
                // which leaves adding the view to the TagFlowLayout.
                TextView tv = (TextView) LayoutInflater.from(BBSSearchActivity.this).inflate(R.layout.tv_history, tagFlowLayout_bbs, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout_bbs.setAdapter(mRecordsAdapter_bbs);
        tagFlowLayout_bbs.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                text_aasdfsdf_bbs.setText("1");//标记为点击历史记录
                edit_shopsou_bbs.setText("");//再次点击时把输入框的数据清空
                recordLists_bbs = recordList.get(position);//position是点击的条目位置，也相当点击的记录
                edit_shopsou_bbs.setText(recordLists_bbs);
                edit_shopsou_bbs.setSelection(edit_shopsou_bbs.length());

                // Passes the tapped text as ed_na with an empty comcla_id; unlike a typed search,
                // a tapped tag is not handed to the save task.
                Intent i = new Intent(BBSSearchActivity.this,ComSearchResultActivity.class);
                i.putExtra("ed_na", recordLists_bbs);
                i.putExtra("comcla_id","");
                startActivity(i);
                overridePendingTransition(0, 0);
            }
        });
        tagFlowLayout_bbs.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // Deletion goes only through the DAO; the tags change when the NotifyDataChanged
                // callback registered below calls initDatas.
                showDialog("确定要删除该条历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRecordsDao_bbs.deleteRecord(recordList.get(position));
                    }
                });
            }
        });
        // Fires after every layout pass, including the one after notifyDataChanged, so the arrow
        // follows the current tags: it is shown only while the layout is limited and its tags
        // overflow.
        tagFlowLayout_bbs.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean isOverFlow = tagFlowLayout_bbs.isOverFlow();
                if (tagFlowLayout_bbs.isLimit() && isOverFlow) {
                    moreArrow_bbs.setVisibility(View.VISIBLE);
                } else {
                    moreArrow_bbs.setVisibility(View.GONE);
                }
            }
        });
        moreArrow_bbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the limit off and re-laying out shows every tag; the next layout pass
                // then hides the arrow because isLimit is false.
                tagFlowLayout_bbs.setLimit(false);
                mRecordsAdapter_bbs.notifyDataChanged();
            }
        });

        clearAllRecords_bbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restores the limit so that a later history starts collapsed; if the
                        // reloaded list is empty, initDatas hides the whole history block.
                        tagFlowLayout_bbs.setLimit(true);
                        mRecordsDao_bbs.deleteUsernameAllRecords();
                    }
                });
            }
        });
        //搜索点击事件
        text_shousho_bbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_aasdfsdf_bbs.setText("2");//标记为点击搜索
                // Stored in a field, not a local, because the deferred runnable reads record_bbs
                // when it runs, not when it is created.
                record_bbs = edit_shopsou_bbs.getText().toString();
                if (!TextUtils.isEmpty(record_bbs)) {//判断输入的内容是否为空
                    Intent i = new Intent(BBSSearchActivity.this,ComSearchResultActivity.class);
                    i.putExtra("ed_na", record_bbs);
                    i.putExtra("comcla_id","");
                    startActivity(i);
                    overridePendingTransition(0, 0);

                    //获取输入的内容存放在数据库
                    runnable_bbs=new Runnable() {
                        @Override
                        public void run() {
                            mRecordsDao_bbs.addRecords(record_bbs);
                        }
                    };
                    // The result screen starts first and the save is handed to the poller with 500
                    // and false; each search builds a new runnable, which replaces the one the
                    // lifecycle methods end.
                    pollingUtil_bbs.startPolling(runnable_bbs,500,false);
                } else {
                    Toast.makeText(context, "请输入您要搜索的商品", Toast.LENGTH_SHORT).show();
                }


            }
        });

        //数据库更新的接口
        mRecordsDao_bbs.setNotifyDataChanged(new RecordsDao_One.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                initDatas();
            }
        });

        //在软件盘搜索点击事件
        edit_shopsou_bbs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                text_aasdfsdf_bbs.setText("2");//标记为点击搜索
                record_bbs = edit_shopsou_bbs.getText().toString();
                if (TextUtils.isEmpty(record_bbs)) {//判断输入的内容是否为空
                    Toast.makeText(context, "请输入您要搜索的商品", Toast.LENGTH_SHORT).show();
                } else {
                    // performClick reruns the button handler, which reads the text again and
                    // repeats the empty check before it starts the search.
                    text_shousho_bbs.performClick();//与搜索按钮相同：打开结果并保存记录
                }
                // Like the search button, this opens results and saves the record.
                // Returning false leaves the action to the editor's default handling.
                return false;
            }
        });
    }
    /**
     * Confirmation helper: the positive button runs the given listener, while the negative button
     * has no listener and only dismisses the dialog.
     */
    private void showDialog(String s, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BBSSearchActivity.this);
        builder.setMessage(s);
        builder.setPositiveButton("确定", onClickListener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    //查询历史记录
    private void initDatas() {
        // The DAO query runs on an IO thread, and its one emitted list is handled on the main
        // thread, where the views may be touched; no onComplete is sent.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                List<String> list_s = mRecordsDao_bbs.getRecordsByNumber(DEFAULT_RECORD_NUMBER);
                e.onNext(list_s);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> records) throws Exception {
                        recordList.clear();//清空数据
                        recordList = records;
                        // Null or empty hides the whole history block; with, say, 3 records the
                        // block becomes visible and the adapter shows 3 tags.
                        if (recordList == null || recordList.size() == 0) {//判断数据是否为空
                            mHistoryContent_bbs.setVisibility(View.GONE);//如果为空隐藏整个布局
                        } else {
                            mHistoryContent_bbs.setVisibility(View.VISIBLE);
                        }
                        if (mRecordsAdapter_bbs != null) {
                            mRecordsAdapter_bbs.setData(recordList);
                            mRecordsAdapter_bbs.notifyDataChanged();
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Ends the pending save task when this screen comes back after being stopped.
        pollingUtil_bbs.endPolling(runnable_bbs);//结束轮询
    }

    @Override
    protected void onDestroy() {
        pollingUtil_bbs.endPolling(runnable_bbs);//结束轮询
        super.onDestroy();
    }

    @Override
    void setListener() {
    }
}
