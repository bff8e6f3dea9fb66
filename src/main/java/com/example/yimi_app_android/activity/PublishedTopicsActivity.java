/*
 * Builds a screen for posting a community topic: a title, a description, one category chip, up to
 * six images and a location label. On start it fetches the category chips through a presenter, and
 * it gets a location fix that it turns into a country and city label through reverse geocoding.
 * Images are added through a permission check, a bottom popup and the picture selector, and they
 * come back in onActivityResult. Posting happens in two requests that must run in order. The post
 * button checks the inputs, then compresses and uploads every image as one multipart request. The
 * upload callback joins the returned paths and sends the add-product request, and the last
 * callback shows the outcome.
 */
package com.example.yimi_app_android.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.adapter.ChildRenCateAdapter;
import com.example.yimi_app_android.adapter.GridImageSendSpareAdapter;
import com.example.yimi_app_android.bean.AddressBean;
import com.example.yimi_app_android.bean.ChildrenCateBean;
import com.example.yimi_app_android.bean.MultipleSubBean;
import com.example.yimi_app_android.mvp.icontact.CommunityProductAddProductIContact;
import com.example.yimi_app_android.mvp.icontact.MultipleSubmissionsIContact;
import com.example.yimi_app_android.mvp.icontact.SearchProductChildrenCateIContact;
import com.example.yimi_app_android.mvp.presenters.CommunityProductAddProductPresenter;
import com.example.yimi_app_android.mvp.presenters.MultipleSubmissionsPresenter;
import com.example.yimi_app_android.mvp.presenters.SearchProductChildrenCatePresenter;
import com.example.yimi_app_android.units.FullyGridLayoutManager;
import com.example.yimi_app_android.units.Util;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.mjzuo.location.GeocodingManager;
import com.mjzuo.location.ReverseGeocodingManager;
import com.mjzuo.location.bean.Latlng;
import com.mjzuo.location.location.GoogleGeocoding;
import com.mjzuo.location.location.IGeocoding;
import com.mjzuo.location.regelocation.IReGe;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishedTopicsActivity extends BaseActivity implements SearchProductChildrenCateIContact.IView,
        MultipleSubmissionsIContact.IView, CommunityProductAddProductIContact.IView {

    private ImageView image_pubshetop_fin;
    private EditText edit_pubshetop;
    private EditText edit_ganshou_pubtop;
    private TextView text_bt_size;
    private TextView text_point_of_pubtop;
    private RecyclerView recy_ssaa_pubtop;
    private ChildRenCateAdapter childRenCateAdapter;
    private SearchProductChildrenCatePresenter searchProductChildrenCatePresenter;
    private String token;
    /**
     * Category list shared with childRenCateAdapter; it is cleared and refilled in place so the
     * adapter sees new data without being rebuilt.
     */
    private List<ChildrenCateBean.DataBean> list = new ArrayList<>();
    /**
     * Index of the highlighted category chip in list; -1 means no chip has been tapped yet.
     */
    private int as = -1;
    ReverseGeocodingManager reGeManager;
    GeocodingManager siLoManager;
    private RecyclerView recycler_image_sendspare;
    /**
     * Remaining image slots passed to the gallery. Picking lowers it by the number picked and each
     * delete raises it by one: start 6, pick 4 gives 2, delete 1 gives 3.
     */
    private int maxSelectNum = 6;
    /**
     * Same list instance handed to gridImageSendSpareAdapter and read by the post button, so
     * removals in the grid also change what is uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageSendSpareAdapter gridImageSendSpareAdapter;
    private Button btn_huiy_post_pubtop;
    private MultipleSubmissionsPresenter multipleSubmissionsPresenter;
    /**
     * Id of the tapped category as a string; it stays "" until a chip is tapped and is sent as
     * cateId.
     */
    private String more_messageid="";
    private String photo_url="";
    /**
     * oala collects the uploaded paths with a trailing comma, and oalas holds the same text with
     * that last comma removed.
     */
    private String oalas="";
    private String oala="";
    /**
     * Both texts are captured when the post button is tapped and read again in the upload
     * callback, so the product request uses the values from that tap.
     */
    private String edit_pubshetopstr;
    private String edit_ganshou_pubtopstr;
    private CommunityProductAddProductPresenter communityProductAddProductPresenter;
    /**
     * Current photo source popup; closePopupWindow sets it back to null.
     */
    private PopupWindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_published_topics);
        // initView must run before initData, because initData uses the views and presenters it
        // assigns.
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_pubshetop_fin = findViewById(R.id.image_pubshetop_fin);
        edit_pubshetop = findViewById(R.id.edit_pubshetop);
        edit_ganshou_pubtop = findViewById(R.id.edit_ganshou_pubtop);
        text_bt_size = findViewById(R.id.text_bt_size);
        text_point_of_pubtop = findViewById(R.id.text_point_of_pubtop);
        recy_ssaa_pubtop = findViewById(R.id.recy_ssaa_pubtop);
        btn_huiy_post_pubtop = findViewById(R.id.btn_huiy_post_pubtop);
        recycler_image_sendspare = findViewById(R.id.recycler_image_sendspare);
        // Each presenter gets this activity as its view, so its results come back through the
        // matching success and error methods below.
        searchProductChildrenCatePresenter = new SearchProductChildrenCatePresenter(this);
        multipleSubmissionsPresenter = new MultipleSubmissionsPresenter(this);
        communityProductAddProductPresenter = new CommunityProductAddProductPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    void initData() {
        // The same token is sent with the category, upload and add-product requests.
        token = Util.getToken(PublishedTopicsActivity.this);
        image_pubshetop_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edit_pubshetop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length of the description field, counted before any trim.
                text_bt_size.setText(s.length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        childRenCateAdapter = new ChildRenCateAdapter(PublishedTopicsActivity.this, list);
        // Chips wrap into rows, and vertical scrolling is off, so the chip list lays out in full
        // inside the page.
        FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_ssaa_pubtop.setAdapter(childRenCateAdapter);
        recy_ssaa_pubtop.setLayoutManager(flexLayoutManager);
        // The reply arrives in setSearchProductChildrenCateSuccess, which fills list.
        searchProductChildrenCatePresenter.setSearchProductChildrenCate("api/community/category/searchProductChildrenCate", token);
        childRenCateAdapter.setItemClickListener(new ChildRenCateAdapter.OnItemClickListener() {
            @Override
            public void onCheckItemClick(View v, int position) {
                as = position;
                // Turns the tapped position into the category id. notifyDataSetChanged then reruns
                // convert for every row, so the old highlight is cleared and only the new one is
                // drawn.
                int s = list.get(position).getId();
                 more_messageid = s+"";
                childRenCateAdapter.notifyDataSetChanged();
            }
        });
        childRenCateAdapter.setCallBack(new ChildRenCateAdapter.CallBack() {
            @Override
            public <T> void convert(ChildRenCateAdapter.Holder holder, T data, int position) {
                RelativeLayout rela_children_bg = holder.itemView.findViewById(R.id.rela_children_bg);
                TextView text_children_wena = holder.itemView.findViewById(R.id.text_children_wena);
                // as starts at -1, so no chip is drawn highlighted before any tap.
                // more_messageid is only set by a tap, so the post button still needs one.
                if (position == as) {
                    rela_children_bg.setBackgroundResource(R.drawable.more_information_blue);
                    text_children_wena.setTextColor(0xFF5489F8);
                } else {
                    rela_children_bg.setBackgroundResource(R.drawable.more_information);
                    text_children_wena.setTextColor(0xFF535353);
                }
            }
        });
        // When an address comes back, the label shows the country and city; a failure is only
        // logged, and the label is left as it was.
        ReverseGeocodingManager.ReGeOption reGeOption = new ReverseGeocodingManager.ReGeOption()
                .setSn(true)
                .setIslog(true);
        reGeManager = new ReverseGeocodingManager(PublishedTopicsActivity.this, reGeOption);
        reGeManager.addReGeListener(new IReGe.IReGeListener() {
            @Override
            public void onSuccess(int geType, Latlng latLng) {
                text_point_of_pubtop.setText("发货地："+latLng.getCountry()+" "+latLng.getCity());
            }
            @Override
            public void onFail(int geType, String failMsg) {
               Log.i("reGeFail", String.valueOf(failMsg));
            }
        });
        GeocodingManager.GeoOption geoOption = new GeocodingManager.GeoOption()
                .setGeoType(4)
                .setOption(new GoogleGeocoding.SiLoOption().setGpsFirst(false));
        siLoManager = new GeocodingManager(PublishedTopicsActivity.this,geoOption);
        // A location fix is passed straight to reGeManager for reverse geocoding; a failed fix
        // does nothing.
        siLoManager.start(new IGeocoding.ISiLoResponseListener(){
            @Override
            public void onSuccess(Latlng latLng) {
                reGeManager.reGeToAddress(latLng);
            }
            @Override
            public void onFail(String failMsg) {
            }
        });

        // Three-column image grid; the adapter is given selectList and the slot limit.
        FullyGridLayoutManager mManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        gridImageSendSpareAdapter = new GridImageSendSpareAdapter(context, onAddPicClickListener);
        gridImageSendSpareAdapter.setList(selectList);
        gridImageSendSpareAdapter.setSelectMax(maxSelectNum);
        recycler_image_sendspare.setLayoutManager(mManager);
        recycler_image_sendspare.setAdapter(gridImageSendSpareAdapter);
        gridImageSendSpareAdapter.OnlldeListener(new GridImageSendSpareAdapter.OnlldeClickCou() {
            @Override
            public void setOnlldeClickCou(View v, int position) {
                // A position of -1 is ignored. Otherwise the image is removed, the rows after it
                // are redrawn and one picker slot is given back.
                if (position != -1) {
                    selectList.remove(position);
                    gridImageSendSpareAdapter.notifyItemRemoved(position);
                    gridImageSendSpareAdapter.notifyItemRangeChanged(position, selectList.size());
                    Log.i("nishizhume", position + "");
                    maxSelectNum++;
                }
            }
        });
        gridImageSendSpareAdapter.setOnItemClickListener(new GridImageSendSpareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview opens only when the list has items. PictureMimeType maps the item's type
                // to 1, 2 or 3, and any other value opens nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            //预览图片
                            PictureSelector.create(PublishedTopicsActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PublishedTopicsActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PublishedTopicsActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        btn_huiy_post_pubtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: title, description, category, images. Only the first
                // missing one shows its toast, and no request is sent.
                edit_ganshou_pubtopstr = edit_ganshou_pubtop.getText().toString().trim();
                edit_pubshetopstr = edit_pubshetop.getText().toString().trim();
                if (!edit_ganshou_pubtopstr.equals("")){
                    if (!edit_pubshetopstr.equals("")){
                        if (more_messageid!=""){
                            if (selectList.size()!=0){
                                // Each selected path is turned into a file and compressed, then
                                // added to one multipart form under the shared part name "files".
                                // Two images give two "files" parts.
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                for (int i = 0; i<selectList.size();i++){
                                    Uri uri = Uri.parse(selectList.get(i).getPath());
                                    // uri 转file
                                    File file = uri2File(uri);
                                    // 压缩图片
                                    File newFile = Compressor.getDefault(PublishedTopicsActivity.this).compressToFile(file);
                                    // 创建RequestBody，以表单的方式提交
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), newFile);
                                    builder.addFormDataPart("files", newFile.getName(), requestBody);
                                }
                                MultipartBody multipartBody = builder.build();
                                // The reply comes back in setMultipleSubmissionsSuccess. The toast
                                // that follows shows as soon as the request is sent, before any
                                // answer arrives.
                                multipleSubmissionsPresenter.setMultipleSubmissions("api/uploadMoreImg/4", token, multipartBody);
                                Toast.makeText(context,"图片上传中请稍等",Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(context,"请选择帖子图片",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(context,"请选择更多信息",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(context,"帖子描述不能为空",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(context,"帖子标题不能为空",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery and the camera both use CHOOSE_REQUEST, so both return here. A cancel or a
        // missing intent changes nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data == null) {
                return;
            }
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            Log.i("sssss", "onActivityResult: " + result);
            // New picks are added after the existing ones, not in their place, and maxSelectNum
            // goes down by the same count: 2 held plus 3 picked leaves 5 images and 1 free slot.
            selectList.addAll(result);
            //选择成功
            gridImageSendSpareAdapter.setList(selectList);
            gridImageSendSpareAdapter.notifyDataSetChanged();
            maxSelectNum -= result.size();
        }
    }

    /**
     * Looks up the image DATA column for the uri and reads the first row. If the query gives no
     * cursor, the uri's own path is used.
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor
                    .getString(actual_image_column_index);
        }
        File file = new File(img_path);
        return file;
    }

    /**
     * Each tap on the add cell asks for storage write permission first. The popup opens only when
     * permission is granted, and a refusal shows a toast.
     */
    private GridImageSendSpareAdapter.onAddPicClickListener onAddPicClickListener = new GridImageSendSpareAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            photo_url="";
            new RxPermissions(PublishedTopicsActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        showPop();
                    } else {
                        // Oups permission denied
                        Toast.makeText(PublishedTopicsActivity.this, "拒绝", Toast.LENGTH_SHORT).show();

                    }
                }
            });
        }
    };

    /**
     * Shows the bottom sheet with album, camera and cancel. It dims the window to half alpha while
     * open, and the dismiss listener sets alpha back to 1.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);//底部视图
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);//相册
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);//拍摄
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);//取消
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //点击外部，消失
        pop.setOutsideTouchable(true);
        //设置可以获取集点
        pop.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //pop消失，背景色改变
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);

            }
        });
        //设置出入动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //第一个参数父布局，一般是某个view的父布局
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The gallery allows multiple images, from one up to the slots still free.
                        // The camera takes a single photo, and both return through
                        // onActivityResult.
                        PictureSelector.create(PublishedTopicsActivity.this).openGallery(PictureMimeType.ofImage()).maxSelectNum(maxSelectNum)
                                .minSelectNum(1).imageSpanCount(4).selectionMode(PictureConfig.MULTIPLE).forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(PublishedTopicsActivity.this).openCamera(PictureMimeType.ofImage()).forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                // Every one of the three buttons closes the popup after its action, cancel
                // included.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }

    /**
     * Dismisses and forgets the popup only while it is showing, so a second call does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    void setListener() {

    }

    @Override
    public void setSearchProductChildrenCateSuccess(String loginInfo) {
        // The list is cleared before the parsed data is added, so each reply replaces the chips
        // rather than adding to them.
        list.clear();
        ChildrenCateBean addressBean = JSONObject.parseObject(loginInfo, ChildrenCateBean.class);
        List<ChildrenCateBean.DataBean> data = addressBean.getData();
        list.addAll(data);
        childRenCateAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchProductChildrenCateError(String data) {
        // The error text from the presenter is shown as it is.
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMultipleSubmissionsSuccess(String info) {
        // The reply is parsed into code, message and file paths. For paths ["a.jpg", "b.jpg"],
        // oala becomes "a.jpg,b.jpg," and oalas becomes "a.jpg,b.jpg".
        Gson gson = new Gson();
        MultipleSubBean multipleSubBean = gson.fromJson(info, MultipleSubBean.class);
        List<String> filePaths = multipleSubBean.getFilePaths();
        int code = multipleSubBean.getCode();
        String msg = multipleSubBean.getMsg();
        // Only code 200 goes on to create the product. Any other code is logged and shown to
        // the user as a toast.
        if (code==200){
            oalas = "";
            oala = "";
            for (int i = 0 ; i<filePaths.size() ; i++){
                oala += filePaths.get(i)+",";
            }
            oalas = oala.substring(0,oala.length()-1);
            Log.i("eawoemituofo", oalas);
            // The add-product form sends the category id, the joined image paths, the description
            // as productDescribe, the title as productName and the fixed productType "2".
            Map<String,String> map = new HashMap<>();
            map.put("cateId",more_messageid);
            map.put("productImg",oalas);
            map.put("productDescribe",edit_pubshetopstr);
            map.put("productName",edit_ganshou_pubtopstr);
            map.put("productType","2");
            // The reply arrives in setCommunityProductAddProductSuccess.
            communityProductAddProductPresenter.setCommunityProductAddProduct("api/community/product/addProduct", token, map);
        }else {
            Log.i("ymdrpwf", String.valueOf(msg));
            // When the message is null, a generic upload-failed text is shown instead.
            Toast.makeText(context, msg != null ? msg : "图片上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setMultipleSubmissionsError(String data) {
        Toast.makeText(context, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setCommunityProductAddProductSuccess(String info) {
        // Only code 200 counts as published. The screen stays open after success, and any other
        // code shows the raw reply text.
        AddressBean addressBean = JSONObject.parseObject(info, AddressBean.class);
          int code = addressBean.getCode();
          if (code==200){
              Toast.makeText(context,"发布成功",Toast.LENGTH_SHORT).show();
          }else {

              Toast.makeText(context,info,Toast.LENGTH_SHORT).show();
          }
    }

    @Override
    public void setCommunityProductAddProductError(String data) {
        // Shows the presenter's error text for a failed add-product request.
        Toast.makeText(context,data,Toast.LENGTH_SHORT).show();
    }
}
